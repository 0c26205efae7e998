/*
 * Tests reading-related flows from the screens that start them: opening a book's parts, search,
 * the download thresholds, audio download, playback, sharing and deletion. It also covers the
 * audio service's reaction to noisy output and calls, the reading-progress arithmetic, and the
 * long-press menu. Most tests sign up through Home.signedUp, often with book 2, then launch
 * MainActivity and reach BookSummaryActivity or ScratchBookActivity through taps. rows and row
 * wait for a RecyclerView to lay out before reading it. The arithmetic tests set top-level values
 * in the util package directly, and in one case private fields by reflection, before calling the
 * code that reads them.
 */
package com.zalbefen.app.ui.home

import android.Manifest
import android.content.Intent
import android.media.AudioManager
import android.telephony.TelephonyManager
import com.zalbefen.app.services.AudioFocusService
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.zalbefen.app.R
import com.zalbefen.app.TestServer
import com.zalbefen.app.TestSession
import com.zalbefen.app.ui.home.activity.BookSummaryActivity
import com.zalbefen.app.ui.home.activity.ScratchBookActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import android.app.NotificationManager
import android.content.DialogInterface
import android.os.Environment
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import com.zalbefen.app.data.viewmodel.DBViewModel
import com.zalbefen.app.util.currentBookChapterCount
import com.zalbefen.app.util.previousProgress
import com.zalbefen.app.util.seconds
import com.zalbefen.app.util.totalHeight
import com.zalbefen.app.util.updateReadingProgress
import com.zalbefen.app.util.visibleHeight
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File
import com.zalbefen.app.data.db.AppDatabase
import com.zalbefen.app.data.network.RetrofitService

/** My books, reading a book, search and the download rule, each from the screen that opens it. */
@RunWith(RobolectricTestRunner::class)
class ReadingTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.server }
    }

    @After fun close() = TestSession.closeDatabase()

    /** The rows [list] shows once its next layout has run. */
    private fun rows(list: RecyclerView): List<View> {
        // Always runs the full wait, since the condition is never true, so a pending layout or
        // adapter update can happen first.
        TestSession.runUntil(1) { false }
        // Waits until the adapter has items and the RecyclerView has laid out child views.
        TestSession.runUntil(5) { (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0 }
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * first throws a NoSuchElementException when no shown row has that book name.
     */
    private fun row(list: RecyclerView, name: String) =
        rows(list).first { it.findViewById<android.widget.TextView>(R.id.book_name).text == name }

    @Test
    fun myBookOpensItsPartsAsTabs() {
        // Book 2 is downloaded so it appears in the user's book list.
        Home.signedUp(2)
        Home.audioServiceBinds()
        val main = Home.main()
        val list = main.findViewById<View>(R.id.read_book_fragment).findViewById<RecyclerView>(R.id.read_book_recycler)
        TestSession.tap(rows(list).first().findViewById(R.id.book_linearLayout))   // The Slow Reader
        val summary = TestSession.next(main)
        assertTrue(summary is BookSummaryActivity)
        val tabs = summary.findViewById<TabLayout>(R.id.book_tabLayout)
        // The book's parts are shown as three tabs.
        assertEquals(3, tabs.tabCount)
        TestSession.tap(tabs.getTabAt(1)!!.view)
        // Tapping tab 1 moves the summary pager to page 1.
        assertEquals(1, summary.findViewById<androidx.viewpager.widget.ViewPager>(R.id.book_summary_layout_viewpager).currentItem)
        // Turned, the screen is made anew, and the parts that come back from its saved state keep their text.
        val turned = Robolectric.buildActivity(BookSummaryActivity::class.java, summary.intent).setup()
        TestSession.runUntil(2) { false }
        // Recreate destroys and rebuilds the activity with its saved state, as on a configuration
        // change.
        turned.recreate()
        TestSession.runUntil(2) { false }
        val text = turned.get().findViewById<android.widget.TextView>(R.id.book_part_txt).text.toString()
        // The text must be neither blank nor the literal "null" that a missing string would turn
        // into.
        assertTrue(text, text.isNotBlank() && text != "null")
    }

    /** The files that [summary] hands to the share chooser, each read as the receiving app reads it. */
    private fun shared(summary: BookSummaryActivity): List<Uri> {
        var chooser: Intent? = null
        // Polls the started activities until a chooser has been started.
        assertTrue(TestSession.runUntil { chooser = shadowOf(summary).nextStartedActivity; chooser?.action == Intent.ACTION_CHOOSER })
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // A multiple-file share carries a list under EXTRA_STREAM; a single-file share carries one
        // Uri, and the fallback handles that case.
        val streams = send.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM) ?: listOf(send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!)
        // Each Uri must be a content Uri whose first read returns a byte. read returns −1 for an
        // empty stream, so empty files fail too.
        streams.forEach { assertTrue("$it", it.scheme == "content" && summary.contentResolver.openInputStream(it)!!.use { s -> s.read() } >= 0) }
        return streams
    }

    @Test
    fun lockedShareShowsItsIqPopup() {
        // Reading IQ 1 keeps the share feature locked.
        Home.signedUp().saveReadingIQ(1f)
        val main = Home.main()
        val list = main.findViewById<RecyclerView>(R.id.read_book_recycler)
        row(list, "How Booklet Works").findViewById<View>(R.id.book_linearLayout).performLongClick()
        // Tapping the locked feature in the long-press dialog opens a popup whose text starts with
        // the surprise_iq string.
        Home.dialogs().last().findViewById<View>(R.id.new_feature_layout).performClick()
        val popup = Home.texts(Home.dialogs().last().window!!.decorView)
        assertTrue(popup.toString(), popup.any { it.startsWith(main.getString(R.string.surprise_iq)) })
    }

    @Test
    fun searchOpensOwnedAndCatalogueBooks() {
        Home.signedUp(2)
        Home.audioServiceBinds()
        val main = Home.main()
        TestSession.tap(main.findViewById(R.id.search_layout))
        // Waits for the search view to be added, then lets two more units pass before using it.
        TestSession.runUntil(10) { main.findViewById<View>(R.id.searchView) != null }
        TestSession.runUntil(2) { false }
        val search = main.findViewById<SearchView>(R.id.searchView)
        TestSession.tap(search.findViewById(androidx.appcompat.R.id.search_src_text))
        val list = main.findViewById<RecyclerView>(R.id.booksRecycler)
        search.setQuery("Sen", false)   // an own book that the catalogue lists too: shown once
        assertEquals(listOf("The Slow Reader"), rows(list).map { it.findViewById<android.widget.TextView>(R.id.book_name).text.toString() })
        // Small Money Habits comes only from the catalogue, so it opens ScratchBookActivity; How
        // Booklet Works is owned and opens BookSummaryActivity.
        search.setQuery("Arun", false)
        row(list, "Small Money Habits").findViewById<View>(R.id.book_relative_layout).performClick()
        assertTrue(TestSession.next(main) is ScratchBookActivity)
        search.setQuery("How Booklet", false)
        row(list, "How Booklet Works").findViewById<View>(R.id.book_relative_layout).performClick()
        assertTrue(TestSession.next(main) is BookSummaryActivity)
    }

    /** A catalogue book downloads only at reading progress 100 or reading IQ 200. */
    @Test
    fun downloadNeedsProgressOrIq() {
        // Progress 40 and IQ 150 are both below the thresholds, so the first tap must not offer
        // the download button.
        val prefs = Home.signedUp().apply { saveProgressCount(40); saveReadingIQ(150f) }
        val intent = Intent().putExtra("book_id", 3).putExtra("book_name", "Small Money Habits").putExtra("book_desc", "d").putExtra("book_img", "3.jpg")
        val scratch = TestSession.launch(ScratchBookActivity::class.java, intent)
        TestSession.tap(scratch.findViewById(R.id.book_download_btn))
        TestSession.runUntil(5) { Home.dialogs().isNotEmpty() }
        assertTrue(Home.dialogs().none { it.findViewById<View>(R.id.download_book_btn) != null })
        // The refusal dialog is dismissed, so the next check sees only the new dialogs.
        Home.dialogs().forEach { it.dismiss() }
        prefs.saveReadingIQ(200f)
        TestSession.tap(scratch.findViewById(R.id.book_download_btn))
        TestSession.runUntil(5) { Home.dialogs().any { it.findViewById<View>(R.id.download_book_btn) != null } }
        Home.dialogs().first { it.findViewById<View>(R.id.download_book_btn) != null }
            .findViewById<View>(R.id.download_book_btn).performClick()
        // Book 3 must reach Room once the download is confirmed.
        assertTrue(TestSession.runUntil(15) { Home.repository.getAllBooks().orEmpty().any { it.book_id == 3 } })
    }

    private fun openBook(name: String): BookSummaryActivity {
        Home.audioServiceBinds()
        val main = Home.main()
        TestSession.tap(row(main.findViewById(R.id.read_book_recycler), name).findViewById(R.id.book_linearLayout))
        return TestSession.next(main) as BookSummaryActivity
    }

    @Test
    fun partAudioDownloadsPlaysSeeksAndDeletes() {
        // Every MediaPlayer source reports a 60,000 ms duration, with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        Home.signedUp(2)
        Home.rewards(200f)   // sharing opens at IQ 150
        com.bumptech.glide.Glide.tearDown()   // Glide's cache in this run's app folder, as on a device, not an earlier test's
        val summary = openBook("The Slow Reader")
        TestSession.tap(summary.findViewById(R.id.download_audio))
        val play = summary.findViewById<View>(R.id.play_audio)
        // The play button gets its click listener once the download has finished.
        assertTrue(TestSession.runUntil { play.hasOnClickListeners() })
        // The file for book 2 and chapter 201 (the chapter ids are 201 to 203, as deleted in the
        // test further below).
        val file = File(Environment.getExternalStorageDirectory(), "Android/media/com.zalbefen.app/.boocklet/.bookaudio/2_201.mp3")
        assertTrue(file.length() > 0)
        TestSession.tap(summary.findViewById(R.id.share_layout))   // the cover and the part's audio, then the cover alone
        assertTrue(TestSession.runUntil(5) { Home.dialogs().any { it.findViewById<View>(R.id.share_audio) != null } })
        TestSession.tap(Home.dialogs().last().findViewById(R.id.share_audio))
        // Sharing audio hands over two streams (cover and audio); sharing the image hands over
        // one.
        assertEquals(2, shared(summary).size)
        TestSession.tap(summary.findViewById(R.id.share_layout))
        assertTrue(TestSession.runUntil(5) { Home.dialogs().any { it.findViewById<View>(R.id.share_img) != null } })
        TestSession.tap(Home.dialogs().last().findViewById(R.id.share_img))
        assertEquals(1, shared(summary).size)
        TestSession.tap(play)
        val player = summary.mediaPlayer
        assertTrue(player.isPlaying)
        val seek = summary.findViewById<SeekBar>(R.id.seekbar)
        // Drives the seek bar's listener as a drag would: start tracking, set 30,000 ms, then
        // stop, which seeks the player.
        shadowOf(seek).onSeekBarChangeListener.apply { onStartTrackingTouch(seek); seek.progress = 30_000; onStopTrackingTouch(seek) }
        assertTrue(TestSession.runUntil(2) { player.currentPosition >= 30_000 })
        summary.findViewById<View>(R.id.backword_audio).performClick()
        // From 30,000 ms the backward button should land near 20,000 ms; the window allows for
        // playback during the wait.
        assertTrue(TestSession.runUntil(2) { player.currentPosition in 20_000..22_000 })
        // The first action of the latest posted notification is sent, and it must pause the
        // player.
        val notification = shadowOf(summary.getSystemService(NotificationManager::class.java)).allNotifications.last()
        notification.actions[0].actionIntent.send()
        assertTrue(TestSession.runUntil(3) { !player.isPlaying })
        summary.findViewById<View>(R.id.delete_audio).performClick()
        (Home.dialogs().last() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(TestSession.runUntil(2) { !file.exists() && summary.findViewById<View>(R.id.download_audio).visibility == View.VISIBLE })
    }

    /** Headphones pulled out and a ringing phone pause the audio; the call's end plays it again. */
    @Test
    fun noisyOutputAndCallsPauseTheAudio() {
        // The permission is granted before the service is created, so it can follow the phone's
        // call state.
        shadowOf(Home.app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val service = Robolectric.buildService(AudioFocusService::class.java).create().get()
        // Lets one unit pass, then returns the action of the app's most recent broadcast.
        val sent = { TestSession.runUntil(1) { false }; shadowOf(Home.app).broadcastIntents.last().action }
        Home.app.sendBroadcast(Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
        assertEquals(BookSummaryActivity.ACTION_PAUSE_AUDIO, sent())
        val phone = shadowOf(service.getSystemService(TelephonyManager::class.java))
        // A ringing call must pause playback, and the return to idle must resume it.
        phone.setCallState(TelephonyManager.CALL_STATE_RINGING)
        assertEquals(BookSummaryActivity.ACTION_PAUSE_AUDIO, sent())
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE)
        assertEquals(BookSummaryActivity.ACTION_PLAY_AUDIO, sent())
    }

    /** 150 s of a 100 s estimate over half the height is band 59; speed (500 wpm + 850) / 2; the book gets 59 / 3. */
    @Test
    fun readingProgressArithmetic() {
        // estimateReadTime and totalWords are set by reflection on the top-level class, because
        // they are not reachable by plain assignment here.
        val utils = Class.forName("com.zalbefen.app.util.UtilsKt")
        val estimate = utils.getDeclaredField("estimateReadTime").apply { isAccessible = true; setInt(null, 100) }
        utils.getDeclaredField("totalWords").apply { isAccessible = true; setInt(null, 2000) }
        // The other inputs are assigned directly: 150 s read, 500 of 1000 px visible, no earlier
        // progress, and three chapters in the book.
        seconds = 150; visibleHeight = 500; totalHeight = 1000; previousProgress = 0; currentBookChapterCount = 3
        updateReadingProgress(Home.prefs, DBViewModel(Home.repository))
        assertEquals(675, Home.prefs.getUserReadingSpeed())
        // 59 / 3 = 19.67; integer division keeps 19.
        assertEquals(19, Home.prefs.getProgressCount())
        // Puts estimateReadTime back to 0 once the assertions pass.
        estimate.setInt(null, 0)
    }

    /** The long-press menu at IQ 200: the store link opens; move to bookshelf archives the book here and on the server. */
    @Test
    fun longPressOpensStoreLinkAndMovesToBookshelf() {
        val prefs = Home.signedUp(2)
        // IQ 200 unlocks the long-press menu items this test uses.
        Home.rewards(200f)   // the book shelf reward (id 19) opens at IQ 170
        val main = Home.main()
        val list = main.findViewById<RecyclerView>(R.id.read_book_recycler)
        row(list, "The Slow Reader").findViewById<View>(R.id.book_linearLayout).performLongClick()
        Home.dialogs().last().findViewById<View>(R.id.amazon_layout).performClick()
        // The store item opens the book's store link as the started intent's data.
        assertEquals("https://store.example/the-slow-reader", shadowOf(main).nextStartedActivity.dataString)
        // Moving to the bookshelf asks for confirmation; button1 is the AlertDialog's positive
        // button.
        Home.dialogs().last().findViewById<View>(R.id.delete_layout).performClick()
        assertTrue(TestSession.runUntil(5) { Home.dialogs().last().findViewById<View>(android.R.id.button1) != null })
        Home.dialogs().last().findViewById<View>(android.R.id.button1).performClick()
        assertTrue(TestSession.runUntil { Home.repository.getSingleBook(2).book_is_deleted == "YES" })
        val data = { RetrofitService.getInstance(Home.app).getUserData(hashMapOf("user_id" to prefs.getUserId(), "device_id" to "test-device",
            "app_version" to "208", "player_id" to "", "device_type" to "A", "otp" to prefs.getOTP())).execute().body()!! }
        // The server's user data must list book 2 as archived.
        assertTrue(TestSession.runUntil { data().books_archived == "2" })
    }

    /**
     * A part read past its estimate (60 s for a few words) earns the estimate + 60 s: 0.2 IQ. The part's clock
     * counts wall time in its own thread (not the looper's), so the test sets it past the estimate.
     */
    @Test
    fun readingFetchesMissingChaptersAndStoresProgressSpeedAndIqForUpload() {
        // IQ 5, so the 0.2 earned below gives exactly 5.2.
        val prefs = Home.signedUp(2).apply { saveReadingIQ(5f) }
        Home.audioServiceBinds()
        val main = Home.main()
        val db = AppDatabase.getInstance(Home.app)
        // Book 2's chapters are deleted from Room, so the summary screen has to fetch them; three
        // tabs appearing shows that it did.
        listOf(201, 202, 203).forEach { db.getChapterDao().deleteChapterById(it) }
        row(main.findViewById(R.id.read_book_recycler), "The Slow Reader").findViewById<View>(R.id.book_linearLayout).performClick()
        val summary = TestSession.next(main) as BookSummaryActivity
        assertTrue(TestSession.runUntil { summary.findViewById<TabLayout>(R.id.book_tabLayout).tabCount == 3 })
        val exactly = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY)
        // Measures and lays out the window at 1080×1080, so the part's views have real sizes when
        // progress is computed.
        summary.window.decorView.apply { measure(exactly, exactly); layout(0, 0, 1080, 1080) }
        totalHeight = 0
        // The part's clock is set directly to 600 s, past its 60 s estimate, so the part counts as
        // read.
        seconds = 600
        // Leaving the screen stores the progress, speed and IQ.
        summary.onBackPressed()
        assertEquals(5.2f, prefs.getReadingIQ(), 0.001f)
        assertEquals(200, prefs.getUserReadingSpeed())
        assertTrue(TestSession.runUntil { db.getChapterDao().getChapter(201).single().read_progress == 100 })
        Home.main()
        // Reopening main starts the upload; both flags clear once it is done.
        assertTrue(TestSession.runUntil { !prefs.getUpdateChangeService() && !prefs.getPointsUpdatedFlag() })
        val points = RetrofitService.getInstance(Home.app).getUserPoints(prefs.getUserId().toInt(), prefs.getOTP()).execute().body()!!
        // The server's total points must match the 5.2 stored locally.
        assertEquals(5.2, points.user_points.total_point, 0.001)
    }

    /** A book moved to the bookshelf comes back through ScratchBookActivity's Re-Download, from Room. */
    @Test
    fun scratchBookRestoresADeletedBook() {
        Home.signedUp(2)
        // The book is marked deleted directly in Room, as the bookshelf move leaves it.
        Home.repository.updateBookIsDeleted(2, "YES", "")
        // book_deleted "YES" makes the scratch screen offer Re-Download from Room instead of a
        // fresh download.
        val intent = Intent().putExtra("book_id", 2).putExtra("book_name", "The Slow Reader").putExtra("book_desc", "d").putExtra("book_deleted", "YES")
        val scratch = TestSession.launch(ScratchBookActivity::class.java, intent)
        TestSession.tap(scratch.findViewById(R.id.book_download_btn))
        assertTrue(TestSession.runUntil(5) { Home.dialogs().any { it.findViewById<View>(R.id.download_book_btn) != null } })
        TestSession.tap(Home.dialogs().first { it.findViewById<View>(R.id.download_book_btn) != null }.findViewById(R.id.download_book_btn))
        // Confirming the download must set book 2 back to "NO".
        assertTrue(TestSession.runUntil { Home.repository.getSingleBook(2).book_is_deleted == "NO" })
    }
}
