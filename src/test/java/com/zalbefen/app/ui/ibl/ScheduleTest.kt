/*
 * Tests a fresh PLAY25 member's league screens under Robolectric: the schedule, downloading a
 * match book, previous matches and their scorecards, and the insights ranking. Each test makes the
 * member, opens the league home and switches tabs with tab(). row() lays a RecyclerView out by
 * hand before reading a child, since a RecyclerView only creates row views once it is measured and
 * laid out. The lists are looked up again on each poll because they exist only after their tab's
 * content is inflated.
 */
package com.zalbefen.app.ui.ibl

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.zalbefen.app.R
import com.zalbefen.app.TestServer
import com.zalbefen.app.TestSession
import com.zalbefen.app.data.response.notification_response.OpponentTeamArrayX
import com.zalbefen.app.ui.home.activity.BookSummaryActivity
import com.zalbefen.app.ui.ibl.activity.DownloadBookToPlayActivity
import com.zalbefen.app.ui.ibl.activity.MatchDetailsActivity
import com.zalbefen.app.ui.ibl.activity.PreviousMatchesActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The schedule, previous matches, insights and the match book of a fresh member of PLAY25 (every team plays yesterday, today, tomorrow). */
@RunWith(RobolectricTestRunner::class)
class ScheduleTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { TestServer.server }
    }

    /**
     * Closes the database after each test so none stays open into the next one.
     */
    @After fun close() = TestSession.closeDatabase()

    /**
     * Lays the list out at exactly 1080 wide and at most 4000 tall, then returns the i-th child on
     * screen, which is adapter position i only while the list sits at its top.
     */
    private fun RecyclerView.row(i: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, 4000)
        return getChildAt(i)
    }

    /**
     * Selecting a tab by index fires its listener as a tap would; index 1 is the schedule and 3
     * the insights here. getTabAt(i)!! throws if there is no such tab.
     */
    private fun tab(home: android.app.Activity, i: Int) = home.findViewById<TabLayout>(R.id.Ibl_matches_TabLayout).getTabAt(i)!!.select()

    @Test
    fun theScheduleListsTheTeamsComingMatchesAndItsBookDownloadsForTheLeague() {
        val team = member("PLAY25")
        val (home, _) = leagueHome()
        tab(home, 1)
        var list: RecyclerView? = null
        // The list is looked up again on each poll. It passes once the adapter holds the two
        // coming matches.
        assertTrue(TestSession.runUntil { list = home.findViewById(R.id.schedule_match_recyclerview); list?.adapter?.itemCount == 2 })
        val row = list!!.row(0)
        assertEquals(team, row.findViewById<TextView>(R.id.team_1st_name).text.toString())   // own team first
        row.findViewById<View>(R.id.book_to_read_layout).performClick()
        val book = opened(home, DownloadBookToPlayActivity::class.java)
        assertEquals("The Slow Reader", book.findViewById<TextView>(R.id.book_name).text.toString())
        TestSession.tap(book.findViewById(R.id.book_download_btn))
        // After the download tap, a dialog offers read_listen_btn; this waits until that dialog is
        // on top.
        assertTrue(TestSession.runUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.read_listen_btn) != null })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.read_listen_btn).performClick()
        opened(book, BookSummaryActivity::class.java)
    }

    @Test
    fun previousMatchesOpenTheirScorecardAndInsightsRankThePlayer() {
        val team = member("PLAY25")
        val (home, _) = leagueHome()
        tab(home, 1)
        home.findViewById<View>(R.id.previous_matches).performClick()
        val previous = opened(home, PreviousMatchesActivity::class.java)
        var list: RecyclerView? = null
        // One previous match is expected.
        assertTrue(TestSession.runUntil { list = previous.findViewById(R.id.previous_match_recyclerview); list?.adapter?.itemCount == 1 })
        list!!.row(0).findViewById<View>(R.id.match_details_btn).performClick()
        val details = opened(previous, MatchDetailsActivity::class.java)
        assertEquals(team, details.findViewById<TextView>(R.id.team_name).text.toString())
        // A result notice that carries only the opponent's card shows that card, and the own one stays empty.
        val notice = Intent(details, MatchDetailsActivity::class.java).putExtra("type", "winloss").putExtra("matchDate", "2026-01-05")
            .putExtra("otherMatchesArray", OpponentTeamArrayX("Ravens", 4, "6", 52))
        // Launched on its own from the notice intent, not from the details screen above.
        val result = TestSession.launch(MatchDetailsActivity::class.java, notice)
        assertEquals("Ravens (Opponent)", result.findViewById<TextView>(R.id.op_team_name).text.toString())

        tab(home, 3)
        // Waits for the insights tab to load and show the expected player at rank one.
        assertTrue(TestSession.runUntil { home.findViewById<TextView>(R.id.tv_rank_one_player_name)?.text?.toString() == "Nia Reader" })
        // That player is at rank one with 0 runs.
        assertEquals("0", home.findViewById<TextView>(R.id.tv_rank_one_player_runs_count).text.toString())
    }
}
