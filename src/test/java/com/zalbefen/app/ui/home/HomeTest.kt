/*
 * Provides the Home object, which builds a signed-up user's local state, and HomeTest, which
 * checks the main screen built on that state. Home.signedUp signs up on the test server, downloads
 * the chosen books, and fetches the user's data and the catalogue. It writes them to Room through
 * DBViewModel, waits until the books are stored, and then sets the walkthrough and bookshelf
 * flags. Tests call signedUp before launching MainActivity, because the activity reads that stored
 * state. The remaining helpers read shown dialogs and visible texts, and register AudioService's
 * binder. Other home tests in this package reuse them.
 */
package com.zalbefen.app.ui.home

import android.app.Application
import android.app.Dialog
import android.content.ComponentName
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.zalbefen.app.R
import com.zalbefen.app.TestServer
import com.zalbefen.app.TestSession
import com.zalbefen.app.data.db.AppDatabase
import com.zalbefen.app.data.network.RetrofitService
import com.zalbefen.app.data.repository.DBRepository
import com.zalbefen.app.data.repository.PrefRepository
import com.zalbefen.app.data.viewmodel.DBViewModel
import com.zalbefen.app.services.AudioService
import com.zalbefen.app.ui.home.activity.MainActivity
import com.zalbefen.app.ui.home.activity.TinyBookletActivity
import com.zalbefen.app.util.roundToNearestInteger
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/**
 * The shared setup of the home tests: a signed-up user whose books, chapters and the catalogue are in Room the way
 * the sign-up path stores the server's user_data and category answers (DBViewModel), with [books] downloaded first.
 */
object Home {
    /**
     * Getters, so each access builds a fresh PrefRepository or DBRepository over the current
     * application's storage.
     */
    val app: Application get() = RuntimeEnvironment.getApplication()
    val prefs get() = PrefRepository(app)
    val repository get() = DBRepository(AppDatabase.getInstance(app))

    /**
     * Signs up on the test server, downloads each id in books, and stores the returned user data
     * and catalogue in Room the way the sign-up path does. It then sets the walkthrough flags (one
     * value for all three) and the bookshelf flag, goes online, and returns the preferences. With
     * walkthroughsSeen false, MainActivity shows its first-run bubbles. The stored user id must
     * parse as an Int, or toInt throws.
     */
    fun signedUp(vararg books: Int, walkthroughsSeen: Boolean = true): PrefRepository {
        TestSession.signUp(app)
        val prefs = prefs
        val api = RetrofitService.getInstance(app)
        val id = prefs.getUserId().toInt()
        // Each book is downloaded on the server before user data is fetched, so the downloaded
        // books come back in data.books.
        books.forEach { api.downloadBooklet(id, it.toString(), "", "0", prefs.getOTP()).execute() }
        val data = api.getUserData(hashMapOf("user_id" to id.toString(), "device_id" to "test-device",
            "app_version" to "208", "player_id" to "", "device_type" to "A", "otp" to prefs.getOTP())).execute().body()!!
        val catalogue = api.getAllBookletsAndCategories("01-01-2015 01:00:00", id, "", "", 0, prefs.getOTP())
            .execute().body()!!
        // Books with their progress and archive field, then chapters, categories, category links
        // and catalogue books, each through DBViewModel as the app inserts them.
        DBViewModel(repository).apply {
            insertOrUpdateBook(data.books, data.books_progress, "insert", data.books_archived)
            insertChapter(data.chapters, data.chapters_progress, "insert")
            insertAllCategories(catalogue.categories)
            insertCategoryBook(catalogue.categoryBook)
            insertAllBooks(catalogue.books)
        }
        // The inserts may finish after these calls return, so this polls Room until the count
        // matches the server's list. If the wait ends first, check throws an IllegalStateException
        // with "books not stored".
        check(TestSession.runUntil { repository.getAllBookCount() == data.books.size }) { "books not stored" }
        prefs.apply { SaveAmazonThroght(walkthroughsSeen); saveKeyWalkThrough(walkthroughsSeen); saveSearchWalkThrough(walkthroughsSeen) }
        prefs.saveBookShelfShow(true)
        TestSession.online()
        return prefs
    }

    /** The rewards list as the sign-up stores it, and a reading IQ of [iq]. */
    fun rewards(iq: Float) {
        // Takes the first entry of the server's list; [0] throws if the list is empty. Its current
        // rewards are marked claimed and stored together with its upcoming rewards.
        val item = RetrofitService.getInstance(app).getRewardsList(iq.toString()).execute().body()!![0]
        (item.rewards.onEach { it.is_claimed = true } + item.upcoming_rewards).forEach { repository.insertRewards(it) }
        prefs.saveReadingIQ(iq)
    }

    /** What binding AudioService hands its clients (the host names no service of its own). */
    fun audioServiceBinds() {
        // A real AudioService is created, and its binder is registered for the service's component
        // name, so bindService calls for it in the app connect to this instance.
        val service = Robolectric.buildService(AudioService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, AudioService::class.java), service.onBind(null))
    }

    /**
     * Launches MainActivity, giving the launch a seconds argument of 2.
     */
    fun main(): MainActivity = TestSession.launch(MainActivity::class.java, seconds = 2)


    /**
     * Only dialogs still showing, in the order they were shown; dismissed ones drop out.
     */
    fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    /** The visible texts under [view]. */
    fun texts(view: View): List<String> = when {
        // A view that is not VISIBLE hides its whole subtree, whether it is INVISIBLE or GONE.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        // Walks children in index order, depth first, so texts come out in layout order.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    companion object {
        /**
         * Makes the test server exist before the first test of the class.
         */
        @BeforeClass @JvmStatic fun server() { TestServer.server }
    }

    @After fun close() = TestSession.closeDatabase()

    @Test
    fun mainScreenShowsTabsIqAndMenu() {
        // 17.8 should appear as "18" in user_iq.
        Home.signedUp().saveReadingIQ(17.8f)   // a fraction of 0.8 rounds up
        val main = Home.main()
        val tabs = main.findViewById<TabLayout>(R.id.mainLayout_tabLayout)
        assertEquals(listOf("Read", "More books", "IBL"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals("18", main.findViewById<TextView>(R.id.user_iq).text.toString())
        // The rounding helper is checked directly on the Scholar's gate value, beside the
        // on-screen case.
        assertEquals(50, roundToNearestInteger(49.8))   // Scholar's gate: 49.8 % 1 in binary is 0.79999…
        // Three pager pages, one per tab title.
        assertTrue(main.findViewById<ViewPager>(R.id.mainLayout_viewpager).adapter!!.count == 3)
        TestSession.tap(main.findViewById(R.id.tiny_booklet_layout))   // the daily-ideas card
        // generateSequence drains the started-activities list until it returns null, and any stops
        // at the first TinyBookletActivity intent.
        assertTrue(TestSession.runUntil { generateSequence { shadowOf(main).nextStartedActivity }.any { it.component?.className == TinyBookletActivity::class.java.name } })
        TestSession.tap(main.findViewById(R.id.overflowMenu))
        // The result of this wait is ignored; the assertion after it prints every shown dialog's
        // texts if the shelf entry is missing.
        TestSession.runUntil(3) { Home.dialogs().any { "Book shelf (0)" in Home.texts(it.window!!.decorView) } }
        // The entry is matched by its prefix, because the shown text adds a count after the
        // book_shelf string, as in "Book shelf (0)".
        assertTrue(Home.dialogs().flatMap { Home.texts(it.window!!.decorView) }.toString(),
            Home.dialogs().any { Home.texts(it.window!!.decorView).any { t -> t.startsWith(main.getString(R.string.book_shelf)) } })
    }

    @Test
    fun firstRunShowsWalkthroughBubbles() {
        // All three walkthrough flags are false, so the first bubble appears over the main screen.
        Home.signedUp(walkthroughsSeen = false)
        val main = Home.main()
        val decor = main.window.decorView as ViewGroup
        TestSession.runUntil(3) { "Your shopping can help the mission" in Home.texts(decor) }
        // The failure message lists the decor's children and texts, to show what was drawn instead
        // of the bubble.
        assertTrue((0 until decor.childCount).map { decor.getChildAt(it) }.toString() + Home.texts(decor),
            "Your shopping can help the mission" in Home.texts(decor))
        // The bubble layer is added as the decor's last child; its first child is the highlighted
        // target. The lambda is re-evaluated each time, because the layer changes between bubbles.
        val highlight = { (decor.getChildAt(decor.childCount - 1) as ViewGroup).getChildAt(0) }   // the bubble's target, drawn over the dim
        TestSession.tap(highlight())
        assertTrue(TestSession.runUntil(3) { "Search a new book of your choice." in Home.texts(decor) })
        TestSession.tap(highlight())
        // After the second tap no search bubble is left.
        assertTrue(Home.texts(decor).none { it.startsWith("Search a new") })
    }

    @Test
    fun higherServerVersionBlocksWithUpdateDialog() {
        // With an update flagged and a stored version code of "209", opening the main screen must
        // show the "Booklet got better!" dialog.
        Home.signedUp().apply { saveISUpdate(true); saveUpdateVersionCode("209") }
        Home.main()
        assertTrue(Home.dialogs().any { "Booklet got better!" in Home.texts(it.window!!.decorView) })
    }
}
