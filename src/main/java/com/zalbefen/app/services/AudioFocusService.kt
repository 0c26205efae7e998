/*
 * Runs as a foreground service that turns system events into app-wide play and pause broadcasts,
 * leaving the actual playback to whatever receives them. onCreate registers a receiver for the
 * audio-becoming-noisy intent and a call-state listener. Each start command posts the foreground
 * notification and sends a play broadcast, and onDestroy unregisters both. The lateinit receiver,
 * TelephonyManager and listener are set in onCreate and read in onDestroy, so those two must run
 * in that order. Clients that bind get the service object itself through LocalBinder.
 */
package com.zalbefen.app.services

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Binder
import android.os.IBinder
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import androidx.core.app.NotificationCompat
import com.zalbefen.app.R
import com.zalbefen.app.ui.home.activity.BookSummaryActivity

/**
 * Relays playback state as broadcasts: pause on calls or noisy output, play when a call goes
 * idle.
 */
class AudioFocusService : Service() {

    /**
     * Id passed to startForeground; AudioService also posts its foreground notification with id 1.
     */
    private val NOTIFICATION_ID = 1
    private val FOREGROUND_SERVICE_ID = 1
    private val audioFocusBinder = LocalBinder()
    private lateinit var audioFocusReceiver: BroadcastReceiver

    private lateinit var telephonyManager: TelephonyManager
    private lateinit var phoneStateListener: PhoneStateListener

    /**
     * Returned from onBind, so a client in the same process can cast the IBinder and call the
     * service directly.
     */
    inner class LocalBinder : Binder() {
        fun getService(): AudioFocusService = this@AudioFocusService
    }

    override fun onBind(intent: Intent?): IBinder? {
        return audioFocusBinder
    }

    override fun onCreate() {
        super.onCreate()
        audioFocusReceiver = AudioFocusReceiver()

        // Register for "audio becoming noisy" broadcasts
        registerAudioFocusReceiver()

        // Setup phone state listener
        setupPhoneStateListener()
    }

    /**
     * Every start command, including a repeated one, re-posts the notification and broadcasts
     * play. START_STICKY asks the system to recreate the service after it is killed, and the
     * intent is then null, which this method never reads.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForeground(NOTIFICATION_ID, createNotification())
        sendPlaybackBroadcast("com.zalbefen.ACTION_PLAY_AUDIO")
        return START_STICKY
    }

    private fun createNotification(): Notification {
        val notificationIntent = Intent(this, BookSummaryActivity::class.java)
        // Tapping the notification opens BookSummaryActivity; FLAG_IMMUTABLE means the wrapped
        // intent cannot be altered by whoever sends the PendingIntent.
        val pendingIntent = PendingIntent.getActivity(
            this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE
        )

        val notification = NotificationCompat.Builder(this, "audio_channel")
            .setContentTitle("Foreground Service")
            .setContentText("Audio playback is active")
            .setSmallIcon(R.drawable.app_notification_icon)
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .setContentIntent(pendingIntent)
            .build()

        // The notification is built for audio_channel before the channel is created, which works
        // because startForeground posts it only after this method returns. On Android 8 and later
        // the channel's IMPORTANCE_HIGH, not the PRIORITY_MIN set on the builder, decides how it
        // is shown.
        val channelId = "audio_channel"
        val channelName = "Audio Channel"
        val channel = NotificationChannel(
            channelId,
            channelName,
            NotificationManager.IMPORTANCE_HIGH
        )
        val notificationManager = getSystemService(NotificationManager::class.java)
        notificationManager.createNotificationChannel(channel)

        return notification
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterAudioFocusReceiver()
        // LISTEN_NONE detaches the call-state listener so no broadcasts follow once the service is
        // gone. unregisterReceiver throws if the receiver was never registered, and onCreate
        // always registers it.
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
    }

    private fun registerAudioFocusReceiver() {
        val filter = IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
        registerReceiver(audioFocusReceiver, filter)
    }

    private fun unregisterAudioFocusReceiver() {
        unregisterReceiver(audioFocusReceiver)
    }

    /**
     * The intent carries only an action and no package, so every receiver registered for that
     * action gets it, whether inside or outside the app.
     */
    private fun sendPlaybackBroadcast(action: String) {
        val intent = Intent(action)
        sendBroadcast(intent)
    }

    private fun setupPhoneStateListener() {
        telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        phoneStateListener = object : PhoneStateListener() {
            override fun onCallStateChanged(state: Int, phoneNumber: String?) {
                // For example, an answered incoming call goes RINGING, OFFHOOK, IDLE and sends
                // pause, pause, play in that order.
                when (state) {
                    TelephonyManager.CALL_STATE_RINGING,
                    TelephonyManager.CALL_STATE_OFFHOOK -> {
                        // Pause audio during incoming call, ringing, or ongoing call
                        sendPlaybackBroadcast("com.zalbefen.ACTION_PAUSE_AUDIO")
                    }
                    TelephonyManager.CALL_STATE_IDLE -> {
                        // Resume audio after the call ends
                        sendPlaybackBroadcast("com.zalbefen.ACTION_PLAY_AUDIO")
                    }
                }
            }
        }
        // Call states reach the listener only while the phone-state permission that
        // BookSummaryActivity asks for is granted; without it the service runs on without them.
        if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
        }
    }

    /**
     * Inner so it can use sendPlaybackBroadcast of the enclosing service.
     */
    inner class AudioFocusReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == AudioManager.ACTION_AUDIO_BECOMING_NOISY) {
                // The output falls back to the speaker (headphones unplugged): pause audio
                sendPlaybackBroadcast("com.zalbefen.ACTION_PAUSE_AUDIO")
            }
        }
    }
}
