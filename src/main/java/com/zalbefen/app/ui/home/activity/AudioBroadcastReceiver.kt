/*
 * Pauses audio in the book summary screen when the system broadcasts that audio output is becoming
 * noisy; every other intent is only logged, and any other context is ignored.
 */
package com.zalbefen.app.ui.home.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.util.Log

class AudioBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        Log.e("AudioBroadcastReceiver", intent.toString())
        if (intent?.action == AudioManager.ACTION_AUDIO_BECOMING_NOISY) {
            (context as? BookSummaryActivity)?.audioPause(true)
        }
    }
}
