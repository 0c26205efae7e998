/*
 * On a positive connectivity result, passes the given names, the stored user id and the OTP to
 * updateUserProfile, then closes the dialog and keyboard on the UI thread. On false it does
 * nothing.
 */
package com.zalbefen.app.ui.home.activity

import android.app.Dialog

internal class ProfileUpdateCallback(private val activity: MainActivity, private val first: String, private val last: String, private val dialog: Dialog) : (Boolean) -> Unit {
    override fun invoke(isConnected: Boolean) {

        if (isConnected) {

            activity.runOnUiThread {

                activity.viewModel.updateUserProfile(activity.prefRepository.getUserId().toInt(), first, last, activity.prefRepository.getOTP())

                dialog.dismiss()

                activity.hideKeyboard()

            }

        }

    }
}
