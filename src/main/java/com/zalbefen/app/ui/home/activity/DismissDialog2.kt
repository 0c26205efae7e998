/*
 * Callable object that closes the AlertDialog passed to it.
 */
package com.zalbefen.app.ui.home.activity

import androidx.appcompat.app.AlertDialog

object DismissDialog2 : (AlertDialog) -> Unit {
    override fun invoke(it: AlertDialog) {
        it.dismiss()
    }
}
