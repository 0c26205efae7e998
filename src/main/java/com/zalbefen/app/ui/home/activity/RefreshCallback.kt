/*
 * Decides, once connectivity is known, whether data must be reloaded. When online it shows a
 * progress loader and calls refreshData only if the current time is past the stored next-refresh
 * time. Otherwise it closes the loader after one second. When offline it only toasts, and the
 * dialog is dismissed in both cases.
 */
package com.zalbefen.app.ui.home.activity

import android.app.Dialog
import android.os.Handler
import android.util.Log
import com.zalbefen.app.util.showProgressDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

internal class RefreshCallback(private val activity: MainActivity, private val dialog: Dialog) : (Boolean) -> Unit {
    override fun invoke(isAvailable: Boolean) {

        if (isAvailable) {

            activity.runOnUiThread {

                // Kept on the activity so that the delayed task below can dismiss it.
                activity.refreshLoader = showProgressDialog(activity)

                // The stored date must use this pattern, or parse throws and the catch below only
                // logs it.
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

                try {

                    val c = Calendar.getInstance().time

                    // Without a stored date a past one is used, so the data gets refreshed.
                    val nextRefreshDate = activity.prefRepository.getNextRefreshDate()
                    val d1 = format.parse(if (nextRefreshDate.isNullOrBlank()) "2016-01-01 00:00:00" else nextRefreshDate) as Date

                    Log.d("mini", "times : L - $d1 C - $c")

                    // Only a strictly later time refreshes: if now equals the stored time, the
                    // else branch just closes the loader.
                    if (c.compareTo(d1) > 0) {

                        activity.refreshData()

                    } else {

                        // The no-argument Handler uses the current looper, here the UI one, so the
                        // loader closes on the UI thread 1000 ms later.
                        Handler().postDelayed({

                            activity.refreshLoader.dismiss()

                        }, 1000)

                    }

                } catch (e: Exception) {

                    Log.e("refreshExceptionOccur", e.toString())

                }


            }

        } else {

            activity.runOnUiThread { activity.toastNoInternet() }

        }

        dialog.dismiss()

    }
}
