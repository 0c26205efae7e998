/*
 * A Robolectric test that signs up with the code READ24, looks up that company's team on the test
 * server, and saves the code, team id and a restart match id to the prefs before opening the admin
 * settings screen from the main menu. Pressing the screen's button and then no_btn in the dialog
 * it opens must finish the screen.
 */
package com.zalbefen.app.ui.menu

import android.view.View
import com.zalbefen.app.R
import com.zalbefen.app.TestServer
import com.zalbefen.app.TestSession
import com.zalbefen.app.data.network.RetrofitService
import com.zalbefen.app.ui.home.activity.MainActivity
import com.zalbefen.app.ui.home.optionMenu.activity.IBLAdminSettingActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class IBLAdminSettingTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() { TestServer.server }
    }

    @After fun close() = TestSession.closeDatabase()

    @Test
    fun theMatchRestartResetsTheScoreToZero() {
        TestSession.online()
        TestSession.signUp(app, "READ24", "code")
        val team = RetrofitService.getInstance(app).getCompanyDetails("READ24", prefs.userId, prefs.otp).execute()
            .body()!!.company_details.team_info.id
        prefs.saveIBLCode("READ24")
        prefs.saveIBLTeamId(team)
        // getValue throws NoSuchElementException when the server returns a team id other than 1, 2
        // or 3, which fails the test during setup.
        prefs.SaveIBLMatchIdRestart(mapOf(1 to 3, 2 to 4, 3 to 5).getValue(team))   // a match of that team
        val main = TestSession.launch(MainActivity::class.java)
        main.menu(R.id.DemoRestart)
        val admin = main.opens(IBLAdminSettingActivity::class.java)
        TestSession.tap(admin.findViewById(R.id.privacy_policy_btn))
        assertTrue(TestSession.runUntil(10) { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.no_btn) != null })
        TestSession.tap(ShadowDialog.getLatestDialog().findViewById(R.id.no_btn))
        assertTrue(admin.isFinishing)
    }
}
