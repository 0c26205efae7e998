package com.zalbefen.app.ui.ibl

import android.view.View
import com.zalbefen.app.TestServer
import com.zalbefen.app.TestSession
import com.zalbefen.app.ui.ibl.activity.IBLHomeScreenActivity
import com.zalbefen.app.ui.ibl.fragment.LiveScoreFragment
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
    fun aTeamWithNoMatchTodayCountsDownToItsNextMatch() {
        player(RuntimeEnvironment.getApplication(), "fatima@example.com", 2)
        val home = TestSession.launch(IBLHomeScreenActivity::class.java)
        assertTrue(TestSession.runUntil {
            home.supportFragmentManager.fragments.filterIsInstance<LiveScoreFragment>()
                .any { it.view?.findViewById<View>(com.zalbefen.app.R.id.before_1st_match_layout)?.visibility == View.VISIBLE }
        })
    }
}
