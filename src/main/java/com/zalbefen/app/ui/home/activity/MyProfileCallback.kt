/*
 * Handles a connectivity result from the profile dialog: true shows the profile and false toasts
 * no internet. The dialog is dismissed in either case.
 */
package com.zalbefen.app.ui.home.activity

import android.app.Dialog

internal class MyProfileCallback(private val activity: MainActivity, private val dialog: Dialog) : (Boolean) -> Unit {
    override fun invoke(isConnected: Boolean) {

        if (isConnected) {

            activity.runOnUiThread { activity.showMyProfile() }

        } else {

            activity.runOnUiThread { activity.toastNoInternet() }

        }

        dialog.dismiss()

    }
}
