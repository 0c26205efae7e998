/*
 * Dialog callback that stores the first list item's id as both saved ids, closes the dialog, then
 * goes back; it needs a non-empty recyclerItem.
 */
package com.zalbefen.app.ui.home.activity

import androidx.appcompat.app.AlertDialog

internal class OnCreateBackAction(private val activity : TinyBookletActivity) : (AlertDialog) -> Unit {
    override fun invoke(dialog: AlertDialog) {
        activity.prefRepository.savePosTinyId(activity.recyclerItem[0].id)
        activity.prefRepository.saveTinyId(activity.recyclerItem[0].id)
        dialog.dismiss()
        activity.onBackPressed()
    }
}
