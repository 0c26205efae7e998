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

    private fun openPublish(pages: String): PublishBookActivity {
        val ideas = Ideas.openDailyIdeas()
        check(TestSession.runUntil { ideas.binding.pagesBtn.text.toString() == pages })
        ideas.binding.pagesBtn.performClick()
        return TestSession.next(ideas) as PublishBookActivity
    }

    private fun PublishBookActivity.step(): Fragment? = supportFragmentManager.findFragmentById(R.id.publish_book_frame_layout)

    @Test
    fun laterStepsWaitForFiftyIdeasAndStepTwo() {
        Ideas.signUp()
        Ideas.writeIdeas(49)
        val publish = openPublish("49 pages")
        assertTrue(TestSession.runUntil { publish.favIdsList.size == 49 })
        publish.binding.step2.performClick()
        assertTrue(TestSession.runUntil { ShadowToast.getTextOfLatestToast() == "Please complete 1st step" })
        publish.binding.step3.performClick()
        assertTrue(TestSession.runUntil { ShadowToast.getTextOfLatestToast() == "Please complete 2nd step" })
        assertTrue(publish.step() is PublishBookStep1Fragment)
    }
}
