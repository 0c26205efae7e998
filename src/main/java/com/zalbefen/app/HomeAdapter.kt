/*
 * Supplies a tab pager with one fragment per position: 0 is ReadBookFragment, 1 is
 * MoreBookFragment, 2 is IBLFragment, and any other position falls back to ReadBookFragment. The
 * page count comes from totalTabs, not from the number of cases.
 */
package com.zalbefen.app

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zalbefen.app.ui.home.fragment.IBLFragment
import com.zalbefen.app.ui.home.fragment.MoreBookFragment
import com.zalbefen.app.ui.home.fragment.ReadBookFragment

/**
 * Only the visible page is resumed, and the other pages stop at started.
 */
@Suppress("DEPRECATION")
class HomeAdapter(fm: FragmentManager, private var totalTabs: Int) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    // this is for fragment tabs
    override fun getItem(position: Int): Fragment {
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
            else -> {
                ReadBookFragment()
            }
        }
    }

    override fun getCount(): Int {
        return totalTabs
    }

}
