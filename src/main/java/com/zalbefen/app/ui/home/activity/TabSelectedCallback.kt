/*
 * Runs after a tab is picked and availability is checked. When online, a stored IBL code sends the
 * user to a separate screen instead of switching tabs. Otherwise tabFunction handles the tab as
 * usual. When offline it toasts, then puts the tab strip and pager back on the first page and
 * reselects the previously active tab.
 */
package com.zalbefen.app.ui.home.activity

import android.content.Intent
import android.util.Log
import com.zalbefen.app.ui.ibl.activity.CompanyProfileActivity
import com.zalbefen.app.ui.ibl.activity.IBLHomeScreenActivity
import com.google.android.material.tabs.TabLayout

internal class TabSelectedCallback(
    private val activity: MainActivity,
    private val tab: TabLayout.Tab
) : (Boolean) -> Unit {
    override fun invoke(isAvailable: Boolean) {

        if (isAvailable) {

            activity.runOnUiThread {

                // A non-blank IBL code overrides the normal tab handling. The pager is reset to
                // page 0 so it stays on the first page behind the new activity.
                if (!activity.prefRepository.getIBLCode().isBlank()) {

                    Log.e(
                        "tag10",
                        "MainActivity getIbl" + tab.position + " " + activity.prefRepository.isIBLBegin()
                    )
                    activity.binding.mainLayoutViewpager.currentItem = 0
                    // The isIBLBegin flag picks the target: true opens IBLHomeScreenActivity and
                    // false opens CompanyProfileActivity.
                    if (activity.prefRepository.isIBLBegin()) {
                        Log.e("tabposition..", ".. " + tab.position)
                        activity.startActivity(
                            Intent(
                                activity,
                                IBLHomeScreenActivity::class.java
                            )
                        )
                    } else {
                        Log.e("tabposition..", "..else " + tab.position)
                        activity.startActivity(
                            Intent(
                                activity,
                                CompanyProfileActivity::class.java
                            )
                        )
                    }

                } else {

                    Log.e("tabposition..", " ....." + tab.position)
                    activity.tabFunction(tab)

                }

            }

        } else {

            activity.runOnUiThread {

                activity.toastNoInternet()

                Log.e("tabposition.", "< " + tab.position)
                activity.binding.mainLayoutTabLayout.setScrollPosition(0, 0f, true)
                activity.binding.mainLayoutViewpager.currentItem = 0
                // If previousTabPosition is outside the tab range, getTabAt returns null and no
                // tab is reselected.
                activity.binding.mainLayoutTabLayout.getTabAt(activity.previousTabPosition)?.select()

            }

        }

    }
}
