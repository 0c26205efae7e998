/*
 * Routes a connectivity result: when connected it opens search through gotoSearchFragment,
 * otherwise it toasts no internet, each on the UI thread.
 */
package com.zalbefen.app.ui.home.activity

internal class SearchConnectionCallback(private val activity: MainActivity) : (Boolean) -> Unit {
    override fun invoke(isConnected: Boolean) {

        if (isConnected) {

            activity.runOnUiThread {

                activity.gotoSearchFragment()

            }

        } else {

            activity.runOnUiThread { activity.toastNoInternet() }

        }

    }
}
