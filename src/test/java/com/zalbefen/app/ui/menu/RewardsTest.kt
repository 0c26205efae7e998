/*
 * Robolectric tests of the rewards flow and the Reading life ladder. Points saved locally before
 * launch lead to a server total, a claimed reward and a "View Rewards" popup whose button opens
 * ReadingLifeActivity. The ladder tests read the Reading life rows to check which reward carries
 * the "next" tag at a given IQ, and what each row's popup offers. The test server is reached once
 * per class, and the database is closed after each test.
 */
package com.zalbefen.app.ui.menu

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalbefen.app.R
import com.zalbefen.app.TestServer
import com.zalbefen.app.TestSession
import com.zalbefen.app.data.db.entities.StoredPoints
import com.zalbefen.app.data.network.RetrofitService
import com.zalbefen.app.ui.home.activity.MainActivity
import com.zalbefen.app.ui.home.activity.ReadingLifeActivity
import com.zalbefen.app.ui.home.create_key.activity.CreateEditKeyActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RewardsTest {

    companion object {
        /**
         * Only reads TestServer.server, once before any test of the class; the value itself is
         * dropped.
         */
        @BeforeClass @JvmStatic fun startServer() { TestServer.server }
    }

    /**
     * Runs after every test, so each test starts with its database closed.
     */
    @After fun close() = TestSession.closeDatabase()

    /** Points read since the last sync: MainActivity uploads them, the server's total comes back as the IQ. */
    private fun mainWithPoints(iq: Double): MainActivity {
        // Order matters: go online and sign up first, then mark points as pending and store them,
        // and only then launch MainActivity.
        TestSession.online()
        TestSession.signUp(app)
        prefs.saveReadingIQ(iq.toFloat())
        prefs.savePointsUpdatedFlag(true)
        // The row's last two numbers are iq - 1 and iq: for 12.0 they are 11.0 and 12.0.
        db.getStoredPointsDao().insert(StoredPoints(1, "2026-12-17 09:00:00", "2026-12-17", "1", iq - 1, iq))
        return TestSession.launch(MainActivity::class.java)
    }

    @Test
    fun uploadedPointsEarnARewardWhosePopupOpensReadingLife() {
        val main = mainWithPoints(12.0)
        // A lambda, so each call looks again; it gives null until a dialog with a "View Rewards"
        // button has been shown, which makes it usable as a polling condition.
        val popup = { ShadowDialog.getShownDialogs().lastOrNull { it.findViewById<TextView>(R.id.reward_btn)?.text?.toString() == "View Rewards" } }
        assertTrue(TestSession.runUntil(20) { popup() != null })
        // Asks the test server directly with the stored user id and OTP; a total of 12.0 (within
        // 0.01) shows the stored points reached it.
        val points = RetrofitService.getInstance(app).getUserPoints(prefs.userId.toInt(), prefs.otp).execute().body()!!
        assertEquals(12.0, points.user_points.total_point.toDouble(), 0.01)
        assertTrue(TestSession.runUntil { db.getUserRewardsDao().getIsClaimedById(1) == 1 })
        drainStarts()
        TestSession.tap(popup()!!.findViewById(R.id.reward_btn))
        val life = main.opens(ReadingLifeActivity::class.java)
        // An IQ of 12.0 is shown as "12".
        assertEquals("12", life.text(R.id.iq))
        assertEquals("0", life.text(R.id.referral_count))
        // Polled, because the book count must match the database's count of books and may appear
        // only after the screen loads.
        assertTrue(TestSession.runUntil { life.text(R.id.book_count) == db.getBookDao().getAllBooksCount().toString() })
    }

    /** The Reading life screen's ladder rows, from the main screen's IQ. */
    private fun MainActivity.ladder(): Pair<ReadingLifeActivity, List<View>> {
        findViewById<View>(R.id.iq_layout).performClick()
        val life = opens(ReadingLifeActivity::class.java)
        val steps = life.findViewById<RecyclerView>(R.id.step_recycler)
        // Rows have no view holders until the list is measured and laid out; the 5000-pixel-tall
        // layout lets every row get one, so the !! below does not throw.
        steps.measure(0, 0); steps.layout(0, 0, 1080, 5000)
        // Pairs the opened activity with each adapter position's row view, in adapter order.
        return life to (0 until steps.adapter!!.itemCount).map { steps.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /** The ladder row that carries the "next" tag. */
    private fun List<View>.tagged() = single { it.findViewById<View>(R.id.upcomingTag).visibility == View.VISIBLE }

    /**
     * The reward name shown in a ladder row.
     */
    private fun View.reward() = findViewById<TextView>(R.id.reward_txt).text.toString()

    @Test
    fun theNextTagSitsOnTheNextRewardAsTheIqRises() {
        val main = mainScreen { saveReadingIQ(0.2f) }   // just signed up: nothing earned
        // Refreshes the main screen so the ladder is built from the IQ just saved.
        main.refresh()
        val (first, none) = main.ladder()
        assertEquals("First Page", none.tagged().reward())   // IQ 1
        // Closes this Reading life screen before the next one is opened from the main screen.
        first.finish()
        prefs.saveReadingIQ(31f)
        main.refresh()
        val (life, rows) = main.ladder()
        assertEquals("Scholar", rows.tagged().reward())   // IQ 50
        life.finish()
        prefs.saveReadingIQ(56f)
        main.refresh()
        assertEquals("Future Reads", main.ladder().second.tagged().reward())   // IQ 60
    }

    @Test
    fun theLadderRisesToTheNextStepAndTheKeyRewardsButtonOpensCreateKey() {
        val main = mainWithPoints(160.0)
        // Waits until the database holds 12 rewards before the ladder is read.
        TestSession.runUntil(20) { db.getUserRewardsDao().getAllRewards().size == 12 }
        val (life, rows) = main.ladder()
        // Parses each row but the first: "IQ 170  -  " becomes "170  -  " after the prefix is
        // removed, and then 170 once spaces and dashes are trimmed from both ends.
        val iqs = rows.drop(1).map { it.findViewById<TextView>(R.id.iq_txt).text.toString().removePrefix("IQ ").trim(' ', '-').toInt() }
        assertEquals(iqs.sorted(), iqs)   // the steps rise with IQ
        assertEquals("IQ 170  -  ", rows.tagged().findViewById<TextView>(R.id.iq_txt).text.toString())   // just above the reader's 160
        rows.tagged().findViewById<View>(R.id.reward_main_layout).performClick()   // the next reward's popup tells of that reward
        assertEquals("Reach IQ 170 to keep a book shelf", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.reward_msg).text.toString())
        ShadowDialog.getLatestDialog().dismiss()
        rows.first { it.findViewById<TextView>(R.id.reward_txt).text == "Scholar" }.findViewById<View>(R.id.reward_main_layout).performClick()
        // The Scholar popup's button is not shown.
        assertFalse(ShadowDialog.getLatestDialog().findViewById<View>(R.id.reward_btn).isShown)   // it opens nothing: no button
        ShadowDialog.getLatestDialog().dismiss()
        val keyRow = rows.first { it.findViewById<TextView>(R.id.reward_txt).text == "Key" }
        keyRow.findViewById<View>(R.id.reward_main_layout).performClick()
        val button = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.reward_btn)
        assertEquals("Create key", button.text.toString())
        button.performClick()
        val create = life.opens(CreateEditKeyActivity::class.java)
        // The key row's button starts CreateEditKeyActivity with the "action" extra set to
        // "create".
        assertEquals("create", create.intent.getStringExtra("action"))
    }
}
