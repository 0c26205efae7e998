package com.zalbefen.app.notification

import com.zalbefen.app.TestServer
import com.zalbefen.app.TestSession
import com.zalbefen.app.application.Booklet
import com.zalbefen.app.data.repository.PrefRepository
import com.zalbefen.app.util.MyFirebaseMessagingService
import com.onesignal.OneSignal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Registering for pushes: the FCM token goes to the server; OneSignal's player id reaches the prefs. */
@RunWith(RobolectricTestRunner::class)
class PushRegistrationTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() { TestServer.server }
    }

    @Test
    fun newFcmTokenIsPostedToTheServer() {
        val token = "fcm-${System.nanoTime()}"
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onNewToken(token)
        assertTrue(TestSession.runUntil(10) { token in TestServer.server.tokens() })
    }

    @Test
    fun oneSignalStartsWithTheAppAndItsPlayerIdReachesThePrefs() {
        val app = RuntimeEnvironment.getApplication() as Booklet
        assertTrue(NotificationOpenHandlerTest.oneSignalHandler("notificationOpenedHandler") is NotificationOpenHandler)
        // The SDK's own step once its server has given the device a player id; the next start keeps it.
        OneSignal::class.java.getDeclaredMethod("updateUserIdDependents", String::class.java)
            .apply { isAccessible = true }.invoke(null, "player-7")
        app.onCreate()
        assertEquals("player-7", PrefRepository(app).getPlayerId())
    }
}
