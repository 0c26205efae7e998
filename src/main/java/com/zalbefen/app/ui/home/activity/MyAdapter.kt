/*
 * Supplies the three home tabs to a FragmentPagerAdapter. Each call to getItem builds a new
 * fragment for its position. The caller sets the page count through totalTabs, which can be
 * changed after construction.
 */
package com.zalbefen.app.ui.home.activity

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.zalbefen.app.ui.home.fragment.IBLFragment
import com.zalbefen.app.ui.home.fragment.MoreBookFragment
import com.zalbefen.app.ui.home.fragment.ReadBookFragment

internal class MyAdapter(
    private val myContext: Context,
    fm: FragmentManager,
    internal var totalTabs: Int
) : FragmentPagerAdapter(fm) {
    // this is for fragment tabs
    override fun getItem(position: Int): Fragment {
        // Positions 0, 1 and 2 map to the three fragments. Any other position falls back to a new
        // ReadBookFragment. Such a position can only be requested when totalTabs is above 3; for
        // example, a count of 4 makes position 3 a second ReadBookFragment.
        return when (position) {
            0 -> {
                ReadBookFragment()
            }
            1 -> {
                MoreBookFragment()
            }
            2 -> {
                 IBLFragment()
            }
            else -> ReadBookFragment()
        }
    }
    // this counts total number of tabs
    override fun getCount(): Int {
        return totalTabs
    }

}
