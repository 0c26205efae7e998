/*
 * Turns a connectivity result into a UI action: true calls gotoBookletOnComputer and false shows
 * the no-internet toast, each run on the UI thread.
 */
package com.zalbefen.app.ui.home.activity

internal class BookletComputerCallback(private val activity: MainActivity) : (Boolean) -> Unit {
    override fun invoke(isConnected: Boolean) {

        if (isConnected) {

            activity.runOnUiThread {

                activity.gotoBookletOnComputer()

            }

        } else {

            activity.runOnUiThread { activity.toastNoInternet() }

        }

    }
}
