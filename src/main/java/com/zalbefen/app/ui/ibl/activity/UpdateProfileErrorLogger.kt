/*
 * Logs a profile update error message and skips null messages.
 */
package com.zalbefen.app.ui.ibl.activity

import android.util.Log

val updateProfileError:(String?)->Unit = {
    it?.let {
        Log.e("updateProfileError",it)
    }
}
