/*
 * Checks the points table on the league home. A seeded player opens `IBLHomeScreenActivity`, and
 * the third tab is selected once the tabs arrive. The test then reads the team order from the
 * table's adapter and the points shown in its laid-out rows.
 */
package com.zalbefen.app.ui.ibl

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.zalbefen.app.R
import com.zalbefen.app.ui.ibl.adapter.PointsAdapter
import org.junit.Assert.assertEquals
import com.zalbefen.app.TestServer
import com.zalbefen.app.TestSession
import com.zalbefen.app.ui.ibl.activity.IBLHomeScreenActivity
import com.zalbefen.app.ui.ibl.fragment.LiveScoreFragment
import com.zalbefen.app.data.response.ibl.match_point_response.MatchPointX
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LeagueHomeTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { TestServer.server }
    }

    @Test
    fun thePointsTableRanksByPointsThenByRuns() {
        player(RuntimeEnvironment.getApplication(), "john@example.com", 2)
        val home = TestSession.launch(IBLHomeScreenActivity::class.java)
        val tabs = home.findViewById<TabLayout>(R.id.Ibl_matches_TabLayout)
        assertTrue(TestSession.runUntil { tabs.tabCount > 2 })   // the tabs come with the live-matches answer
        tabs.getTabAt(2)!!.select()
        var teams: List<String> = emptyList()
        TestSession.runUntil {
            val table = home.findViewById<RecyclerView>(R.id.points_recycler)?.adapter as? PointsAdapter
            // `PointsAdapter` keeps `list` private, so it is read by reflection; the wait repeats
            // until the list holds at least one team.
            teams = (table?.let { PointsAdapter::class.java.getDeclaredField("list").apply { isAccessible = true }.get(it) } as? List<*>)
                ?.map { (it as MatchPointX).team_name } ?: emptyList()
            teams.isNotEmpty()
        }
        // Owls and Hawks won one match each (2 points); Hawks scored more runs; Ravens lost both.
        assertEquals(listOf("Hawks", "Owls", "Ravens"), teams)
        // Measuring and laying out by hand at 1080 by 5000 makes the list create a row for every
        // team; without this, `childCount` could be 0.
        val rows = home.findViewById<RecyclerView>(R.id.points_recycler).apply { measure(0, 0); layout(0, 0, 1080, 5000) }
        // The points follow the ranked order: Hawks 2, Owls 2, Ravens 0.
        assertEquals(listOf("2", "2", "0"), (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.match_point).text.toString() })
    }
}
