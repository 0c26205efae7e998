/*
 * Delivers an arrived notification to the handler OneSignal holds for received notifications. The
 * test checks that this handler is NotificationServiceExtension, that it sets the notification
 * flag in the prefs, and that the shown notification has the app's small icon and colour. The
 * SDK's controller is built by reflection with its own arguments. runUntil then waits up to ten
 * seconds for the NotificationManager to list the notification.
 */
package com.zalbefen.app.notification

import android.app.NotificationManager
import android.content.Context
import com.zalbefen.app.R
import com.zalbefen.app.TestSession
import com.zalbefen.app.data.repository.PrefRepository
import com.onesignal.OSNotification
import com.onesignal.OSNotificationController
import com.onesignal.OneSignal
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A OneSignal notification arriving: the manifest's extension marks it and styles what is shown. */
@RunWith(RobolectricTestRunner::class)
class NotificationServiceExtensionTest {

    @Test
    fun arrivalSetsTheFlagIconAndColour() {
        val app = RuntimeEnvironment.getApplication()
        // The static field that the manifest's extension fills.
        val handler = NotificationOpenHandlerTest.oneSignalHandler("remoteNotificationReceivedHandler")
        assertTrue(handler is NotificationServiceExtension)
        val notification = NotificationOpenHandlerTest.notification("type" to "New_Book")
        // The SDK's controller for an arrived notification, as its worker builds it.
        val controller = OSNotificationController::class.java.getDeclaredConstructor(Context::class.java,
            OSNotification::class.java, JSONObject::class.java, Boolean::class.java, Boolean::class.java,
            java.lang.Long::class.java).apply { isAccessible = true }
            .newInstance(app, notification, JSONObject(notification.rawPayload), false, true, System.currentTimeMillis())
        (handler as OneSignal.OSRemoteNotificationReceivedHandler)
            .remoteNotificationReceived(app, controller.notificationReceivedEvent)
        // The flag is already set when remoteNotificationReceived returns.
        assertTrue(PrefRepository(app).getNotificationFlag())
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertTrue(TestSession.runUntil(10) { manager.allNotifications.isNotEmpty() })
        // single() also requires that exactly one notification was shown.
        val shown = manager.allNotifications.single()
        // The small icon must be the app's ic_notification resource.
        assertEquals(R.drawable.ic_notification, shown.smallIcon.resId)
        assertEquals(0xfe6b13, shown.color and 0xffffff)   // the framework makes the colour opaque
    }
}
