/*
 * Loads one team's player list through MainViewModel and shows it in ten fixed slot views, each
 * with a name, a rounded score and a circular profile picture. When the myTeam extra is not
 * "true", tapping a filled slot opens a popup that sends a captain vote. onCreate fires the list
 * request and registers four observers. A status-1 list response fills SelfDetails, otherPlayers
 * and ArrangesArray, and then setPlayerData picks one of three layout methods. captainVotedFun
 * reads ArrangesArray by index, while captainNotVoted and captainNotVotedCaptainVisibility read
 * SelfDetails and otherPlayers, so these fields must be filled before setPlayerData runs.
 */
package com.zalbefen.app.ui.ibl.activity

import com.zalbefen.app.constant.AppConstant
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
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.zalbefen.app.util.roundToNearestInteger

/**
 * Screen that lays out a team's players in up to ten fixed slots. The entry flagged as captain
 * goes in slot 1. In slots 1 and 3, the current user's name is replaced by "You".
 * Screen that lays out one team's player slots and lets the user pick a captain by tapping another
 * player's slot.
 */
class ParticularJoinTeamActivity : BaseActivity(), View.OnClickListener {
    /**
     * Resolved through the Kodein instance() delegate instead of being built here. onCreate hands
     * it to ViewModelProvider, which uses it to create the MainViewModel that carries both the
     * vote-list and the captain-vote requests and their LiveData.
     */
    private val factory: MyViewModelFactory by instance()
    /**
     * Only used to build dbViewModel. In this class, that view model's one job is to be passed to
     * logout when a response carries status 10.
     */
    private val dbFactory: DBViewModelFactory by instance()
    /**
     * Assigned in onCreate before any observer is registered. Observer callbacks can only run
     * after registration, so both logout calls always find it assigned.
     */
    private lateinit var dbViewModel: DBViewModel
    /**
     * Every stored value this screen sends or compares comes from here: the IBL code, team id,
     * user id, OTP and team name. It is written once, through saveIblIsVoted, after a successful
     * captain vote. It is internal rather than private, so other code in the same module can read
     * it.
     */
    internal val prefRepository: PrefRepository by instance()
    /**
     * The team's players other than the current user, read in order to fill the slots. It starts
     * empty; if still empty, only visibility and the user's own slot change.
     * Starts empty. captainNotVotedCaptainVisibility reads it in list order, so its order alone
     * decides which slot each player gets. A visible slot with no matching entry keeps whatever
     * text and image it showed before.
     */
    var otherPlayers = ArrayList<Player>()
    /**
     * Holds the response entry whose user_id equals the stored user id. The status-1 observer
     * overwrites it on each match, so if there are duplicate entries the last one wins. If no
     * entry matches, it stays unassigned, and any read throws
     * UninitializedPropertyAccessException. That first happens when captainNotVoted or
     * captainNotVotedCaptainVisibility load the slot-3 picture.
     */
    private lateinit var SelfDetails: Player
    /**
     * Plain accessor for SelfDetails with no initialization check. A caller that runs before a
     * response with a matching entry arrives gets the same exception as a direct read.
     */
    fun getSelfDetails() = SelfDetails
    /**
     * Replaced by the result of filterAndArrangePlayers on every status-1 response. Only
     * captainVotedFun reads it, and it maps list positions to slots. Any change to the arrangement
     * order therefore changes which slot each player lands in.
     */
    var ArrangesArray = ArrayList<Player>()
    /**
     * Sends both requests (getVotePlayerList with arguments, and captainVoting) and exposes the
     * LiveData the observers watch. The observers must be registered on this same instance to
     * receive the replies.
     */
    private lateinit var viewModel: MainViewModel
    /**
     * Assigned outside captainVotedFun, which only reads it. Calling captainVotedFun before it is
     * assigned throws UninitializedPropertyAccessException.
     * lateinit, so captainNotVoted must not run before binding is assigned, or the access throws
     * UninitializedPropertyAccessException.
     * Must be assigned before captainNotVotedCaptainVisibility runs. Reading a lateinit property
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityParticularJoinTeamBinding
    /**
     * Created once in onCreate by showMatchLoader. It is dismissed when a vote-list response
     * arrives, when either error arrives, and again in onDestroy. The safe calls make each
     * dismissal a no-op if it is ever null.
     */
    private var loader: Dialog? = null
    /**
     * Copy of the myTeam intent extra. setPlayerData compares it with the exact string "true" to
     * choose between the own-team layouts (captainVotedFun, captainNotVotedCaptainVisibility) and
     * the voting layout captainNotVoted. Any other value, including the "" default, selects
     * voting.
     */
    private var myTeam: String = ""
    /**
     * The order of steps matters. binding must exist before any view is touched, both view models
     * before the request and the observers, and the loader before any observer that dismisses it.
     * The request is fired before the observers are attached. LiveData still delivers its latest
     * value once this activity is at least started, so a fast reply is not lost.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigns the lateinit binding that every layout method reads. No view may be touched
        // before this step.
        binding = ActivityParticularJoinTeamBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // ViewModelProvider keyed on this activity returns the same MainViewModel across
        // configuration changes. A recreated activity therefore re-observes data already held
        // there instead of starting empty.
        viewModel = ViewModelProvider(this, factory).get(MainViewModel::class.java)
        dbViewModel = ViewModelProvider(this, dbFactory).get(DBViewModel::class.java)
        // The loader is created before the request is sent, so the observers that dismiss it
        // always have a dialog to dismiss.
        loader = showMatchLoader(this)
        // The team-name title and the list request both happen only inside this check. With no
        // intent, no request is sent and the slots stay as the layout inflated them.
        if (intent != null) {
            // getStringExtra returns null when the extra is absent (kept as ""). So only the exact
            // string "true" counts as the user's own team.
            myTeam = intent.getStringExtra("myTeam") ?: ""

            // Only the own-team case replaces the toolbar title with the stored IBL team name. For
            // any other myTeam value this step leaves the title unchanged.
            if (myTeam == "true") {
                // The title comes from the stored team name, not from an intent extra. It matches
                // the stored team id sent in the request below.
                binding.toolbar.title = prefRepository.getIBLTeamName()
            }
            // The team id comes from prefRepository, not from the intent, so the same stored team
            // is requested whatever myTeam says. The reply arrives through getVotePlayerList()
            // below, or through getVotePlayerListError() on failure.
            viewModel.getVotePlayerList(
                prefRepository.getIBLCode(),
                prefRepository.getIBLTeamId(),
                this,
                prefRepository.getUserId().toInt(),
                prefRepository.getOTP()
            )
        }
        // Registers the toolbar as the action bar. The navigation listener that follows makes its
        // navigation icon act like the back button.
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        // Receives each vote-list reply. Only status 1 and status 10 have branches. Any other
        // status falls through to the loader dismissal, and nothing is drawn.
        viewModel.getVotePlayerList().observe(this) { it ->
            when (it.status) {
                // Status 1 is the only path that fills SelfDetails, otherPlayers and ArrangesArray
                // and then draws the slots.
                1 -> {
                    // The current user first, then captains
                    val sortedPlayers = it.players
                        ?.toMutableList()
                        ?.sortedWith(
                            compareByDescending<Player> { player ->
                                player.user_id == prefRepository.getUserId().toInt()
                            }.thenByDescending { player -> player.is_captain }
                        )

                    // sortedPlayers, built just above, puts the current user first and then
                    // captains. Because sortedWith is stable, other entries keep their response
                    // order: [A(not captain), U(self), C(captain)] becomes [U, C, A].
                    // setPlayerData uses this list only for its size and to look for a captain, so
                    // its order never decides slot placement.
                    Log.e("responseGetUser", "$it ")
                    // Splits the reply. The entry matching the stored user id becomes SelfDetails,
                    // and every other entry is appended to otherPlayers in response order.
                    // captainNotVoted and captainNotVotedCaptainVisibility later assign slots from
                    // that order.
                    for (player in it.players) {
                        if (player.user_id == prefRepository.getUserId().toInt()) {
                            // No break follows a match, so the loop always visits every entry and
                            // the last matching entry is kept.
                            SelfDetails = player
                        } else otherPlayers.add(player)
                    }
                    // filterAndArrangePlayers works on the unsorted reply list. It returns the
                    // order that captainVotedFun maps onto slots, with captains first and the
                    // current user placed first or third.
                    val arrangedPlayers = filterAndArrangePlayers(it.players, prefRepository)
                    // The cast succeeds because filterAndArrangePlayers returns the list built by
                    // mutableListOf, which on the JVM is an ArrayList.
                    ArrangesArray = arrangedPlayers as ArrayList<Player>
                    Log.e("datashowArranged", ArrangesArray.toString())
                    // A null or empty list skips drawing entirely, so every slot keeps its current
                    // state. The loader is still dismissed after the when.
                    if (!sortedPlayers.isNullOrEmpty()) {
                        Log.e("datashow", "data")
                        // Draws from the fields filled above, which is why this call must stay
                        // after the splitting loop and the ArrangesArray assignment.
                        setPlayerData(sortedPlayers)
                    }

                }

                // Status 10 draws nothing. The stored preferences and dbViewModel are handed to
                // logout instead.
                10 -> {
                    // The activity itself is passed so logout can act on this screen.
                    logout(prefRepository, dbViewModel, this)
                }
            }
            // Runs after every status, including unhandled ones, so the loader is taken down as
            // soon as any list reply arrives.
            loader?.dismiss()
        }
        // Failures of the list request arrive here as a message string. A blank message is ignored
        // completely, so it neither dismisses the loader nor shows a dialog.
        viewModel.getVotePlayerListError().observe(this) { it ->
            if (it.isNotBlank()) {
                // Dismissed here too, because on a failure the list observer above never runs to
                // take the loader down.
                loader?.dismiss()
                // Shows the generic ibl_wrxong_txt resource text instead of the received message.
                // The message is only used to decide whether to react.
                showIblAlertDialog(
                    this,
                    getString(R.string.ibl_wrxong_txt),
                    false,
                    ""
                )
            }
        }
        // Receives the reply to the captainVoting call made from the Yes button of
        // CaptainVotePopUp. This observer does not touch the loader, which the list reply has
        // already dismissed.
        viewModel.getCaptainVoted().observe(this) { it ->
            when (it.status) {
                1 -> {
                    // Stores the returned is_voted flag before the thank-you dialog appears. Code
                    // that reads it later sees the new state even if the user leaves straight
                    // through the dialog's button.
                    prefRepository.saveIblIsVoted(it.is_voted)
                    // NavigateToHomeAction is passed as the dialog's button action. This screen
                    // does nothing more after a successful vote.
                    showIblAlertDialogBtn(
                        this,
                        "Thanks for voting.",
                        NavigateToHomeAction(this)
                    )
                }
                // Status 10 on a vote reply is handled exactly like status 10 on the list reply:
                // the session data and dbViewModel go to logout.
                10 -> {
                    logout(prefRepository, dbViewModel, this)
                }
            }
        }
        // Failures of the captain vote follow the list-failure rule. A blank message is ignored,
        // and any other message shows the generic error text.
        viewModel.getCaptainVotedError().observe(this) { it ->
            if (it.isNotBlank()) {
                // On this path the loader was normally dismissed already when the list arrived, so
                // this call has no visible effect then.
                loader?.dismiss()
                showIblAlertDialog(
                    this,
                    getString(R.string.ibl_wrxong_txt),
                    false,
                    ""
                )
            }
        }
        // The activity itself is the click listener, so onClick below handles this button by id.
        binding.joinTeamBtn.setOnClickListener(this)

    }

    /**
     * Dispatches by view id. A null view gives a null id, which matches no branch, so nothing
     * happens.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.join_team_btn -> {
                // Opens IBLHomeScreenActivity without finishing this screen, so pressing back
                // there returns here with the slots as they were.
                startActivity(
                    Intent(
                        this@ParticularJoinTeamActivity,
                        IBLHomeScreenActivity::class.java
                    )
                )
            }
        }
    }

    /**
     * Chooses how to lay out the slots. Only the size of players and whether it contains a captain
     * are used; slot contents come from ArrangesArray, SelfDetails and otherPlayers. With myTeam
     * "true", a captain selects captainVotedFun and no captain selects
     * captainNotVotedCaptainVisibility. Any other myTeam value selects captainNotVoted.
     */
    private fun setPlayerData(players: List<Player>) {
        // The count includes the current user. A reply of five entries, one of them the user,
        // gives size 5, so slots 1 to 5 are shown: the user in one and four others around it.
        val size = players.size
        listOf(binding)
        with(binding) {
            // Inside with(binding), bare view names such as cprofile refer to the binding's views.
            if (myTeam == "true") {

                // Show the captain profile once a captain is found in the list
                var hasCaptain = false
                // The loop stops at the first captain and leaves cprofile visible. For [U(not
                // captain), C(captain), A] it hides cprofile at U, shows it at C and stops, so the
                // final state depends only on whether a captain exists. With an empty list the
                // loop does not run and cprofile keeps its current visibility.
                for (player in players) {
                    if (player.is_captain == 1) {
                        // cprofile is shown only in the own-team branch. In the voting branch its
                        // visibility is left untouched.
                        cprofile.visibility = View.VISIBLE
                        hasCaptain = true
                        break
                    }
                    // Runs for each non-captain met before the first captain. A later captain
                    // still turns cprofile back on before the break.
                    cprofile.visibility = View.GONE
                }
                Log.e("datasetCaptain", "call")

                // hasCaptain, not the list order, decides which own-team layout runs. Both layouts
                // receive the same total size.
                if (hasCaptain) {
                    // The captain layout ignores the players argument and reads ArrangesArray,
                    // which was set from the same reply just before this call.
                    captainVotedFun(size)
                } else {
                    // This layout reads otherPlayers and SelfDetails instead of the list passed
                    // in. The size is its only link to players.
                    captainNotVotedCaptainVisibility(size)
                }
            } else {
                Log.e("datasetCaptain","call12")

                // For any myTeam value other than "true", the voting layout is used whether or not
                // the team already has a captain. Of its size cases, only the size-5 case looks at
                // is_captain.
                captainNotVoted(size)
            }
        }


    }

    /**
     * Builds and shows a confirmation dialog for voting the given player as captain. Nothing is
     * sent unless Yes is tapped; No only plays the closing animation and dismisses. The vote reply
     * is handled by the observers registered in onCreate, not here.
     */
    fun CaptainVotePopUp(captain: Player) {
        // A fresh binding is inflated for each call, so every popup gets its own views and
        // handlers.
        val popupBinding = DialogSelectCaptainBinding.inflate(layoutInflater)

        // setCancelable(false) stops both the back button and outside taps from closing the
        // dialog. Only the No and Yes handlers dismiss it.
        val dialog = Dialog(this).apply {
            // Must run before setContentView, because Android rejects window feature requests once
            // content has been added.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(false)
            setContentView(popupBinding.root)
            // A transparent window background lets the popup layout's own shape show without the
            // default dialog frame behind it.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // Attaches the opening animation to the popup container before the dialog is shown.
        popupBinding.popup.setAnimation(AnimationUtils.loadAnimation(this, R.anim.pop_from_click))

        // Replaces the {username} placeholder in the resource text with the first and last name
        // joined by one space. If the resource has no such placeholder, the text is shown
        // unchanged.
        popupBinding.voteCaptainTxt.text =
            getString(R.string.vote_captain_dialog_txt).replace(
                "{username}",
                "${captain.first_name} ${captain.last_name}"
            )

        // Button labels are set in code, replacing whatever text the dialog layout defines.
        popupBinding.noBtn.text = "No"
        popupBinding.yesBtn.text = "Yes"

        // Plays the reverse animation and waits 500 ms before dismissing so the animation can
        // finish. No vote is sent on this path.
        popupBinding.noBtn.setOnClickListener {
            val animation = AnimationUtils.loadAnimation(this, R.anim.pop_reverse)
            // startAnimation runs the closing animation at once on the same container that
            // received the opening one.
            popupBinding.popup.startAnimation(animation)
            // Posting through a Handler on the main looper keeps the delayed dismissal on the UI
            // thread.
            Handler(Looper.getMainLooper()).postDelayed({
                dialog.dismiss()
            }, 500) // Dismiss after animation completes
        }
        // Dismisses first, then sends the vote. The reply is handled by the getCaptainVoted() and
        // getCaptainVotedError() observers registered in onCreate.
        popupBinding.yesBtn.setOnClickListener {
            dialog.dismiss()
            Log.e(
                "CaptainVoting",
                "${prefRepository.getIBLCode()},${prefRepository.getUserId()},${captain.user_id}"
            )
            // The vote carries the stored IBL code, the voter's user id, the chosen player's
            // user_id and the stored OTP. The chosen id comes from the player this popup was
            // opened for.
            viewModel.captainVoting(
                prefRepository.getIBLCode(),
                prefRepository.getUserId().toInt(),
                captain.user_id,
                prefRepository.getOTP(), this
            )
        }
        // The dialog is shown only after its text, animation and both handlers are set, so both
        // buttons are wired before the user can see them.
        dialog.show()
    }

    /**
     * Shows the slots for the given team size and fills them with the arranged players.
     */
    fun captainVotedFun(playerSize: Int) {
        // Each size case shows slots 1 to size and walks ArrangesArray by index. Index 0 goes to
        // slot 1 if it is a captain, else to slot 3. Index 1 goes to slot 2. Index 2 goes to slot
        // 1 only if it is a captain and index 0 was not, else to slot 3; the rest fill the
        // remaining slots. filterAndArrangePlayers puts a captain at index 0 whenever one exists,
        // so on the setPlayerData path index 2 lands in slot 3.
        Log.e("datashow", "captainVotedFun")
        // Only sizes 4 to 10 have a case. Any other size changes nothing and leaves every slot as
        // it was.
        when (playerSize) {
            // Size-4 trace, user not captain, with captain C and others A and B. ArrangesArray is
            // [C, A, U, B], so C takes slot 1, A slot 2, U slot 3 as "You" and B slot 4.
            4 -> {
                binding.player1Layout.visibility = View.VISIBLE
                binding.player2Layout.visibility = View.VISIBLE
                binding.player3Layout.visibility = View.VISIBLE
                binding.player4Layout.visibility = View.VISIBLE


                // Slots above the team size are hidden explicitly, because an earlier call with a
                // larger size may have shown them.
                binding.player5Layout.visibility = View.GONE
                binding.player6Layout.visibility = View.GONE
                binding.player7Layout.visibility = View.GONE
                binding.player8Layout.visibility = View.GONE
                binding.player9Layout.visibility = View.GONE

                binding.player10Layout.visibility = View.GONE

                // Set to 1 once index 0 has filled slot 1 as captain, so a captain at index 2
                // cannot also claim slot 1.
                var check = 0;
                // Entries past the last index this case handles are skipped by the when, for
                // example a fifth arranged entry with size 4.
                ArrangesArray.forEachIndexed { index, model ->
                    when (index) {
                        0 -> {
                            // A non-captain at index 0 is sent to slot 3 instead, and slot 1 waits
                            // for a captain at index 2.
                            if (model.is_captain == 1) {

                                // Slot 1 shows "You" when the current user is the captain, and the
                                // first name with a trailing space otherwise.
                                binding.player1Captain.text =
                                    if (model.user_id == prefRepository.userId.toInt()) "You" else getFullName(
                                        model.first_name
                                    )

                                // The user's own IQ view is hidden in slot 1. The IQ text on the
                                // next step is still written while it is hidden.
                                binding.player1Iq.visibility =
                                    if (model.user_id == prefRepository.userId.toInt()) View.GONE else View.VISIBLE
                                // The label comes from RounderIQ, so it reads "IQ " followed by
                                // the rounded score.
                                binding.player1Iq.text = RounderIQ(model.userpoint)

                                // When profile_img equals the no_value resource string, no load
                                // starts and the image view keeps its previous drawable. These
                                // Glide calls skip both the disk and the memory cache, so every
                                // call downloads the picture again.
                                if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                    Glide.with(this).asDrawable()
                                        .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + model.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true).transform(CircleCrop())
                                        .into(binding.playerImage1)
                                }
                                // Only this index-0 branch sets check. The later index-2 branch
                                // reads it but never changes it.
                                check = 1
                            } else {
                                // Slot 3 packs name and IQ into one text on two lines, e.g. "Ann
                                // \nIQ 88" when RounderIQ returns "IQ 88". For the user it shows
                                // just "You" with no score.
                                binding.player3Captain.text =
                                    if (model.user_id == prefRepository.userId.toInt()) "You" else
                                        "${getFullName(model.first_name)}\n${RounderIQ(model.userpoint)}"

                                // Slot 3's picture is the one at index 0 or index 2, whichever
                                // wrote last. On the setPlayerData path that is index 2, so its
                                // picture replaces any earlier one.
                                if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                    Glide.with(this).asDrawable()
                                        .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + model.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true).transform(CircleCrop())
                                        .into(binding.playerImage3)
                                }
                            }

                        }

                        // Index 1 always goes to slot 2, captain or not. For example, a second
                        // captain C2 in [C1, C2, U, A] shows in slot 2.
                        1 -> {
                            binding.player2Captain.text = getFullName(model.first_name)
                            binding.player2Iq.text = RounderIQ(model.userpoint)

                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage2)
                            }
                        }

                        // Index 2 holds the user when filterAndArrangePlayers placed them third.
                        // The captain test here only matters if index 0 was not a captain.
                        2 -> {
                            // Both conditions are needed: a captain at index 2 when index 0
                            // already took slot 1 goes to slot 3, as in [C1, C2, C3, U].
                            if (check == 0 && model.is_captain == 1) {

                                binding.player1Captain.text =
                                    if (model.user_id == prefRepository.userId.toInt()) "You" else getFullName(
                                        model.first_name
                                    )

                                binding.player1Iq.visibility =
                                    if (model.user_id == prefRepository.userId.toInt()) View.GONE else View.VISIBLE
                                if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                    Glide.with(this).asDrawable()
                                        .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + model.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true).transform(CircleCrop())
                                        .into(binding.playerImage1)
                                }
                            } else {
                                // When the user is the captain, ArrangesArray starts [U, A, B,
                                // ...]. Slot 1 then shows "You", and this branch gives slot 3 B's
                                // name and IQ instead of "You".
                                binding.player3Captain.text =
                                    if (model.user_id == prefRepository.userId.toInt()) "You" else
                                        "${getFullName(model.first_name)}\n${RounderIQ(model.userpoint)}"
                                if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                    Glide.with(this).asDrawable()
                                        .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + model.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true).transform(CircleCrop())
                                        .into(binding.playerImage3)
                                }
                            }
                        }

                        // In the size-4 layout the fourth arranged entry fills slot 4. Larger
                        // sizes send index 3 to slot 5 and index 4 to slot 4 instead.
                        3 -> {
                            binding.player4Captain.text = getFullName(model.first_name)
                            binding.player4Iq.text = RounderIQ(model.userpoint)
                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage4)
                            }
                        }
                    }
                }
            }


            // Size-5 trace with captain C and others A, B and D. ArrangesArray [C, A, U, B, D]
            // puts C in slot 1, A in slot 2, U in slot 3, B in slot 5 and D in slot 4.
            5 -> {
                binding.player1Layout.visibility = View.VISIBLE
                binding.player2Layout.visibility = View.VISIBLE
                binding.player3Layout.visibility = View.VISIBLE
                binding.player4Layout.visibility = View.VISIBLE
                binding.player5Layout.visibility = View.VISIBLE

                binding.player6Layout.visibility = View.GONE
                binding.player7Layout.visibility = View.GONE
                binding.player8Layout.visibility = View.GONE
                binding.player9Layout.visibility = View.GONE

                binding.player10Layout.visibility = View.GONE

                // check is local to this case, so it starts at 0 on every call and never carries
                // over from an earlier layout.
                var check = 0;
                ArrangesArray.forEachIndexed { index, model ->
                    when (index) {
                        0 -> {
                            if (model.is_captain == 1) {

                                binding.player1Captain.text =
                                    if (model.user_id == prefRepository.userId.toInt()) "You" else getFullName(
                                        model.first_name
                                    )

                                binding.player1Iq.visibility =
                                    if (model.user_id == prefRepository.userId.toInt()) View.GONE else View.VISIBLE
                                binding.player1Iq.text = RounderIQ(model.userpoint)

                                if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                    Glide.with(this).asDrawable()
                                        .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + model.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true).transform(CircleCrop())
                                        .into(binding.playerImage1)
                                }
                                check = 1
                            } else {
                                binding.player3Captain.text =
                                    if (model.user_id == prefRepository.userId.toInt()) "You" else
                                        "${getFullName(model.first_name)}\n${RounderIQ(model.userpoint)}"

                                if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                    Glide.with(this).asDrawable()
                                        .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + model.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true).transform(CircleCrop())
                                        .into(binding.playerImage3)
                                }
                            }

                        }

                        1 -> {
                            binding.player2Captain.text = getFullName(model.first_name)
                            binding.player2Iq.text = RounderIQ(model.userpoint)

                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage2)
                            }
                        }

                        2 -> {
                            if (check == 0 && model.is_captain == 1) {

                                binding.player1Captain.text =
                                    if (model.user_id == prefRepository.userId.toInt()) "You" else getFullName(
                                        model.first_name
                                    )

                                binding.player1Iq.visibility =
                                    if (model.user_id == prefRepository.userId.toInt()) View.GONE else View.VISIBLE
                                if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                    Glide.with(this).asDrawable()
                                        .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + model.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true).transform(CircleCrop())
                                        .into(binding.playerImage1)
                                }
                            } else {
                                binding.player3Captain.text =
                                    if (model.user_id == prefRepository.userId.toInt()) "You" else
                                        "${getFullName(model.first_name)}\n${RounderIQ(model.userpoint)}"
                                if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                    Glide.with(this).asDrawable()
                                        .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + model.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true).transform(CircleCrop())
                                        .into(binding.playerImage3)
                                }
                            }
                        }

                        // From size 5 on, index 3 goes to slot 5 and index 4 to slot 4, so these
                        // two slots fill in crossed order relative to the list.
                        3 -> {
                            binding.player5Captain.text = getFullName(model.first_name)
                            binding.player5Iq.text = RounderIQ(model.userpoint)
                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage5)
                            }
                        }

                        // With size 5, index 4 is the last arranged entry, and it completes slot
                        // 4.
                        4 -> {
                            binding.player4Captain.text = getFullName(model.first_name)
                            binding.player4Iq.text = RounderIQ(model.userpoint)
                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage4)
                            }
                        }
                    }
                }
            }

            // Size-6 trace, user as captain with others A to E. ArrangesArray [U, A, B, C, D, E]
            // gives slot 1 "You" with the IQ hidden, slot 2 A, slot 3 B with name and IQ, slot 5
            // C, slot 4 D and slot 6 E.
            6 -> {
                binding.player1Layout.visibility = View.VISIBLE
                binding.player2Layout.visibility = View.VISIBLE
                binding.player3Layout.visibility = View.VISIBLE
                binding.player4Layout.visibility = View.VISIBLE
                binding.player5Layout.visibility = View.VISIBLE
                binding.player6Layout.visibility = View.VISIBLE

                binding.player7Layout.visibility = View.GONE
                binding.player8Layout.visibility = View.GONE
                binding.player9Layout.visibility = View.GONE

                binding.player10Layout.visibility = View.GONE

                var check = 0;
                ArrangesArray.forEachIndexed { index, model ->
                    when (index) {
                        0 -> {
                            if (model.is_captain == 1) {

                                binding.player1Captain.text =
                                    if (model.user_id == prefRepository.userId.toInt()) "You" else getFullName(
                                        model.first_name
                                    )

                                binding.player1Iq.visibility =
                                    if (model.user_id == prefRepository.userId.toInt()) View.GONE else View.VISIBLE
                                binding.player1Iq.text = RounderIQ(model.userpoint)

                                if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                    Glide.with(this).asDrawable()
                                        .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + model.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true).transform(CircleCrop())
                                        .into(binding.playerImage1)
                                }
                                check = 1
                            } else {
                                binding.player3Captain.text =
                                    if (model.user_id == prefRepository.userId.toInt()) "You" else
                                        "${getFullName(model.first_name)}\n${RounderIQ(model.userpoint)}"

                                if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                    Glide.with(this).asDrawable()
                                        .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + model.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true).transform(CircleCrop())
                                        .into(binding.playerImage3)
                                }
                            }

                        }

                        1 -> {
                            binding.player2Captain.text = getFullName(model.first_name)
                            binding.player2Iq.text = RounderIQ(model.userpoint)

                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage2)
                            }
                        }

                        2 -> {
                            if (check == 0 && model.is_captain == 1) {

                                binding.player1Captain.text =
                                    if (model.user_id == prefRepository.userId.toInt()) "You" else getFullName(
                                        model.first_name
                                    )

                                binding.player1Iq.visibility =
                                    if (model.user_id == prefRepository.userId.toInt()) View.GONE else View.VISIBLE
                                if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                    Glide.with(this).asDrawable()
                                        .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + model.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true).transform(CircleCrop())
                                        .into(binding.playerImage1)
                                }
                            } else {
                                binding.player3Captain.text =
                                    if (model.user_id == prefRepository.userId.toInt()) "You" else
                                        "${getFullName(model.first_name)}\n${RounderIQ(model.userpoint)}"
                                if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                    Glide.with(this).asDrawable()
                                        .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + model.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true).transform(CircleCrop())
                                        .into(binding.playerImage3)
                                }
                            }
                        }

                        3 -> {
                            binding.player5Captain.text = getFullName(model.first_name)
                            binding.player5Iq.text = RounderIQ(model.userpoint)
                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage5)
                            }
                        }

                        4 -> {
                            binding.player4Captain.text = getFullName(model.first_name)
                            binding.player4Iq.text = RounderIQ(model.userpoint)
                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage4)
                            }
                        }

                        // Index 5 maps straight to slot 6. From here on, each further index n
                        // fills slot n+1.
                        5 -> {
                            binding.player6Captain.text = getFullName(model.first_name)
                            binding.player6Iq.text = RounderIQ(model.userpoint)
                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage6)
                            }
                        }
                    }
                }
            }

            // Size-7 trace with two captains C1 and C2, user U and others A, B, D and E. The
            // arrangement [C1, C2, U, A, B, D, E] gives slots 1 C1, 2 C2, 3 "You", 5 A, 4 B, 6 D
            // and 7 E.
            7 -> {
                binding.player1Layout.visibility = View.VISIBLE
                binding.player2Layout.visibility = View.VISIBLE
                binding.player3Layout.visibility = View.VISIBLE
                binding.player4Layout.visibility = View.VISIBLE
                binding.player5Layout.visibility = View.VISIBLE
                binding.player6Layout.visibility = View.VISIBLE
                binding.player7Layout.visibility = View.VISIBLE

                binding.player8Layout.visibility = View.GONE
                binding.player9Layout.visibility = View.GONE

                binding.player10Layout.visibility = View.GONE

                var check = 0;
                ArrangesArray.forEachIndexed { index, model ->
                    when (index) {
                        0 -> {
                            if (model.is_captain == 1) {

                                binding.player1Captain.text =
                                    if (model.user_id == prefRepository.userId.toInt()) "You" else getFullName(
                                        model.first_name
                                    )

                                binding.player1Iq.visibility =
                                    if (model.user_id == prefRepository.userId.toInt()) View.GONE else View.VISIBLE
                                binding.player1Iq.text = RounderIQ(model.userpoint)

                                if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                    Glide.with(this).asDrawable()
                                        .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + model.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true).transform(CircleCrop())
                                        .into(binding.playerImage1)
                                }
                                check = 1
                            } else {
                                binding.player3Captain.text =
                                    if (model.user_id == prefRepository.userId.toInt()) "You" else
                                        "${getFullName(model.first_name)}\n${RounderIQ(model.userpoint)}"

                                if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                    Glide.with(this).asDrawable()
                                        .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + model.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true).transform(CircleCrop())
                                        .into(binding.playerImage3)
                                }
                            }

                        }

                        1 -> {
                            binding.player2Captain.text = getFullName(model.first_name)
                            binding.player2Iq.text = RounderIQ(model.userpoint)

                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage2)
                            }
                        }

                        2 -> {
                            if (check == 0 && model.is_captain == 1) {

                                binding.player1Captain.text =
                                    if (model.user_id == prefRepository.userId.toInt()) "You" else getFullName(
                                        model.first_name
                                    )

                                binding.player1Iq.visibility =
                                    if (model.user_id == prefRepository.userId.toInt()) View.GONE else View.VISIBLE
                                if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                    Glide.with(this).asDrawable()
                                        .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + model.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true).transform(CircleCrop())
                                        .into(binding.playerImage1)
                                }
                            } else {
                                binding.player3Captain.text =
                                    if (model.user_id == prefRepository.userId.toInt()) "You" else
                                        "${getFullName(model.first_name)}\n${RounderIQ(model.userpoint)}"
                                if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                    Glide.with(this).asDrawable()
                                        .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + model.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true).transform(CircleCrop())
                                        .into(binding.playerImage3)
                                }
                            }
                        }

                        3 -> {
                            binding.player5Captain.text = getFullName(model.first_name)
                            binding.player5Iq.text = RounderIQ(model.userpoint)
                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage5)
                            }
                        }

                        4 -> {
                            binding.player4Captain.text = getFullName(model.first_name)
                            binding.player4Iq.text = RounderIQ(model.userpoint)
                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage4)
                            }
                        }

                        5 -> {
                            binding.player6Captain.text = getFullName(model.first_name)
                            binding.player6Iq.text = RounderIQ(model.userpoint)
                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage6)
                            }
                        }

                        // Index 6 fills slot 7, the last visible slot for size 7.
                        6 -> {
                            binding.player7Captain.text = getFullName(model.first_name)
                            binding.player7Iq.text = RounderIQ(model.userpoint)
                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage7)
                            }
                        }
                    }
                }
            }

            // Size 8 shows slots 1 to 8 and hides 9 and 10. A ninth arranged entry would be
            // skipped, since index 8 has no case here.
            8 -> {
                binding.player1Layout.visibility = View.VISIBLE
                binding.player2Layout.visibility = View.VISIBLE
                binding.player3Layout.visibility = View.VISIBLE
                binding.player4Layout.visibility = View.VISIBLE
                binding.player5Layout.visibility = View.VISIBLE
                binding.player6Layout.visibility = View.VISIBLE
                binding.player7Layout.visibility = View.VISIBLE
                binding.player8Layout.visibility = View.VISIBLE

                binding.player9Layout.visibility = View.GONE

                binding.player10Layout.visibility = View.GONE

                var check = 0;
                ArrangesArray.forEachIndexed { index, model ->
                    when (index) {
                        0 -> {
                            if (model.is_captain == 1) {

                                binding.player1Captain.text =
                                    if (model.user_id == prefRepository.userId.toInt()) "You" else getFullName(
                                        model.first_name
                                    )

                                binding.player1Iq.visibility =
                                    if (model.user_id == prefRepository.userId.toInt()) View.GONE else View.VISIBLE
                                binding.player1Iq.text = RounderIQ(model.userpoint)

                                if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                    Glide.with(this).asDrawable()
                                        .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + model.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true).transform(CircleCrop())
                                        .into(binding.playerImage1)
                                }
                                check = 1
                            } else {
                                binding.player3Captain.text =
                                    if (model.user_id == prefRepository.userId.toInt()) "You" else
                                        "${getFullName(model.first_name)}\n${RounderIQ(model.userpoint)}"

                                if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                    Glide.with(this).asDrawable()
                                        .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + model.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true).transform(CircleCrop())
                                        .into(binding.playerImage3)
                                }
                            }

                        }

                        1 -> {
                            binding.player2Captain.text = getFullName(model.first_name)
                            binding.player2Iq.text = RounderIQ(model.userpoint)

                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage2)
                            }
                        }

                        2 -> {
                            if (check == 0 && model.is_captain == 1) {

                                binding.player1Captain.text =
                                    if (model.user_id == prefRepository.userId.toInt()) "You" else getFullName(
                                        model.first_name
                                    )

                                binding.player1Iq.visibility =
                                    if (model.user_id == prefRepository.userId.toInt()) View.GONE else View.VISIBLE
                                if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                    Glide.with(this).asDrawable()
                                        .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + model.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true).transform(CircleCrop())
                                        .into(binding.playerImage1)
                                }
                            } else {
                                binding.player3Captain.text =
                                    if (model.user_id == prefRepository.userId.toInt()) "You" else
                                        "${getFullName(model.first_name)}\n${RounderIQ(model.userpoint)}"
                                if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                    Glide.with(this).asDrawable()
                                        .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + model.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true).transform(CircleCrop())
                                        .into(binding.playerImage3)
                                }
                            }
                        }

                        3 -> {
                            binding.player5Captain.text = getFullName(model.first_name)
                            binding.player5Iq.text = RounderIQ(model.userpoint)
                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage5)
                            }
                        }

                        4 -> {
                            binding.player4Captain.text = getFullName(model.first_name)
                            binding.player4Iq.text = RounderIQ(model.userpoint)
                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage4)
                            }
                        }

                        5 -> {
                            binding.player6Captain.text = getFullName(model.first_name)
                            binding.player6Iq.text = RounderIQ(model.userpoint)
                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage6)
                            }
                        }

                        6 -> {
                            binding.player7Captain.text = getFullName(model.first_name)
                            binding.player7Iq.text = RounderIQ(model.userpoint)
                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage7)
                            }
                        }

                        // Index 7 fills slot 8, completing the size-8 layout.
                        7 -> {
                            binding.player8Captain.text = getFullName(model.first_name)
                            binding.player8Iq.text = RounderIQ(model.userpoint)
                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage8)
                            }
                        }
                    }
                }
            }

            // Size 9 hides only slot 10. Indexes 0 to 8 fill slots 1 to 9 by the same rules,
            // including the crossed order for slots 4 and 5.
            9 -> {
                binding.player1Layout.visibility = View.VISIBLE
                binding.player2Layout.visibility = View.VISIBLE
                binding.player3Layout.visibility = View.VISIBLE
                binding.player4Layout.visibility = View.VISIBLE
                binding.player5Layout.visibility = View.VISIBLE
                binding.player6Layout.visibility = View.VISIBLE
                binding.player7Layout.visibility = View.VISIBLE
                binding.player8Layout.visibility = View.VISIBLE
                binding.player9Layout.visibility = View.VISIBLE

                binding.player10Layout.visibility = View.GONE

                var check = 0;
                ArrangesArray.forEachIndexed { index, model ->
                    when (index) {
                        0 -> {
                            if (model.is_captain == 1) {

                                binding.player1Captain.text =
                                    if (model.user_id == prefRepository.userId.toInt()) "You" else getFullName(
                                        model.first_name
                                    )

                                binding.player1Iq.visibility =
                                    if (model.user_id == prefRepository.userId.toInt()) View.GONE else View.VISIBLE
                                binding.player1Iq.text = RounderIQ(model.userpoint)

                                if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                    Glide.with(this).asDrawable()
                                        .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + model.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true).transform(CircleCrop())
                                        .into(binding.playerImage1)
                                }
                                check = 1
                            } else {
                                binding.player3Captain.text =
                                    if (model.user_id == prefRepository.userId.toInt()) "You" else
                                        "${getFullName(model.first_name)}\n${RounderIQ(model.userpoint)}"

                                if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                    Glide.with(this).asDrawable()
                                        .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + model.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true).transform(CircleCrop())
                                        .into(binding.playerImage3)
                                }
                            }

                        }

                        1 -> {
                            binding.player2Captain.text = getFullName(model.first_name)
                            binding.player2Iq.text = RounderIQ(model.userpoint)

                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage2)
                            }
                        }

                        2 -> {
                            if (check == 0 && model.is_captain == 1) {

                                binding.player1Captain.text =
                                    if (model.user_id == prefRepository.userId.toInt()) "You" else getFullName(
                                        model.first_name
                                    )

                                binding.player1Iq.visibility =
                                    if (model.user_id == prefRepository.userId.toInt()) View.GONE else View.VISIBLE
                                if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                    Glide.with(this).asDrawable()
                                        .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + model.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true).transform(CircleCrop())
                                        .into(binding.playerImage1)
                                }
                            } else {
                                binding.player3Captain.text =
                                    if (model.user_id == prefRepository.userId.toInt()) "You" else
                                        "${getFullName(model.first_name)}\n${RounderIQ(model.userpoint)}"
                                if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                    Glide.with(this).asDrawable()
                                        .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + model.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true).transform(CircleCrop())
                                        .into(binding.playerImage3)
                                }
                            }
                        }

                        3 -> {
                            binding.player5Captain.text = getFullName(model.first_name)
                            binding.player5Iq.text = RounderIQ(model.userpoint)
                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage5)
                            }
                        }

                        4 -> {
                            binding.player4Captain.text = getFullName(model.first_name)
                            binding.player4Iq.text = RounderIQ(model.userpoint)
                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage4)
                            }
                        }

                        5 -> {
                            binding.player6Captain.text = getFullName(model.first_name)
                            binding.player6Iq.text = RounderIQ(model.userpoint)
                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage6)
                            }
                        }

                        6 -> {
                            binding.player7Captain.text = getFullName(model.first_name)
                            binding.player7Iq.text = RounderIQ(model.userpoint)
                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage7)
                            }
                        }

                        7 -> {
                            binding.player8Captain.text = getFullName(model.first_name)
                            binding.player8Iq.text = RounderIQ(model.userpoint)
                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage8)
                            }
                        }

                        // Index 8 fills slot 9.
                        8 -> {
                            binding.player9Captain.text = getFullName(model.first_name)
                            binding.player9Iq.text = RounderIQ(model.userpoint)
                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage9)
                            }
                        }
                    }
                }
            }

            // Size 10 uses every slot, so none is hidden.
            10 -> {
                Log.e("datashowArranged", "data")

                binding.player1Layout.visibility = View.VISIBLE
                binding.player2Layout.visibility = View.VISIBLE
                binding.player3Layout.visibility = View.VISIBLE
                binding.player4Layout.visibility = View.VISIBLE
                binding.player5Layout.visibility = View.VISIBLE
                binding.player6Layout.visibility = View.VISIBLE
                binding.player7Layout.visibility = View.VISIBLE
                binding.player8Layout.visibility = View.VISIBLE
                binding.player9Layout.visibility = View.VISIBLE
                binding.player10Layout.visibility = View.VISIBLE

                var check = 0;
                ArrangesArray.forEachIndexed { index, model ->
                    when (index) {
                        0 -> {
                            if (model.is_captain == 1) {
                                // Logs the captain entry that takes slot 1; only the size-10 case
                                // logs it.
                                Log.e("datashowArranged", " data = $model")

                                binding.player1Captain.text =
                                    if (model.user_id == prefRepository.userId.toInt()) "You" else getFullName(
                                        model.first_name
                                    )

                                binding.player1Iq.visibility =
                                    if (model.user_id == prefRepository.userId.toInt()) View.GONE else View.VISIBLE
                                binding.player1Iq.text = RounderIQ(model.userpoint)

                                if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                    Glide.with(this).asDrawable()
                                        .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + model.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true).transform(CircleCrop())
                                        .into(binding.playerImage1)
                                }
                                check = 1
                            } else {
                                binding.player3Captain.text =
                                    if (model.user_id == prefRepository.userId.toInt()) "You" else
                                        "${getFullName(model.first_name)}\n${RounderIQ(model.userpoint)}"

                                if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                    Glide.with(this).asDrawable()
                                        .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + model.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true).transform(CircleCrop())
                                        .into(binding.playerImage3)
                                }
                            }

                        }

                        1 -> {
                            binding.player2Captain.text = getFullName(model.first_name)
                            binding.player2Iq.text = RounderIQ(model.userpoint)

                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage2)
                            }
                        }

                        2 -> {
                            if (check == 0 && model.is_captain == 1) {

                                binding.player1Captain.text =
                                    if (model.user_id == prefRepository.userId.toInt()) "You" else getFullName(
                                        model.first_name
                                    )

                                binding.player1Iq.visibility =
                                    if (model.user_id == prefRepository.userId.toInt()) View.GONE else View.VISIBLE
                                if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                    Glide.with(this).asDrawable()
                                        .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + model.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true).transform(CircleCrop())
                                        .into(binding.playerImage1)
                                }
                            } else {
                                binding.player3Captain.text =
                                    if (model.user_id == prefRepository.userId.toInt()) "You" else
                                        "${getFullName(model.first_name)}\n${RounderIQ(model.userpoint)}"
                                if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                    Glide.with(this).asDrawable()
                                        .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + model.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true).transform(CircleCrop())
                                        .into(binding.playerImage3)
                                }
                            }
                        }

                        3 -> {
                            binding.player5Captain.text = getFullName(model.first_name)
                            binding.player5Iq.text = RounderIQ(model.userpoint)
                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage5)
                            }
                        }

                        4 -> {
                            binding.player4Captain.text = getFullName(model.first_name)
                            binding.player4Iq.text = RounderIQ(model.userpoint)
                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage4)
                            }
                        }

                        5 -> {
                            binding.player6Captain.text = getFullName(model.first_name)
                            binding.player6Iq.text = RounderIQ(model.userpoint)
                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage6)
                            }
                        }

                        6 -> {
                            binding.player7Captain.text = getFullName(model.first_name)
                            binding.player7Iq.text = RounderIQ(model.userpoint)
                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage7)
                            }
                        }

                        7 -> {
                            binding.player8Captain.text = getFullName(model.first_name)
                            binding.player8Iq.text = RounderIQ(model.userpoint)
                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage8)
                            }
                        }

                        8 -> {
                            binding.player9Captain.text = getFullName(model.first_name)
                            binding.player9Iq.text = RounderIQ(model.userpoint)
                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage9)
                            }
                        }
                        // Index 9 fills slot 10, so with ten arranged entries every slot gets a
                        // player.
                        9 -> {
                            binding.player10Captain.text = getFullName(model.first_name)
                            binding.player10Iq.text = RounderIQ(model.userpoint)
                            if (model.profile_img != getString(com.zalbefen.app.R.string.no_value)) {
                                Glide.with(this).asDrawable()
                                    .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + model.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true).transform(CircleCrop())
                                    .into(binding.playerImage10)
                            }
                        }
                    }
                }
            }
        }


    }

    // Shows as many player slots as the team has; slot 3 is always the current user,
    // the other players fill the remaining slots and open the captain vote on click.
    fun captainNotVoted(playerSize: Int) {
        // Slot 3 always gets "You" and the user's picture, but no IQ. otherPlayers is walked in
        // order with the counter num, and each counted player gets name, IQ, picture and a click
        // listener that opens CaptainVotePopUp for them. Size 4 fills slots 1, 2 and 4. Larger
        // sizes fill slots 2, 4, 5, 6 and up in order, and the counted player at position size-1
        // wraps to slot 1.
        Log.e("datashow", "captainNotVoted")


        // Sizes outside 4 to 10 have no case, so nothing is shown, hidden or wired.
        when (playerSize) {

            // Size-4 trace with others [A, B, C]: A takes slot 1, B slot 2 and C slot 4, and
            // tapping any of them asks to vote for that player.
            4 -> {
                binding.player1Layout.visibility=View.VISIBLE
                binding.player2Layout.visibility=View.VISIBLE
                binding.player3Layout.visibility=View.VISIBLE
                binding.player4Layout.visibility=View.VISIBLE

                binding.player5Layout.visibility=View.GONE
                binding.player6Layout.visibility=View.GONE
                binding.player7Layout.visibility=View.GONE
                binding.player8Layout.visibility=View.GONE
                binding.player9Layout.visibility=View.GONE
                binding.player10Layout.visibility=View.GONE

                // Slot 3 gets only the word "You". No method here sets a listener on slot 3, so
                // the user cannot open a vote for themselves.
                binding.player3Captain.text = "You"

                // Reads SelfDetails through getSelfDetails, which throws if the reply held no
                // entry for the stored user id.
                if(getSelfDetails().profile_img!=getString(R.string.no_value)) {
                    Glide.with(this)
                        .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL+getSelfDetails().profile_img)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .transform(CircleCrop())
                        .into(binding.playerImage3)
                }




                // num starts at 1 on each call and counts the players taken from otherPlayers.
                var num = 1
                for (player in otherPlayers) {
                    if (num == 1) {
                        binding.player1Captain.text = getFullName(player.first_name)
                        binding.player1Iq.text = RounderIQ(player.userpoint)

                        if(player.profile_img!=getString(R.string.no_value)) {
                            Glide.with(this)
                                .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL+player.profile_img)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .transform(CircleCrop())
                                .into(binding.playerImage1)
                        }

                        // The lambda captures this iteration's player, so each slot votes for the
                        // player shown in it. Setting a new listener replaces any earlier one on
                        // the same layout.
                        binding.player1Layout.setOnClickListener {
                            CaptainVotePopUp(player)
                        }
                    } else if (num == 2) {
                        binding.player2Captain.text = getFullName(player.first_name)
                        binding.player2Iq.text = RounderIQ(player.userpoint)

                        if(player.profile_img!=getString(R.string.no_value)) {
                            Glide.with(this)
                                .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL+player.profile_img)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .transform(CircleCrop())
                                .into(binding.playerImage2)
                        }

                        binding.player2Layout.setOnClickListener {
                            CaptainVotePopUp(player)
                        }

                    } else if (num == 3) {
                        binding.player4Captain.text = getFullName(player.first_name)
                        binding.player4Iq.text = RounderIQ(player.userpoint)

                        if(player.profile_img!=getString(R.string.no_value)) {
                            Glide.with(this)
                                .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL+player.profile_img)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .transform(CircleCrop())
                                .into(binding.playerImage4)
                        }


                        binding.player4Layout.setOnClickListener {
                            CaptainVotePopUp(player)
                        }
                    }
                    // num rises for every player, so a fourth or later player matches no branch
                    // and is not shown.
                    num += 1
                }
            }


            // Size 5 is the only voting case that checks for a captain. A captain in otherPlayers
            // takes slot 1 and gets no vote listener, and the others fill slots 2, 4 and 5.
            // Without a captain, the four others fill slots 2, 4, 5 and 1 in that order.
            5 -> {
                binding.player1Layout.visibility=View.VISIBLE
                binding.player2Layout.visibility=View.VISIBLE
                binding.player3Layout.visibility=View.VISIBLE
                binding.player4Layout.visibility=View.VISIBLE
                binding.player5Layout.visibility=View.VISIBLE

                binding.player6Layout.visibility=View.GONE
                binding.player7Layout.visibility=View.GONE
                binding.player8Layout.visibility=View.GONE
                binding.player9Layout.visibility=View.GONE
                binding.player10Layout.visibility=View.GONE

                binding.player3Captain.text = "You"

                if(getSelfDetails().profile_img!=getString(R.string.no_value)) {
                    Glide.with(this)
                        .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL+getSelfDetails().profile_img)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .transform(CircleCrop())
                        .into(binding.playerImage3)
                }

                var num = 1



                for (player in otherPlayers) {

                    // Captains are placed regardless of num, so their position in otherPlayers
                    // does not matter.
                    if (player.is_captain==1) {
                        binding.player1Iq.text = RounderIQ(player.userpoint)
                        // The captain's first name is used as it is, without getFullName's
                        // trailing space or empty-name handling.
                        binding.player1Captain.text = player.first_name

                        if(player.profile_img!=getString(R.string.no_value)) {
                                    Glide.with(this)
                                .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL+player.profile_img)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .transform(CircleCrop())
                                .into(binding.playerImage1)
                        }

                        // continue skips the num increment, so the captain does not use up a
                        // counted position. Others [A, C(captain), B, D] give A slot 2, C slot 1,
                        // B slot 4 and D slot 5.
                        continue
                    }


                    // Counted positions 1 to 3 go to slots 2, 4 and 5. Each gets a vote listener.
                    if (num == 1) {
                        binding.player2Captain.text = getFullName(player.first_name)
                        binding.player2Iq.text = RounderIQ(player.userpoint)

                        if(player.profile_img!=getString(R.string.no_value)) {
                            Glide.with(this)
                                .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL+player.profile_img)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .transform(CircleCrop())
                                .into(binding.playerImage2)
                        }


                        binding.player2Layout.setOnClickListener {
                            CaptainVotePopUp(player)
                        }
                    } else if (num == 2) {
                        binding.player4Captain.text = getFullName(player.first_name)
                        binding.player4Iq.text = RounderIQ(player.userpoint)


                        if(player.profile_img!=getString(R.string.no_value)) {
                            Glide.with(this)
                                .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL+player.profile_img)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .transform(CircleCrop())
                                .into(binding.playerImage4)
                        }


                        binding.player4Layout.setOnClickListener {
                            CaptainVotePopUp(player)
                        }

                    } else if (num == 3) {
                        binding.player5Captain.text = getFullName(player.first_name)
                        binding.player5Iq.text = RounderIQ(player.userpoint)


                        if(player.profile_img!=getString(R.string.no_value)) {
                            Glide.with(this)
                                .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL+player.profile_img)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .transform(CircleCrop())
                                .into(binding.playerImage5)
                        }


                        binding.player5Layout.setOnClickListener {
                            CaptainVotePopUp(player)
                        }
                    } else if (num == 4) {
                        // Reached only by the fourth counted non-captain, which exists only when
                        // otherPlayers has at least four non-captains. That player takes slot 1
                        // with a vote listener.
                        binding.player1Captain.text = getFullName(player.first_name)
                        binding.player1Iq.text = RounderIQ(player.userpoint)


                        if(player.profile_img!=getString(R.string.no_value)) {
                            Glide.with(this)
                                .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL+player.profile_img)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .transform(CircleCrop())
                                .into(binding.playerImage1)
                        }


                        binding.player1Layout.setOnClickListener {
                            CaptainVotePopUp(player)
                        }
                    }
                    num += 1
                }
            }


            // Size-6 trace with others [A, B, C, D, E]: A slot 2, B slot 4, C slot 5, D slot 6 and
            // E slot 1. There is no captain test here, so a captain is placed by position like
            // anyone else and can be voted for.
            6 -> {
                binding.player1Layout.visibility=View.VISIBLE
                binding.player2Layout.visibility=View.VISIBLE
                binding.player3Layout.visibility=View.VISIBLE
                binding.player4Layout.visibility=View.VISIBLE
                binding.player5Layout.visibility=View.VISIBLE
                binding.player6Layout.visibility=View.VISIBLE

                binding.player7Layout.visibility=View.GONE
                binding.player8Layout.visibility=View.GONE
                binding.player9Layout.visibility=View.GONE
                binding.player10Layout.visibility=View.GONE

                binding.player3Captain.text = "You"

                if(getSelfDetails().profile_img!=getString(R.string.no_value)) {
                    Glide.with(this)
                        .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL+getSelfDetails().profile_img)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .transform(CircleCrop())
                        .into(binding.playerImage3)
                }


                var num = 1
                for (player in otherPlayers) {
                    if (num == 1) {
                        // The IQ is written before the name here. The order of the two assignments
                        // does not change the result.
                        binding.player2Iq.text = RounderIQ(player.userpoint)
                        binding.player2Captain.text = getFullName(player.first_name)


                        if(player.profile_img!=getString(R.string.no_value)) {
                            Glide.with(this)
                                .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL+player.profile_img)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .transform(CircleCrop())
                                .into(binding.playerImage2)
                        }


                        binding.player2Layout.setOnClickListener {
                            CaptainVotePopUp(player)
                        }
                    } else if (num == 2) {
                        binding.player4Iq.text = RounderIQ(player.userpoint)
                        binding.player4Captain.text = getFullName(player.first_name)


                        if(player.profile_img!=getString(R.string.no_value)) {
                            Glide.with(this)
                                .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL+player.profile_img)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .transform(CircleCrop())
                                .into(binding.playerImage4)
                        }


                        binding.player4Layout.setOnClickListener {
                            CaptainVotePopUp(player)
                        }

                    } else if (num == 3) {
                        binding.player5Iq.text = RounderIQ(player.userpoint)
                        binding.player5Captain.text = getFullName(player.first_name)


                        if(player.profile_img!=getString(R.string.no_value)) {
                            Glide.with(this)
                                .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL+player.profile_img)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .transform(CircleCrop())
                                .into(binding.playerImage5)
                        }




                        binding.player5Layout.setOnClickListener {
                            CaptainVotePopUp(player)
                        }
                    } else if (num == 4) {
                        binding.player6Iq.text = RounderIQ(player.userpoint)
                        binding.player6Captain.text = getFullName(player.first_name)


                        if(player.profile_img!=getString(R.string.no_value)) {
                            Glide.with(this)
                                .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL+player.profile_img)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .transform(CircleCrop())
                                .into(binding.playerImage6)
                        }



                        binding.player6Layout.setOnClickListener {
                            CaptainVotePopUp(player)
                        }
                    }
                    else if (num == 5) {
                        // The fifth counted player wraps around to slot 1.
                        binding.player1Iq.text = RounderIQ(player.userpoint)
                        binding.player1Captain.text = getFullName(player.first_name)


                        if(player.profile_img!=getString(R.string.no_value)) {
                            Glide.with(this)
                                .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL+player.profile_img)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .transform(CircleCrop())
                                .into(binding.playerImage1)
                        }



                        binding.player1Layout.setOnClickListener {
                            CaptainVotePopUp(player)
                        }
                    }

                    num += 1
                }
            }


            // Size 7 extends the same ring by slot 7: positions 1 to 6 map to slots 2, 4, 5, 6, 7
            // and 1.
            7 -> {
                binding.player1Layout.visibility=View.VISIBLE
                binding.player2Layout.visibility=View.VISIBLE
                binding.player3Layout.visibility=View.VISIBLE
                binding.player4Layout.visibility=View.VISIBLE
                binding.player5Layout.visibility=View.VISIBLE
                binding.player6Layout.visibility=View.VISIBLE
                binding.player7Layout.visibility=View.VISIBLE

                binding.player8Layout.visibility=View.GONE
                binding.player9Layout.visibility=View.GONE
                binding.player10Layout.visibility=View.GONE

                binding.player3Captain.text = "You"

                if(getSelfDetails().profile_img!=getString(R.string.no_value)) {
                    Glide.with(this)
                        .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL+getSelfDetails().profile_img)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .transform(CircleCrop())
                        .into(binding.playerImage3)
                }



                var num = 1
                for (player in otherPlayers) {
                    // The when on num replaces the if chain of the smaller sizes. A num with no
                    // branch does nothing.
                    when (num) {
                        1 -> {
                            binding.player2Iq.text = RounderIQ(player.userpoint)
                            binding.player2Captain.text = getFullName(player.first_name)


                            if(player.profile_img!=getString(R.string.no_value)) {
                                Glide.with(this)
                                    .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL+player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .transform(CircleCrop())
                                    .into(binding.playerImage2)
                            }


                            binding.player2Layout.setOnClickListener {
                                CaptainVotePopUp(player)
                            }
                        }
                        2 -> {
                            binding.player4Iq.text = RounderIQ(player.userpoint)
                            binding.player4Captain.text = getFullName(player.first_name)


                            if(player.profile_img!=getString(R.string.no_value)) {
                                Glide.with(this)
                                    .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL+player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .transform(CircleCrop())
                                    .into(binding.playerImage4)
                            }

                            binding.player4Layout.setOnClickListener {
                                CaptainVotePopUp(player)
                            }
                        }
                        3 -> {
                            binding.player5Iq.text = RounderIQ(player.userpoint)
                            binding.player5Captain.text = getFullName(player.first_name)


                            if(player.profile_img!=getString(R.string.no_value)) {
                                Glide.with(this)
                                    .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL+player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .transform(CircleCrop())
                                    .into(binding.playerImage5)
                            }


                            binding.player5Layout.setOnClickListener {
                                CaptainVotePopUp(player)
                            }
                        }
                        4 -> {
                            binding.player6Iq.text = RounderIQ(player.userpoint)
                            binding.player6Captain.text = getFullName(player.first_name)
                            if(player.profile_img!=getString(R.string.no_value)) {
                                Glide.with(this)
                                    .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL+player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .transform(CircleCrop())
                                    .into(binding.playerImage6)
                            }

                            binding.player6Layout.setOnClickListener {
                                CaptainVotePopUp(player)
                            }
                        }
                        5 -> {
                            binding.player7Iq.text = RounderIQ(player.userpoint)
                            binding.player7Captain.text = getFullName(player.first_name)


                            if(player.profile_img!=getString(R.string.no_value)) {
                                Glide.with(this)
                                    .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL+player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .transform(CircleCrop())
                                    .into(binding.playerImage7)
                            }



                            binding.player7Layout.setOnClickListener {
                                CaptainVotePopUp(player)
                            }
                        }
                        // Position 6, the last of six others, takes slot 1.
                        6 -> {
                            binding.player1Iq.text = RounderIQ(player.userpoint)
                            binding.player1Captain.text = getFullName(player.first_name)
                            if(player.profile_img!=getString(R.string.no_value)) {
                                Glide.with(this)
                                    .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL+player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .transform(CircleCrop())
                                    .into(binding.playerImage1)
                            }

                            binding.player1Layout.setOnClickListener {
                                CaptainVotePopUp(player)
                            }
                        }
                    }
                    num += 1
                }

            }


            // Size 8: positions 1 to 7 map to slots 2, 4, 5, 6, 7, 8 and 1.
            8 -> {
                binding.player1Layout.visibility=View.VISIBLE
                binding.player2Layout.visibility=View.VISIBLE
                binding.player3Layout.visibility=View.VISIBLE
                binding.player4Layout.visibility=View.VISIBLE
                binding.player5Layout.visibility=View.VISIBLE
                binding.player6Layout.visibility=View.VISIBLE
                binding.player7Layout.visibility=View.VISIBLE
                binding.player8Layout.visibility=View.VISIBLE

                binding.player9Layout.visibility=View.GONE
                binding.player10Layout.visibility=View.GONE

                binding.player3Captain.text = "You"

                if(getSelfDetails().profile_img!=getString(R.string.no_value)) {
                    Glide.with(this)
                        .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL+getSelfDetails().profile_img)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .transform(CircleCrop())
                        .into(binding.playerImage3)
                }




                var num = 1
                for (player in otherPlayers) {
                    when (num) {
                        1 -> {
                            binding.player2Iq.text = RounderIQ(player.userpoint)
                            binding.player2Captain.text = getFullName(player.first_name)


                            if(player.profile_img!=getString(R.string.no_value)) {
                                Glide.with(this)
                                    .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL+player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .transform(CircleCrop())
                                    .into(binding.playerImage2)
                            }


                            binding.player2Layout.setOnClickListener {
                                CaptainVotePopUp(player)
                            }
                        }
                        2 -> {
                            binding.player4Iq.text = RounderIQ(player.userpoint)
                            binding.player4Captain.text = getFullName(player.first_name)


                            if(player.profile_img!=getString(R.string.no_value)) {
                                Glide.with(this)
                                    .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL+player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .transform(CircleCrop())
                                    .into(binding.playerImage4)
                            }


                            binding.player4Layout.setOnClickListener {
                                CaptainVotePopUp(player)
                            }
                        }
                        3 -> {
                            binding.player5Iq.text = RounderIQ(player.userpoint)
                            binding.player5Captain.text = getFullName(player.first_name)


                            if(player.profile_img!=getString(R.string.no_value)) {
                                Glide.with(this)
                                    .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL+player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .transform(CircleCrop())
                                    .into(binding.playerImage5)
                            }


                            binding.player5Layout.setOnClickListener {
                                CaptainVotePopUp(player)
                            }
                        }
                        4 -> {
                            binding.player6Iq.text = RounderIQ(player.userpoint)
                            binding.player6Captain.text = getFullName(player.first_name)


                            if(player.profile_img!=getString(R.string.no_value)) {
                                Glide.with(this)
                                    .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL+player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .transform(CircleCrop())
                                    .into(binding.playerImage6)
                            }


                            binding.player6Layout.setOnClickListener {
                                CaptainVotePopUp(player)
                            }
                        }
                        5 -> {
                            binding.player7Iq.text = RounderIQ(player.userpoint)
                            binding.player7Captain.text = getFullName(player.first_name)


                            if(player.profile_img!=getString(R.string.no_value)) {
                                Glide.with(this)
                                    .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL+player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .transform(CircleCrop())
                                    .into(binding.playerImage7)
                            }


                            binding.player7Layout.setOnClickListener {
                                CaptainVotePopUp(player)
                            }
                        }
                        6 -> {
                            binding.player8Iq.text = RounderIQ(player.userpoint)
                            binding.player8Captain.text = getFullName(player.first_name)


                            if(player.profile_img!=getString(R.string.no_value)) {
                                Glide.with(this)
                                    .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL+player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .transform(CircleCrop())
                                    .into(binding.playerImage8)
                            }

                            binding.player8Layout.setOnClickListener {
                                CaptainVotePopUp(player)
                            }
                        }
                        // Position 7 wraps to slot 1.
                        7 -> {
                            binding.player1Iq.text = RounderIQ(player.userpoint)
                            binding.player1Captain.text = getFullName(player.first_name)


                            if(player.profile_img!=getString(R.string.no_value)) {
                                Glide.with(this)
                                    .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL+player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .transform(CircleCrop())
                                    .into(binding.playerImage1)
                            }

                            binding.player1Layout.setOnClickListener {
                                CaptainVotePopUp(player)
                            }
                        }

                    }
                    num += 1
                }
            }


            // Size 9: positions 1 to 8 map to slots 2, 4, 5, 6, 7, 8, 9 and 1.
            9 -> {
                binding.player1Layout.visibility=View.VISIBLE
                binding.player2Layout.visibility=View.VISIBLE
                binding.player3Layout.visibility=View.VISIBLE
                binding.player4Layout.visibility=View.VISIBLE
                binding.player5Layout.visibility=View.VISIBLE
                binding.player6Layout.visibility=View.VISIBLE
                binding.player7Layout.visibility=View.VISIBLE
                binding.player8Layout.visibility=View.VISIBLE
                binding.player9Layout.visibility=View.VISIBLE

                binding.player10Layout.visibility=View.GONE
                binding.player3Captain.text = "You"

                if(getSelfDetails().profile_img!=getString(R.string.no_value)) {
                    Glide.with(this)
                        .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL+getSelfDetails().profile_img)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .transform(CircleCrop())
                        .into(binding.playerImage3)
                }



                var num = 1
                for (player in otherPlayers) {
                    when (num) {
                        1 -> {
                            binding.player2Iq.text = RounderIQ(player.userpoint)
                            binding.player2Captain.text = getFullName(player.first_name)

                            if(player.profile_img!=getString(R.string.no_value)) {
                                Glide.with(this)
                                    .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL+player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .transform(CircleCrop())
                                    .into(binding.playerImage2)
                            }


                            binding.player2Layout.setOnClickListener {
                                CaptainVotePopUp(player)
                            }
                        }
                        2 -> {
                            binding.player4Iq.text = RounderIQ(player.userpoint)
                            binding.player4Captain.text = getFullName(player.first_name)


                            if(player.profile_img!=getString(R.string.no_value)) {
                                Glide.with(this)
                                    .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL+player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .transform(CircleCrop())
                                    .into(binding.playerImage4)
                            }


                            binding.player4Layout.setOnClickListener {
                                CaptainVotePopUp(player)
                            }
                        }
                        3 -> {
                            binding.player5Iq.text = RounderIQ(player.userpoint)
                            binding.player5Captain.text = getFullName(player.first_name)


                            if(player.profile_img!=getString(R.string.no_value)) {
                                Glide.with(this)
                                    .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL+player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .transform(CircleCrop())
                                    .into(binding.playerImage5)
                            }


                            binding.player5Layout.setOnClickListener {
                                CaptainVotePopUp(player)
                            }
                        }
                        4 -> {
                            binding.player6Iq.text = RounderIQ(player.userpoint)
                            binding.player6Captain.text = getFullName(player.first_name)


                            if(player.profile_img!=getString(R.string.no_value)) {
                                Glide.with(this)
                                    .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL+player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .transform(CircleCrop())
                                    .into(binding.playerImage6)
                            }


                            binding.player6Layout.setOnClickListener {
                                CaptainVotePopUp(player)
                            }
                        }
                        5 -> {
                            binding.player7Iq.text = RounderIQ(player.userpoint)
                            binding.player7Captain.text = getFullName(player.first_name)


                            if(player.profile_img!=getString(R.string.no_value)) {
                                Glide.with(this)
                                    .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL+player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .transform(CircleCrop())
                                    .into(binding.playerImage7)
                            }


                            binding.player7Layout.setOnClickListener {
                                CaptainVotePopUp(player)
                            }
                        }
                        6 -> {
                            binding.player8Iq.text = RounderIQ(player.userpoint)
                            binding.player8Captain.text = getFullName(player.first_name)


                            if(player.profile_img!=getString(R.string.no_value)) {
                                Glide.with(this)
                                    .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL+player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .transform(CircleCrop())
                                    .into(binding.playerImage8)
                            }


                            binding.player8Layout.setOnClickListener {
                                CaptainVotePopUp(player)
                            }
                        }
                        // Position 7 fills slot 9, the last visible slot before the wrap to slot
                        // 1.
                        7 -> {
                            binding.player9Captain.text = getFullName(player.first_name)


                            binding.player9Iq.text = RounderIQ(player.userpoint)

                            if(player.profile_img!=getString(R.string.no_value)) {
                                Glide.with(this)
                                    .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL+player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .transform(CircleCrop())
                                    .into(binding.playerImage9)
                            }


                            binding.player9Layout.setOnClickListener {
                                CaptainVotePopUp(player)
                            }
                        }
                        // Position 8 wraps to slot 1.
                        8 -> {
                            binding.player1Iq.text = RounderIQ(player.userpoint)
                            binding.player1Captain.text = getFullName(player.first_name)


                            if(player.profile_img!=getString(R.string.no_value)) {
                                Glide.with(this)
                                    .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL+player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .transform(CircleCrop())
                                    .into(binding.playerImage1)
                            }


                            binding.player1Layout.setOnClickListener {
                                CaptainVotePopUp(player)
                            }
                        }
                    }
                    num += 1
                }

            }

            // Size 10: positions 1 to 9 map to slot 2, slots 4 to 10, and finally slot 1. Nine
            // others P1 to P9 give P1 slot 2, P2 slot 4, P8 slot 10 and P9 slot 1.
            10 -> {
                binding.player1Layout.visibility=View.VISIBLE
                binding.player2Layout.visibility=View.VISIBLE
                binding.player3Layout.visibility=View.VISIBLE
                binding.player4Layout.visibility=View.VISIBLE
                binding.player5Layout.visibility=View.VISIBLE
                binding.player6Layout.visibility=View.VISIBLE
                binding.player7Layout.visibility=View.VISIBLE
                binding.player8Layout.visibility=View.VISIBLE
                binding.player9Layout.visibility=View.VISIBLE
                binding.player10Layout.visibility=View.VISIBLE


                binding.player3Captain.text = "You"

                if(getSelfDetails().profile_img!=getString(R.string.no_value)) {
                    Glide.with(this)
                        .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL+getSelfDetails().profile_img)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .transform(CircleCrop())
                        .into(binding.playerImage3)
                }

                var num = 1
                for (player in otherPlayers) {
                    when (num) {
                        1 -> {
                            binding.player2Iq.text = RounderIQ(player.userpoint)
                            binding.player2Captain.text = getFullName(player.first_name)


                            if(player.profile_img!=getString(R.string.no_value)) {
                                Glide.with(this)
                                    .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL+player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .transform(CircleCrop())
                                    .into(binding.playerImage2)
                            }


                            binding.player2Layout.setOnClickListener {
                                CaptainVotePopUp(player)
                            }
                        }
                        2 -> {
                            binding.player4Iq.text = RounderIQ(player.userpoint)
                            binding.player4Captain.text = getFullName(player.first_name)


                            if(player.profile_img!=getString(R.string.no_value)) {
                                Glide.with(this)
                                    .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL+player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .transform(CircleCrop())
                                    .into(binding.playerImage4)
                            }


                            binding.player4Layout.setOnClickListener {
                                CaptainVotePopUp(player)
                            }
                        }
                        3 -> {
                            binding.player5Iq.text = RounderIQ(player.userpoint)
                            binding.player5Captain.text = getFullName(player.first_name)


                            if(player.profile_img!=getString(R.string.no_value)) {
                                Glide.with(this)
                                    .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL+player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .transform(CircleCrop())
                                    .into(binding.playerImage5)
                            }


                            binding.player5Layout.setOnClickListener {
                                CaptainVotePopUp(player)
                            }
                        }
                        4 -> {
                            binding.player6Iq.text = RounderIQ(player.userpoint)
                            binding.player6Captain.text = getFullName(player.first_name)


                            if(player.profile_img!=getString(R.string.no_value)) {
                                Glide.with(this)
                                    .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL+player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .transform(CircleCrop())
                                    .into(binding.playerImage6)
                            }



                            binding.player6Layout.setOnClickListener {
                                CaptainVotePopUp(player)
                            }
                        }
                        5 -> {
                            binding.player7Iq.text = RounderIQ(player.userpoint)
                            binding.player7Captain.text = getFullName(player.first_name)


                            if(player.profile_img!=getString(R.string.no_value)) {
                                Glide.with(this)
                                    .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL+player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .transform(CircleCrop())
                                    .into(binding.playerImage7)
                            }


                            binding.player7Layout.setOnClickListener {
                                CaptainVotePopUp(player)
                            }
                        }
                        6 -> {
                            binding.player8Iq.text = RounderIQ(player.userpoint)
                            binding.player8Captain.text = getFullName(player.first_name)


                            if(player.profile_img!=getString(R.string.no_value)) {
                                Glide.with(this)
                                    .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL+player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .transform(CircleCrop())
                                    .into(binding.playerImage8)
                            }


                            binding.player8Layout.setOnClickListener {
                                CaptainVotePopUp(player)
                            }
                        }
                        7 -> {
                            binding.player9Iq.text = RounderIQ(player.userpoint)
                            binding.player9Captain.text = getFullName(player.first_name)


                            if(player.profile_img!=getString(R.string.no_value)) {
                                Glide.with(this)
                                    .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL+player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .transform(CircleCrop())
                                    .into(binding.playerImage9)
                            }


                            binding.player9Layout.setOnClickListener {
                                CaptainVotePopUp(player)
                            }

                        }
                        // Position 8 fills slot 10.
                        8 -> {
                            binding.player10Iq.text = RounderIQ(player.userpoint)
                            binding.player10Captain.text = getFullName(player.first_name)


                            if(player.profile_img!=getString(R.string.no_value)) {
                                Glide.with(this)
                                    .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL+player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .transform(CircleCrop())
                                    .into(binding.playerImage10)
                            }


                            binding.player10Layout.setOnClickListener {
                                CaptainVotePopUp(player)
                            }
                        }
                        // Position 9 wraps to slot 1. A tenth other player would match no branch.
                        9 -> {
                            binding.player1Iq.text = RounderIQ(player.userpoint)
                            binding.player1Captain.text = getFullName(player.first_name)


                            if(player.profile_img!=getString(R.string.no_value)) {
                                Glide.with(this)
                                    .load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL+player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .transform(CircleCrop())
                                    .into(binding.playerImage1)
                            }

                            binding.player1Layout.setOnClickListener {
                                CaptainVotePopUp(player)
                            }
                        }
                    }
                    num += 1
                }
            }
        }
    }

    // Shows one slot per team member: the user always sits in slot 3 and the other
    // players fill the remaining slots in a fixed order that ends with slot 1.
    fun captainNotVotedCaptainVisibility(playerSize: Int) {
        // Reached from setPlayerData for the own team when no reply entry is a captain. It places
        // players like captainNotVoted, but sets no click listeners, so no vote popup is opened
        // from here. Sizes 4, 5 and 6 end the loop once their slots are used. Sizes 7 to 10 walk
        // the whole list and let extra players fall through unmatched.
        Log.e("datashow", "captainNotVoted")
        // As in the other layout methods, sizes outside 4 to 10 reach the empty else and change
        // nothing.
        when (playerSize) {
            // Size-4 trace with others [A, B, C]: A slot 1, B slot 2 and C slot 4, the same
            // placement as captainNotVoted's size-4 case.
            4 -> {
                binding.player1Layout.visibility = View.VISIBLE
                binding.player2Layout.visibility = View.VISIBLE
                binding.player3Layout.visibility = View.VISIBLE
                binding.player4Layout.visibility = View.VISIBLE
                binding.player5Layout.visibility = View.GONE
                binding.player6Layout.visibility = View.GONE
                binding.player7Layout.visibility = View.GONE
                binding.player8Layout.visibility = View.GONE
                binding.player9Layout.visibility = View.GONE
                binding.player10Layout.visibility = View.GONE
                binding.player3Captain.text ="You"

                // Needs SelfDetails to have been assigned; see getSelfDetails.
                if (getSelfDetails().profile_img != getString(R.string.no_value)) {
                    Glide.with(this).load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + getSelfDetails().profile_img)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                        .transform(CircleCrop()).into(binding.playerImage3)
                }
            // playerCount numbers the placed players and starts at 1.
            var playerCount = 1
                for (player in otherPlayers) {
                    when (playerCount) {
                        1 -> {
                            binding.player1Captain.text = getFullName(player.first_name)
                            binding.player1Iq.text =RounderIQ(player.userpoint)
                            if (player.profile_img != getString(R.string.no_value)) {
                                Glide.with(this).load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                    .transform(CircleCrop()).into(binding.playerImage1)
                            }
                        }
                        2 ->{
                            binding.player2Captain.text = getFullName(player.first_name)
                            binding.player2Iq.text =RounderIQ(player.userpoint)
                            if (player.profile_img != getString(R.string.no_value)) {
                                Glide.with(this).load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                    .transform(CircleCrop()).into(binding.playerImage2)
                            }
                        }
                        3 ->{
                            binding.player4Captain.text = getFullName(player.first_name)
                            binding.player4Iq.text =RounderIQ(player.userpoint)
                            if (player.profile_img != getString(R.string.no_value)) {
                                Glide.with(this).load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                    .transform(CircleCrop()).into(binding.playerImage4)
                            }
                        }
                    }
                    // The loop stops after three placements, since size 4 leaves only three slots
                    // for others.
                    playerCount++
                    if (playerCount>3) {
                        break
                    }
                }
            }

            // Size-5 trace without a captain, others [A, B, C, D]: A slot 2, B slot 4, C slot 5
            // and D slot 1.
            5 -> {
                binding.player1Layout.visibility = View.VISIBLE
                binding.player2Layout.visibility = View.VISIBLE
                binding.player3Layout.visibility = View.VISIBLE
                binding.player4Layout.visibility = View.VISIBLE
                binding.player5Layout.visibility = View.VISIBLE
                binding.player6Layout.visibility = View.GONE
                binding.player7Layout.visibility = View.GONE
                binding.player8Layout.visibility = View.GONE
                binding.player9Layout.visibility = View.GONE
                binding.player10Layout.visibility = View.GONE
                binding.player3Captain.text = "You"
                var playerCount=1
                if (getSelfDetails().profile_img != getString(R.string.no_value)) {
                    Glide.with(this).load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + getSelfDetails().profile_img)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                        .transform(CircleCrop()).into(binding.playerImage3)
                }


                // A captain takes slot 1 with the raw first name and does not advance playerCount,
                // so the remaining players still start at slot 2.
                for (player in otherPlayers) {
                    if (player.is_captain==1){

                        binding.player1Iq.text =RounderIQ(player.userpoint)
                        // As in captainNotVoted, the captain's name bypasses getFullName.
                        binding.player1Captain.text = player.first_name
                        if (player.profile_img != getString(R.string.no_value)) {
                            Glide.with(this).load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + player.profile_img)
                                .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                .transform(CircleCrop()).into(binding.playerImage1)
                        }
                    } else{

                        when (playerCount) {
                            1 -> {
                                binding.player2Captain.text = getFullName(player.first_name)
                                binding.player2Iq.text =RounderIQ(player.userpoint)
                                if (player.profile_img != getString(R.string.no_value)) {
                                    Glide.with(this).load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + player.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                        .transform(CircleCrop()).into(binding.playerImage2)
                                }
                            }
                            2 ->{
                                binding.player4Captain.text = getFullName(player.first_name)
                                binding.player4Iq.text =RounderIQ(player.userpoint)
                                if (player.profile_img != getString(R.string.no_value)) {
                                    Glide.with(this).load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + player.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                        .transform(CircleCrop()).into(binding.playerImage4)
                                }
                            }
                            3 ->{
                                binding.player5Iq.text =RounderIQ(player.userpoint)
                                binding.player5Captain.text = getFullName(player.first_name)
                                if (player.profile_img != getString(R.string.no_value)) {
                                    Glide.with(this).load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + player.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                        .transform(CircleCrop()).into(binding.playerImage5)
                                }

                            }
                            4 ->{
                                binding.player1Captain.text = getFullName(player.first_name)
                                binding.player1Iq.text =RounderIQ(player.userpoint)
                                if (player.profile_img != getString(R.string.no_value)) {
                                    Glide.with(this).load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + player.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                        .transform(CircleCrop()).into(binding.playerImage1)
                                }

                            }
                        }
                        // Only non-captains advance the count, so a captain never shifts the
                        // others' slots.
                        playerCount++
                    }

                    // The loop breaks once four non-captains have been counted. A captain placed
                    // earlier does not count toward this limit.
                    if (playerCount>4) {
                        break
                    }
                }
            }

            // Size-6 trace with others [A, B, C, D, E]: A slot 2, B slot 4, C slot 5, D slot 6 and
            // E slot 1. This case has no captain test.
            6 -> {
                binding.player1Layout.visibility = View.VISIBLE
                binding.player2Layout.visibility = View.VISIBLE
                binding.player3Layout.visibility = View.VISIBLE
                binding.player4Layout.visibility = View.VISIBLE
                binding.player5Layout.visibility = View.VISIBLE
                binding.player6Layout.visibility = View.VISIBLE
                binding.player7Layout.visibility = View.GONE
                binding.player8Layout.visibility = View.GONE
                binding.player9Layout.visibility = View.GONE
                binding.player10Layout.visibility = View.GONE
                binding.player3Captain.text = "You"


                if (getSelfDetails().profile_img != getString(R.string.no_value)) {
                    Glide.with(this).load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + getSelfDetails().profile_img)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                        .transform(CircleCrop()).into(binding.playerImage3)
                }

                var playerCount=1
                for (player in otherPlayers) {

                        when (playerCount) {
                            1 -> {
                                binding.player2Captain.text = getFullName(player.first_name)
                                binding.player2Iq.text =RounderIQ(player.userpoint)
                                if (player.profile_img != getString(R.string.no_value)) {
                                    Glide.with(this).load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + player.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                        .transform(CircleCrop()).into(binding.playerImage2)
                                }
                            }
                            2 ->{
                                binding.player4Captain.text = getFullName(player.first_name)
                                binding.player4Iq.text =RounderIQ(player.userpoint)
                                if (player.profile_img != getString(R.string.no_value)) {
                                    Glide.with(this).load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + player.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                        .transform(CircleCrop()).into(binding.playerImage4)
                                }
                            }
                            3 ->{
                                binding.player5Iq.text =RounderIQ(player.userpoint)
                                binding.player5Captain.text = getFullName(player.first_name)
                                if (player.profile_img != getString(R.string.no_value)) {
                                    Glide.with(this).load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + player.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                        .transform(CircleCrop()).into(binding.playerImage5)
                                }

                            }
                            4 ->{
                                binding.player6Iq.text =RounderIQ(player.userpoint)
                                binding.player6Captain.text = getFullName(player.first_name)
                                if (player.profile_img != getString(R.string.no_value)) {
                                    Glide.with(this).load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + player.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                        .transform(CircleCrop()).into(binding.playerImage6)
                                }

                            }
                            5 ->{
                                binding.player1Iq.text =RounderIQ(player.userpoint)
                                binding.player1Captain.text = getFullName(player.first_name)
                                if (player.profile_img != getString(R.string.no_value)) {
                                    Glide.with(this).load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + player.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                        .transform(CircleCrop()).into(binding.playerImage1)
                                }

                            }

                        }
                        // Incremented for every player. Once the count passes 5 the loop ends, so
                        // a sixth other player is never reached.
                        playerCount++

                    if (playerCount>5) {
                        break
                    }
                }
            }

            // Size 7: positions 1 to 6 go to slots 2, 4, 5, 6, 7 and 1. There is no break, but
            // positions above 6 match no branch, so extra players are skipped.
            7 -> {
                binding.player1Layout.visibility = View.VISIBLE
                binding.player2Layout.visibility = View.VISIBLE
                binding.player3Layout.visibility = View.VISIBLE
                binding.player4Layout.visibility = View.VISIBLE
                binding.player5Layout.visibility = View.VISIBLE
                binding.player6Layout.visibility = View.VISIBLE
                binding.player7Layout.visibility = View.VISIBLE
                binding.player8Layout.visibility = View.GONE
                binding.player9Layout.visibility = View.GONE
                binding.player10Layout.visibility = View.GONE
                binding.player3Captain.text ="You"


                if (getSelfDetails().profile_img != getString(R.string.no_value)) {
                    Glide.with(this).load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + getSelfDetails().profile_img)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                        .transform(CircleCrop()).into(binding.playerImage3)
                }
                var playerCount=1
                for (player in otherPlayers) {
                        when (playerCount) {
                            1 -> {
                                binding.player2Iq.text =RounderIQ(player.userpoint)
                                binding.player2Captain.text = getFullName(player.first_name)
                                if (player.profile_img != getString(R.string.no_value)) {
                                    Glide.with(this).load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + player.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                        .transform(CircleCrop()).into(binding.playerImage2)
                                }
                            }
                            2 -> {
                                binding.player4Iq.text =RounderIQ(player.userpoint)
                                binding.player4Captain.text = getFullName(player.first_name)
                                if (player.profile_img != getString(R.string.no_value)) {
                                    Glide.with(this).load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + player.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                        .transform(CircleCrop()).into(binding.playerImage4)
                                }
                            }
                            3 -> {
                                binding.player5Iq.text =RounderIQ(player.userpoint)
                                binding.player5Captain.text = getFullName(player.first_name)
                                if (player.profile_img != getString(R.string.no_value)) {
                                    Glide.with(this).load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + player.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                        .transform(CircleCrop()).into(binding.playerImage5)
                                }

                            }
                            4 -> {
                                binding.player6Iq.text =RounderIQ(player.userpoint)
                                binding.player6Captain.text = getFullName(player.first_name)
                                if (player.profile_img != getString(R.string.no_value)) {
                                    Glide.with(this).load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + player.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                        .transform(CircleCrop()).into(binding.playerImage6)
                                }

                            }
                            5 -> {
                                binding.player7Iq.text =RounderIQ(player.userpoint)
                                binding.player7Captain.text = getFullName(player.first_name)
                                if (player.profile_img != getString(R.string.no_value)) {
                                    Glide.with(this).load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + player.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                        .transform(CircleCrop()).into(binding.playerImage7)
                                }

                            }
                            6 -> {
                                binding.player1Iq.text =RounderIQ(player.userpoint)
                                binding.player1Captain.text = getFullName(player.first_name)
                                if (player.profile_img != getString(R.string.no_value)) {
                                    Glide.with(this).load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + player.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                        .transform(CircleCrop()).into(binding.playerImage1)
                                }

                            }

                        }
                        // Counts every player, so the mapping depends only on each player's
                        // position in otherPlayers.
                        playerCount++
                }
            }

            // Size 8: positions 1 to 7 go to slots 2, 4, 5, 6, 7, 8 and 1.
            8 -> {
                binding.player1Layout.visibility = View.VISIBLE
                binding.player2Layout.visibility = View.VISIBLE
                binding.player3Layout.visibility = View.VISIBLE
                binding.player4Layout.visibility = View.VISIBLE
                binding.player5Layout.visibility = View.VISIBLE
                binding.player6Layout.visibility = View.VISIBLE
                binding.player7Layout.visibility = View.VISIBLE
                binding.player8Layout.visibility = View.VISIBLE
                binding.player9Layout.visibility = View.GONE
                binding.player10Layout.visibility = View.GONE
                binding.player3Captain.text = "You"

                if (getSelfDetails().profile_img != getString(R.string.no_value)) {
                    Glide.with(this).load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + getSelfDetails().profile_img)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                        .transform(CircleCrop()).into(binding.playerImage3)
                }
                var playerCount=1
                for (player in otherPlayers) {

                        when (playerCount) {
                            1 -> {
                                binding.player2Iq.text =RounderIQ(player.userpoint)
                                binding.player2Captain.text = getFullName(player.first_name)
                                if (player.profile_img != getString(R.string.no_value)) {
                                    Glide.with(this).load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + player.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                        .transform(CircleCrop()).into(binding.playerImage2)
                                }
                            }
                            2 -> {
                                binding.player4Iq.text =RounderIQ(player.userpoint)
                                binding.player4Captain.text = getFullName(player.first_name)
                                if (player.profile_img != getString(R.string.no_value)) {
                                    Glide.with(this).load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + player.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                        .transform(CircleCrop()).into(binding.playerImage4)
                                }
                            }
                            3 -> {
                                binding.player5Iq.text =RounderIQ(player.userpoint)
                                binding.player5Captain.text = getFullName(player.first_name)
                                if (player.profile_img != getString(R.string.no_value)) {
                                    Glide.with(this).load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + player.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                        .transform(CircleCrop()).into(binding.playerImage5)
                                }

                            }
                            4 -> {
                                binding.player6Iq.text =RounderIQ(player.userpoint)
                                binding.player6Captain.text = getFullName(player.first_name)
                                if (player.profile_img != getString(R.string.no_value)) {
                                    Glide.with(this).load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + player.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                        .transform(CircleCrop()).into(binding.playerImage6)
                                }

                            }
                            5 -> {
                                binding.player7Iq.text =RounderIQ(player.userpoint)
                                binding.player7Captain.text = getFullName(player.first_name)
                                if (player.profile_img != getString(R.string.no_value)) {
                                    Glide.with(this).load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + player.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                        .transform(CircleCrop()).into(binding.playerImage7)
                                }

                            }
                            6 -> {
                                binding.player8Iq.text =RounderIQ(player.userpoint)
                                binding.player8Captain.text = getFullName(player.first_name)
                                if (player.profile_img != getString(R.string.no_value)) {
                                    Glide.with(this).load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + player.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                        .transform(CircleCrop()).into(binding.playerImage8)
                                }

                            }
                            7 -> {
                                binding.player1Iq.text =RounderIQ(player.userpoint)
                                binding.player1Captain.text = getFullName(player.first_name)
                                if (player.profile_img != getString(R.string.no_value)) {
                                    Glide.with(this).load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + player.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                        .transform(CircleCrop()).into(binding.playerImage1)
                                }

                            }

                        }
                        // Positions above 7 fall through the when without effect.
                        playerCount++

                }
            }

            // Size 9: positions 1 to 8 go to slot 2, slots 4 to 9, and then slot 1.
            9 -> {
                binding.player1Layout.visibility = View.VISIBLE
                binding.player2Layout.visibility = View.VISIBLE
                binding.player3Layout.visibility = View.VISIBLE
                binding.player4Layout.visibility = View.VISIBLE
                binding.player5Layout.visibility = View.VISIBLE
                binding.player6Layout.visibility = View.VISIBLE
                binding.player7Layout.visibility = View.VISIBLE
                binding.player8Layout.visibility = View.VISIBLE
                binding.player9Layout.visibility = View.VISIBLE
                binding.player10Layout.visibility = View.GONE
                binding.player3Captain.text = "You"

                var playerCount=1

                if (getSelfDetails().profile_img != getString(R.string.no_value)) {
                    Glide.with(this).load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + getSelfDetails().profile_img)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                        .transform(CircleCrop()).into(binding.playerImage3)
                }

                for (player in otherPlayers) {
                        when (playerCount) {
                            1 -> {
                                binding.player2Iq.text =RounderIQ(player.userpoint)
                                binding.player2Captain.text = getFullName(player.first_name)
                                if (player.profile_img != getString(R.string.no_value)) {
                                    Glide.with(this).load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + player.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                        .transform(CircleCrop()).into(binding.playerImage2)
                                }
                            }
                            2 -> {
                                binding.player4Iq.text =RounderIQ(player.userpoint)
                                binding.player4Captain.text = getFullName(player.first_name)
                                if (player.profile_img != getString(R.string.no_value)) {
                                    Glide.with(this).load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + player.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                        .transform(CircleCrop()).into(binding.playerImage4)
                                }
                            }
                            3 -> {
                                binding.player5Iq.text =RounderIQ(player.userpoint)
                                binding.player5Captain.text = getFullName(player.first_name)
                                if (player.profile_img != getString(R.string.no_value)) {
                                    Glide.with(this).load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + player.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                        .transform(CircleCrop()).into(binding.playerImage5)
                                }

                            }
                            4 -> {
                                binding.player6Iq.text =RounderIQ(player.userpoint)
                                binding.player6Captain.text = getFullName(player.first_name)
                                if (player.profile_img != getString(R.string.no_value)) {
                                    Glide.with(this).load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + player.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                        .transform(CircleCrop()).into(binding.playerImage6)
                                }

                            }
                            5 -> {
                                binding.player7Iq.text =RounderIQ(player.userpoint)
                                binding.player7Captain.text = getFullName(player.first_name)
                                if (player.profile_img != getString(R.string.no_value)) {
                                    Glide.with(this).load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + player.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                        .transform(CircleCrop()).into(binding.playerImage7)
                                }

                            }
                            6 -> {
                                binding.player8Iq.text =RounderIQ(player.userpoint)
                                binding.player8Captain.text = getFullName(player.first_name)
                                if (player.profile_img != getString(R.string.no_value)) {
                                    Glide.with(this).load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + player.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                        .transform(CircleCrop()).into(binding.playerImage8)
                                }

                            }
                            7 -> {
                                binding.player9Iq.text =RounderIQ(player.userpoint)
                                binding.player9Captain.text = getFullName(player.first_name)
                                if (player.profile_img != getString(R.string.no_value)) {
                                    Glide.with(this).load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + player.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                        .transform(CircleCrop()).into(binding.playerImage9)
                                }

                            }
                            8 -> {
                                binding.player1Iq.text =RounderIQ(player.userpoint)
                                binding.player1Captain.text = getFullName(player.first_name)
                                if (player.profile_img != getString(R.string.no_value)) {
                                    Glide.with(this).load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + player.profile_img)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                        .transform(CircleCrop()).into(binding.playerImage1)
                                }

                            }

                        }
                        // Positions above 8 fall through without effect.
                        playerCount++

                }
            }

            // Size 10: positions 1 to 9 go to slot 2, slots 4 to 10, and then slot 1. With nine
            // others, the ninth lands in slot 1.
            10 -> {
                binding.player1Layout.visibility = View.VISIBLE
                binding.player2Layout.visibility = View.VISIBLE
                binding.player3Layout.visibility = View.VISIBLE
                binding.player4Layout.visibility = View.VISIBLE
                binding.player5Layout.visibility = View.VISIBLE
                binding.player6Layout.visibility = View.VISIBLE
                binding.player7Layout.visibility = View.VISIBLE
                binding.player8Layout.visibility = View.VISIBLE
                binding.player9Layout.visibility = View.VISIBLE
                binding.player10Layout.visibility = View.VISIBLE
                binding.player3Captain.text = "You"

                var playerCount=1

                if (getSelfDetails().profile_img != getString(R.string.no_value)) {
                    Glide.with(this).load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + getSelfDetails().profile_img)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                        .transform(CircleCrop()).into(binding.playerImage3)
                }

                for (player in otherPlayers) {
                    when (playerCount) {
                        1 ->{
                        binding.player2Iq.text =RounderIQ(player.userpoint)
                        binding.player2Captain.text = getFullName(player.first_name)
                        if (player.profile_img != getString(R.string.no_value)) {
                            Glide.with(this).load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + player.profile_img)
                                .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                .transform(CircleCrop()).into(binding.playerImage2)
                        }
                    }
                        2 ->{
                            binding.player4Iq.text =RounderIQ(player.userpoint)
                            binding.player4Captain.text = getFullName(player.first_name)
                            if (player.profile_img != getString(R.string.no_value)) {
                                Glide.with(this).load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                    .transform(CircleCrop()).into(binding.playerImage4)
                            }
                    }
                        3 ->{
                            binding.player5Iq.text =RounderIQ(player.userpoint)
                            binding.player5Captain.text = getFullName(player.first_name)
                            if (player.profile_img != getString(R.string.no_value)) {
                                Glide.with(this).load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                    .transform(CircleCrop()).into(binding.playerImage5)
                            }

                        }
                        4 ->{
                            binding.player6Iq.text =RounderIQ(player.userpoint)
                            binding.player6Captain.text = getFullName(player.first_name)
                            if (player.profile_img != getString(R.string.no_value)) {
                                Glide.with(this).load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                    .transform(CircleCrop()).into(binding.playerImage6)
                            }

                        }
                        5 ->{
                            binding.player7Iq.text =RounderIQ(player.userpoint)
                            binding.player7Captain.text = getFullName(player.first_name)
                            if (player.profile_img != getString(R.string.no_value)) {
                                Glide.with(this).load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                    .transform(CircleCrop()).into(binding.playerImage7)
                            }

                        }
                        6 ->{
                            binding.player8Iq.text =RounderIQ(player.userpoint)
                            binding.player8Captain.text = getFullName(player.first_name)
                            if (player.profile_img != getString(R.string.no_value)) {
                                Glide.with(this).load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                    .transform(CircleCrop()).into(binding.playerImage8)
                            }

                        }
                        7 ->{
                            binding.player9Iq.text =RounderIQ(player.userpoint)
                            binding.player9Captain.text = getFullName(player.first_name)
                            if (player.profile_img != getString(R.string.no_value)) {
                                Glide.with(this).load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                    .transform(CircleCrop()).into(binding.playerImage9)
                            }

                        }
                        8 ->{
                            binding.player10Iq.text =RounderIQ(player.userpoint)
                            binding.player10Captain.text = getFullName(player.first_name)
                            if (player.profile_img != getString(R.string.no_value)) {
                                Glide.with(this).load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                    .transform(CircleCrop()).into(binding.playerImage10)
                            }

                        }
                        9 ->{
                            binding.player1Iq.text =RounderIQ(player.userpoint)
                            binding.player1Captain.text = getFullName(player.first_name)
                            if (player.profile_img != getString(R.string.no_value)) {
                                Glide.with(this).load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + player.profile_img)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                    .transform(CircleCrop()).into(binding.playerImage1)
                            }

                        }

                    }

                    // With more than nine others, the later ones match no branch and are not
                    // shown.
                    playerCount++
                }
            }


            else ->{

            }
        }

    }

    /**
     * Prefixes the value from roundToNearestInteger with "IQ ". If that returns 97, the label is
     * "IQ 97". Every IQ view and the two-line slot-3 text use this format.
     */
    fun RounderIQ(iq: Double):String {
        val iqgiven  ="IQ "+iq.roundToNearestInteger().toString()
        return iqgiven
    }

    /**
     * Shows only the first name. A null or empty name becomes "", and any other name gets one
     * trailing space, so "Ann" becomes "Ann ".
     */
    private fun getFullName(firstName: String?): String {
        return if (firstName.isNullOrEmpty()) "" else "$firstName "
    }

    /**
     * Builds the order captainVotedFun maps onto slots. Captains other than the user come first,
     * in reply order. A captain user goes to index 0. A non-captain user goes in third:
     * non-captains are moved in from the front until there are three entries, then the user is
     * inserted at index min(2, size). All remaining non-captains follow. For example, [A,
     * C(captain), U, B, D] gives [C, A, U, B, D].
     */
    fun filterAndArrangePlayers(players: List<Player>, prefRepository: PrefRepository): List<Player> {
        // The user id is read from the repository passed in, not from the activity's field, so the
        // caller chooses which stored user is treated as "self".
        val userId = prefRepository.userId.toInt()

        // Step 1: Separate captains excluding the user's player if they are a captain
        val captains = players.filter { it.is_captain == 1 && it.user_id != userId }

        // Step 2: Extract the user's player if it exists
        val userPlayer = players.find { it.user_id == userId }

        // Step 3: Get the remaining players excluding all captains and the user's player
        val otherNonCaptainPlayers = players.filter { it.is_captain != 1 && it.user_id != userId }.toMutableList()

        // Step 4: Arrange players
        val arrangedPlayers = mutableListOf<Player>()
        // The user was filtered out of captains, so a captain user is added only once, by the
        // insertion below.
        arrangedPlayers.addAll(captains)
        // find keeps only the first entry with the user's id, and both filtered lists exclude
        // every such entry. If none exists, the result is just captains followed by non-captains.
        if (userPlayer != null) {
            // Inserting at 0 pushes the other captains down one place, so captains [C2] with a
            // captain user give [U, C2, ...].
            if (userPlayer.is_captain == 1) {
                // Add the user's player to the top
                arrangedPlayers.add(0, userPlayer) // Add as the first element
            } else {
                // Fill up to three players, as far as there are any, before placing the user's player
                while (arrangedPlayers.size < 3 && otherNonCaptainPlayers.isNotEmpty()) {
                    // Non-captains are taken from the front, so they keep their reply order. The
                    // loop ends when the list reaches three entries or the non-captains run out.
                    arrangedPlayers.add(otherNonCaptainPlayers.removeFirstOrNull() ?: break)
                }
                // With [C] and no non-captains left, the index is min(2, 1) = 1, giving [C, U].
                // With [C, A, B], it is 2, giving [C, A, U, B].
                arrangedPlayers.add(minOf(2, arrangedPlayers.size), userPlayer) // Add the user's player as the third element when possible
            }
        }
        // Add remaining non-captain players to the arranged list
        arrangedPlayers.addAll(otherNonCaptainPlayers)
        // Returns the ArrayList created by mutableListOf, which the status-1 observer casts to
        // ArrayList.
        return arrangedPlayers
    }

    /**
     * Dismisses the loader before the activity's window goes away. A dialog still showing when its
     * activity is destroyed is reported as a leaked window.
     */
    override fun onDestroy() {
        loader?.dismiss()
        // super.onDestroy runs after the dismissal, so the dialog is closed before the activity's
        // own teardown.
        super.onDestroy()
    }
}
