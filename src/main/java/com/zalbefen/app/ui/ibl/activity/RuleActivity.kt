/*
 * Shows the game rules, which are fetched through MainViewModel, in a list. When a match is about
 * to start, it also plays a sound track from a raw resource. onCreate first reads the launch
 * extras, picks the starting mute state from headphones or ringer mode, then shows a loader and
 * observes the rules result. Status 1 fills the list and starts playback only for a non-zero match
 * id; status 10 logs out. The start button releases the player and hands the booking and match id
 * to MatchActivity.
 */
package com.zalbefen.app.ui.ibl.activity

import android.app.Dialog
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalbefen.app.R
import com.zalbefen.app.data.viewmodel.DBViewModel
import com.zalbefen.app.data.viewmodel.DBViewModelFactory
import com.zalbefen.app.data.viewmodel.MainViewModel
import com.zalbefen.app.data.viewmodel.MyViewModelFactory
import com.zalbefen.app.data.repository.PrefRepository
import com.zalbefen.app.data.response.ibl.schedule_match_response.BookDetails
import com.zalbefen.app.databinding.ActivityRuleBinding
import com.zalbefen.app.ui.home.activity.BaseActivity
import com.zalbefen.app.ui.ibl.adapter.RulesAdapter
import com.zalbefen.app.util.PhoneAudioMode
import com.zalbefen.app.util.areHeadphonesConnected
import com.zalbefen.app.util.getPhoneAudioMode
import com.zalbefen.app.util.logout
import com.zalbefen.app.util.showIblAlertDialog
import com.zalbefen.app.util.showMatchLoader
import org.kodein.di.generic.instance
import java.io.Serializable

class RuleActivity : BaseActivity(), View.OnClickListener {

    /**
     * Injected with Kodein's instance() delegate; onCreate uses them to build the two view models,
     * and the repository is also used for logout.
     */
    private val factory: MyViewModelFactory by instance()
    private val prefRepository: PrefRepository by instance()
    private val dbFactory: DBViewModelFactory by instance()
    private lateinit var binding: ActivityRuleBinding
    private lateinit var viewModel: MainViewModel
    private lateinit var dbViewModel: DBViewModel
    /**
     * Stays null when the activity is opened for rules only, or when the extra is missing or is
     * not a BookDetails, because of the safe cast; it is still forwarded unchanged to
     * MatchActivity.
     */
    private var bookDetails: BookDetails? = null
    private var loader: Dialog? = null
    /**
     * Created only once the rules have loaded and the match id is non-zero. It is released in
     * onDestroy and when the start button is pressed, so null means nothing is playing.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Holds the wanted sound state even while no player exists, so playback starts muted or
     * unmuted to match it.
     */
    private var isMute = false
    /**
     * Zero, the default when the "matchId" extra is absent, means no match, and then no music is
     * played.
     */
    private var myMatchId = 0
    /**
     * When true, back navigation goes to the IBL home screen instead of the previous screen.
     */
    private var summary = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRuleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this, factory)[MainViewModel::class.java]
        dbViewModel = ViewModelProvider(this, dbFactory)[DBViewModel::class.java]
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        if (intent != null) {
            val ques = intent.getStringExtra("ques")
            // Any "ques" extra, even a blank one, skips reading the match extras; only a non-blank
            // value also hides the start and sound buttons.
            if (ques != null) {
                // Opened only to read the rules: no match to start, no music
                if (ques.isNotBlank()) {
                    binding.excitedBtn.visibility = View.GONE
                    binding.audioOnOff.visibility = View.GONE
                }
            } else {
                bookDetails =
                    (intent.getSerializableExtra("bookDetails")) as? BookDetails
                myMatchId = intent.getIntExtra("matchId", 0)
                summary = intent.getBooleanExtra("summary", false)
                // Headphones force the sound on whatever the ringer mode is. Otherwise silent and
                // vibrate mute, normal unmutes, and any other mode leaves isMute at false.
                if (areHeadphonesConnected(this)) {
                    isMute = false

                } else {
                    when (getPhoneAudioMode(this)) {
                        PhoneAudioMode.SILENT -> {
                            isMute = true
                        }
                        PhoneAudioMode.VIBRATE -> {
                            isMute = true
                        }
                        PhoneAudioMode.NORMAL -> {
                            isMute = false
                        }
                        else -> {

                        }
                    }
                }
            }

        }
        // The loader is dismissed only by status 1 or by a non-blank error message.
        loader = showMatchLoader(this)
        viewModel.getRules(this)
        // Status 1 is success and 10 triggers logout; any other status is ignored.
        viewModel.rules.observe(this, Observer {
            when (it.status) {
                1 -> {
                    binding.rulesRecycler.layoutManager = LinearLayoutManager(
                        this, LinearLayoutManager.VERTICAL,
                        false
                    )
                    binding.rulesRecycler.adapter = RulesAdapter(it.rules)
                    loader?.dismiss()
                    // Example: opened with matchId 42, the track plays; opened with no "matchId"
                    // extra, myMatchId stays 0 and the list is shown silently.
                    if (myMatchId != 0) {
                        mediaPlayer = MediaPlayer()
                        mediaPlayer?.apply {
                            reset()
                            val resourceUri: AssetFileDescriptor =
                                resources.openRawResourceFd(
                                    R.raw.ipl
                                )

                            setDataSource(
                                resourceUri
                            )
                            // Closed as soon as setDataSource returns, which MediaPlayer permits.
                            // prepare() then loads the track synchronously on the main thread.
                            resourceUri.close()
                            prepare()
                            start()
                        }
                        // Both helpers also set the toggle icon, so the button matches the chosen
                        // state from the start.
                        if (isMute) {
                            muteAudio()
                        } else {
                            unmuteAudio()
                        }
                    }

                }

                10 -> {
                    logout(prefRepository, dbViewModel, this)
                }
            }
        })

        viewModel.rulesError.observe(this, Observer {
            if (it.isNotBlank()) {
                loader?.dismiss()
                showIblAlertDialog(this, getString(R.string.ibl_wrxong_txt), false, "")
            }
        })

        val rules = arrayListOf<String>(
            "Read/ listen to the Booklet decided by your team.",
            "You get 6 balls to play",
            "1 ball = 1 question",
            "You get 6 mins to play 6 balls",
            "No extra time for loss of internet connection",
            "1 right answer = sixer",
            "2 wrong answers in a row = out",
            "Team with max runs wins",
        )



        binding.excitedBtn.setOnClickListener(this)
        binding.audioOnOff.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        view?.let {
            when (it.id) {
                R.id.excited_btn -> {
                    // Released before leaving so the track stops. The player is only created in
                    // onCreate, so coming back to this screen stays silent.
                    mediaPlayer?.release()
                    mediaPlayer = null
                    val intent = Intent(this, MatchActivity::class.java)
                    // The cast selects the Serializable overload of putExtra; a null bookDetails
                    // is passed as null.
                    intent.putExtra("bookDetails", bookDetails as Serializable?)
                    intent.putExtra("matchId", myMatchId)
                    startActivity(intent)

                }

                R.id.audio_on_off -> {
                    if (mediaPlayer != null) {
                        if (isMute) {
                            unmuteAudio()
                        } else {
                            muteAudio()
                        }
                    } else isMute = !isMute
                }
            }
        }
    }

    private fun muteAudio() {
        mediaPlayer?.setVolume(0f, 0f)
        isMute = true
        binding.audioOnOff.setImageResource(R.drawable.ic_mute)
    }

    private fun unmuteAudio() {
        // Volume is a 0 to 1 scalar per channel, so 0.02 plays the track at 2% of the stream
        // volume.
        mediaPlayer?.setVolume(0.02f, 0.02f)
        isMute = false
        binding.audioOnOff.setImageResource(R.drawable.ic_unmute)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player if it is still held; after the start button it is already null.
        mediaPlayer?.release()
    }

    override fun onBackPressed() {
        // With summary true, CLEAR_TOP brings an existing IBLHomeScreenActivity to the front and
        // removes the activities above it in the task, and this one finishes.
        if (summary) {
            val intent = Intent(this, IBLHomeScreenActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        } else super.onBackPressed()
    }
}
