/*
 * Each time list scrolling settles, finds the snapped item and stores its index in
 * activity.position. When that item is the one flagged by idToShowDialog, it may jump back to
 * lastTinyId at most once per calendar day, or ask whether to re-read. The day is stored in
 * preferences as yyyy-MM-dd. isDialogShow stops that check from running again. Then the settled
 * item's id is always saved, and for userIQ 4 or more the print button's visibility is set from
 * it.
 */
package com.zalbefen.app.ui.home.activity

import android.os.Handler
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.zalbefen.app.data.response.announcement_details_response.AnnouncementsDetail
import com.zalbefen.app.util.showProgressDialog
import com.zalbefen.app.util.showYesNoAlertDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class TinyBookletScrollListener(private val snapHelper: PagerSnapHelper, private val activity: TinyBookletActivity,
                                private val amrutSays: List<AnnouncementsDetail>) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // The snapped view is final only once the list is idle.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val centerSnappedView = snapHelper.findSnapView(recyclerView.layoutManager)
            // The !! operators assume a layout manager and a visible child to snap to.
            activity.position =
                recyclerView.layoutManager!!.getPosition(centerSnappedView!!)

            // A lastTinyId of 0 means there is nothing to resume, so the inner block is skipped.
            if (activity.idToShowDialog == amrutSays[activity.position].id) {
                Log.e("idToShow", activity.idToShowDialog.toString())
                if (activity.lastTinyId != 0) {
                    Log.e("idToShow.", activity.lastTinyId.toString())
                    if (activity.idToShowDialog != activity.lastTinyId) {
                        if (!activity.isDialogShow) {
                            // If lastPosTinyId differs from the stored posTinyId, a daily jump
                            // back is allowed; if they match, the re-read prompt is shown instead.
                            if (activity.lastPosTinyId != activity.prefRepository.posTinyId) {
                                val currentDate = Calendar.getInstance().time
                                val lastShownDate = activity.prefRepository.lastShownDate
                                val dateToCheck: Date? = if (!lastShownDate.isNullOrEmpty()) {
                                    // A string that cannot be parsed makes parse throw a
                                    // ParseException.
                                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(lastShownDate!!)
                                } else {
                                    null
                                }
                                // If the last date shown was yesterday or never, the jump runs; if
                                // it was today, it is skipped.
                                if (dateToCheck == null || (dateToCheck != null && !activity.isSameDay(dateToCheck, currentDate))) {
                                    activity.loader = showProgressDialog(activity)
                                    // indexOfFirst gives -1 when lastTinyId is not in the list,
                                    // and takeIf then keeps the current position.
                                    activity.position = activity.recyclerItem.indexOfFirst {
                                        it.id == activity.lastTinyId
                                    }.takeIf { it >= 0 } ?: activity.position
                                    recyclerView.scrollToPosition(activity.position)
                                    activity.prefRepository.saveTinyId(activity.lastTinyId)
                                    activity.tinyBookletId = activity.lastTinyId

                                    // The loader is dismissed 1500 ms later on the looper of the
                                    // calling thread.
                                    Handler().apply {
                                        postDelayed({
                                            activity.loader?.dismiss()
                                        }, 1500)
                                    }

                                    // Storing today's date stops the jump from running again until
                                    // the next day.
                                    activity.prefRepository.saveLastShownDate(
                                        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(
                                            currentDate
                                        )
                                    )
                                }
                            } else {
                                showYesNoAlertDialog(
                                    activity,
                                    "You have read all tiny booklets. Do you want to re read?", OnCreateResetAction(activity),
                                    OnCreateBackAction(activity)
                                )
                            }
                            // This is set after either branch, even when the date check skipped
                            // the jump.
                            activity.isDialogShow = true
                        }
                    } else if (!activity.isDialogShow) {
                        val currentDate = Calendar.getInstance().time
                        val lastShownDate = activity.prefRepository.lastShownDate
                        val dateToCheck: Date? = if (!lastShownDate.isNullOrEmpty()) {
                            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(lastShownDate!!)
                        } else {
                            null
                        }

                        if (dateToCheck != null && activity.isSameDay(dateToCheck, currentDate)) {
                            activity.prefRepository.saveTinyId(activity.lastTinyId)
                            activity.tinyBookletId = activity.lastTinyId
                        } else {
                            activity.prefRepository.saveLastShownDate(
                                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(
                                    currentDate
                                )
                            )
                            activity.isDialogShow = true
                        }
                    }
                }
            }

            // This runs on every idle state. position may now be lastTinyId's index, and it
            // indexes amrutSays, so that list must be in the same order as recyclerItem.
            activity.tinyBookletId = amrutSays[activity.position].id
            // posTinyId only moves backwards. For example, with lastTinyId 12, a settled id of 7
            // saves 7, while 15 leaves it unchanged.
            if (activity.lastTinyId > activity.tinyBookletId) {
                activity.prefRepository.savePosTinyId(activity.tinyBookletId)
            }
            activity.prefRepository.saveTinyId(activity.tinyBookletId)
            // When userIQ is below 4, the print button keeps whatever visibility it already had.
            if (activity.userIQ.toInt() >= 4) {
                if (amrutSays[activity.position].is_not_for_idea_selection == 1) {
                    activity.binding.printTinyBooklet.visibility = View.GONE
                } else {
                    activity.binding.printTinyBooklet.visibility = View.VISIBLE
                }
            }
        }
    }
}
