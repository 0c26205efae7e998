package com.zalbefen.app

import com.zalbefen.app.application.Booklet
import com.zalbefen.app.ui.auth.activity.EnterKeyActivity
import com.zalbefen.app.ui.splash.SplashScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The start: Booklet from the manifest, then its launcher activity, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() { TestServer.server }
    }

    @Test
    fun loggedOutStartShowsAQuoteThenTheKeyScreen() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is Booklet)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashScreen::class.java.name, launcher.component!!.className)

        val splash = TestSession.launch(SplashScreen::class.java, launcher)
        assertTrue(splash.findViewById<android.widget.TextView>(R.id.tvSplashTitle).text.isNotBlank())
        assertTrue(TestSession.next(splash) is EnterKeyActivity)
    }
}
