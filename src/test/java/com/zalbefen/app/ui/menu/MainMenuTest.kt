/*
 * Robolectric tests of the main screen's overflow menu, together with the top-level helpers the
 * other menu tests in this package call. mainScreen brings the session online, signs up, writes
 * the prefs and launches MainActivity. menu taps an item in the overflow dialog, refresh runs Menu
 * → Refresh and waits for the rewards, opens asserts which activity started next, and nextIntent
 * polls for a start that is not a permission request. app, prefs and db are getters, so each read
 * builds a new PrefRepository and calls AppDatabase.getInstance again. Each test drives one menu
 * entry and checks the prefs, Room tables or intents it leaves behind.
 */
package com.zalbefen.app.ui.menu

import android.Manifest
import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalbefen.app.R
import com.zalbefen.app.TestServer
import com.zalbefen.app.TestSession
import com.zalbefen.app.data.db.AppDatabase
import com.zalbefen.app.data.network.RetrofitService
import com.zalbefen.app.data.repository.PrefRepository
import com.zalbefen.app.ui.home.activity.MainActivity
import com.zalbefen.app.ui.home.optionMenu.activity.AmazonActivity
import com.zalbefen.app.ui.home.optionMenu.activity.AppDetailsActivity
import com.zalbefen.app.ui.home.optionMenu.activity.BookShelfActivity
import com.zalbefen.app.ui.home.optionMenu.activity.ContactActivity
import com.zalbefen.app.ui.home.optionMenu.activity.FutureReadActivity
import com.zalbefen.app.ui.home.optionMenu.activity.HowIQWorkActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

internal val app get() = RuntimeEnvironment.getApplication()
internal val prefs get() = PrefRepository(app)
internal val db get() = AppDatabase.getInstance(app)

/** Drops the activity starts recorded so far (permission requests among them). */
internal fun drainStarts() { while (shadowOf(app).nextStartedActivity != null) Unit }

/** A signed-up user (with [setUp] applied to the prefs) and the main screen, after its first calls. */
internal fun mainScreen(setUp: PrefRepository.() -> Unit = {}): MainActivity {
    TestSession.online()
    TestSession.signUp(app)
    prefs.saveProgressName("1")   // what SignUpActivity keeps from the answer's rmgmProgress
    // setUp runs after sign-up and before the launch, so its values are what MainActivity starts
    // with.
    prefs.setUp()
    val main = TestSession.launch(MainActivity::class.java)
    // The condition is never true, so this is a fixed 2-second wait that lets the screen's first
    // calls settle.
    TestSession.runUntil(2) { false }
    return main
}

/** Opens MainActivity's overflow menu (a dialog) and clicks [item] in it. */
internal fun MainActivity.menu(item: Int) {
    // The item is looked up in the latest dialog, so the overflow menu must be the last dialog
    // shown.
    TestSession.tap(findViewById(R.id.overflowMenu))
    TestSession.tap(ShadowDialog.getLatestDialog().findViewById(item))
}

/** Menu → Refresh: user_data and the categories, into Room and the prefs, rewards included. */
internal fun MainActivity.refresh() {
    menu(R.id.refresh_menu)
    val iq = prefs.readingIQ   // the rewards earned, and the next three up (all 12 near the top)
    // For example, at IQ 60 the wait ends once exactly three stored rewards have an iq above 60.
    // getAllRewards is read on every poll, so rows are counted as they arrive.
    check(TestSession.runUntil(20) { db.getUserRewardsDao().getAllRewards().let { it.size == 12 || it.count { r -> r.iq > iq } == 3 } }) { "no rewards after refresh" }
}

internal fun <T : Activity> Activity.opens(type: Class<T>): T {
    val next = TestSession.next(this)
    // The exact-class assertion makes the cast below hold; a subclass fails this assertion.
    assertEquals(type, next.javaClass)
    @Suppress("UNCHECKED_CAST") return next as T
}

internal fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
internal fun Activity.nextIntent(seconds: Long = 10): Intent? {
    var intent: Intent? = null
    TestSession.runUntil(seconds) {
        // Each poll takes the next recorded start off the queue, so permission requests are
        // consumed and skipped. When time runs out, the result is whatever the last poll read,
        // usually null.
        intent = shadowOf(this).nextStartedActivity
        intent != null && intent!!.action != "android.content.pm.action.REQUEST_PERMISSIONS"
    }
    return intent
}

@RunWith(RobolectricTestRunner::class)
class MainMenuTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() { TestServer.server }
    }

    @After fun close() = TestSession.closeDatabase()

    @Test
    fun refreshStoresUserDataCategoriesAndRewards() {
        val main = mainScreen()
        main.refresh()
        // refresh has already waited for the rewards, so the book count is read at once, while the
        // categories get their own wait.
        assertTrue(db.getBookDao().getAllBooksCount() > 0)
        assertTrue(TestSession.runUntil(5) { db.getAllCategoriesDao().getAllCategories().isNotEmpty() })
    }

    @Test
    fun editProfileSendsTheNewNamesAndTheScreenSurvivesARecreate() {
        val main = mainScreen()
        main.menu(R.id.edit_profile_menu)
        TestSession.runUntil(5) { ShadowDialog.getLatestDialog().findViewById<View>(R.id.update_btn) != null }
        val dialog = ShadowDialog.getLatestDialog()
        // Idling lays out the dialog, so its decor view has a width to compare.
        ShadowLooper.idleMainLooper()
        assertTrue(dialog.window!!.decorView.width >= 0.9 * main.window.decorView.width - 1)   // the theme's dialog width: names fit
        dialog.findViewById<EditText>(R.id.first_name).setText("Asha")
        dialog.findViewById<EditText>(R.id.last_name).setText("Writer")
        TestSession.tap(dialog.findViewById(R.id.update_btn))
        assertTrue(TestSession.runUntil(15) { prefs.userFirstName == "Asha" })
        assertEquals("Writer", prefs.userLastName)   // as the server's update_profile answered them
        assertEquals("Profile updated", ShadowToast.getTextOfLatestToast())
        ShadowToast.reset()
        main.recreate()   // as a dark-mode switch does: the new screen gets the last answer again
        ShadowLooper.idleMainLooper()
        assertNotEquals("Profile updated", ShadowToast.getTextOfLatestToast())   // no edit was made this time
    }

    @Test
    fun howIqWorksListsTheQuestionsStoredFromTheServer() {
        val main = mainScreen()
        TestSession.runUntil { db.getHowIQWorksDao().getHowIQWorks().size == 2 }   // MainActivity stores the server's rows
        main.menu(R.id.how_iq_work_menu)
        val how = main.opens(HowIQWorkActivity::class.java)
        val list = how.findViewById<RecyclerView>(R.id.how_iq_work_recycler)
        assertEquals(2, list.adapter!!.itemCount)
        // Rows exist only after layout, so the first child is read once childCount is positive.
        assertTrue(TestSession.runUntil { list.childCount > 0 })
        val row = list.getChildAt(0)
        assertTrue(row.findViewById<View>(R.id.question).top < row.findViewById<View>(R.id.ans).top)   // each question reads before its answer
    }

    @Test
    fun appDetailsShowTheAccountAndTheUpdateButton() {
        // Both prefs are saved before launch: the joined date is shown exactly as saved, and the
        // update button is expected to be visible with this update code.
        val main = mainScreen { saveUpdateVersionCode("209"); saveUserJoinedDate("2026-01-05") }
        main.menu(R.id.app_details_menu)
        val details = main.opens(AppDetailsActivity::class.java)
        assertEquals(prefs.userEmail, details.text(R.id.registered_email))
        assertEquals("2026-01-05", details.text(R.id.mission_joined))
        assertEquals("VANILLA_ICE_CREAM (35)", details.text(R.id.android_version))   // the version code named for this API level
        details.findViewById<View>(R.id.update_btn).apply { assertEquals(View.VISIBLE, visibility) }.performClick()
        // The update button opens this package's store page through the market: scheme.
        assertEquals("market://details?id=${app.packageName}", details.nextIntent()!!.dataString)
    }

    @Test
    fun contactAndAmazonOpenTheirLinks() {
        val main = mainScreen()
        main.menu(R.id.contact_menu)
        val contact = main.opens(ContactActivity::class.java)
        contact.findViewById<View>(R.id.email_layout).performClick()
        assertEquals(Intent.ACTION_SENDTO, contact.nextIntent()!!.action)
        contact.findViewById<View>(R.id.whatsapp_layout).performClick()
        assertTrue(contact.nextIntent()!!.dataString!!.endsWith("send?phone=5550100199"))
        // Amazon is reached from an icon on the main screen, not from the overflow menu.
        main.findViewById<View>(R.id.amazon_Icon).performClick()
        val amazon = main.opens(AmazonActivity::class.java)
        amazon.findViewById<View>(R.id.amzonlinkbutton).performClick()
        assertEquals(Intent.ACTION_VIEW, amazon.nextIntent()!!.action)
    }

    @Test
    fun bookshelfListsDeletedBooksAndRestoresOne() {
        val main = mainScreen()
        main.refresh()
        val book = db.getBookDao().getMyBooks().first()
        // Marking the first of the user's books deleted with YES gives the shelf the single row
        // the count of 1 below expects.
        db.getBookDao().updateBookIsDeleted(book.book_id.toString(), "YES", "")
        main.menu(R.id.book_shelf_menu)
        val shelf = main.opens(BookShelfActivity::class.java)
        val list = shelf.findViewById<RecyclerView>(R.id.book_shelf_recycler)
        TestSession.runUntil(5) { list.adapter != null }
        assertEquals(1, list.adapter!!.itemCount)
        // Measuring the list and laying it out at 1080 by 1920 binds its first row, so position 0
        // has a view holder.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.book_linearLayout).performLongClick()
        // ?. skips the click when the dialog has no positive button, and the deleted count checked
        // next then decides the test.
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1)?.performClick()
        TestSession.runUntil(5) { db.getBookDao().getAllDeletedBookCount() == 0 }
        assertEquals(0, db.getBookDao().getAllDeletedBookCount())
    }

    @Test
    fun futureReadsOpenAtIq60AndRemoveABook() {
        val main = mainScreen { saveReadingIQ(60f) }
        // The book is added to future reads on the server before the refresh, so only the refresh
        // can bring it into Room.
        RetrofitService.getInstance(app).addBookToFutureRead(prefs.userId.toInt(), "2", prefs.otp).execute()
        main.refresh()
        assertTrue(TestSession.runUntil { db.getWishListBookDao().getAllFutureReads().size == 1 })
        main.menu(R.id.future_read_menu)
        val reads = main.opens(FutureReadActivity::class.java)
        val list = reads.findViewById<RecyclerView>(R.id.future_read_recycler)
        assertTrue(TestSession.runUntil { list.adapter?.itemCount == 1 })
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        TestSession.tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.future_read_book_delete))
        // The Room row must be gone within 15 seconds, and the toast confirms the removal.
        assertTrue(TestSession.runUntil(15) { db.getWishListBookDao().getAllFutureReads().isEmpty() })
        assertTrue(TestSession.runUntil { ShadowToast.getTextOfLatestToast() == "Removed successfully." })
    }

    @Test
    fun futureReadsStayLockedBelowIq60() {
        val main = mainScreen { saveReadingIQ(20f) }
        main.refresh()
        main.menu(R.id.future_read_menu)
        val popup = ShadowDialog.getLatestDialog()
        // Below IQ 60 the menu shows a popup naming IQ 60 and starts no activity.
        assertTrue(popup.findViewById<TextView>(R.id.textView).text.contains("IQ of 60"))
        assertEquals(null, shadowOf(main).nextStartedActivity)
    }
}
