/*
 * Packages an activity and a tab as a no-argument function that runs tabFunction on that tab.
 */
package com.zalbefen.app.ui.home.activity

import com.google.android.material.tabs.TabLayout

internal class TabFunctionAction(
    private val activity: MainActivity,
    private val tab: TabLayout.Tab
) : () -> Unit {
    override fun invoke() {
        activity.tabFunction(tab)
    }
}
