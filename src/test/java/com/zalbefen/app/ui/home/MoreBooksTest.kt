package com.zalbefen.app.ui.home

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.zalbefen.app.R
import com.zalbefen.app.TestServer
import com.zalbefen.app.TestSession
import com.zalbefen.app.data.network.RetrofitService
import com.zalbefen.app.ui.home.activity.MainActivity
import com.zalbefen.app.ui.home.activity.ScratchBookActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The More books tab: the recommended (scratch card) book and browsing categories. */
@RunWith(RobolectricTestRunner::class)
class MoreBooksTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.server }
    }

    @After fun close() = TestSession.closeDatabase()

    private fun moreTab(): MainActivity = Home.main().apply {
        findViewById<ViewPager>(R.id.mainLayout_viewpager).currentItem = 1
        val exactly = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY)
        TestSession.runUntil(1) { false }
        window.decorView.apply { measure(exactly, exactly); layout(0, 0, 1080, 1080) }
    }

    @Test
    fun scratchCardPicksReportsAndRevealsABook() {
        val prefs = Home.signedUp()
        val main = moreTab()
        assertTrue(TestSession.runUntil { prefs.getScratchBookId() != 0 })
        val data = RetrofitService.getInstance(Home.app).getUserData(hashMapOf("user_id" to prefs.getUserId(),
            "device_id" to "test-device", "app_version" to "208", "player_id" to "", "device_type" to "A", "otp" to prefs.getOTP()))
        assertEquals(prefs.getScratchBookId(), data.execute().body()!!.rmgmProgress.scratch_book)
        val card = main.findViewById<View>(R.id.scratch_card1)
        val t = SystemClock.uptimeMillis()
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        for (y in 0..card.height step 40) card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, (y / 40 % 2) * card.width.toFloat(), y.toFloat(), 0))
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0f, card.height.toFloat(), 0))
        assertTrue(prefs.getBookScratch())
        main.findViewById<View>(R.id.scratch_book_img).performClick()
        val scratch = TestSession.next(main)
        assertTrue(scratch is ScratchBookActivity && scratch.bookId == prefs.getScratchBookId())
    }
}
