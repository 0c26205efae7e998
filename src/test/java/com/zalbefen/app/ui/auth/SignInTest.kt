/*
 * Drives the sign-in screens against the shared test server. One test completes a Google sign-in
 * by handing a fake Google account back as an activity result. The other types emails into the
 * manual join screen and checks each refusal's dialog and the screen its OK opens. Accounts are
 * created through the Retrofit API before the screens are used, so each case starts from a known
 * server state. The database is closed after every test, and the Google test restores the JVM-wide
 * default time zone it changes.
 */
package com.zalbefen.app.ui.auth

import android.accounts.Account
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.zalbefen.app.R
import com.zalbefen.app.TestServer
import com.zalbefen.app.TestSession
import com.zalbefen.app.data.network.RetrofitService
import com.zalbefen.app.data.repository.PrefRepository
import com.zalbefen.app.ui.auth.activity.JoinManuallyActivity
import com.zalbefen.app.ui.auth.activity.SignInActivity
import com.zalbefen.app.ui.splash.online
import java.text.SimpleDateFormat
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.TimeZone
import kotlin.math.abs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SignInTest {

    companion object {
        /**
         * Touching TestServer.server makes the server exist before any test in the class runs.
         */
        @BeforeClass @JvmStatic fun startServer() { TestServer.server }
    }

    /**
     * Getters, so each access reads the application and API instance current for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val api get() = RetrofitService.getInstance(app)

    /**
     * Runs after every test so that the next test opens its own database.
     */
    @After fun closeDatabase() = TestSession.closeDatabase()

    /** An account call's fields, from [device] with the seed key. */
    private fun fields(email: String, device: String, loginType: String = "gmail") = hashMapOf("login_type" to loginType,
        "email" to email, "device_id" to device, "device_type" to "A", "app_version" to "208", "referral_code" to "READMORE", "type" to "key")

    /** Taps Google on the sign-in screen, and Google's sign-in screen answers with the account [email]. */
    private fun google(email: String): SignInActivity {
        // The sign-in screen starts Google's flow for a result when the Google button is tapped.
        val signIn = TestSession.launch(SignInActivity::class.java)
        signIn.findViewById<View>(R.id.google_btn).performClick()
        var google: Intent? = null
        // Polls until the Google intent has been started for a result, then keeps it so the result
        // can be matched to that request.
        TestSession.runUntil(10) { google = shadowOf(signIn).nextStartedActivityForResult?.intent; google != null }
        // Takes the same intent off the started-activities list, so later nextStartedActivity
        // calls in the tests see only what the sign-in itself opens.
        shadowOf(signIn).nextStartedActivity   // the hand-off, also on the list of started screens
        // Answers the pending request with RESULT_OK and a GoogleSignInAccount built from an
        // Account of type "com.google", as Google's screen would.
        shadowOf(signIn).receiveResult(google!!, Activity.RESULT_OK,
            Intent().putExtra("googleSignInAccount", GoogleSignInAccount.fromAccount(Account(email, "com.google"))))
        return signIn
    }

    /** Signed in in the afternoon (the clock's zone set so), the books' last load is stored at that afternoon hour. */
    @Test
    fun googleSignInLoadsTheAccountAndOpensMain() {
        // The default zone is JVM-wide, so it is saved here and restored in the finally block;
        // otherwise it would leak into later tests.
        val zone = TimeZone.getDefault()
        // Chooses a zone whose local hour is 14. For example, at 09 UTC the offset is 14 − 9 =
        // +05, formatted "GMT+05:00". At 23 UTC it is −9, formatted "GMT-09:00".
        TimeZone.setDefault(TimeZone.getTimeZone("GMT%+03d:00".format(14 - LocalTime.now(ZoneOffset.UTC).hour)))
        try {
            online()
            val email = TestSession.signUp(app)
            // Clears the logged-in flag the sign-up left, so the assertion below can only pass if
            // the Google path sets it again.
            PrefRepository(app).saveUserLoggedIn(false)
            val signIn = google(email)
            assertEquals("MainActivity", TestSession.next(signIn, 30).javaClass.simpleName)
            assertTrue(PrefRepository(app).getUserLoggedIn())
            val stored = PrefRepository(app).getLastCallTime()
            // The stored time is parsed in the shifted zone with a 24-hour HH pattern. A value
            // written with 12-hour hours (02 instead of 14) would land twelve hours off and fail
            // the ten-minute (600,000 ms) window.
            assertTrue(stored, abs(SimpleDateFormat("dd-MM-yyyy HH:mm:ss").parse(stored)!!.time - System.currentTimeMillis()) < 600_000)
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun signInAnswersEachRefusalWithItsMessageAndScreen() {
        online()
        // nanoTime makes the address unique, so no account from an earlier run can match it.
        val unknown = "nobody${System.nanoTime()}@example.com"
        google(unknown)   // through Google, the refusal's OK leaves no "Please wait..." over the sign-in screen
        // Waits for the refusal dialog, then confirms it; the next wait checks that no dialog is
        // left showing.
        assertTrue(TestSession.runUntil { ShadowDialog.getLatestDialog() is AlertDialog })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(TestSession.runUntil { ShadowDialog.getShownDialogs().none { it.isShowing } })
        val waiting = "wait${System.nanoTime()}@example.com"   // signed up by email, link not followed
        // Login type "email" signs the address up without following the link, leaving it waiting
        // for verification.
        api.signUp(fields(waiting, "test-device", "email")).execute()
        val busy = "busy${System.nanoTime()}@example.com"      // on three other devices
        // The account is signed up on d1 and logged in on d2 and d3, so it already holds three
        // other devices when the join screen tries it.
        api.signUp(fields(busy, "d1")).execute()
        api.login(fields(busy, "d2")).execute()
        api.login(fields(busy, "d3")).execute()
        // A null screen means OK starts no activity.
        val rows = listOf(    // email, dialog message, screen after OK (seed: nora on halt, omar listed but new)
            Triple(unknown, "Oops!! Your $unknown is not register with us, please check your email id and try again.", null),
            Triple("nora@example.com", app.getString(R.string.put_on_halt), "OnlyTextActivity"),
            Triple(waiting, app.getString(R.string.verification_mail_msg), "EmailVerification"),
            Triple(busy, app.getString(R.string.device_limit_excceed), "OnlyTextActivity"),
            Triple("omar@example.com", app.getString(R.string.new_to_mission), null))
        for ((email, message, next) in rows) {
            // Remembers the previous row's dialog, so the wait below accepts only a newly shown
            // AlertDialog.
            val before = ShadowDialog.getLatestDialog()
            // A fresh join screen for each row, so no input or started intent carries over between
            // rows.
            val join = TestSession.launch(JoinManuallyActivity::class.java, Intent(app, JoinManuallyActivity::class.java))
            join.findViewById<EditText>(R.id.email_signin).setText(email)
            join.findViewById<View>(R.id.send_me_verification_btn_signin).performClick()
            assertTrue(email, TestSession.runUntil { ShadowDialog.getLatestDialog().let { it !== before && it is AlertDialog } })
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            // Reads the dialog body through the platform's android.R.id.message view.
            assertEquals(message, dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            // Compares only the simple class name of the started activity; the email is the
            // assertion message, so a failure names the row.
            assertEquals(email, next, shadowOf(join).nextStartedActivity?.component?.className?.substringAfterLast('.'))
        }
    }
}
