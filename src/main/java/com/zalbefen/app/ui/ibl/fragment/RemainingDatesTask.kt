/*
 * Timer task that counts down to a given moment and writes the days, hours and minutes left into
 * LiveScoreFragment's countdown views. Each run computes the remaining Duration. Once that
 * Duration is negative, the fragment's current timer is cancelled. Otherwise the view updates are
 * posted to the UI thread.
 */
package com.zalbefen.app.ui.ibl.fragment

import java.time.Duration
import java.time.LocalDateTime
import java.util.TimerTask

class RemainingDatesTask constructor(
    private val targetDate: LocalDateTime,
    private val fragment: LiveScoreFragment
) :
    TimerTask() {
    override fun run() {
        val now = LocalDateTime.now()
        val duration = Duration.between(now, targetDate)

        if (duration.isNegative) {
            // Cancels whatever Timer the fragment holds at this moment, which is the one running
            // this task unless the fragment has replaced it.
            fragment.timer?.cancel()
            println("The target date has passed.")
        } else {
            // Worked example: with 2 days, 5 hours and 30 minutes left, toDays gives 2, toHours
            // gives 53 % 24 = 5, and toMinutes gives 3210 % 60 = 30.
            val days = duration.toDays()
            val hours = duration.toHours() % 24
            val minutes = duration.toMinutes() % 60

            println("Remaining time:")
            println("$days days, $hours hours, $minutes minutes")
            // Any exception, including IllegalStateException from requireActivity once the
            // fragment is detached, skips this tick's update without a trace.
            try {
                if (!fragment.requireActivity().isFinishing) {
                    fragment.requireActivity()?.runOnUiThread {
                        // Only exactly 1 takes the singular label; 0 days or 0 minutes read DAYS
                        // and MINUTES.
                        if (days.toInt() == 1) {
                            fragment?.fragmentLiveScoreBinding?.daysTxt?.setText("DAY")
                        } else {
                            fragment?.fragmentLiveScoreBinding?.daysTxt?.setText("DAYS")
                        }
                        if (minutes.toInt() == 1) {
                            fragment?.fragmentLiveScoreBinding?.minuteTxt?.setText("MINUTE")
                        } else {
                            fragment?.fragmentLiveScoreBinding?.minuteTxt?.setText("MINUTES")
                        }

                        fragment?.fragmentLiveScoreBinding?.days?.setText(days.toString())
                        fragment?.fragmentLiveScoreBinding?.hours?.setText(hours.toString())
                        fragment?.fragmentLiveScoreBinding?.minutes?.setText(minutes.toString())
                    }
                }
            } catch (e: Exception) {
            }

        }
    }
}
