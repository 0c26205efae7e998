/*
 * Robolectric tests of PublishBookActivity's three step fragments, opened from the daily ideas'
 * pages button. openPublish waits until that button shows the expected page count before clicking
 * it, and step returns whichever fragment fills the publish frame, so the tests track step changes
 * by polling it. The long test runs the photo crop, texts, copies and cost, payment, courier and
 * confirm steps, then finds one volume in My legacy. The short test checks that steps 2 and 3
 * refuse to open with 49 ideas.
 */
package com.zalbefen.app.ui.ideas

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.GridView
import androidx.fragment.app.Fragment
import com.canhub.cropper.CropImage
import com.zalbefen.app.R
import com.zalbefen.app.TestServer
import com.zalbefen.app.TestSession
import com.zalbefen.app.ui.home.activity.MyLegacyActivity
import com.zalbefen.app.ui.home.activity.PublishBookActivity
import com.zalbefen.app.ui.home.activity.TinyBookletActivity
import com.zalbefen.app.ui.home.fragment.PublishBookStep1Fragment
import com.zalbefen.app.ui.home.fragment.PublishBookStep2Fragment
import com.zalbefen.app.ui.home.fragment.PublishBookStep3Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Publishing a volume: the pages button of the daily ideas opens PublishBookActivity's three steps. */
@RunWith(RobolectricTestRunner::class)
class PublishBookTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { TestServer.server }
    }

    @After fun tearDown() = Ideas.tearDown()

    /**
     * pages is the exact label to wait for, for example "50 pages" after 50 ideas; clicking
     * earlier could open the screen on a stale count.
     */
    private fun openPublish(pages: String): PublishBookActivity {
        val ideas = Ideas.openDailyIdeas()
        check(TestSession.runUntil { ideas.binding.pagesBtn.text.toString() == pages })
        ideas.binding.pagesBtn.performClick()
        return TestSession.next(ideas) as PublishBookActivity
    }

    /**
     * This returns null until a fragment is attached, and the is-checks below treat null as not
     * there yet.
     */
    private fun PublishBookActivity.step(): Fragment? = supportFragmentManager.findFragmentById(R.id.publish_book_frame_layout)

    @Test
    fun aVolumeOfFiftyIdeasIsPublishedAndShownInMyLegacy() {
        Ideas.signUp()
        Ideas.writeIdeas(50)
        val publish = openPublish("50 pages")
        val step1 = publish.step() as PublishBookStep1Fragment
        assertTrue(TestSession.runUntil { step1.publishBookStep1Binding.favTinyRecycler.adapter?.itemCount == 50 })   // step 1's own answer
        assertEquals(publish.getString(R.string.congratulations_let_s_go_to_nstep_2), step1.publishBookStep1Binding.step1TxtView.text.toString())

        publish.binding.step2.performClick()
        assertTrue(TestSession.runUntil { publish.step() is PublishBookStep2Fragment })
        // requireView throws if the fragment has no view; step 2 was just seen attached.
        val step2 = publish.step()!!.requireView()
        TestSession.tap(step2.findViewById(R.id.upload_pic_btn))
        // The upload click starts the cropper for a result. The test answers it with RESULT_OK and
        // a crop result whose original and cropped URIs are both the screenshot file.
        val crop = shadowOf(publish).nextStartedActivityForResult
        val photo = Uri.fromFile(Ideas.screenshotFile())
        shadowOf(publish).receiveResult(crop.intent, android.app.Activity.RESULT_OK, Intent().putExtra(
            CropImage.CROP_IMAGE_EXTRA_RESULT, CropImage.ActivityResult(photo, photo, null, floatArrayOf(), Rect(), 0, Rect(), 1)))
        // Idling the main looper delivers the crop result before the next button is tapped.
        ShadowLooper.idleMainLooper()
        TestSession.tap(step2.findViewById(R.id.pic_upload_next_btn))
        step2.findViewById<EditText>(R.id.about_yourself).setText("I read every day.")
        TestSession.tap(step2.findViewById(R.id.about_yourself_done_btn))
        step2.findViewById<EditText>(R.id.dedication).setText("For my mother")
        TestSession.tap(step2.findViewById(R.id.dedication_done_btn))

        assertTrue(TestSession.runUntil { publish.step() is PublishBookStep3Fragment })
        val step3 = (publish.step() as PublishBookStep3Fragment).publishBookStep3Binding
        step3.noOfCopies.setText("2")
        assertEquals("₹ 600", step3.totalCost.text.toString())      // copies × the volume's price
        step3.noOfCopies.setText("12345678901")   // more copies than a count holds is refused, without a crash
        assertFalse(step3.copiesNextBtn.isEnabled)
        // Zero copies gives ₹ 0 yet keeps next disabled, so a count of at least one is needed, not
        // only a number that parses.
        step3.noOfCopies.setText("0")
        assertEquals("₹ 0", step3.totalCost.text.toString())
        assertFalse(step3.copiesNextBtn.isEnabled)
        // TestSession.tap throws IllegalStateException on a view that cannot take the tap (KeyTest
        // relies on this), so 2 is typed again before next is tapped.
        step3.noOfCopies.setText("2")
        TestSession.tap(step3.copiesNextBtn)
        TestSession.tap(step3.uploadPaymentBtn)
        Ideas.pickScreenshot(publish)
        TestSession.tap(step3.paymentUploadNextBtn)
        step3.address.setText("1 Main Road, Pune")
        step3.mobNo.setText("9876543210")
        TestSession.tap(step3.courierDetailNextBtn)
        // Submit opens a confirm dialog, and only after Ideas.tapInDialog presses its submit_btn
        // does the congratulations layout appear.
        step3.submitBtn.performClick()
        Ideas.tapInDialog(R.id.submit_btn)
        assertTrue(TestSession.runUntil { publish.binding.congratsActivityLayout.visibility == View.VISIBLE })

        publish.binding.congratsActivity.awsmBtn.performClick()
        val legacy = TestSession.next(publish) as MyLegacyActivity
        assertTrue(TestSession.runUntil { legacy.findViewById<GridView>(R.id.my_books_recyclerview).adapter?.count == 1 })
    }

    @Test
    fun laterStepsWaitForFiftyIdeasAndStepTwo() {
        Ideas.signUp()
        Ideas.writeIdeas(49)
        val publish = openPublish("49 pages")
        assertTrue(TestSession.runUntil { (publish.step() as PublishBookStep1Fragment).publishBookStep1Binding.favTinyRecycler.adapter?.itemCount == 49 })
        publish.binding.step2.performClick()
        // Both toasts must match exactly, and afterwards the frame must still hold step 1.
        assertTrue(TestSession.runUntil { ShadowToast.getTextOfLatestToast() == "Please complete 1st step" })
        publish.binding.step3.performClick()
        assertTrue(TestSession.runUntil { ShadowToast.getTextOfLatestToast() == "Please complete 2nd step" })
        assertTrue(publish.step() is PublishBookStep1Fragment)
    }
}
