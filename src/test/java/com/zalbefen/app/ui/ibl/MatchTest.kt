/*
 * Drives MatchActivity for match 3 on book 2 under Robolectric and checks both the runs the player
 * earns and the total the server then reports. Each test first calls player(), which puts the user
 * id, OTP, league code and team id into PrefRepository; scoreOnServer() reads those same prefs.
 * match() launches the activity and waits for the first question. answer() picks an option by
 * whether its text is a right answer. The last test leaves the activity out and points a
 * StagingViewModel at paths the server answers with 404.
 */
package com.zalbefen.app.ui.ibl

import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.zalbefen.app.R
import com.zalbefen.app.TestServer
import com.zalbefen.app.TestSession
import androidx.core.content.ContextCompat
import com.zalbefen.app.data.network.RetrofitService
import com.zalbefen.app.data.network.RetrofitStagingService
import com.zalbefen.app.data.repository.StagingRepository
import com.zalbefen.app.data.viewmodel.StagingViewModel
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.zalbefen.app.data.repository.PrefRepository
import com.zalbefen.app.data.response.ibl.schedule_match_response.BookDetails
import com.zalbefen.app.databinding.DialogTimeupBinding
import com.zalbefen.app.ui.ibl.activity.MatchActivity
import com.zalbefen.app.ui.ibl.activity.PlayerPerformanceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Signs in as a seeded league player, kept in the prefs as the app keeps a session in the league. */
fun player(context: Context, email: String, team: Int): String {
    // Six digits, since the range is 100000..999999. The same value is sent with the sign-up and
    // saved with saveOTP, and scoreOnServer sends it back through getOTP().
    val otp = (100000..999999).random().toString()
    // execute() runs the call on the test thread, and body()!! throws if the answer has no body,
    // so a failed sign-up stops the test here.
    val r = RetrofitService.getInstance(context).signUp(hashMapOf(
        "login_type" to "gmail", "email" to email, "device_id" to "test-device", "device_type" to "A",
        "fb_verify" to "N", "first_name" to "", "last_name" to "", "app_version" to "208", "player_id" to "",
        "referral_code" to "READ24", "type" to "code", "otp" to otp)).execute().body()!!
    PrefRepository(context).apply {
        saveUserId(r.user_info.id.toString()); saveUserLoggedIn(true); saveOTP(otp)
        saveIBLCode("READ24"); saveIBLTeamId(team); saveAudioOff(true)
    }
    return r.user_info.id.toString()
}

/** Today's match 3 (Owls v Ravens, on book 2) played by a seeded player still to bat. */
@RunWith(RobolectricTestRunner::class)
class MatchTest {
    companion object {
        /**
         * Touching TestServer.server before any test makes sure the server object exists before
         * the first call goes out.
         */
        @BeforeClass @JvmStatic fun startServer() { TestServer.server }
    }
    private val app get() = RuntimeEnvironment.getApplication()

    private fun match(): MatchActivity {
        val book = BookDetails("Mira Sen", 2, "2.png", "The Slow Reader", "", 3, "")
        val match = TestSession.launch(MatchActivity::class.java,
            Intent(app, MatchActivity::class.java).putExtra("bookDetails", book).putExtra("matchId", 3))
        // Non-empty question text means the first question has arrived; the assert fails if it
        // never does within runUntil's limit.
        assertTrue(TestSession.runUntil { match.binding.question.text.isNotEmpty() })
        TestSession.tap(match.binding.walkthrough)   // the first match's walkthrough: how to play, tapped away
        return match
    }

    /**
     * With right = true this taps the first option whose text is in rights; with false, the first
     * option whose text is not.
     */
    private fun answer(match: MatchActivity, right: Boolean) {
        val options = listOf(match.binding.optionA, match.binding.optionB, match.binding.optionC)
        // The stand-in's questions on book 2 and their right answers (its option_a).
        val rights = setOf("Speed", "One", "In the margin", "Writing back to the book", "The second", "Read it again")
        // If no option qualifies, indexOfFirst gives -1 and the list access below throws.
        val pick = options.indexOfFirst { (it.text.toString() in rights) == right }
        // The tap goes to the row around the option (relA/relB/relC), not to the option's
        // TextView.
        TestSession.tap(listOf(match.binding.relA, match.binding.relB, match.binding.relC)[pick])
        // The condition is never true, so this returns only when its limit of 2 runs out, which
        // lets the answer's effects settle before the next tap.
        TestSession.runUntil(2) { false }
    }

    private fun scoreOnServer(userId: String): Int {
        // Reads the running total from the server, keyed by league code, the saved team id, the
        // user id and the saved OTP.
        val records = RetrofitService.getInstance(app).getTopRecords("READ24", PrefRepository(app).getIBLTeamId(), userId.toInt(), PrefRepository(app).getOTP()).execute().body()!!
        return records.userRecords.total_run
    }

    @Test
    fun sixRightAnswersScoreThirtySixAndOpenThePlayersPerformance() {
        val id = player(app, "arjun@example.com", 3)
        val before = scoreOnServer(id)
        val match = match()
        repeat(6) {
            answer(match, true)
            // it runs 0..5, so next is tapped after the first five answers only. The sixth answer
            // ends the innings, and 6 × 6 = 36 runs.
            if (it < 5) TestSession.tap(match.binding.nextBtn)
        }
        val result = opened(match, PlayerPerformanceActivity::class.java)
        assertEquals(36, result.myRuns)
        // Comparing with the total read before the match shows the 36 runs were stored on the
        // server, not only shown.
        assertEquals(before + 36, scoreOnServer(id))
    }

    @Test
    fun twoWrongAnswersInARowAreOut() {
        val id = player(app, "lina@example.com", 3)
        val before = scoreOnServer(id)
        val match = match()
        answer(match, true); TestSession.tap(match.binding.nextBtn)
        answer(match, false); TestSession.tap(match.binding.nextBtn)
        answer(match, false)
        // One right answer gives 6. The two wrong answers in a row end the innings there.
        assertEquals(6, opened(match, PlayerPerformanceActivity::class.java).myRuns)
        assertEquals(before + 6, scoreOnServer(id))
    }

    @Test
    fun whenTheTimeIsUpTheInningsEndsWithTheBallsPlayed() {
        player(app, "meera@example.com", 1)
        val match = match()
        answer(match, true)
        // Calls the countdown's tick by hand with 400 left instead of waiting for real time, which
        // is expected to raise the time-out dialog.
        match.timer.onTick(400)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.match_time_out), dialog.findViewById<TextView>(R.id.title).text.toString())
        TestSession.tap(dialog.findViewById(R.id.cool_btn))
        // Dismissing the dialog ends the innings with the one ball played, worth 6.
        assertEquals(6, opened(match, PlayerPerformanceActivity::class.java).myRuns)
    }

    /** A score that doesn't reach the server (here an answer 404) is told to the match, not dropped. */
    @Test
    fun aScoreUpdateThatFailsIsTold() {
        // Appending "gone/" to the base URL sends every request to a path the server answers with
        // 404. The main executor makes Retrofit's callbacks run on the looper that runUntil
        // drives.
        val lost = Retrofit.Builder().baseUrl(TestServer.server.url() + "gone/").addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor(ContextCompat.getMainExecutor(app)).build().create(RetrofitStagingService::class.java)
        val model = StagingViewModel(StagingRepository(lost))
        model.updateScore("READ24", "1", 3, 1, "{}", 6, 1)
        // Passes as soon as updateScoreError holds any value.
        assertTrue(TestSession.runUntil { model.updateScoreError.value != null })
    }
}
