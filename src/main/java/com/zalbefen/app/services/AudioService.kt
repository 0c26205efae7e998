/*
 * Keeps audio focus on behalf of the player and holds a foreground notification that
 * AudioPlayerNotification builds from the media values in com.zalbefen.app.util. A client binds
 * through AudioBinder and registers an AudioPlaybackCallBack. Intents with
 * ACTION_START_FOREGROUND_SERVICE request focus and go foreground, and
 * ACTION_STOP_FOREGROUND_SERVICE leaves the foreground and stops the service. onDestroy then gives
 * focus back. Any loss of focus is passed on as pauseAudio, while regaining focus calls nothing.
 */
package com.zalbefen.app.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Binder
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import com.zalbefen.app.R
import com.zalbefen.app.ui.home.activity.BookSummaryActivity
import com.zalbefen.app.util.audio_notification.AudioPlayerNotification
import com.zalbefen.app.util.isMediaPlaying
import com.zalbefen.app.util.mediaImageUrl
import com.zalbefen.app.util.mediaSubTitle
import com.zalbefen.app.util.mediaTitle

class AudioService : Service(), AudioManager.OnAudioFocusChangeListener {

    /**
     * True only when the latest focus request was granted; releaseAudioFocus abandons focus only
     * in that case.
     */
    private var isAudioFocusGranted = false
    private lateinit var audioManager: AudioManager
    /**
     * Stays null until a bound client sets it, and focus changes that arrive before then are
     * dropped.
     */
    private var audioFocusListener: AudioPlaybackCallBack? = null
    private lateinit var audioPlayerNotification: AudioPlayerNotification

    private val audioBinder: IBinder = AudioBinder()

    override fun onCreate() {
        super.onCreate()
        audioPlayerNotification = AudioPlayerNotification(this@AudioService)
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    fun setAudioFocusChangeListener(listener: AudioPlaybackCallBack) {
        audioFocusListener = listener
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // Recreation under START_STICKY delivers a null intent, and this check turns that into a
        // no-op.
        if (intent != null && intent.action != null) {
            when (intent.action) {
                ACTION_START_FOREGROUND_SERVICE -> {
                    // handle audio focus
                    handleAudioFocus()
                    // Start foreground service with the audio notification
                    startForeground(
                        1, audioPlayerNotification.buildNotification(
                            mediaTitle,
                            mediaSubTitle,
                            isMediaPlaying,
                            mediaImageUrl
                        )
                    )
                }

                ACTION_STOP_FOREGROUND_SERVICE -> {
                    // Stop foreground service and remove notification
                    startForeground(
                        1, audioPlayerNotification.buildNotification(
                            mediaTitle,
                            mediaSubTitle,
                            isMediaPlaying,
                            mediaImageUrl
                        )
                    )
                    stopServiceAndNotification()
                }

                else -> Log.e("AudioServiceee", intent.action.toString())
            }
        }
        return START_STICKY
    }

    private fun createNotification(): Notification {
        val intent = Intent(this, BookSummaryActivity::class.java)
        val notification = NotificationCompat.Builder(this, "audio_channel")
            .setContentTitle("Foreground Service")
            .setContentText("Audio playback is active")
            .setSmallIcon(R.drawable.app_notification_icon)
            .setVisibility(NotificationCompat.VISIBILITY_SECRET)
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .setOngoing(true) // para hindi matangal
            .build()

        val channel = NotificationChannel("audio_channel", "Audio Channel", NotificationManager.IMPORTANCE_MIN)
        getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
        return notification
    }

    override fun onDestroy() {
        releaseAudioFocus()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = audioBinder

    inner class AudioBinder : Binder() {
        fun getService(): AudioService = this@AudioService
    }

    /**
     * All three loss kinds, transient, duckable or permanent, map to pauseAudio on the callback if
     * one is set. Gain events fall through the when and do nothing.
     */
    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_LOSS -> {
                // Lost audio focus, pause or stop any media playback
                audioFocusListener?.pauseAudio()
            }

            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                // Temporary loss of audio focus, pause or stop any media playback
                audioFocusListener?.pauseAudio()
            }

            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                // Lost focus temporarily, but it can "duck" (lower volume)
                audioFocusListener?.pauseAudio()
            }
        }
    }

    private fun handleAudioFocus() {
        // Uses the stream-based request with this service as the listener. Each start command asks
        // again and overwrites isAudioFocusGranted with the latest result.
        val result = audioManager.requestAudioFocus(
            this,
            AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN // for normal media
        )
        isAudioFocusGranted = result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
    }

    private fun releaseAudioFocus() {
        if (isAudioFocusGranted) {
            audioManager.abandonAudioFocus(this)
        }
    }

    /**
     * stopForeground(true) removes the notification, and stopSelf ends the service, which runs
     * onDestroy and so releases focus.
     */
    private fun stopServiceAndNotification() {
        stopForeground(true)
        stopSelf()
    }

    companion object {
        /**
         * Callers must send these exact action strings; any other non-null action is only logged.
         */
        const val ACTION_START_FOREGROUND_SERVICE = "AAAA"
        const val ACTION_STOP_FOREGROUND_SERVICE = "ACTION_STOP_FOREGROUND_SERVICE"
    }
}
