package com.zalbefen.app.ui.ideas

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalbefen.app.R
import com.zalbefen.app.TestServer
import com.zalbefen.app.TestSession
import com.zalbefen.app.data.repository.PrefRepository
import com.zalbefen.app.ui.home.activity.PublishBookActivity
import com.zalbefen.app.ui.home.activity.TinyBookletActivity
import com.zalbefen.app.util.tinyBookletSeconds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The Read tab's daily-ideas card: TinyBookletActivity against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class DailyIdeasTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { TestServer.server }
    }

    @After fun tearDown() = Ideas.tearDown()

    private val app = RuntimeEnvironment.getApplication()
    private val prefs get() = PrefRepository(app)

    /**
     * Prints the shown idea, its answer landing before the print animation is over, as on a device: the animation
     * is held meanwhile, since the looper's clock runs faster than the answer comes (in a whole run it moved on
     * even while only idled).
     */
    private fun TinyBookletActivity.print(pagesAfter: String) {
        val duration = animation.duration
        animation.duration = 600_000
        binding.printTinyBooklet.performClick()
        check(TestSession.runUntil { binding.pagesBtn.text.toString() == pagesAfter }) { "no print: ${binding.pagesBtn.text}" }
        animation.duration = duration
    }

    @Test
    fun printingTheLastIdeaAddsAPageShowsTheOneBeforeItWhichPrintsNextAndSharingSendsIt() {
        Ideas.signUp()
        Ideas.unlockRewards(iq = 2f)
        val activity = Ideas.openDailyIdeas()
        assertTrue(TestSession.runUntil { activity.binding.pagesBtn.text.toString() == "0 page" })
        assertEquals(View.VISIBLE, activity.binding.printTinyBooklet.visibility)
        val ids = activity.recyclerItem.map { it.id }
        assertEquals(5, ids.first())   // the newest idea comes first
        activity.position = 4   // where the scroll listener leaves it on the last idea
        activity.print("1 page")
        assertEquals(listOf(ids[4]), Ideas.favourites().map { it.id })
        assertTrue(TestSession.runUntil { activity.recyclerItem.size == 4 })   // a printed idea leaves the list
        assertEquals(3, activity.position)
        assertEquals(ids[3], prefs.getTinyId())
        val list = activity.binding.tinyBookletRecyclerView
        TestSession.runUntil(1) { false }
        val shown = activity.recyclerItem[(list.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()].id
        activity.print("2 pages")   // Print collects the idea on screen
        assertEquals(setOf(ids[4], shown), Ideas.favourites().map { it.id }.toSet())
        assertEquals(ids[3], shown)
        activity.binding.shareLayout.performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun printingIsLockedBelowTheFirstReward() {
        Ideas.signUp()
        Ideas.unlockRewards(iq = 0f)
        val activity = Ideas.openDailyIdeas()
        assertEquals(View.GONE, activity.binding.printTinyBooklet.visibility)
        assertEquals(View.VISIBLE, activity.binding.whyShuuLayout.visibility)
    }

    @Test
    fun theLastReadIdeaIsResumedOnTheDaysFirstVisit() {
        Ideas.signUp()
        prefs.saveTinyId(3)
        prefs.saveTinyDate(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date()))
        val activity = Ideas.openDailyIdeas()
        assertEquals(3, activity.tinyBookletId)
        assertEquals(2, activity.position)
        assertEquals(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date()), prefs.getLastShownDate())
    }

    @Test
    fun fiftyFavouritesOpenThePublishDialog() {
        Ideas.signUp()
        Ideas.unlockRewards(iq = 2f)
        Ideas.writeIdeas(49)
        val activity = Ideas.openDailyIdeas()
        assertTrue(TestSession.runUntil { activity.binding.pagesBtn.text.toString() == "49 pages" })
        activity.print("50 pages")   // the 50th: printed and taken off the list
        assertTrue("${activity.recyclerItem.size} ideas", TestSession.runUntil { activity.recyclerItem.size == 4 })
        activity.binding.printTinyBooklet.performClick()
        TestSession.runUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.ok_btn) != null }
        TestSession.runUntil(2) { false }   // the print animation ends: no idea leaves the list
        assertEquals(4, activity.recyclerItem.size)
        Ideas.tapInDialog(R.id.ok_btn)
        val publish = TestSession.next(activity) as PublishBookActivity
        assertEquals("2", publish.intent.getStringExtra("goto"))
        assertEquals(50, Ideas.favourites().size)   // nothing more was added
    }

    @Test
    fun timeOnTheIdeasEarnsReadingIq() {
        Ideas.signUp()
        prefs.saveReadingIQ(2f)
        val controller = Robolectric.buildActivity(TinyBookletActivity::class.java,
            Intent(app, TinyBookletActivity::class.java)).setup()
        tinyBookletSeconds = 600        // ten minutes give 1.0
        controller.pause()
        assertEquals(3f, prefs.getReadingIQ(), 0.011f)
    }
}
