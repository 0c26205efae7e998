/*
 * Handles an availability result: true opens the created-key screen through gotoCreatedKey and
 * false toasts no internet, both run on the UI thread.
 */
package com.zalbefen.app.ui.home.activity

internal class CreatedKeyCallback(private val activity: MainActivity) : (Boolean) -> Unit {
    override fun invoke(isAvailable: Boolean) {

        if (isAvailable) {

            activity.runOnUiThread {

                activity.gotoCreatedKey()

            }

        } else {

            activity.runOnUiThread {

                activity.toastNoInternet()

            }

        }

    }
}
