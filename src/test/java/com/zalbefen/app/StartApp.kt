package com.zalbefen.app

import android.app.Activity
import android.widget.EditText
import com.zalbefen.app.ui.splash.online
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's start (README): the stand-in server, then the manifest's Application and its launcher activity under
 * Robolectric, printing what each screen shows while the app moves on from screen to screen.
 * Run with: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false (the default test run skips it).
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    companion object {
        @BeforeClass @JvmStatic fun startServer() { println("stand-in server: " + TestServer.server.url()) }
    }

    @Test
    fun start() {
        online()
        val app = RuntimeEnvironment.getApplication()
        println("application: " + app.javaClass.name)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val splash = TestSession.launch(Class.forName(launcher.component!!.className) as Class<Activity>, launcher)
        printScreen(splash)
        // A new reader: the key screen, the seed key, sign-up by e-mail, the mailed link, the main screen.
        val enterKey = TestSession.next(splash).also { printScreen(it) }
        enterKey.findViewById<EditText>(R.id.enter_key_edit_text).setText("READMORE")
        println("-> key READMORE")
        enterKey.findViewById<View>(R.id.enter_key_arrow).performClick()
        val signUp = TestSession.next(enterKey).also { printScreen(it) }
        println("-> join manually")
        signUp.findViewById<View>(R.id.join_manually_btn).performClick()
        val join = TestSession.next(signUp).also { printScreen(it) }
        val email = "reader${System.nanoTime()}@example.com"
        join.findViewById<EditText>(R.id.email).setText(email)
        join.findViewById<EditText>(R.id.first_name).setText("Nia")
        join.findViewById<EditText>(R.id.last_name).setText("Reader")
        println("-> sign up as Nia Reader, $email")
        join.findViewById<View>(R.id.send_me_verification_btn).performClick()
        val verification = TestSession.next(join).also { printScreen(it) }
        println("-> the link in the verification mail is followed: " + TestServer.server.verifyEmail(email))
        printScreen(TestSession.next(verification, 30))
    }

    private fun printScreen(activity: Activity) {
        println("== " + activity.javaClass.simpleName)
        texts(activity.window.decorView).forEach { println("   " + it) }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
