/*
 * Supplies the fragment for each tab of a pager: live scores, schedule, points and records at
 * positions 0 to 3. The number of tabs comes from the totalTabs constructor argument.
 */
package com.zalbefen.app.ui.ibl.adapter

import android.content.Context
import android.util.Log

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.zalbefen.app.ui.ibl.fragment.LiveScoreFragment
import com.zalbefen.app.ui.ibl.fragment.PointsFragment
import com.zalbefen.app.ui.ibl.fragment.RecordsFragment
import com.zalbefen.app.ui.ibl.fragment.ScheduleFragment

class MainTabAdapter(
    private val myContext: Context,
    fm: FragmentManager,
    private var totalTabs: Int,
    private var captainSelected: Int
) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        // Only position 0 passes captainSelected and an empty string to
        // LiveScoreFragment.newInstance. Any position above 3 gets a LiveScoreFragment built with
        // no arguments.
        return when (position) {
            0 -> {
                Log.e("fragment..","fragment")
                return LiveScoreFragment.newInstance(captainSelected,"")
            }

            1 -> {
                ScheduleFragment()
            }

            2 -> {
                PointsFragment()
            }

            3 -> {
                RecordsFragment()
            }
            else -> {
                LiveScoreFragment()
            }
        }
    }

    // this counts total number of tabs
    override fun getCount(): Int {
        return totalTabs
    }
}
