/*
 * Robolectric tests of a published volume's detail screen, reached from the daily ideas' legacy
 * button, against the shared test server. All but one test start from openPublishedBook, then
 * click through promote, gift, reprint or e-book and poll TestSession.runUntil for the
 * asynchronous outcome. The gift-date test launches the gift screen directly with volume 1 and
 * needs no sign-up.
 */
package com.zalbefen.app.ui.ideas

import android.app.DatePickerDialog
import android.content.Intent
import android.view.View
import android.widget.GridView
import com.zalbefen.app.R
import com.zalbefen.app.TestServer
import com.zalbefen.app.TestSession
import com.zalbefen.app.ui.home.activity.EBookActivity
import com.zalbefen.app.ui.home.activity.GiftBookActivity
import com.zalbefen.app.ui.home.activity.MyLegacyActivity
import com.zalbefen.app.ui.home.activity.MyLegacyBookDetailActivity
import com.zalbefen.app.ui.home.activity.RePrintActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDatePickerDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** A published volume in My legacy (the legacy button of the daily ideas): its ideas, promote, gift, reprint, e-book. */
@RunWith(RobolectricTestRunner::class)
class MyLegacyTest {
    companion object {
        /**
         * Reading TestServer.server runs that object's initialization once, before any test in the
         * class starts an activity.
         */
        @BeforeClass @JvmStatic fun startServer() { TestServer.server }
    }

    @After fun tearDown() = Ideas.tearDown()

    /**
     * The steps run in a fixed order: sign up, publish one volume, open My legacy, click the
     * grid's only cell once the adapter reports it, then wait for all 50 ideas. Each check throws
     * IllegalStateException when runUntil gives up.
     */
    private fun openPublishedBook(): MyLegacyBookDetailActivity {
        Ideas.signUp()
        Ideas.publishVolume()
        val ideas = Ideas.openDailyIdeas()
        ideas.binding.myLegacyBtn.performClick()
        val legacy = TestSession.next(ideas) as MyLegacyActivity
        val grid = legacy.findViewById<GridView>(R.id.my_books_recyclerview)
        check(TestSession.runUntil { grid.adapter?.count == 1 })
        grid.performItemClick(null, 0, 0)
        val book = TestSession.next(legacy) as MyLegacyBookDetailActivity
        check(TestSession.runUntil { book.binding.favTinyRecycler.adapter?.itemCount == 50 })
        return book
    }

    @Test
    fun thePublishedVolumeShowsItsIdeasAndIsPromoted() {
        val book = openPublishedBook()
        // A fresh user publishes exactly one volume, so the detail screen must carry volume 1; the
        // default 0 would mean the extra was absent.
        assertEquals(1, book.intent.getIntExtra("volume", 0))
        book.binding.promote.performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(book).nextStartedActivity.action)
    }

    @Test
    fun aGiftIsSent() {
        val book = openPublishedBook()
        book.binding.giftLayout.performClick()
        val gift = TestSession.next(book) as GiftBookActivity
        // Seven days ahead clears the six-day minimum that theGiftDateIsAtLeastSixDaysAhead
        // checks.
        val inAWeek = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 7) }
        gift.binding.receiverName.setText("Asha Rao")
        gift.binding.receiverAdd.setText("2 Lake View, Goa")
        gift.binding.receiverMob.setText("9123456780")
        gift.binding.giftDate.setText(SimpleDateFormat("d-M-yyyy", Locale.getDefault()).format(inAWeek.time))
        gift.binding.testing.setText("2")
        gift.binding.giftNextBtn.performClick()
        // endsWith leaves the currency prefix free, and 600 is 2 × 300, the same per-copy price
        // the reprint's 3 copies → ₹ 900 imply.
        assertTrue(gift.binding.giftLayout.totalCostView.text.endsWith("600"))
        gift.binding.giftLayout.uploadPaymentBtn.performClick()
        Ideas.pickScreenshot(gift)
        gift.binding.giftLayout.paymentUploadNextBtn.performClick()
        assertTrue(TestSession.runUntil { gift.isFinishing })
    }

    @Test
    fun theGiftDateIsAtLeastSixDaysAhead() {
        val gift = TestSession.launch(GiftBookActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), GiftBookActivity::class.java).putExtra("volume", 1))
        gift.binding.giftDate.performClick()
        val picker = (ShadowDatePickerDialog.getLatestDialog() as DatePickerDialog).datePicker
        val sixDays = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 6) }
        // Both sides are divided by 60000 ms, so they are compared to the minute. The two
        // calendars are read milliseconds apart, and integer division absorbs that gap unless a
        // minute boundary falls between them.
        assertEquals(sixDays.timeInMillis / 60000, picker.minDate / 60000)
    }

    @Test
    fun aReprintIsOrdered() {
        val book = openPublishedBook()
        book.binding.reprintLayout.performClick()
        val reprint = TestSession.next(book) as RePrintActivity
        val form = reprint.binding.reprintLayout
        form.noOfCopies.setText("3")
        // The total follows the typed count with no button press: 3 × 300 gives ₹ 900.
        assertEquals("₹ 900", form.totalCost.text.toString())
        form.copiesNextBtn.performClick()
        form.uploadPaymentBtn.performClick()
        Ideas.pickScreenshot(reprint)
        form.paymentUploadNextBtn.performClick()
        form.address.setText("1 Main Road, Pune")
        form.mobNo.setText("9876543210")
        form.courierDetailNextBtn.performClick()
        // Here success is the congratulations layout turning visible, not the screen finishing as
        // in the gift flow.
        assertTrue(TestSession.runUntil { reprint.binding.congratsActivityLayout.visibility == View.VISIBLE })
    }

    @Test
    fun anEBookIsOrdered() {
        val book = openPublishedBook()
        book.binding.ebookLayout.performClick()
        val ebook = TestSession.next(book) as EBookActivity
        ebook.binding.email.setText("nia@example.com")
        ebook.binding.ebookNextBtn.performClick()
        ebook.binding.paymentLayout.uploadPaymentBtn.performClick()
        Ideas.pickScreenshot(ebook)
        ebook.binding.paymentLayout.paymentUploadNextBtn.performClick()
        assertTrue(TestSession.runUntil { ebook.binding.congratsActivityLayout.visibility == View.VISIBLE })
    }
}
