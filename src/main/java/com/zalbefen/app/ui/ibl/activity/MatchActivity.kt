/*
 * Runs one quiz innings for a league match. onCreate restores or resets progress kept in
 * PrefRepository, then asks MainViewModel for the book's questions; once they arrive with status
 * 1, it starts a MatchCountDownTimer and shows the first ball. Each tap goes through answer(),
 * which updates runs, balls and the wrong-answer streak, then saves and sends the score.
 * endInnings cancels the timer and sends the final status, and the updateScore observer opens the
 * performance screen only after inningsOver is set. The timer is cancelled in onPause and rebuilt
 * in onResume from timeRemainingInMillis.
 */
package com.zalbefen.app.ui.ibl.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.zalbefen.app.R
import com.zalbefen.app.data.repository.PrefRepository
import com.zalbefen.app.data.response.ibl.book_quiz_response.BookQuize
import com.zalbefen.app.data.response.ibl.schedule_match_response.BookDetails
import com.zalbefen.app.data.viewmodel.DBViewModel
import com.zalbefen.app.data.viewmodel.DBViewModelFactory
import com.zalbefen.app.data.viewmodel.MainViewModel
import com.zalbefen.app.data.viewmodel.MyViewModelFactory
import com.zalbefen.app.databinding.ActivityMatchBinding
import com.zalbefen.app.databinding.DialogIblMatchWarningBinding
import com.zalbefen.app.databinding.DialogTimeupBinding
import com.zalbefen.app.ui.home.activity.BaseActivity
import com.zalbefen.app.util.logout
import com.zalbefen.app.util.showIblAlertDialog
import com.zalbefen.app.util.showMatchLoader
import org.kodein.di.generic.instance

/**
 * Caps the innings; also used for the balls-left label and the performance screen's extras.
 */
private const val MATCH_BALLS = 6
/**
 * 6 * 60 * 1000 = 360000 ms, the starting value of timeRemainingInMillis.
 */
private const val MATCH_MILLIS = 6 * 60 * 1000L

/**
 * The quiz match of the book league, as the rules screen tells it: 6 balls, 1 ball = 1 question
 * on the match's book, 6 minutes for the 6 balls, a right answer is a six and two wrong answers in
 * a row are out. The score goes to the server after every ball; when the innings ends (out, six
 * balls played or time up) the player's performance screen opens.
 */
class MatchActivity : BaseActivity() {

    private val factory: MyViewModelFactory by instance()
    private val dbFactory: DBViewModelFactory by instance()
    private val prefRepository: PrefRepository by instance()
    private lateinit var viewModel: MainViewModel
    private lateinit var dbViewModel: DBViewModel
    lateinit var binding: ActivityMatchBinding

    /** Ticks the 6 minutes; onPause stops it and onResume starts it again from what is left. */
    lateinit var timer: MatchCountDownTimer
    /**
     * Every timer, whether built in the quiz observer or in onResume, starts from this value, so
     * whatever updates it decides where a resumed clock starts.
     */
    var timeRemainingInMillis = MATCH_MILLIS
    private var bookDetails: BookDetails? = null
    private var matchId = 0
    private var questions: List<BookQuize> = emptyList()
    /**
     * Holds the option_a text of the current ball; answers are matched by text, so an option whose
     * text equals option_a also counts as right.
     */
    private var rightAnswer = ""
    /**
     * Counts answered balls and doubles as the index of the next question in questions.
     */
    private var balls = 0
    private var myRuns = 0
    private var wrongInRow = 0
    /**
     * Starts true, so taps on the options before the first ball is shown are ignored.
     */
    private var answered = true
    /**
     * Once set, it blocks further answers, stops onResume from restarting the clock and lets a
     * successful score update open the performance screen.
     */
    private var inningsOver = false
    private var loader: Dialog? = null
    private var mediaPlayer: MediaPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMatchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this, factory)[MainViewModel::class.java]
        dbViewModel = ViewModelProvider(this, dbFactory)[DBViewModel::class.java]

        // as? gives null when the extra is missing or of another type, and every book id use then
        // falls back to 0.
        bookDetails = intent.getSerializableExtra("bookDetails") as? BookDetails
        matchId = intent.getIntExtra("matchId", 0)
        // Coming back to the same match goes on from the balls and runs already played.
        if (prefRepository.getMatchID() == matchId) {
            balls = prefRepository.getIblBallsPlayed()
            myRuns = prefRepository.getTotalScore()
        } else {
            // A different match: its id is stored and the saved score is overwritten with the
            // still-zero balls and runs.
            prefRepository.saveMatchID(matchId)
            saveScore()
        }
        // Kept apart from the league data, so the admin's restart can reset this match.
        prefRepository.SaveIBLMatchIdRestart(matchId)
        prefRepository.saveBookIdIBL_(bookDetails?.book_id ?: 0)

        binding.muteUnmuteBtn.setImageResource(if (prefRepository.isAudioOff()) R.drawable.ic_mute else R.drawable.ic_unmute)
        binding.muteUnmuteBtn.setOnClickListener {
            prefRepository.saveAudioOff(!prefRepository.isAudioOff())
            binding.muteUnmuteBtn.setImageResource(if (prefRepository.isAudioOff()) R.drawable.ic_mute else R.drawable.ic_unmute)
        }
        binding.walkthrough.visibility = if (prefRepository.isMatchWalkthroughDone()) View.GONE else View.VISIBLE
        binding.walkthrough.setOnClickListener {
            binding.walkthrough.visibility = View.GONE
            prefRepository.saveMatchWalkthrough(true)
        }
        binding.helpBtn.setOnClickListener {
            startActivity(Intent(this, RuleActivity::class.java).putExtra("ques", "rules"))
        }
        binding.exitBtn.setOnClickListener { showWarning() }
        binding.relA.setOnClickListener { answer(0) }
        binding.relB.setOnClickListener { answer(1) }
        binding.relC.setOnClickListener { answer(2) }
        binding.nextBtn.setOnClickListener { showBall() }
        binding.runsTxt.text = myRuns.toString()
        binding.ballsLeftTxt.text = (MATCH_BALLS - balls).toString()

        viewModel.bookQuiz.observe(this) {
            loader?.dismiss()
            when (it.status) {
                1 -> {
                    questions = it.book_quize
                    // Saved progress may already be complete. For example, balls = 6 restored from
                    // prefs ends the innings at once with "played", with no timer built; fewer
                    // questions than balls played does the same.
                    if (balls >= MATCH_BALLS || balls >= questions.size) {
                        endInnings("played")
                    } else {
                        // The first assignment of timer; onPause, onResume and endInnings check
                        // isInitialized, because they can run before this.
                        timer = MatchCountDownTimer(timeRemainingInMillis, this)
                        timer.start()
                        showBall()
                    }
                }
                // Status 10 from the server signs the user out.
                10 -> logout(prefRepository, dbViewModel, this)
                else -> showIblAlertDialog(this, it.message, false, "")
            }
        }
        viewModel.bookQuizError.observe(this) {
            loader?.dismiss()
            showIblAlertDialog(this, getString(R.string.ibl_wrxong_txt), false, "")
        }
        viewModel.updateScore.observe(this) {
            when (it.status) {
                // Success during play does nothing; only the final send after the innings moves
                // on.
                1 -> if (inningsOver) gotoPlayerPerformance()
                10 -> logout(prefRepository, dbViewModel, this)
            }
        }
        viewModel.updateScoreError.observe(this) {
            showIblAlertDialog(this, getString(R.string.ibl_wrxong_txt), false, "")
        }

        // Dismissed by whichever of the two quiz observers fires.
        loader = showMatchLoader(this)
        // The request carries a "playing" scorecard built from the runs and balls restored above.
        viewModel.getBookQuiz(
            prefRepository.getUserId(), (bookDetails?.book_id ?: 0).toString(), prefRepository.getOTP(),
            prefRepository.getIBLCode(), matchId, prefRepository.getIBLTeamId(), scoreJson("playing"), this
        )
    }

    /**
     * Shows the question of the next ball. The server sends the right answer as option_a; the
     * three options are shuffled so that its place tells nothing.
     */
    private fun showBall() {
        // Needs balls < questions.size, which the quiz observer and answer() check before any call
        // reaches here.
        val quiz = questions[balls]
        rightAnswer = quiz.options.option_a
        binding.question.text = quiz.question
        val shuffled = listOf(quiz.options.option_a, quiz.options.option_b, quiz.options.option_c).shuffled()
        optionTexts().forEachIndexed { i, option -> option.text = shuffled[i] }
        marks().forEach { it.visibility = View.GONE }
        wrongNotes().forEach { it.visibility = View.GONE }
        binding.bottomLayoutSuperSix.visibility = View.GONE
        binding.bottomLayoutOut.visibility = View.GONE
        binding.btnNext.visibility = View.GONE
        answered = false
    }

    /**
     * option is 0, 1 or 2, matching the A, B, C order shared by optionTexts, marks and wrongNotes.
     */
    private fun answer(option: Int) {
        if (answered || inningsOver) return
        answered = true
        // Counted before the checks below, so the labels and the end test already include this
        // ball.
        balls++
        val right = optionTexts()[option].text.toString() == rightAnswer
        marks()[option].setImageResource(if (right) R.drawable.ans_right else R.drawable.ans_wrong)
        marks()[option].visibility = View.VISIBLE
        if (right) {
            // Each right answer is worth 6, so scoreJson can derive sixes as myRuns / 6.
            myRuns += 6
            wrongInRow = 0
            binding.bottomLayoutSuperSix.visibility = View.VISIBLE
            playSound(listOf(R.raw.six1, R.raw.six2, R.raw.six3).random())
        } else {
            wrongInRow++
            wrongNotes()[option].text = getString(R.string.oh_no_right_answer_was_ans).replace("{ans}", rightAnswer)
            wrongNotes()[option].visibility = View.VISIBLE
            // One wrong answer makes the next ball tense; a second one in a row is out.
            if (wrongInRow >= 2) {
                binding.bottomLayoutOut.visibility = View.VISIBLE
                playSound(listOf(R.raw.out1, R.raw.out2, R.raw.out3).random())
            } else {
                playSound(R.raw.tensed)
            }
        }
        binding.runsTxt.text = myRuns.toString()
        binding.ballsLeftTxt.text = (MATCH_BALLS - balls).toString()
        // Out is checked first. For example, balls 5 and wrongInRow 1, then a wrong answer gives
        // balls 6 and wrongInRow 2, which reports "out", not "played".
        when {
            wrongInRow >= 2 -> endInnings("out")
            balls >= MATCH_BALLS || balls >= questions.size -> endInnings("played")
            else -> {
                // Progress goes to prefs before the send, so leaving now resumes from this ball;
                // Next shows the following question.
                saveScore()
                sendScore("playing")
                binding.btnNext.visibility = View.VISIBLE
            }
        }
    }

    private fun endInnings(status: String) {
        inningsOver = true
        // The innings can end in the quiz observer before any timer was built.
        if (::timer.isInitialized) timer.cancel()
        stopTimerAnimation()
        // Prefs keep a "playing" scorecard; only the server receives the final status.
        saveScore()
        sendScore(status)
    }

    private fun saveScore() {
        prefRepository.saveIBLTotalScore(myRuns)
        prefRepository.saveIBLBallsPlayed(balls)
        prefRepository.saveScoreJsonString(scoreJson("playing"))
    }

    private fun sendScore(status: String) {
        // For example, myRuns 18 and balls 4 send runs 18, sixes 3, no_of_balls 4 together with
        // the status given.
        viewModel.updateScore(
            prefRepository.getIBLCode(), prefRepository.getUserId(), matchId, prefRepository.getIBLTeamId(),
            scoreJson(status), myRuns, balls, prefRepository.getOTP(), bookDetails?.book_id ?: 0
        )
    }

    // The player's scorecard keyed by the user id, the form the admin's reset sends too.
    private fun scoreJson(status: String) =
        "{\"" + prefRepository.getUserId() + "\":{\"runs\":$myRuns,\"sixes\":${myRuns / 6},\"no_of_balls\":$balls,\"status\":\"$status\"}}"

    private fun gotoPlayerPerformance() {
        val intent = Intent(this, PlayerPerformanceActivity::class.java)
        intent.putExtra("myRuns", myRuns)
        intent.putExtra("totalBalls", MATCH_BALLS)
        // For example, out after 3 balls gives leftBalls 6 - 3 = 3.
        intent.putExtra("leftBalls", MATCH_BALLS - balls)
        startActivity(intent)
        finish()
    }

    /**
     * The three lists keep the same A, B, C order, so one index picks matching views.
     */
    private fun optionTexts(): List<TextView> = listOf(binding.optionA, binding.optionB, binding.optionC)
    private fun marks(): List<ImageView> = listOf(binding.ballARightWrong, binding.ballBRightWrong, binding.ballCRightWrong)
    private fun wrongNotes(): List<TextView> = listOf(binding.wrongNoteA, binding.wrongNoteB, binding.wrongNoteC)

    private fun playSound(sound: Int) {
        // A muted game never creates a player.
        if (prefRepository.isAudioOff()) return
        // The previous clip is released before the next starts, so at most one player is held.
        mediaPlayer?.release()
        // create may return null, and then nothing plays and mediaPlayer stays null.
        mediaPlayer = MediaPlayer.create(this, sound)?.apply { start() }
    }

    /** The last minute blinks the timer. */
    fun applyTimerAnimation() {
        // The null check keeps repeated calls from restarting the blink.
        if (binding.timer.animation == null) {
            binding.timer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.blink))
        }
    }

    fun stopTimerAnimation() {
        binding.timer.clearAnimation()
    }

    /** Time is up: the dialog's button ends the innings with the balls played so far. */
    fun showPopUp(image: Int) {
        val dialogBinding = DialogTimeupBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so the innings ends only through the button.
        dialog.setCancelable(false)
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogBinding.popup.animation = AnimationUtils.loadAnimation(this, R.anim.pop_from_click)
        dialogBinding.imageview.setImageResource(image)
        dialogBinding.title.text = getString(R.string.match_time_out)
        dialogBinding.coolBtn.setOnClickListener {
            dialog.dismiss()
            // The guard keeps a second endInnings and a second final score send from happening if
            // the innings already ended.
            if (!inningsOver) endInnings("played")
        }
        dialog.show()
    }

    /** Leaving does not stop the clock: the warning offers to play on or take the break. */
    private fun showWarning() {
        val dialogBinding = DialogIblMatchWarningBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogBinding.voteCaptainTxt.text = getString(R.string.time_will_resume_immediately_and_the_match_will_continue)
        dialogBinding.playBtn.setOnClickListener { dialog.dismiss() }
        // Finishing does not end the innings or send a score; onPause cancels the clock, and the
        // saved balls and runs let the same match resume later.
        dialogBinding.breakBtn.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        dialog.show()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        showWarning()
    }

    override fun onPause() {
        super.onPause()
        // The clock stops whenever the screen is not in front.
        if (::timer.isInitialized) timer.cancel()
    }

    override fun onResume() {
        super.onResume()
        // A new timer is built from the time left; after the innings ends, none is started.
        if (::timer.isInitialized && !inningsOver) {
            timer = MatchCountDownTimer(timeRemainingInMillis, this)
            timer.start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the last clip's player when the screen goes away.
        mediaPlayer?.release()
    }
}
