/*
 * Shows the players of the user's IBL team so that one can be voted captain, and handles the
 * result of that vote. onCreate gets the view models from injected factories, shows a loader, and
 * requests the player list using team and login values from PrefRepository. The answers arrive
 * through LiveData observers rather than as return values. A successful list is sorted and handed
 * to VoteCaptainAdapter along with the same MainViewModel, whose captainVoted and
 * captainVotedError streams this activity also observes. A status of 10 on either response logs
 * the user out, and a recorded vote returns to IBLHomeScreenActivity with the captainSelected
 * extra.
 */
package com.zalbefen.app.ui.ibl.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalbefen.app.R
import com.zalbefen.app.data.repository.PrefRepository
import com.zalbefen.app.data.response.ibl.vote_player_list_response.Player
import com.zalbefen.app.data.viewmodel.DBViewModel
import com.zalbefen.app.data.viewmodel.DBViewModelFactory
import com.zalbefen.app.data.viewmodel.MainViewModel
import com.zalbefen.app.data.viewmodel.MyViewModelFactory
import com.zalbefen.app.databinding.ActivityVoteCaptainBinding
import com.zalbefen.app.ui.home.activity.BaseActivity
import com.zalbefen.app.ui.home.activity.MainActivity
import com.zalbefen.app.ui.ibl.adapter.VoteCaptainAdapter
import com.zalbefen.app.util.logout
import com.zalbefen.app.util.showIblAlertDialog
import com.zalbefen.app.util.showIblAlertDialogBtn
import com.zalbefen.app.util.showMatchLoader
import org.kodein.di.generic.instance

class VoteCaptainActivity : BaseActivity() {
    private lateinit var binding: ActivityVoteCaptainBinding
    private val factory: MyViewModelFactory by instance()
    private val dbFactory: DBViewModelFactory by instance()
    val prefRepository: PrefRepository by instance()
    private lateinit var viewModel: MainViewModel
    private lateinit var dbViewModel: DBViewModel
    /**
     * Created in onCreate and dismissed after any list response, on either error, and in
     * onDestroy; the vote-success path leaves it as it is.
     */
    private var loader: Dialog? = null
    /**
     * Holds the extra's text, or "null" when the extra is absent, and is passed unchanged to the
     * adapter.
     */
    private var myTeam: String = ""
    private lateinit var adapter: VoteCaptainAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVoteCaptainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this, factory).get(MainViewModel::class.java)
        dbViewModel = ViewModelProvider(this, dbFactory).get(DBViewModel::class.java)

        // The loader is shown before the request, so it covers the wait until the first observer
        // fires.
        loader = showMatchLoader(this@VoteCaptainActivity)

        if (intent != null) {
            // A missing extra reads as null, and null.toString() yields the text "null", so only an
            // explicit "true" sets the team name as the title.
            myTeam = intent.extras?.getString("myTeam").toString()
            if (myTeam == "true") {
                binding.appbarTxt.text = prefRepository.getIBLTeamName()
            }
            // The stored user id must parse as an integer, or parseInt throws before any request
            // is made.
            viewModel.getVotePlayerList(
                prefRepository.getIBLCode(),
                prefRepository.getIBLTeamId(),
                this@VoteCaptainActivity,
                Integer.parseInt(prefRepository.getUserId()),
                prefRepository.getOTP()
            )
        }

        viewModel.votePlayerList.observe(this) { response ->
            when (response!!.status) {
                1 -> {
                    // Descending order on a Boolean puts true before false. sortedWith is stable,
                    // so players equal on both keys keep the server's order. Example: [A captain,
                    // B current user, C] becomes [B, A, C].
                    val mutableList = response.players?.toMutableList()
                    // The current user's entry first, then captains
                    val sortedList =
                        mutableList?.sortedWith(compareByDescending<Player> { it.user_id == Integer.parseInt(prefRepository.getUserId()) }
                            .thenByDescending { it.is_captain })

                    // Each status 1 emission rebuilds the layout manager and adapter, so a
                    // repeated emission replaces the whole list.
                    binding.captainListRecyclerview.layoutManager =
                        LinearLayoutManager(
                            this@VoteCaptainActivity,
                            LinearLayoutManager.VERTICAL,
                            false
                        )
                    adapter = VoteCaptainAdapter(
                        sortedList,
                        this@VoteCaptainActivity,
                        prefRepository!!,
                        this@VoteCaptainActivity.layoutInflater,
                        viewModel,
                        myTeam,
                    )
                    binding.captainListRecyclerview.adapter = adapter

                }
                // Any status other than 1 or 10 changes nothing on screen except closing the
                // loader.
                10 -> {
                    prefRepository.let { logout(it, dbViewModel, this@VoteCaptainActivity) }
                }
            }
            // Runs for every status, so the loader closes even when the response is not handled.
            loader?.dismiss()
        }

        viewModel.votePlayerListError.observe(this) { error ->
            if (!error?.isBlank()!!) {
                loader?.dismiss()
                showIblAlertDialog(
                    this@VoteCaptainActivity,
                    getString(R.string.ibl_wrxong_txt),
                    false,
                    ""
                )
            }
        }

        viewModel.captainVoted.observe(this) { response ->
            when (response!!.status) {
                1 -> {
                    // The voted flag is saved before the dialog appears, so it persists even if
                    // the user never taps the button.
                    prefRepository.saveIblIsVoted(response.is_voted)
                    showIblAlertDialogBtn(this@VoteCaptainActivity, "Thanks for voting.") {
                        val intent = Intent(this@VoteCaptainActivity, IBLHomeScreenActivity::class.java)
                        // CLEAR_TOP brings an existing IBLHomeScreenActivity to the front and
                        // drops the activities above it. finish() also removes this screen.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.putExtra("captainSelected", 1)
                        startActivity(intent)
                        finish()
                    }
                }
                10 -> {
                    prefRepository.let { logout(it, dbViewModel, this@VoteCaptainActivity) }
                }
            }
        }

        viewModel.captainVotedError.observe(this) { error ->
            if (!error?.isBlank()!!) {
                loader?.dismiss()
                showIblAlertDialog(
                    this@VoteCaptainActivity,
                    getString(R.string.ibl_wrxong_txt),
                    false,
                    ""
                )
            }
        }
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Builds a non-cancelable popup from ibl_vote_register. Its ok button leads home the same way
     * as a successful vote. Its other button saves the book-summary flag, opens MainActivity and
     * closes every activity in this task.
     */
    private fun showDialog() {
        val dialog = Dialog(this)

        val view = LayoutInflater.from(this).inflate(R.layout.ibl_vote_register, null)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        val args = view.findViewById<CardView>(R.id.popup)
        val okButton = view.findViewById<AppCompatButton>(R.id.ok_btn)
        val rechargeButton = view.findViewById<AppCompatButton>(R.id.go_to_btn)
        args.animation = AnimationUtils.loadAnimation(this, R.anim.pop_from_click)

        okButton.setOnClickListener {
            val intent = Intent(this, IBLHomeScreenActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("captainSelected", 1)
            dialog.dismiss()
            startActivity(intent)
            finish()

        }
        rechargeButton.setOnClickListener {
            prefRepository.saveIsFromBookSummary(true)
            val intent = Intent(this@VoteCaptainActivity, MainActivity::class.java)
            startActivity(intent)
            finishAffinity()
        }
        dialog.setCancelable(false)
        dialog.show()
    }

    override fun onDestroy() {
        // The loader dialog belongs to this activity's window, so it is closed before the activity
        // is destroyed rather than left showing.
        loader?.dismiss()
        super.onDestroy()
    }
}
