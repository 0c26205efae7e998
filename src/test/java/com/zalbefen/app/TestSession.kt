package com.zalbefen.app

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.graphics.Rect
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.zalbefen.app.data.db.AppDatabase
import com.zalbefen.app.data.network.RetrofitService
import com.zalbefen.app.data.repository.PrefRepository
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.concurrent.TimeUnit

/**
 * A signed-up user for the tests of screens behind the start: a new account on the stand-in server (Google
 * sign-up with the seed key), kept in the app's prefs the way SignUpActivity keeps a status-1 session.
 * The app's own start then does the first full download (see [launch]).
 */
object TestSession {

    fun signUp(context: Context, key: String = "READMORE", type: String = "key"): String {
        val email = "reader${System.nanoTime()}@example.com"
        val otp = (100000..999999).random().toString()
        val response = RetrofitService.getInstance(context).signUp(hashMapOf(
            "login_type" to "gmail", "email" to email, "device_id" to "test-device", "device_type" to "A",
            "fb_verify" to "N", "first_name" to "Nia", "last_name" to "Reader", "app_version" to "208",
            "player_id" to "", "referral_code" to key, "type" to type, "otp" to otp
        )).execute().body()!!
        check(response.status == 1) { "sign-up answered ${response.status}" }
        PrefRepository(context).apply {
            saveUserId(response.user_info.id.toString())
            saveUserLoggedIn(true)
            saveEmailVerificationPending(false)
            saveUserEmail(email)
            saveUserFirstName(response.user_info.first_name)
            saveUserLastName(response.user_info.last_name)
            saveOTP(otp)
            SaveAmazonThroght(true); saveKeyWalkThrough(true); saveSearchWalkThrough(true)   // first-run bubbles seen (HomeTest shows them)
        }
        return email
    }

    /** Closes the database singleton: getInstance keeps one per process, and each test has a fresh application and files. */
    fun closeDatabase() {
        val field = AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }
        (field.get(null) as AppDatabase?)?.close()
        field.set(null, null)
    }

    /** A device on a network with internet (Robolectric's connectivity service has none by default) and an ANDROID_ID. */
    fun online() {
        val app = RuntimeEnvironment.getApplication()
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
    }

    /**
     * Runs the main looper (its clock 100 ms a step) while the app's calls to the stand-in server go on in their
     * own threads, until [done] or [seconds] of real time have passed; returns whether [done] came true.
     */
    fun runUntil(seconds: Long = 10, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            if (done()) return true
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        return done()
    }

    /**
     * Taps [view] as a user can: once laid out, it is shown, enabled, has a size, and its centre lies in the part
     * of its window that shows it (not pushed off the screen or clipped away by its parents), and no other control
     * lies over that centre to take the touch.
     */
    fun tap(view: View) {
        ShadowLooper.idleMainLooper()
        val name = nameOf(view)
        check(view.isShown && view.isEnabled && view.width > 0 && view.height > 0) {
            "$name can't be tapped: shown ${view.isShown}, enabled ${view.isEnabled}, ${view.width}x${view.height} px"
        }
        val visible = Rect()
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val (x, y) = at[0] + view.width / 2 to at[1] + view.height / 2
        check(view.getGlobalVisibleRect(visible) && visible.contains(x, y)) {
            "$name can't be tapped: its centre ($x, $y) is outside its visible part $visible"
        }
        val over = touched(view.rootView, x, y)
        check(over == null || within(over, view) || within(view, over)) {
            "$name can't be tapped: ${nameOf(over!!)} lies over it"
        }
        check(labelled(view)) { "$name can't be tapped: it is unlabelled, with neither a word nor a picture" }
        view.performClick()
    }

    /** The control (or bar or scrolling list, which eat touches) that a touch at ([x], [y]) in [view]'s window reaches, the topmost child first; null if none. */
    private fun touched(view: View, x: Int, y: Int): View? {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        if (view.visibility != View.VISIBLE || x - at[0] !in 0 until view.width || y - at[1] !in 0 until view.height) return null
        if (view is ViewGroup) for (i in view.childCount - 1 downTo 0) touched(view.getChildAt(i), x, y)?.let { return it }
        return view.takeIf { it.isClickable || it.isLongClickable || it is Toolbar || it is ScrollView || it is NestedScrollView || it is RecyclerView }
    }

    private fun nameOf(view: View) = if (view.id == View.NO_ID) view.toString() else view.resources.getResourceEntryName(view.id)

    private fun within(view: View, ancestor: View) = generateSequence(view) { it.parent as? View }.any { it === ancestor }

    /** Whether [view] shows a word or a picture: its text or hint, a drawable, or a shown child that does; a field its box. */
    private fun labelled(view: View): Boolean = when (view) {
        is EditText -> !view.text.isNullOrBlank() || !view.hint.isNullOrBlank() || view.background != null
        is TextView -> !view.text.isNullOrBlank() || !view.hint.isNullOrBlank() || view.compoundDrawables.any { it != null }
        is ImageView -> view.drawable != null || view.background != null
        is ViewGroup -> (0 until view.childCount).map { view.getChildAt(it) }.any { it.isShown && labelled(it) }
        else -> view.background != null
    }

    /** Shows [pager]'s page [item] as a tab tap does, its slide run to the end (drawn frames move it on: computeScroll). */
    fun slide(pager: ViewPager, item: Int) {
        pager.currentItem = item
        runUntil { pager.computeScroll(); pager.scrollX == item * pager.width }
    }

    /** Starts [type] (with [intent]'s extras, if any) and lets it run for [seconds] of its clock. */
    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null, seconds: Long = 1): T {
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS)
        return activity
    }

    /** The activity that [from] starts within [seconds] of real time, started like [launch]. */
    fun next(from: Activity, seconds: Long = 15): Activity {
        var intent: Intent? = null
        runUntil(seconds) { intent = shadowOf(from).nextStartedActivity; intent != null }
        val started = intent ?: error("${from.javaClass.simpleName} started nothing")
        @Suppress("UNCHECKED_CAST")
        return launch(Class.forName(started.component!!.className) as Class<Activity>, started)
    }
}
