/*
 * Walks the sign-up and sign-in screens with Robolectric against the server that TestServer
 * starts. The tests cover entering a key, joining by email, waiting for the mailed link, sending
 * it again, and handing off to Google and Facebook sign-in. Screens are chained with
 * TestSession.next, which waits for the activity that one screen starts and launches it.
 * TestSession.tap checks that a control can really be touched, while performClick presses it
 * without those checks. Tests that reach the server call online() first, and the database
 * singleton is closed after each test.
 */
package com.zalbefen.app.ui.auth

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import com.zalbefen.app.R
import com.zalbefen.app.TestServer
import com.zalbefen.app.TestSession
import com.zalbefen.app.data.repository.PrefRepository
import com.zalbefen.app.ui.auth.activity.EnterKeyActivity
import com.zalbefen.app.ui.auth.activity.JoinManuallyActivity
import com.zalbefen.app.ui.auth.activity.SignUpActivity
import com.zalbefen.app.ui.splash.online
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AuthTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() { TestServer.server }
    }

    /**
     * A getter, so every use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After fun closeDatabase() = TestSession.closeDatabase()

    /**
     * Sets the field's text directly; no keys are typed.
     */
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /** Joins by email from [signUp]'s "join manually" form; the screen the sent form opens. */
    private fun joinManually(signUp: Activity, email: String): Activity {
        // performClick presses the button without tap's checks for visibility, overlap and a
        // label.
        signUp.findViewById<android.view.View>(R.id.join_manually_btn).performClick()
        val join = TestSession.next(signUp)
        join.type(R.id.email, email)
        join.type(R.id.first_name, "Mia")
        join.type(R.id.last_name, "Reader")
        // Sends the form; next then waits for the screen that the server's answer leads to.
        join.findViewById<android.view.View>(R.id.send_me_verification_btn).performClick()
        return TestSession.next(join)
    }

    @Test
    fun aKnownKeyLeadsToSignUpWithTheKeyAndItsType() {
        online()
        val enterKey = TestSession.launch(EnterKeyActivity::class.java)
        enterKey.type(R.id.enter_key_edit_text, "READMORE")
        // tap first checks that the arrow is shown, enabled, uncovered and labelled.
        TestSession.tap(enterKey.findViewById(R.id.enter_key_arrow))
        val signUp = TestSession.next(enterKey)
        // The screen is compared by simple class name.
        assertEquals("SignUpActivity", signUp.javaClass.simpleName)
        assertEquals("READMORE", signUp.intent.getStringExtra("userEnteredKey"))
        // The seed key opens sign-up with type "key"; the participation code below gives "code".
        assertEquals("key", signUp.intent.getStringExtra("type"))
    }

    @Test
    fun theKeyScreenLeadsAReturningReaderToSignIn() {
        val enterKey = TestSession.launch(EnterKeyActivity::class.java)
        TestSession.tap(enterKey.findViewById(R.id.login_txt_btn))
        assertEquals("SignInActivity", TestSession.next(enterKey).javaClass.simpleName)
    }

    @Test
    fun anEmptyOrUnknownKeyIsRefused() {
        online()
        // Each pair is a key and the toast it must bring; every case gets a fresh key screen.
        for ((key, message) in listOf("" to R.string.pleaseEnterKey, "NOSUCHKEY" to R.string.keyNotValid)) {
            val enterKey = TestSession.launch(EnterKeyActivity::class.java)
            enterKey.type(R.id.enter_key_edit_text, key)
            TestSession.tap(enterKey.findViewById(R.id.enter_key_arrow))
            // The key is the failure message. runUntil waits up to its default 10 seconds for the
            // toast.
            assertTrue(key, TestSession.runUntil { ShadowToast.getTextOfLatestToast() == app.getString(message) })
            // A refused key must not open any screen.
            assertNull(shadowOf(enterKey).nextStartedActivity)
        }
    }

    @Test
    fun manualSignUpWaitsForTheMailedLinkThenOpensMain() {
        online()
        val signUp = TestSession.launch(SignUpActivity::class.java,
            Intent(app, SignUpActivity::class.java).putExtra("userEnteredKey", "READMORE").putExtra("type", "key"))
        val email = "mia${System.nanoTime()}@example.com"
        val verification = joinManually(signUp, email)
        assertEquals("EmailVerification", verification.javaClass.simpleName)
        // The verification flag is pending before the email is verified.
        assertTrue(PrefRepository(app).getEmailVerificationPending())
        // The email is verified on the server, and the verification screen gets up to 30 seconds
        // to open MainActivity.
        assertTrue(TestServer.server.verifyEmail(email))
        assertEquals("MainActivity", TestSession.next(verification, 30).javaClass.simpleName)
        assertTrue(PrefRepository(app).getUserLoggedIn())
    }

    @Test
    fun signInByEmailSendsTheLinkAndWaitsOnTheVerificationScreen() {
        online()
        val email = TestSession.signUp(app)
        // Logging out lets the join screen serve an existing account as a sign-in.
        PrefRepository(app).saveUserLoggedIn(false)
        val join = TestSession.launch(JoinManuallyActivity::class.java, Intent(app, JoinManuallyActivity::class.java))
        join.type(R.id.email_signin, email)
        join.findViewById<android.view.View>(R.id.send_me_verification_btn_signin).performClick()
        val verification = TestSession.next(join)
        assertEquals("EmailVerification", verification.javaClass.simpleName)
        TestSession.tap(verification.findViewById(R.id.btn_re_send_email))   // the mail again
        // The toast text is built from the exact email.
        assertTrue(TestSession.runUntil { ShadowToast.getTextOfLatestToast() == "Mail sent again at $email . Please check" })
    }

    @Test
    fun googleSignUpHandsOffToGoogleSignIn() {
        val started = handOff(R.id.google_btn)
        // Matches any class name containing "SignIn", ignoring case.
        assertTrue(started!!.component!!.className.contains("SignIn", true))
    }

    @Test
    fun participationCodeSignUpOpensTheCompanyProfile() {
        online()
        val enterKey = TestSession.launch(EnterKeyActivity::class.java)
        enterKey.type(R.id.enter_key_edit_text, "READ24")
        TestSession.tap(enterKey.findViewById(R.id.enter_key_arrow))
        val signUp = TestSession.next(enterKey)
        // The participation code opens sign-up with type "code" and, once verified, leads to the
        // company profile.
        assertEquals("code", signUp.intent.getStringExtra("type"))
        val email = "kai${System.nanoTime()}@example.com"
        val verification = joinManually(signUp, email)
        assertTrue(TestServer.server.verifyEmail(email))
        assertEquals("CompanyProfileActivity", TestSession.next(verification, 30).javaClass.simpleName)
    }

    @Test
    fun facebookSignUpHandsOffToFacebookLogin() {
        // Facebook sign-up must start the Facebook SDK's own activity.
        assertEquals("com.facebook.FacebookActivity", handOff(R.id.facebook_btn)?.component?.className)
    }

    /** What the sign-up screen (with the seed key) starts for a result when its [button] is tapped. */
    private fun handOff(button: Int): Intent? {
        online()
        val signUp = TestSession.launch(SignUpActivity::class.java,
            Intent(app, SignUpActivity::class.java).putExtra("userEnteredKey", "READMORE").putExtra("type", "key"))
        signUp.findViewById<android.view.View>(button).performClick()
        var started: Intent? = null
        // Only activities started for a result count; a plain startActivity is not seen here.
        TestSession.runUntil(10) { started = shadowOf(signUp).nextStartedActivityForResult?.intent; started != null }
        return started
    }
}
