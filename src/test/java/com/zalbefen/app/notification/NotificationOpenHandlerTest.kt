/*
 * Sends taps on OneSignal notifications to the opened handler that OneSignal holds once the
 * application has started. Each test checks which activity the handler starts and what it saves in
 * the prefs. notification builds the SDK's object from a JSON payload, and open passes it to the
 * handler as an Opened action, then returns the next activity started on the application. When
 * that activity is SplashScreen, splashStack launches the splash for a signed-up user and gathers
 * what it starts until it finishes. The server from TestServer starts once per class for the tests
 * that sign up.
 */
package com.zalbefen.app.notification

import android.app.Activity
import android.content.Intent
import com.zalbefen.app.TestServer
import com.zalbefen.app.TestSession
import com.zalbefen.app.data.repository.PrefRepository
import com.zalbefen.app.ui.home.activity.MainActivity
import com.zalbefen.app.ui.home.activity.ScratchBookActivity
import com.zalbefen.app.ui.home.activity.TinyBookletActivity
import com.zalbefen.app.ui.ibl.activity.CompanyProfileActivity
import com.zalbefen.app.ui.ibl.activity.IBLHomeScreenActivity
import com.zalbefen.app.ui.ibl.activity.ParticularJoinTeamActivity
import com.zalbefen.app.ui.splash.SplashScreen
import com.onesignal.OSNotification
import com.onesignal.OSNotificationAction
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OneSignal
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** A tap on a OneSignal notification, through the handler Booklet registers, to the screen it opens. */
@RunWith(RobolectricTestRunner::class)
class NotificationOpenHandlerTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() { TestServer.server }

        /** The SDK's notification for an FCM payload whose OneSignal "custom" part carries [data], if any. */
        fun notification(vararg data: Pair<String, Any>): OSNotification {
            // "i" is a new id on each call. "a" holds the extra data and is left out when there is
            // none, which is the case that open() with no pairs checks.
            val custom = JSONObject().put("i", "n-${System.nanoTime()}").apply { if (data.isNotEmpty()) put("a", JSONObject(mapOf(*data))) }
            val payload = JSONObject().put("alert", "Open me").put("title", "Booklet").put("custom", custom.toString())
            // The constructor that takes the payload is private, so it is reached by reflection.
            return OSNotification::class.java.getDeclaredConstructor(JSONObject::class.java)
                .apply { isAccessible = true }.newInstance(payload)
        }

        /** A handler OneSignal holds in its static field [name] (what Booklet and the manifest registered). */
        fun oneSignalHandler(name: String): Any? =
            OneSignal::class.java.getDeclaredField(name).apply { isAccessible = true }.get(null)
    }

    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PrefRepository(app)

    /** Opens a notification of [data] the way the SDK hands a tap to the app's opened handler. */
    private fun open(vararg data: Pair<String, Any>): Intent? {
        // The cast fails with ClassCastException if the field holds anything other than an opened
        // handler.
        val handler = oneSignalHandler("notificationOpenedHandler") as OneSignal.OSNotificationOpenedHandler
        handler.notificationOpened(OSNotificationOpenedResult(notification(*data),
            OSNotificationAction(OSNotificationAction.ActionType.Opened, null)))
        // This is null when the handler started no activity, as with the team notice.
        return shadowOf(app).nextStartedActivity
    }

    private fun screen(intent: Intent?) = intent?.component?.className

    /** SplashScreen, started as the handler's intent asks, for a signed-up user: the screens it stacks. */
    private fun splashStack(intent: Intent?): List<Intent> {
        assertEquals(SplashScreen::class.java.name, screen(intent))
        val splash = TestSession.launch(SplashScreen::class.java, intent)
        val started = mutableListOf<Intent>()
        // Gathers what the splash starts on itself until it finishes or 20 seconds pass.
        TestSession.runUntil(20) { shadowOf(splash).nextStartedActivity?.let { started += it }; splash.isFinishing }
        // Then drains what was started on the application until its queue gives null.
        while (true) started += shadowOf(app).nextStartedActivity ?: break
        return started.reversed()   // Robolectric hands back the last started first
    }

    @Test
    fun dailyIdeaOpensSplashThenTheTinyBooklets() {
        TestSession.signUp(app)
        // A "manual" notice with this book name must lead through MainActivity to the tiny
        // booklets.
        val stack = splashStack(open("type" to "manual", "book_name" to "AmrutSay"))
        assertEquals(listOf(MainActivity::class.java.name, TinyBookletActivity::class.java.name),
            stack.map { screen(it) })
    }

    @Test
    fun newBookletOpensSplashThenItsScratchBook() {
        TestSession.signUp(app)
        val stack = splashStack(open("type" to "New_Booklet_Published", "book_id" to "3", "book_name" to "Habits",
            "book_image" to "habits.png", "book_author" to "A. Writer"))
        assertEquals(MainActivity::class.java.name, screen(stack[0]))
        assertEquals(ScratchBookActivity::class.java.name, screen(stack[1]))
        // The book_id, sent as the string "3", arrives as the int extra 3. The noti extra "yes"
        // marks the screen as opened from a notification.
        assertEquals(3, stack[1].getIntExtra("book_id", 0))
        assertEquals("Habits", stack[1].getStringExtra("book_name"))
        assertEquals("yes", stack[1].getStringExtra("noti"))
    }

    @Test
    fun teamNoticeKeepsTheTeamAndTheStartShowsTheRoster() {
        TestSession.signUp(app)
        // The start date is five days ahead, written the way LocalDate.toString writes it.
        val start = LocalDate.now().plusDays(5).toString()
        // A team notice starts no activity; it only stores the team, and its id "42" is stored as
        // an int.
        assertNull(open("type" to "teamPN", "team_id" to "42", "team_name" to "Readers XI", "logo" to "xi.png",
            "ibl_start_date" to start, "seasonNo" to "2"))
        assertEquals(42, prefs.getIBLTeamId())
        assertEquals("Readers XI", prefs.getIBLTeamName())
        assertEquals(start, prefs.getIBLStartDate())
        assertEquals("2", prefs.getCurrentSeason())
        // A plain splash intent without notification data; what it stacks depends only on the
        // prefs saved above.
        val stack = splashStack(Intent(app, SplashScreen::class.java))
        assertEquals(listOf(IBLHomeScreenActivity::class.java.name, ParticularJoinTeamActivity::class.java.name),
            stack.map { screen(it) })
    }

    @Test
    fun publicLeagueSelectionOpensTheCompanyProfile() {
        // No sign-up is needed here. The handler saves the code as the IBL code and opens the
        // company profile.
        val intent = open("type" to "PublicIBLSelection", "companyCodeValue" to "ACME7")
        assertEquals(CompanyProfileActivity::class.java.name, screen(intent))
        assertEquals("ACME7", prefs.getIBLCode())
    }

    @Test
    fun matchResultOpensTheLeagueHomeWithTheWinLossPopup() {
        // The data mixes strings, numbers and a boolean. The handler renames them into extras, for
        // example match_id to matchId and opponentTeam to opponentTeamName.
        val intent = open("type" to "updateMatchResult", "match_id" to 9, "myMatchesArray" to "{}",
            "opponentTeamArray" to "{}", "opponentTeam" to "Page Turners", "winStatus" to true,
            "runDifference" to 12, "matchDate" to "2026-12-01")!!
        assertEquals(IBLHomeScreenActivity::class.java.name, screen(intent))
        assertEquals("winLoss", intent.getStringExtra("type"))
        assertEquals(9, intent.getIntExtra("matchId", 0))
        assertEquals("Page Turners", intent.getStringExtra("opponentTeamName"))
        assertTrue(intent.getBooleanExtra("winStatus", false))
        assertEquals(12, intent.getIntExtra("runDifference", 0))
    }

    @Test
    fun leagueNoticesOpenTheLeagueHomeOrTheSplash() {
        for (type in listOf("captainPN", "IBLPauseResumePN", "rescheduledmatches09AmPn"))
            // The type is passed as the assertion message, so a failure names the notice type that
            // went wrong.
            assertEquals(type, IBLHomeScreenActivity::class.java.name, screen(open("type" to type)))
        // This notice type, with the action Open App, goes to the splash instead of the league
        // home.
        assertEquals(SplashScreen::class.java.name, screen(open("type" to "IBL_Push_notifications", "action" to "Open App")))
        assertNull(open())   // a notice without data opens nothing
    }
}
