/*
 * Sets up league players and checks the league home's Live tab. `member` signs a reader into a
 * company and stores its team and a start date one day back. It also binds an audio service
 * instance, while `leagueHome` launches the home and waits for the Live fragment. The tests cover
 * a team first playing tomorrow, a finished league, a live match with its team and other matches,
 * and the Play path through book summary, rules and match. The database is closed after each test.
 */
package com.zalbefen.app.ui.ibl

import android.content.ComponentName
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalbefen.app.R
import com.zalbefen.app.TestServer
import com.zalbefen.app.TestSession
import com.zalbefen.app.ui.home.Home
import com.zalbefen.app.data.network.RetrofitService
import com.zalbefen.app.data.repository.PrefRepository
import com.google.android.material.tabs.TabLayout
import com.zalbefen.app.ui.home.activity.BookSummaryActivity
import com.zalbefen.app.ui.ibl.activity.IBLHomeScreenActivity
import com.zalbefen.app.ui.ibl.activity.MatchActivity
import com.zalbefen.app.ui.ibl.activity.RuleActivity
import com.zalbefen.app.ui.ibl.activity.OtherLiveMatchesActivity
import com.zalbefen.app.ui.ibl.activity.TeamInformationActivity
import com.zalbefen.app.ui.ibl.fragment.LiveScoreFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.zalbefen.app.services.AudioService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime

/** A fresh reader who joins the company of [code] and is dealt a team there, kept in the prefs; its team's name. */
fun member(code: String): String {
    val app = RuntimeEnvironment.getApplication()
    TestSession.signUp(app, code, "code")
    // Audio is turned off, and the code is stored before the company details are requested.
    val prefs = PrefRepository(app).apply { saveIBLCode(code); saveAudioOff(true) }
    // Runs synchronously with `execute`; `body()!!` throws if the answer has no body.
    val team = RetrofitService.getInstance(app).getCompanyDetails(code, prefs.getUserId(), prefs.getOTP()).execute()
        .body()!!.company_details.team_info
    // The start date is stored as ISO text for the day before today.
    prefs.saveIBLTeamId(team.id); prefs.saveIBLTeamName(team.name); prefs.saveIBLStartDate(LocalDate.now().minusDays(1).toString())
    ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
    val audio = Robolectric.buildService(AudioService::class.java).create().get()   // what the book's reader binds
    // Registers that service's binder, so a `bindService` call for `AudioService` under
    // Robolectric connects to it.
    shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, AudioService::class.java), audio.onBind(null))
    return team.name
}

/** The league home, run for a second. */
fun leagueHomeOnly(): IBLHomeScreenActivity {
    TestSession.online()
    return TestSession.launch(IBLHomeScreenActivity::class.java)
}

/** The league home, with its Live tab once shown. */
fun leagueHome(): Pair<IBLHomeScreenActivity, LiveScoreFragment> {
    val home = leagueHomeOnly()
    return home to liveOf(home)
}

/** [home]'s Live tab, once shown. */
fun liveOf(home: IBLHomeScreenActivity): LiveScoreFragment {
    var live: LiveScoreFragment? = null
    // Waits for a resumed `LiveScoreFragment`; if none appears, the `!!` below throws.
    TestSession.runUntil { live = home.supportFragmentManager.fragments.filterIsInstance<LiveScoreFragment>().firstOrNull { it.isResumed }; live != null }
    return live!!
}

@RunWith(RobolectricTestRunner::class)
class LiveTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { TestServer.server }
    }

    @After fun close() = TestSession.closeDatabase()

    @Test
    fun aTeamWithNoMatchTodayCountsDownToItsNextMatch() {
        member("SOON25")   // both of its teams first play tomorrow
        val live = leagueHome().second.fragmentLiveScoreBinding
        // Hours left until tomorrow's midnight; for example, at 14:30 that is 9 h 30 min, giving
        // "9", and exactly at midnight the modulo turns 24 into "0". Being a lambda, it is
        // recomputed at each check of the wait.
        val hours = { (Duration.between(LocalDateTime.now(), LocalDate.now().plusDays(1).atStartOfDay()).toHours() % 24).toString() }
        assertTrue(TestSession.runUntil { live.before1stMatchLayout.visibility == View.VISIBLE && live.hours.text.toString() == hours() })
        // Less than a day remains, so the days figure reads "0".
        assertEquals("0", live.days.text.toString())
        // `LocalDate.toString` gives the ISO form, which must end the date text.
        assertTrue(live.matchStartDate.text.endsWith(LocalDate.now().plusDays(1).toString()))
    }

    @Test
    fun aFinishedLeagueShowsItsChampionsRunnersUpAndTopPlayer() {
        member("DONE25")   // its final was yesterday: Herons 34, Egrets 16
        val live = leagueHome().second.fragmentLiveScoreBinding
        assertTrue(TestSession.runUntil { live.winnerLayout.visibility == View.VISIBLE })
        // The order is winner team, runner-up team, top player, and that player's runs.
        assertEquals(listOf("Herons", "Egrets", "Tara Nair", "34"),
            listOf(live.winTeamName, live.TeamLosserName, live.playerName, live.overallTxt).map { it.text.toString() })
        assertTrue(Home.texts(live.winnerLayout).containsAll(listOf("Winner", "Runner-up", "Top scorer", "Runs")))   // each with its label
        assertEquals(View.GONE, live.voteLayout.visibility)   // no captain to vote for once the season is over
    }

    @Test
    fun theLiveMatchShowsBothTeamsTheOtherLiveMatchAndThePlayButton() {
        val team = member("PLAY25")   // every team plays today
        val (home, fragment) = leagueHome()
        val live = fragment.fragmentLiveScoreBinding
        assertTrue(TestSession.runUntil { live.myLiveLayout.visibility == View.VISIBLE })
        assertEquals(team, live.myTeamNameTxt.text.toString())
        assertEquals("0/0", live.myTeamRemainingTxt.text.toString())
        assertEquals(View.VISIBLE, live.playBtn.visibility)

        live.myTeamLayout.performClick()
        val info = opened(home, TeamInformationActivity::class.java)
        assertEquals(team, info.findViewById<android.widget.TextView>(R.id.team_name).text.toString())
        // The team information list holds at least one row.
        assertTrue((info.findViewById<RecyclerView>(R.id.team_info_recycler).adapter?.itemCount ?: 0) >= 1)

        live.swipeUpLayout.performClick()
        val others = opened(home, OtherLiveMatchesActivity::class.java)
        // Exactly one other live match is listed.
        assertEquals(1, others.findViewById<RecyclerView>(R.id.other_match_recyclerview).adapter?.itemCount)
    }

    @Test
    fun playFetchesTheMatchBookWhosePlayTabOpensTheRulesAndTheMatch() {
        member("PLAY25")
        val (home, fragment) = leagueHome()
        val live = fragment.fragmentLiveScoreBinding
        assertTrue(TestSession.runUntil { live.playBtn.visibility == View.VISIBLE })
        TestSession.tap(live.playBtn)
        val summary = opened(home, BookSummaryActivity::class.java)
        val tabs = summary.binding.bookTabLayout
        assertTrue(TestSession.runUntil { tabs.tabCount == 4 })   // three parts and Play
        // Index 3 is the Play tab; tapping its view goes through the same click a reader makes.
        TestSession.tap(tabs.getTabAt(3)!!.view)
        val rules = opened(summary, RuleActivity::class.java)
        // The rules list must hold four rules before the button is pressed.
        assertTrue(TestSession.runUntil { (rules.findViewById<RecyclerView>(R.id.rules_recycler).adapter?.itemCount ?: 0) == 4 })
        rules.findViewById<View>(R.id.excited_btn).performClick()
        val match = opened(rules, MatchActivity::class.java)
        // The match screen counts as ready once its question text is non-empty.
        assertTrue(TestSession.runUntil { match.binding.question.text.isNotEmpty() })
    }
}
