/*
 * Counts a match down in one-second ticks, storing the remaining time on the activity and showing
 * it on its timer label as mm:ss. In the last minute the label turns red and the timer animation
 * is applied. When zero is reached, the animation stops, a time-out popup is shown and the
 * activity's timer is cancelled.
 */
package com.zalbefen.app.ui.ibl.activity

import android.os.CountDownTimer
import android.util.Log

import androidx.appcompat.content.res.AppCompatResources

import com.zalbefen.app.R

class MatchCountDownTimer(
    millisInFuture: Long,
    private val activity: MatchActivity
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Convert milliseconds to total seconds
        val totalSeconds = millisUntilFinished / 1000
        // Written to the activity on every tick.
        activity.timeRemainingInMillis = millisUntilFinished
        // Calculate minutes and seconds
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        // For example, 125000 ms gives 125 s, which is shown as 02:05.
        val timeLeftFormatted = String.format("%02d:%02d", minutes, seconds)
        activity.binding.timer.text = timeLeftFormatted
        if (totalSeconds <= 60) {
            Log.e("LastOneMinuteRemaing","yes")
            activity.binding.timer.background = AppCompatResources.getDrawable(activity,R.drawable.red_match_timer_bk)
            activity.binding.timer.setTextColor(activity.resources.getColor(R.color.white_noNight))
            activity.applyTimerAnimation()
            Log.e("seconds",totalSeconds.toString())
            if (totalSeconds <= 0L){
                activity.stopTimerAnimation()
                activity.showPopUp(R.drawable.time_out)
                activity.timer.cancel()
                Log.e("LastOneMinuteRemaing","yes")
            }
        }
    }

    override fun onFinish() {
    }
}
