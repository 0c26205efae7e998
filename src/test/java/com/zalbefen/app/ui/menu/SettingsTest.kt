/*
 * Robolectric tests of the settings screen, which each test reaches through the main screen's menu
 * after setting the IQ and any other preferences. The tests cover the audio auto-download switch
 * and its network choice, the dark mode switch that works only from IQ 80, and the privacy, league
 * privacy and terms pages. The test server is reached once per class, and the database is closed
 * after each test.
 */
package com.zalbefen.app.ui.menu

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import com.zalbefen.app.R
import com.zalbefen.app.TestServer
import com.zalbefen.app.TestSession
import com.zalbefen.app.ui.home.activity.MainActivity
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import androidx.appcompat.app.AppCompatDelegate
import com.zalbefen.app.ui.home.optionMenu.activity.PrivacyPolicyActivity
import com.zalbefen.app.ui.home.optionMenu.activity.SettingActivity
import com.zalbefen.app.ui.home.optionMenu.fragment.PolicyPrivacyFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() { TestServer.server }
    }

    @After fun close() = TestSession.closeDatabase()

    /**
     * setUp runs on the preferences right after the IQ is saved, inside mainScreen's block; by
     * default it does nothing. The main screen is refreshed before the menu item is chosen.
     */
    private fun settings(iq: Float, setUp: com.zalbefen.app.data.repository.PrefRepository.() -> Unit = {}): SettingActivity {
        val main = mainScreen { saveReadingIQ(iq); setUp() }
        main.refresh()
        main.menu(R.id.setting_menu)
        return main.opens(SettingActivity::class.java)
    }

    @Test
    fun audioAutoDownloadStartsWifiOnlyAndCanTakeBoth() {
        val settings = settings(1f)
        // Turning the switch on also sets mediaDownloadWith to 1 (Wi-Fi only) and shows the radio
        // group.
        settings.findViewById<CompoundButton>(R.id.auto_download_switch).performClick()
        assertTrue(prefs.audioAutoDownload)
        assertEquals(1, prefs.mediaDownloadWith)
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.radio_group).visibility)
        // "Both" stores 2; Wi-Fi only stores 1 again.
        settings.findViewById<View>(R.id.both_radio_btn).performClick()
        assertEquals(2, prefs.mediaDownloadWith)
        settings.findViewById<View>(R.id.wifi_only_radio_btn).performClick()
        assertEquals(1, prefs.mediaDownloadWith)
    }

    @Test
    fun darkModeIsLockedBelowTheRewardsIq() {
        val settings = settings(20f)
        val switch = settings.findViewById<CompoundButton>(R.id.dark_mode_switch)
        // At IQ 20 the click is refused: the switch stays off, a dialog names the IQ of 80, and
        // darkMode stays 0.
        switch.performClick()
        assertFalse(switch.isChecked)
        assertTrue(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.textView).text.contains("IQ of 80"))
        assertEquals(0, prefs.darkMode)
    }

    /**
     * Night mode is AppCompat's static state, applied to every activity it still holds: the earlier tests' ones are
     * let go first, and day mode is set back at the end, each while only this test's activities are held.
     */
    @Test
    fun darkModeTurnsOnAtIq80() {
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()
        // At IQ 80 the same click turns the switch on and stores darkMode 1.
        val switch = settings(80f).findViewById<CompoundButton>(R.id.dark_mode_switch)
        switch.performClick()
        assertTrue(switch.isChecked)
        assertEquals(1, prefs.darkMode)
        ShadowLooper.idleMainLooper()   // the activities are recreated at night
        val monitor = ActivityLifecycleMonitorRegistry.getInstance()
        // Looks through every lifecycle stage and keeps the one MainActivity that is not
        // destroyed, since the instance replaced on recreation is still registered.
        val main = Stage.values().flatMap { monitor.getActivitiesInStage(it) }.filterIsInstance<MainActivity>().single { !it.isDestroyed }
        val background = main.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).background as ColorDrawable
        // Dark means a luminance below 0.1; if not, the failure message gives the colour in hex.
        assertTrue(Integer.toHexString(background.color), Color.luminance(background.color) < 0.1f)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun privacyPoliciesAndOtherPages() {
        // A policy in HTML and a league code are saved before the screen opens.
        val settings = settings(1f) {
            savePrivacyPolicy("<p>We keep your name.</p>")
            saveIBLCode("ACME24")
        }
        // The text of the PolicyPrivacyFragment placed in relative_layout, or "" when no such
        // fragment is there.
        val policy = { (settings.supportFragmentManager.findFragmentById(R.id.relative_layout) as? PolicyPrivacyFragment)?.view?.findViewById<TextView>(R.id.textView)?.text?.toString().orEmpty() }
        TestSession.tap(settings.findViewById(R.id.privacy_policy_btn))
        // The HTML paragraph is shown as plain text, so the trimmed text has no tags.
        assertTrue(TestSession.runUntil { policy().trim() == "We keep your name." })
        val policyPage = settings.supportFragmentManager.findFragmentById(R.id.relative_layout)!!.requireView()
        val text = Rect().also { policyPage.findViewById<View>(R.id.textView).getGlobalVisibleRect(it) }
        // The page fills relative_layout, and its text starts below the app bar's bottom.
        assertEquals(settings.binding.relativeLayout.height, policyPage.height)   // the page covers the settings list
        assertTrue("$text", text.top >= settings.binding.appBar.root.bottom)   // and its text starts below the app bar
        settings.onBackPressed()
        // Going back removes the fragment, so the lambda gives "".
        assertTrue(TestSession.runUntil { policy() == "" })
        settings.findViewById<View>(R.id.ibl_privacy_policy_btn).performClick()
        // The league policy comes from the server, so this polls until text containing "league
        // name" appears.
        assertTrue(TestSession.runUntil { policy().contains("league name") })
        drainStarts()
        settings.findViewById<View>(R.id.termsCondition_btn).performClick()
        val page = settings.opens(PrivacyPolicyActivity::class.java)
        // Terms and conditions open as a separate PrivacyPolicyActivity, titled with the
        // terms_condition string.
        assertEquals(settings.getString(R.string.terms_condition), page.text(R.id.page_title))
    }
}
