/*
 * Posts, refreshes and cancels a single media-style notification with one play/pause action,
 * always under the same id, so each post replaces the previous one. Creating the class registers a
 * low-importance channel, which has to exist before anything is posted on it. showNotification and
 * buildNotification both start an asynchronous Glide load of a 200x200 picture and post the
 * notification at once. They also keep the builder, so the load callback can post it again with
 * the picture while the notification is still showing. buildNotification also returns the posted
 * notification, and removeNotification cancels the same id.
 */
package com.zalbefen.app.util.audio_notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.zalbefen.app.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class AudioPlayerNotification(private val context: Context) {
    companion object {
        private const val CHANNEL_ID = "audio_play_channel"
        /**
         * One id is used for posting, for the callback's "still showing" check and for cancelling,
         * so this class never shows more than one notification.
         */
        private const val NOTIFICATION_ID = 1
        /**
         * This is the action string of the broadcast that the play/pause button sends, and it is
         * public so a receiver can match it.
         */
        const val PLAY_PAUSE_ACTION = "play_pause_action"
    }

    init {
        // This runs on every construction; creating a channel whose id already exists is allowed
        // and does not reset the user's settings for it.
        createNotificationChannel()
    }

    private fun createNotificationChannel() {
        val channel = NotificationChannel(CHANNEL_ID, "Audio Player", NotificationManager.IMPORTANCE_LOW)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }

    fun showNotification(title: String, subtitle: String, isPlaying: Boolean, imageUrl: String) {
        // The Glide callback writes both variables. If the callback runs before the builder chain
        // below has executed, builder is still null and the repost is skipped.
        var bitmapFetched: Bitmap? = null
        var builder: NotificationCompat.Builder? = null

        // Load image using Glide
        Glide.with(context)
            .asBitmap()
            .load(imageUrl)
            .apply(RequestOptions().override(200, 200)) // Resize to 200x200
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // This affects the setLargeIcon call below only if it runs before into()
                    // returns; otherwise the first post has no large icon.
                    bitmapFetched = resource
                    // Posted again with the picture only while the notification still shows.
                    val showing = context.getSystemService(NotificationManager::class.java).activeNotifications.any { it.id == NOTIFICATION_ID }
                    // The repost reuses the builder from this call, so its title, text and button
                    // are the ones from this call, even if a later call has already posted under
                    // the same id.
                    if (showing) builder?.let { NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, it.setLargeIcon(resource).build()) }
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })

        // The broadcast is matched by its action alone, because no package or component is set.
        val playPauseIntent = Intent(PLAY_PAUSE_ACTION)
        // Request code 1 together with FLAG_UPDATE_CURRENT makes every call share one
        // PendingIntent. FLAG_IMMUTABLE stops the receiver from filling in or changing the intent.
        val playPausePendingIntent = PendingIntent.getBroadcast(
            context,
            1,
            playPauseIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // setShowActionsInCompactView(0) shows the only action, play/pause at index 0, in the
        // collapsed view. The also block captures the builder before build() for the image
        // callback.
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setContentTitle(title)
            .setContentText(subtitle)
            .setSmallIcon(R.drawable.app_notification_icon)
            .setLargeIcon(bitmapFetched) // Set the downloaded image
            .addAction(
                NotificationCompat.Action(
                    if (isPlaying) R.drawable.pause_black else R.drawable.play_black,
                    if (isPlaying) "Pause" else "Play",
                    playPausePendingIntent
                )
            )
            .setStyle(
                androidx.media.app.NotificationCompat.MediaStyle()
                    .setShowActionsInCompactView(0)
            )
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .also { builder = it }
            .build()

        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, notification)
    }


    /**
     * It repeats the steps of showNotification and also returns what it posted.
     */
    fun buildNotification(title: String, subtitle: String, isPlaying: Boolean, imageUrl: String): Notification {
        var bitmapFetched: Bitmap? = null
        var builder: NotificationCompat.Builder? = null

        // Load image using Glide
        Glide.with(context)
            .asBitmap()
            .load(imageUrl)
            .apply(RequestOptions().override(200, 200)) // Resize to 200x200
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    bitmapFetched = resource
                    // Posted again with the picture only while the notification still shows.
                    val showing = context.getSystemService(NotificationManager::class.java).activeNotifications.any { it.id == NOTIFICATION_ID }
                    if (showing) builder?.let { NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, it.setLargeIcon(resource).build()) }
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })

        val playPauseIntent = Intent(PLAY_PAUSE_ACTION)
        val playPausePendingIntent = PendingIntent.getBroadcast(
            context,
            1,
            playPauseIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )


        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setContentTitle(title)
            .setContentText(subtitle)
            .setSmallIcon(R.drawable.app_notification_icon)
            .setLargeIcon(bitmapFetched) // Set the downloaded image
            .addAction(
                NotificationCompat.Action(
                    if (isPlaying) R.drawable.pause_black else R.drawable.play_black,
                    if (isPlaying) "Pause" else "Play",
                    playPausePendingIntent
                )
            )
            .setStyle(
                androidx.media.app.NotificationCompat.MediaStyle()
                    .setShowActionsInCompactView(0)
            )
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .also { builder = it }
            .build()


        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, notification)

        // This object has no picture unless the image arrived in time, and the later repost does
        // not change it.
        return notification
    }

    fun removeNotification() {
        val notificationManager = NotificationManagerCompat.from(context)
        // After cancelling, the active-notification check in any pending image callback fails, so
        // a late load does not bring the notification back.
        notificationManager.cancel(NOTIFICATION_ID)
    }
}
