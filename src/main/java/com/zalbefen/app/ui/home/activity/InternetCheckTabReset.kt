/*
 * Toasts no internet, returns the pager and tab strip to page 0, then reselects the tab at
 * previousTabPosition.
 */
package com.zalbefen.app.ui.home.activity

internal fun MainActivity.resetTabsAfterNoInternet() {
    showToastNoInternet()
    binding.mainLayoutTabLayout.setScrollPosition(0, 0f, true)
    binding.mainLayoutViewpager.currentItem = 0
    binding.mainLayoutTabLayout.getTabAt(previousTabPosition)?.select()
}
