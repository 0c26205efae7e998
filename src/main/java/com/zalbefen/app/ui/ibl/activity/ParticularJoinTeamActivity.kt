package com.zalbefen.app.ui.ibl.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import com.zalbefen.app.R
import com.zalbefen.app.data.repository.PrefRepository
import com.zalbefen.app.data.response.ibl.vote_player_list_response.Player
import com.zalbefen.app.data.viewmodel.DBViewModel
import com.zalbefen.app.data.viewmodel.DBViewModelFactory
import com.zalbefen.app.data.viewmodel.MainViewModel
import com.zalbefen.app.data.viewmodel.MyViewModelFactory
import com.zalbefen.app.databinding.ActivityParticularJoinTeamBinding
import com.zalbefen.app.databinding.DialogSelectCaptainBinding
import com.zalbefen.app.ui.home.activity.BaseActivity
import com.zalbefen.app.util.logout
import com.zalbefen.app.util.showIblAlertDialog
import com.zalbefen.app.util.showIblAlertDialogBtn
import com.zalbefen.app.util.showMatchLoader
import org.kodein.di.generic.instance

class ParticularJoinTeamActivity : BaseActivity(), View.OnClickListener {
    private val factory: MyViewModelFactory by instance()
    private val dbFactory: DBViewModelFactory by instance()
    private lateinit var dbViewModel: DBViewModel
    internal val prefRepository: PrefRepository by instance()
    var otherPlayers = ArrayList<Player>()
    lateinit var SelfDetails: Player
    var ArrangesArray = ArrayList<Player>()
    private lateinit var viewModel: MainViewModel
    private lateinit var binding: ActivityParticularJoinTeamBinding
    private var loader: Dialog? = null
    private var myTeam: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityParticularJoinTeamBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this, factory).get(MainViewModel::class.java)
        dbViewModel = ViewModelProvider(this, dbFactory).get(DBViewModel::class.java)
        loader = showMatchLoader(this)
        if (intent != null) {
            // getStringExtra returns null when the extra is absent, and toString() turns that into
            // "null". So only the exact string "true" counts as the user's own team.
            myTeam = intent.getStringExtra("myTeam").toString()

            if (myTeam == "true") {
                binding.toolbar.title = prefRepository.getIBLTeamName()
            }
            // The player list is requested only when an intent is present. The loader shown above
            // is dismissed by the response or error observer.
            viewModel.getVotePlayerList(
                prefRepository.getIBLCode(),
                prefRepository.getIBLTeamId(),
                this,
                prefRepository.getUserId().toInt(),
                prefRepository.getOTP()
            )
        }
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        viewModel.getVotePlayerList().observe(this) { it ->
            when (it.status) {
                // Descending on a Boolean puts true first, so the current user leads, followed by
                // players with the higher is_captain value. sortedWith is stable, so ties keep
                // their server order.
                1 -> {
                    // The current user first, then captains
                    val sortedPlayers = it.players
                        ?.toMutableList()
                        ?.sortedWith(
                            compareByDescending<Player> { player ->
                                player.user_id == prefRepository.getUserId().toInt()
                            }.thenByDescending { player -> player.is_captain }
                        )

                    Log.e("responseGetUser", "$it ")
                    // If the current user is not in the list, SelfDetails stays unset and reading
                    // it throws UninitializedPropertyAccessException.
                    for (player in it.players) {
                        if (player.user_id == prefRepository.getUserId().toInt()) {
                            SelfDetails = player
                        } else otherPlayers.add(player)
                    }
                    val arrangedPlayers = filterAndArrangePlayers(it.players, prefRepository)
                    // The cast needs filterAndArrangePlayers to return an ArrayList at runtime;
                    // any other List implementation throws ClassCastException here.
                    ArrangesArray = arrangedPlayers as ArrayList<Player>
                    Log.e("datashowArranged", ArrangesArray.toString())
                    // With a null or empty list the player views keep whatever state they already
                    // had.
                    if (!sortedPlayers.isNullOrEmpty()) {
                        Log.e("datashow", "data")
                        setPlayerData(sortedPlayers)
                    }

                }

                // Status 10 ends the session instead of showing data.
                10 -> {
                    logout(prefRepository, dbViewModel, this)
                }
            }
            // The loader is dismissed for every status, including logout and unknown codes.
            loader?.dismiss()
        }
        viewModel.getVotePlayerListError().observe(this) { it ->
            if (it.isNotBlank()) {
                loader?.dismiss()
                showIblAlertDialog(
                    this,
                    getString(R.string.ibl_wrxong_txt),
                    false,
                    ""
                )
            }
        }
        viewModel.getCaptainVoted().observe(this) { it ->
            when (it.status) {
                1 -> {
                    // The voted flag is stored before the dialog appears, so it persists even if
                    // the user leaves without tapping the button.
                    prefRepository.saveIblIsVoted(it.is_voted)
                    showIblAlertDialogBtn(
                        this,
                        "Thanks for voting."
                    ) {
                        finish()
                    }
                }
                10 -> {
                    logout(prefRepository, dbViewModel, this)
                }
            }
        }
        viewModel.getCaptainVotedError().observe(this) { it ->
            if (it.isNotBlank()) {
                loader?.dismiss()
                showIblAlertDialog(
                    this,
                    getString(R.string.ibl_wrxong_txt),
                    false,
                    ""
                )
            }
        }
        binding.joinTeamBtn.setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.join_team_btn -> {
                startActivity(
                    Intent(
                        this@ParticularJoinTeamActivity,
                        IBLHomeScreenActivity::class.java
                    )
                )
            }
        }
    }

    private fun setPlayerData(players: List<Player>) {
        val size = players.size
        listOf(binding)
        with(binding) {
            if (myTeam == "true") {

                // Show the captain profile once a captain is found in the list
                var hasCaptain = false
                // The profile is hidden on each non-captain and shown only on the first captain
                // found. If no player has is_captain == 1, it ends hidden. Because captains are
                // sorted directly after the current user, the loop stops within the first two
                // entries whenever a captain exists.
                for (player in players) {
                    if (player.is_captain == 1) {
                        cprofile.visibility = View.VISIBLE
                        hasCaptain = true
                        break
                    }
                    cprofile.visibility = View.GONE
                }
                Log.e("datasetCaptain", "call")

                if (hasCaptain) {
                    captainVotedFun(size)
                } else {
                    captainNotVotedCaptainVisibility(size)
                }
            } else {
                Log.e("datasetCaptain","call12")

                captainNotVoted(size)
            }
        }


    }

    fun CaptainVotePopUp(captain: Player) {
        val popupBinding = DialogSelectCaptainBinding.inflate(layoutInflater)

        // The dialog is not cancelable, so only the Yes and No buttons close it.
        val dialog = Dialog(this).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(false)
            setContentView(popupBinding.root)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        popupBinding.popup.setAnimation(AnimationUtils.loadAnimation(this, R.anim.pop_from_click))

        // The literal "{username}" placeholder in the string resource is replaced with the
        // captain's full name.
        popupBinding.voteCaptainTxt.text =
            getString(R.string.vote_captain_dialog_txt).replace(
                "{username}",
                "${captain.first_name} ${captain.last_name}"
            )

        popupBinding.noBtn.text = "No"
        popupBinding.yesBtn.text = "Yes"

        popupBinding.noBtn.setOnClickListener {
            val animation = AnimationUtils.loadAnimation(this, R.anim.pop_reverse)
            popupBinding.popup.startAnimation(animation)
            Handler(Looper.getMainLooper()).postDelayed({
                dialog.dismiss()
            }, 500) // Dismiss after animation completes
        }
        popupBinding.yesBtn.setOnClickListener {
            // Yes closes the dialog at once, without the reverse animation. The vote result
            // arrives through the getCaptainVoted observers.
            dialog.dismiss()
            Log.e(
                "CaptainVoting",
                "${prefRepository.getIBLCode()},${prefRepository.getUserId()},${captain.user_id}"
            )
            viewModel.captainVoting(
                prefRepository.getIBLCode(),
                prefRepository.getUserId().toInt(),
                captain.user_id,
                prefRepository.getOTP(), this
            )
        }
        dialog.show()
    }
}
