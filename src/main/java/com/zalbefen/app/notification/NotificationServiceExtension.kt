/*
 * Customises each OneSignal push as it arrives, before it is displayed. It records in
 * PrefRepository that a notification was received, then hands a mutable copy back to OneSignal
 * with an extender that sets the small icon, auto-cancel and color, plus a fixed title on older
 * Android versions.
 */
package com.zalbefen.app.notification

import android.content.Context
import android.os.Build
import android.util.Log
import com.zalbefen.app.R
import com.zalbefen.app.data.repository.PrefRepository
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal
import org.json.JSONObject
import java.math.BigInteger

class NotificationServiceExtension : OneSignal.OSRemoteNotificationReceivedHandler {

    override fun remoteNotificationReceived(
        context: Context,
        notificationReceivedEvent: OSNotificationReceivedEvent
    ) {
        val notification = notificationReceivedEvent.notification
        val additionalData: JSONObject? = notification.additionalData

        additionalData?.optString("type")
        // The flag is saved for every received notification, whatever its type.
        PrefRepository(context).saveNotificationFlag(true)

        val mutableNotification = notification.mutableCopy()
        mutableNotification.setExtender { builder ->
            builder.setSmallIcon(R.drawable.ic_notification)
            // The title is replaced with "Booklet" only on API 23 (M) and lower.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                builder.setContentTitle("Booklet")
            }
            builder.setAutoCancel(true)
            builder.setColor(BigInteger("fe6b13", 16).toInt())
        }

        Log.i("OneSignalExample", "Received Notification Data: " + notification.additionalData)
        // Passing back the modified copy lets OneSignal display it with the extender's settings.
        notificationReceivedEvent.complete(mutableNotification)
    }
}
