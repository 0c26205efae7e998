/*
 * Tests the More books tab: the scratch-card recommendation, its walkthrough bubbles, and
 * downloading from a browsed category under the audio auto-download network setting. Each test
 * signs up through Home.signedUp, then opens MainActivity's second pager page. downloadFromHabits
 * fakes a mobile-data-only connection before signing up, raises the reading IQ through
 * Home.rewards, and follows the screens from Browse categories to a stored book. Both download
 * tests start from it. Results are checked where the app leaves them: the preferences, Room, the
 * server's user data and the audio folder on external storage.
 */
package com.zalbefen.app.ui.home

import android.os.SystemClock
import android.view.MotionEvent
import android.graphics.Rect
import android.view.View
import android.widget.ImageButton
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.zalbefen.app.R
import com.zalbefen.app.TestServer
import com.zalbefen.app.TestSession
import com.zalbefen.app.data.network.RetrofitService
import com.zalbefen.app.ui.home.activity.MainActivity
import com.zalbefen.app.ui.home.activity.ScratchBookActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import android.os.Environment
import android.widget.TextView
import com.zalbefen.app.ui.home.activity.BrowseCategoryActivity
import com.zalbefen.app.data.db.AppDatabase
import java.io.File
import android.net.ConnectivityManager
import android.net.NetworkInfo
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.util.ReflectionHelpers

/** The More books tab: the recommended (scratch card) book and browsing categories. */
@RunWith(RobolectricTestRunner::class)
class MoreBooksTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.server }
    }

    @After fun close() = TestSession.closeDatabase()

    /**
     * Page 1 of the main pager is the More books tab.
     */
    private fun moreTab(): MainActivity = Home.main().apply { TestSession.slide(findViewById(R.id.mainLayout_viewpager), 1) }

    @Test
    fun scratchCardPicksReportsAndRevealsABook() {
        val prefs = Home.signedUp()
        val main = moreTab()
        // A lambda, because a Retrofit Call can be executed only once; each poll builds a new
        // call.
        val data = { RetrofitService.getInstance(Home.app).getUserData(hashMapOf("user_id" to prefs.getUserId(),
            "device_id" to "test-device", "app_version" to "208", "player_id" to "", "device_type" to "A", "otp" to prefs.getOTP())) }
        // Passes only once a scratch book has been picked (id not 0) and the server's user data
        // reports the same id as rmgmProgress.scratch_book.
        assertTrue(TestSession.runUntil { prefs.getScratchBookId() != 0 && data().execute().body()!!.rmgmProgress.scratch_book == prefs.getScratchBookId() })   // the pick is reported
        val card = main.findViewById<View>(R.id.scratch_card1)
        // Each line's on-screen rectangle must be as tall as the view itself, so neither line is
        // clipped or covered.
        for (line in listOf(R.id.scratch_it_txt, R.id.text)) {   // the card leaves its two lines on screen
            val shown = Rect().also { main.findViewById<View>(line).getGlobalVisibleRect(it) }
            assertTrue(shown.height() > 0 && shown.height() == main.findViewById<View>(line).height)
        }
        // One timestamp serves as both down time and event time for the whole gesture.
        val t = SystemClock.uptimeMillis()
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        // Zigzags down the card every 40 px, with x alternating between the edges. At y = 0, 0 /
        // 40 % 2 = 0 gives x = 0; at y = 40 it gives x = width; at y = 80, x = 0 again. The
        // strokes therefore cross the whole surface.
        for (y in 0..card.height step 40) card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, (y / 40 % 2) * card.width.toFloat(), y.toFloat(), 0))
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0f, card.height.toFloat(), 0))
        // The scratch must be recorded in the preferences once the gesture ends.
        assertTrue(prefs.getBookScratch())
        TestSession.tap(main.findViewById(R.id.scratch_book_img))
        val scratch = TestSession.next(main)
        // The opened screen must show the book that was picked.
        assertTrue(scratch is ScratchBookActivity && scratch.bookId == prefs.getScratchBookId())
    }

    @Test
    fun firstVisitBubblesShowTheSearchThenTheScratchCardAndEnd() {
        // Only the search walkthrough is reset, so the bubbles on the More books tab appear and
        // the other walkthroughs stay hidden.
        Home.signedUp().saveSearchWalkThrough(false)
        val main = Home.main()
        // The tab is selected directly instead of sliding the pager.
        main.findViewById<TabLayout>(R.id.mainLayout_tabLayout).getTabAt(1)!!.select()
        val decor = main.window.decorView as ViewGroup
        // The dim layer is the decor's last child; tapping it advances to the next bubble.
        val dim = { decor.getChildAt(decor.childCount - 1) }
        assertTrue(TestSession.runUntil(3) { "Search a new book of your choice." in Home.texts(decor) })
        TestSession.tap(dim())
        assertTrue(TestSession.runUntil(3) { "Scratch to get Booklet Guy's recommendation." in Home.texts(decor) })
        TestSession.tap(dim())
        assertTrue(Home.texts(decor).none { it.startsWith("Search a new") || it.startsWith("Scratch to get") })
        // After the last bubble the search walkthrough flag is set again.
        assertTrue(Home.prefs.getSearchWalkThrough())
    }

    /**
     * The folder where the app writes book audio on external storage.
     */
    private val audio get() = File(Environment.getExternalStorageDirectory(), "Android/media/com.zalbefen.app/.boocklet/.bookaudio")
    /**
     * listFiles returns null for a missing folder, hence orEmpty. Files are matched by the book id
     * followed by an underscore, so book 2 matches "2_201.mp3" but not "20_…". Empty files do not
     * count.
     */
    private fun audioOf(bookId: Int) = audio.listFiles().orEmpty().any { it.name.startsWith("${bookId}_") && it.length() > 0 }

    /** A device on mobile data, Wi-Fi off, its networks named as a device names them (Robolectric's have no type names). */
    private fun onMobileData() {
        // Builds NetworkInfo as connected or disconnected, with available true and connected equal
        // to on. mTypeName is set by reflection, because these instances carry no type name of
        // their own.
        fun network(type: Int, name: String, on: Boolean) = ShadowNetworkInfo.newInstance(if (on) NetworkInfo.DetailedState.CONNECTED
            else NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, on).also { ReflectionHelpers.setField(it, "mTypeName", name) }
        // Mobile is connected and Wi-Fi is disconnected on the shadow ConnectivityManager, so any
        // network check the app makes sees mobile data only.
        shadowOf(Home.app.getSystemService(ConnectivityManager::class.java)).apply {
            setNetworkInfo(ConnectivityManager.TYPE_MOBILE, network(ConnectivityManager.TYPE_MOBILE, "MOBILE", true))
            setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(ConnectivityManager.TYPE_WIFI, "WIFI", false))
        }
    }

    /** Browse categories → Habits → the first book's download on mobile data, audio auto-download on over [networks]; the browser and the stored book's id. */
    private fun downloadFromHabits(networks: Int): Pair<BrowseCategoryActivity, Int> {
        // The network is faked before sign-up, so everything from here on runs on mobile data.
        onMobileData()
        Home.signedUp().apply { saveAudioAutoDownload(true); saveMediaDownloadWith(networks) }
        // IQ 200 is one of the conditions downloadNeedsProgressOrIq shows a catalogue download
        // needs.
        Home.rewards(200f)
        val main = moreTab()
        TestSession.tap(main.findViewById(R.id.browse_category_layout))
        val browse = TestSession.next(main) as BrowseCategoryActivity
        val list = browse.binding.categoryRecyclerview
        // The result is ignored; if the Habits row is missing, first throws a
        // NoSuchElementException instead.
        TestSession.runUntil(5) { list.childCount == 3 }
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.category_name) }
            .first { it.text == "Habits" }.performClick()
        val names = listOf(R.id.category_book_name1, R.id.category_book_name2, R.id.category_book_name3)
        assertTrue(TestSession.runUntil(5) { names.all { browse.findViewById<TextView>(it)?.text?.isNotEmpty() == true } })
        // The name is kept so the stored book can be found in Room by name.
        val first = browse.findViewById<TextView>(R.id.category_book_name1).text.toString()
        browse.findViewById<View>(R.id.category_book_layout1).performClick()
        TestSession.tap(browse.findViewById(R.id.selected_book_download_btn1))
        // Download opens a confirmation dialog; tapping its download button starts the download.
        TestSession.runUntil(5) { Home.dialogs().any { it.findViewById<View>(R.id.download_book_btn) != null } }
        TestSession.tap(Home.dialogs().first { it.findViewById<View>(R.id.download_book_btn) != null }.findViewById(R.id.download_book_btn))
        // A lambda, so each poll reads Room afresh.
        val book = { Home.repository.getAllBooks().orEmpty().firstOrNull { it.book_name == first } }
        assertTrue(TestSession.runUntil(15) { book() != null })
        // Returns the browser, still open, and the stored book's id; the !! calls throw if the
        // book or its id is missing.
        return browse to book()!!.book_id!!
    }

    /** Habits' three unowned books; one downloads with its audio (Wi-Fi or mobile data), another goes to future reads. */
    @Test
    fun browsedCategoryBookDownloadsAndGoesToFutureReads() {
        // Setting 2 is the case the doc comment describes as Wi-Fi or mobile data, so on mobile
        // data the audio should follow the book. wifiOnlyFetchesNoAudioOnMobileData passes 1 for
        // the opposite case.
        val (browse, bookId) = downloadFromHabits(2)
        assertTrue(TestSession.runUntil { audioOf(bookId) })
        browse.findViewById<View>(R.id.category_book_layout2).performClick()
        TestSession.tap(browse.findViewById(R.id.selected_book_future_read2))
        val second = browse.findViewById<TextView>(R.id.category_book_name2).text
        // The second book must appear among future reads in Room, matched by name.
        assertTrue(TestSession.runUntil { AppDatabase.getInstance(Home.app).getWishListBookDao().getAllFutureReads().any { it.book_name == second } })
        val bar = browse.binding.appBar   // the category's name heads the screen, and its back arrow leads to the categories
        assertEquals("Habits", bar.pageTitle.text.toString())
        // The back arrow is found as the first ImageButton among the toolbar's children.
        TestSession.tap((0 until bar.toolbar.childCount).map { bar.toolbar.getChildAt(it) }.first { it is ImageButton })
        // Back removes the category fragment from R.id.layout, and the title returns to the
        // categories heading.
        assertTrue(TestSession.runUntil(3) { browse.supportFragmentManager.findFragmentById(R.id.layout) == null })
        assertEquals(browse.getString(R.string.browse_categories), bar.pageTitle.text.toString())
        // Opened again, the category shows its two books still to get, and no second congratulation for the one got before.
        val congratulations = { Home.dialogs().count { it.findViewById<View>(R.id.read_listen_btn) != null } }
        // Counts congratulation dialogs before reopening, so that only new ones count below.
        val shown = congratulations()
        val list = browse.binding.categoryRecyclerview
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.category_name) }.first { it.text == "Habits" }.performClick()
        // With one book already stored, the category shows its two-book layout, whose first name
        // view is category_book_name1_for_2.
        assertTrue(TestSession.runUntil(5) { browse.findViewById<TextView>(R.id.category_book_name1_for_2)?.text?.isNotEmpty() == true })
        // assertFalse over a three-unit wait: the count must stay at its earlier value for the
        // whole wait, not merely at one moment.
        assertFalse(TestSession.runUntil(3) { congratulations() > shown })
    }

    /** "Wi-Fi only" while the device is on mobile data: the book downloads, its audio waits. */
    @Test
    fun wifiOnlyFetchesNoAudioOnMobileData() {
        // Clears audio left by earlier tests, so an old file for the same book cannot satisfy
        // audioOf.
        audio.deleteRecursively()
        val bookId = downloadFromHabits(1).second
        // No audio for the book may appear during the whole five-unit wait.
        assertFalse(TestSession.runUntil(5) { audioOf(bookId) })
    }
}
