/*
 * Robolectric tests of where the splash screen leads from each starting state. Logged out goes to
 * the key screen, and a signed-in user gets their data downloaded and goes to main. Pending
 * verification goes to email verification. A session signed in elsewhere is logged out after a
 * dialog, and a halted account ends on a message screen. Each test first calls online(), and each
 * checks the next activity by its simple class name.
 */
package com.zalbefen.app.ui.splash

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import android.widget.TextView
import com.facebook.internal.FacebookInitProvider
import androidx.appcompat.app.AlertDialog
import com.zalbefen.app.R
import com.zalbefen.app.TestServer
import com.zalbefen.app.TestSession
import com.zalbefen.app.data.network.RetrofitService
import com.zalbefen.app.data.repository.PrefRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The host as a device online has it, with the Facebook SDK's init provider run at the app's start (Robolectric runs no providers by itself). */
fun online() {
    Robolectric.setupContentProvider(FacebookInitProvider::class.java)
    TestSession.online()
}

@RunWith(RobolectricTestRunner::class)
class SplashScreenTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() { TestServer.server }
    }

    /**
     * Fetched again on each use.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun launcherShowsAQuoteAndOpensTheKeyScreenWhenLoggedOut() {
        online()
        // Starts the splash with the package's launcher intent, as a launcher tap would.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = TestSession.launch(SplashScreen::class.java, launcher)
        assertTrue(splash.findViewById<TextView>(R.id.tvSplashTitle).text.isNotBlank())
        assertEquals("EnterKeyActivity", TestSession.next(splash).javaClass.simpleName)
    }

    @Test
    fun loggedInStartDownloadsTheUsersDataAndOpensMain() {
        online()
        TestSession.signUp(app)
        PrefRepository(app).saveProgressName("1")   // kept from the sign-up's rmgmProgress, as SignUpActivity does
        val splash = TestSession.launch(SplashScreen::class.java)
        // Allows 30, more than the default wait, for the download before main opens; the
        // first-time-update flag must be set by then.
        assertEquals("MainActivity", TestSession.next(splash, 30).javaClass.simpleName)
        assertTrue(PrefRepository(app).isFirstTimeUpdatedDone())
    }

    @Test
    fun pendingVerificationOpensEmailVerification() {
        online()
        PrefRepository(app).saveEmailVerificationPending(true)
        val splash = TestSession.launch(SplashScreen::class.java)
        assertEquals("EmailVerification", TestSession.next(splash).javaClass.simpleName)
    }

    @Test
    fun sessionTakenElsewhereLogsOutToTheKeyScreen() {
        online()
        val email = TestSession.signUp(app)
        PrefRepository(app).saveIsFirstTimeUpdatedDone(true)
        // Logs the same email in again through the server with a different OTP, so the session
        // stored on this device is no longer the current one.
        RetrofitService.getInstance(app).login(hashMapOf("login_type" to "gmail", "email" to email,
            "device_id" to "test-device", "device_type" to "A", "app_version" to "208", "otp" to "424242")).execute()
        val splash = TestSession.launch(SplashScreen::class.java)
        // Waits for the alert, then confirms it; only after that does the splash move on.
        TestSession.runUntil(20) { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals("EnterKeyActivity", TestSession.next(splash).javaClass.simpleName)
        // Confirming also clears the logged-in flag.
        assertFalse(PrefRepository(app).getUserLoggedIn())
    }

    @Test
    fun aHaltedAccountsStartEndsOnItsMessage() {
        online()
        // The server is given OTP "8888" for user 8, and the same id and OTP are stored locally,
        // so the splash checks that account.
        RetrofitService.getInstance(app).updateOtp(8, "8888").execute()   // nora, seeded on halt, signed in here
        PrefRepository(app).apply { saveUserId("8"); saveUserLoggedIn(true); saveOTP("8888"); saveIsFirstTimeUpdatedDone(true) }
        val splash = TestSession.launch(SplashScreen::class.java)
        TestSession.runUntil(20) { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val screen = TestSession.next(splash)
        assertEquals("OnlyTextActivity", screen.javaClass.simpleName)
        // The message screen shows the put_on_halt string.
        assertEquals(app.getString(R.string.put_on_halt), screen.findViewById<TextView>(R.id.msg_tv).text.toString())
    }
}
