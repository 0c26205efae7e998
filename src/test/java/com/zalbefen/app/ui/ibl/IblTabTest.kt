/*
 * Drives MainActivity's IBL tab under Robolectric against the test server. `iblTab` selects the
 * third tab, then waits for the fragment and for the registration status to arrive. `enterCode`
 * types a code field by field, as a reader would, and `opened` launches whichever activity a
 * screen has started. Each test signs a reader up first, then moves through tab, code or profile,
 * and league home, checking the preferences along the way.
 */
package com.zalbefen.app.ui.ibl

import android.app.Activity
import android.app.ProgressDialog
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import com.zalbefen.app.R
import com.zalbefen.app.TestServer
import com.zalbefen.app.TestSession
import com.zalbefen.app.data.repository.PrefRepository
import com.zalbefen.app.ui.home.activity.MainActivity
import com.zalbefen.app.ui.home.fragment.IBLFragment
import com.zalbefen.app.ui.ibl.activity.CompanyProfileActivity
import com.zalbefen.app.ui.ibl.activity.IBLHomeScreenActivity
import com.zalbefen.app.ui.ibl.fragment.LiveScoreFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.google.android.material.textfield.TextInputEditText
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/** Opens [type] from what [from] starts within [seconds] (implicit intents, e.g. mail or video links, are passed over). */
fun <T : Activity> opened(from: Activity, type: Class<T>, seconds: Long = 20): T {
    var started: android.content.Intent? = null
    TestSession.runUntil(seconds) {
        // `nextStartedActivity` hands out each started intent once and returns null when none is
        // left, which ends the sequence. Any intents for other classes ahead of the match are used
        // up and dropped.
        generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
            ?.let { started = it }
        // True only once a match is found, so the wait ends early; if time runs out, `started`
        // stays null and the error below names both activities.
        started != null
    }
    return TestSession.launch(type, started ?: error("${from.javaClass.simpleName} did not open ${type.simpleName}"))
}

/** MainActivity on its IBL tab, with the tab's fragment once it is shown. */
fun iblTab(): Pair<MainActivity, IBLFragment> {
    TestSession.online()
    val main = TestSession.launch(MainActivity::class.java)
    // Index 2 is the third tab; selecting it does not resume the fragment at once, hence the wait
    // on the next line.
    main.binding.mainLayoutTabLayout.getTabAt(2)!!.select()
    var tab: IBLFragment? = null
    TestSession.runUntil { tab = main.supportFragmentManager.fragments.filterIsInstance<IBLFragment>().firstOrNull { it.isResumed }; tab != null }
    TestSession.slide(main.binding.mainLayoutViewpager, 2)
    val dates = main.getSharedPreferences("Date_ibl", android.content.Context.MODE_PRIVATE)   // kept by the registration status's answer
    // The pair is returned only after this key exists, so tests see the status already applied;
    // `check` throws with "no registration status" otherwise.
    check(TestSession.runUntil { dates.contains("iblStartDate") }) { "no registration status" }
    return main to (tab ?: error("IBL tab not shown; last toast: " + ShadowToast.getTextOfLatestToast()))
}

/** OK on the IBL tab, then [code] typed into its six code fields, as a reader does; the fields. */
fun IBLFragment.enterCode(code: String): List<TextInputEditText> {
    TestSession.tap(fragmentIBLBinding.okBtn)
    val fields = fragmentIBLBinding.run { listOf(otpEdit1, otpEdit2, otpEdit3, otpEdit4, otpEdit5, otpEdit6) }
    // Field i gets character i, so a code longer than six characters overruns the list, and a
    // shorter one leaves the last fields empty.
    code.forEachIndexed { i, c -> TestSession.tap(fields[i]); fields[i].setText(c.toString()) }
    return fields
}

@RunWith(RobolectricTestRunner::class)
class IblTabTest {
    companion object {
        /**
         * Reads `TestServer.server` once, before any test of the class runs.
         */
        @BeforeClass @JvmStatic fun startServer() { TestServer.server }
    }
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun aMemberGoesFromTheIblTabThroughTheCompanyProfileToTheLeagueHome() {
        TestSession.signUp(app, "READ24", "code")
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }   // the app's sounds play
        val (main, _) = iblTab()
        val profile = opened(main, CompanyProfileActivity::class.java)
        // Waits until the stored team id is other than 0, so the profile has saved its team before
        // Begin is pressed.
        assertTrue(TestSession.runUntil { PrefRepository(app).getIBLTeamId() != 0 })
        profile.findViewById<View>(R.id.begin_btn).performClick()
        val home = opened(profile, IBLHomeScreenActivity::class.java)
        assertEquals("READ24", PrefRepository(app).getIBLCode())
        assertTrue(PrefRepository(app).isIBLBegin())
        assertTrue(TestSession.runUntil { home.supportFragmentManager.fragments.any { it is LiveScoreFragment && it.isResumed } })
    }

    @Test
    fun aReaderOutsideTheLeagueSeesRegistrationAndJoinsWithTheSixCharacterCode() {
        TestSession.signUp(app)
        val (main, tab) = iblTab()
        assertEquals(View.VISIBLE, tab.fragmentIBLBinding.newLatestLayout.visibility)   // status 4: registrations open
        // Typed in lower case; the check two lines on expects "READ24" to be stored.
        tab.enterCode("read24")
        opened(main, CompanyProfileActivity::class.java)
        assertEquals("READ24", PrefRepository(app).getIBLCode())
        assertTrue(ShadowDialog.getShownDialogs().none { it is ProgressDialog && it.isShowing })   // no "Please wait..." left
    }

    @Test
    fun aWrongCodeIsRefusedAndTheFieldsAreCleared() {
        TestSession.signUp(app)
        val (_, tab) = iblTab()
        val fields = tab.enterCode("NOPE99")
        // The fields are emptied only after the refusal comes back, hence the wait rather than an
        // immediate check.
        assertTrue(TestSession.runUntil { fields.all { it.text!!.isEmpty() } })
        assertEquals("", PrefRepository(app).getIBLCode())
    }
}
