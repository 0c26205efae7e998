/*
 * Dialog callback that restarts reading from the first item: it scrolls to the top, stores that
 * item's id in both saved ids and all three activity id fields, then closes the dialog;
 * recyclerItem must not be empty.
 */
package com.zalbefen.app.ui.home.activity

import androidx.appcompat.app.AlertDialog

internal class OnCreateResetAction(private val activity : TinyBookletActivity) : (AlertDialog) -> Unit {
    override fun invoke(dialog: AlertDialog) {
        activity.binding.tinyBookletRecyclerView.scrollToPosition(0)
        activity.prefRepository.savePosTinyId(activity.recyclerItem[0].id)
        activity.prefRepository.saveTinyId(activity.recyclerItem[0].id)
        activity.lastTinyId = activity.recyclerItem[0].id
        activity.lastPosTinyId = activity.recyclerItem[0].id
        activity.tinyBookletId = activity.recyclerItem[0].id
        dialog.dismiss()
    }
}
