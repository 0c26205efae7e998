/*
 * Tests favourite and own ideas reached from step 1 of PublishBookActivity, which is a
 * PublishBookStep1Fragment in publish_book_frame_layout. Favourites are set up and read back
 * through Ideas, which calls the server directly, so the assertions check what the server holds
 * and not only the screen. step1() polls the fragment manager until step 1 lists the expected
 * number of favourites. Given the fragment seen earlier, step1() waits for a different instance
 * instead, which reopenOwnIdea needs after going back to step 1. The own idea is found by its key
 * "s".
 */
package com.zalbefen.app.ui.ideas

import androidx.fragment.app.Fragment
import com.zalbefen.app.R
import com.zalbefen.app.TestServer
import com.zalbefen.app.TestSession
import com.zalbefen.app.ui.home.activity.PublishBookActivity
import com.zalbefen.app.ui.home.activity.WriteYourOwnIdeaActivity
import com.zalbefen.app.ui.home.activity.YourFavIdeasActivity
import com.zalbefen.app.ui.home.fragment.PublishBookStep1Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Favourite ideas and own ideas, from step 1 of publishing (the pages button of the daily ideas). */
@RunWith(RobolectricTestRunner::class)
class FavouriteIdeasTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { TestServer.server }
    }

    /**
     * Runs the looper once more so late answers land in this test, then closes the database.
     */
    @After fun tearDown() = Ideas.tearDown()

    /** Step 1, a new one if [old] is given, once it shows [count] favourites. */
    private fun step1(publish: PublishBookActivity, count: Int, old: Fragment? = null): PublishBookStep1Fragment {
        var step: PublishBookStep1Fragment? = null
        check(TestSession.runUntil {
            step = publish.supportFragmentManager.findFragmentById(R.id.publish_book_frame_layout) as? PublishBookStep1Fragment
            // When old is null any step 1 fragment passes the identity check. The count check also
            // fails until the adapter is set; for example, reopenOwnIdea waits for 2 rows, the
            // printed idea plus the own idea.
            step !== old && step?.publishBookStep1Binding?.favTinyRecycler?.adapter?.itemCount == count
        })
        // check throws before this line if the condition never held, so step is set here.
        return step!!
    }

    private fun openPublish(): PublishBookActivity {
        val ideas = Ideas.openDailyIdeas()
        // Expects exactly one favourite already on the server, which is why the own-idea test
        // prints idea 5 first.
        check(TestSession.runUntil { ideas.binding.pagesBtn.text.toString() == "1 page" })
        ideas.binding.pagesBtn.performClick()
        return TestSession.next(ideas) as PublishBookActivity
    }

    /** Back to step 1, then the own idea's edit icon opens it again. */
    private fun reopenOwnIdea(publish: PublishBookActivity): WriteYourOwnIdeaActivity {
        // Remembered so step1() waits for the fragment that the step1 button puts in its place.
        val old = publish.supportFragmentManager.findFragmentById(R.id.publish_book_frame_layout)
        publish.binding.step1.performClick()
        // The row tapped is the one at the own idea's index in the server's favourites list, and
        // list_nxt is its edit icon.
        Ideas.tapRow(step1(publish, 2, old).publishBookStep1Binding.favTinyRecycler, Ideas.favourites().indexOfFirst { it.key == "s" }, R.id.list_nxt)
        return TestSession.next(publish) as WriteYourOwnIdeaActivity
    }

    @Test
    fun aFavouriteIdeaIsViewedAndRemoved() {
        Ideas.signUp()
        // An IQ of 2 reaches the first reward, which shows the print button used below.
        Ideas.unlockRewards(iq = 2f)
        val ideas = Ideas.openDailyIdeas()
        check(TestSession.runUntil { ideas.binding.pagesBtn.text.toString() == "0 page" })   // the first page count has come
        ideas.binding.printTinyBooklet.performClick()
        check(TestSession.runUntil { ideas.binding.pagesBtn.text.toString() == "1 page" })
        ideas.binding.pagesBtn.performClick()
        val publish = TestSession.next(ideas) as PublishBookActivity
        // The default id taps the row itself, which opens the view screen of that favourite.
        Ideas.tapRow(step1(publish, 1).publishBookStep1Binding.favTinyRecycler, 0)
        val view = TestSession.next(publish) as YourFavIdeasActivity
        assertEquals(1, view.binding.favIdeaRecycler.adapter!!.itemCount)
        view.binding.deleteFavIdea.performClick()
        // Deleting takes a confirmation; yes_btn sends it and the screen then finishes.
        Ideas.tapInDialog(R.id.yes_btn)
        assertTrue(TestSession.runUntil { view.isFinishing })
        assertEquals(0, Ideas.favourites().size)
    }

    @Test
    fun anOwnIdeaIsWrittenEditedAndDeleted() {
        Ideas.signUp()
        // Prints daily idea 5 into volume 1 through the server, so the page count reads 1 page.
        Ideas.favourite(5)
        val publish = openPublish()
        step1(publish, 1).publishBookStep1Binding.ownIdeaLayout.performClick()
        val write = TestSession.next(publish) as WriteYourOwnIdeaActivity
        write.binding.ownIdeaTitle.setText("Walk and think")
        write.binding.ownIdeaSummary.setText("Ideas come on foot.")
        write.binding.doneBtn.performClick()
        assertTrue(TestSession.runUntil { write.isFinishing })
        // single throws if there is not exactly one idea with key "s".
        assertEquals("Walk and think", Ideas.favourites().single { it.key == "s" }.title)

        val edit = reopenOwnIdea(publish)
        edit.binding.ownIdeaTitle.setText("Walk, then think")
        edit.binding.doneBtn.performClick()
        assertTrue(TestSession.runUntil { edit.isFinishing })
        assertEquals("Walk, then think", Ideas.favourites().single { it.key == "s" }.title)

        val delete = reopenOwnIdea(publish)
        delete.binding.deleteFavIdea.performClick()
        Ideas.tapInDialog(R.id.yes_btn)
        assertTrue(TestSession.runUntil { delete.isFinishing })
        // After the delete only the printed idea, key "a", is left.
        assertEquals(listOf("a"), Ideas.favourites().map { it.key })
    }
}
