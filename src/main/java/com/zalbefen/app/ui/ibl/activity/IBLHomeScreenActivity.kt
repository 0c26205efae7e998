/*
 * Runs the IBL home screen. onCreate asks MainViewModel for the vote-player list and company
 * details when no IBL team id is stored, and always asks for today's live matches; each LiveData
 * observer then writes the answer into PrefRepository and redraws the screen. In these observers
 * status 1 means success and 10 logs the user out, and liveMatchesCopy also handles 2 (league
 * paused) and 3 (league ended for the company). The Live tab shows a team button to captains, and
 * the team and profile dialogs go through a permission check, the image cropper and a multipart
 * upload. A team update then re-requests live matches to refresh isCaptain, while loaders and crop
 * flags are fields shared by dialogs, result launchers and observers.
 */
package com.zalbefen.app.ui.ibl.activity

import com.zalbefen.app.constant.AppConstant
import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.Window
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.RelativeLayout

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.zalbefen.app.R
import com.zalbefen.app.data.repository.PrefRepository
import com.zalbefen.app.data.response.ibl.live_matches_response.LiveMatchesResponse
import com.zalbefen.app.data.response.notification_response.MyMatchesArray
import com.zalbefen.app.data.response.notification_response.OpponentTeamArrayX
import com.zalbefen.app.data.response.user_data_response.Chapter
import com.zalbefen.app.data.viewmodel.DBViewModel
import com.zalbefen.app.data.viewmodel.DBViewModelFactory
import com.zalbefen.app.data.viewmodel.MainViewModel
import com.zalbefen.app.data.viewmodel.MyViewModelFactory
import com.zalbefen.app.databinding.ActivityIblhomeScreenBinding
import com.zalbefen.app.databinding.DialogIblUpdateProfileBinding
import com.zalbefen.app.databinding.DialogIblUpdateTeamBinding
import com.zalbefen.app.databinding.DialogMatchWinLossBinding
import com.zalbefen.app.databinding.DialogSelectCaptainBinding
import com.zalbefen.app.databinding.RestartIblDialogBinding
import com.zalbefen.app.ui.home.activity.BaseActivity
import com.zalbefen.app.ui.home.activity.MainActivity
import com.zalbefen.app.ui.ibl.adapter.MainTabAdapter
import com.zalbefen.app.ui.ibl.fragment.ScheduleFragment
import com.zalbefen.app.util.downloadAudios
import com.zalbefen.app.util.logout
import com.zalbefen.app.util.showIblAlertDialog
import com.zalbefen.app.util.showMatchLoader
import com.zalbefen.app.util.toast
import com.zalbefen.app.util.toastShort
import com.zalbefen.app.util.walkthrogh.BubbleShowCase
import com.zalbefen.app.util.walkthrogh.BubbleShowCaseBuilder
import com.zalbefen.app.util.walkthrogh.BubbleShowCaseListener
import com.zalbefen.app.util.walkthrogh.BubbleShowCaseSequence
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson

import de.hdodenhof.circleimageview.CircleImageView

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.kodein.di.generic.instance

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The activity is its own TabLayout.OnTabSelectedListener and View.OnClickListener, so showData
 * and showData1 pass `this` to the tab layout and to the four toolbar buttons, and onTabSelected
 * and onClick dispatch by tab position and view id.
 */
class IBLHomeScreenActivity : BaseActivity(), TabLayout.OnTabSelectedListener,
    View.OnClickListener {

    /**
     * Inflated in onCreate before anything else touches it; every observer and most dialogs reach
     * the screen's views through it.
     */
    private lateinit var binding: ActivityIblhomeScreenBinding
    /**
     * Resolved by Kodein on first access; holds the IBL code, user id, OTP and team data that
     * every request in this screen sends.
     */
    private val prefRepository: PrefRepository by instance()
    /**
     * Index of the last selected tab; the liveMatches observer changes cProfile visibility only
     * while this is 0, because onTabSelected already hides it on tabs 1 to 3.
     */
    private var tabPosition: Int = 0
    private val factory: MyViewModelFactory by instance()
    /**
     * Created in onCreate from the injected factory and scoped to this activity; all network calls
     * and their LiveData results go through it.
     */
    private lateinit var viewModel: MainViewModel
    private lateinit var dbViewModel: DBViewModel
    private var scheduleMatch = ""
    private val dbFactory: DBViewModelFactory by instance()

    /**
     * Loader for live-match and logout requests; replaced each time showMatchLoader is called and
     * dismissed by the matching observer, by the liveMatchesCopyError observer, or in onDestroy.
     */
    private var loader: Dialog? = null
    /**
     * Loader for profile and team updates; created when an update starts and dismissed by the
     * result or error observers, by the nothing-to-send branch of the team dialog, or in
     * onDestroy.
     */
    private var pleaseWaitLoader: Dialog? = null
    /**
     * True when the latest liveMatches answer had is_captain == 1; onTabSelected reads it on the
     * Live tab to decide whether cProfile is shown.
     */
    private var isCaptain:Boolean = false

    /**
     * Rebuilt each time showCaptainProfileDialog runs; cropImageTeam writes the picked logo into
     * it, so that callback needs the team dialog to have been opened first.
     */
    private lateinit var  dialogUpdateTeam: DialogIblUpdateTeamBinding
    /**
     * Target of the cropped team logo preview; points at the current team dialog's icTeam.
     */
    private lateinit var ic_img_team: CircleImageView
    /**
     * Target of the cropped profile photo preview; points at icFemale of the current profile
     * dialog.
     */
    private lateinit var ic_img: ShapeableImageView
    /**
     * Absolute path of the JPEG that saveImage wrote after a profile crop; blank means no new
     * photo. It is assigned only by the crop callback, so it keeps its value across later openings
     * of the profile dialog.
     */
    private var pathProfile: String = ""
    /**
     * File path the cropper reported for the team logo; uploaded as the "logo" part when a logo
     * change is sent.
     */
    private var teamProfilePath: String = ""
    /**
     * Set true by a successful crop in either launcher and reset when the team dialog opens or
     * closes; the team update button sends a logo only when this is true and the logo counter is
     * 0.
     */
    private var isLogoChange = false
    /**
     * Set when a team name change request is sent; on the league's start day the c_profile click
     * turns it into an update counter of 1.
     */
    private var isCHangedTeamName = false
    /**
     * Same role as isCHangedTeamName, for the logo counter.
     */
    private var isCHangedTeamLogo = false
    private var fileProfile: File? = null
    /**
     * Order matters here: the view models exist before the first request, and every observer is
     * registered during onCreate, so answers arriving later are still delivered to them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIblhomeScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        Log.d("tag10", "Ibl home screen activity ")
        viewModel = ViewModelProvider(this, factory)[MainViewModel::class.java]
        dbViewModel = ViewModelProvider(this, dbFactory)[DBViewModel::class.java]

        // The `!!` relies on setSupportActionBar having just installed the toolbar as the action
        // bar.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        // The toolbar's navigation icon behaves like the back key, which leaves for MainActivity.
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        Log.e("tag10", "ibl_home_screen_activity _team_id " + prefRepository.IBLTeamId)
        // A stored team id of 0 means the team is not yet known, so the vote-player list is
        // fetched to learn this user's voted and captain flags.
        if (prefRepository.IBLTeamId == 0) {
            Log.e("tag10", "ibl_home_screen_activity_ team id == 0")
            viewModel.getVotePlayerList(
                prefRepository.IBLCode
                , prefRepository.IBLTeamId
                , this
                , prefRepository.userId.toInt()
                , prefRepository.OTP
            )
        }
        // Only entries whose user_id equals the stored user id are used, so with no match nothing
        // is saved, and with duplicates the last one wins because each writes the same keys.
        // Status 10 logs out and any other status is ignored.
        viewModel.votePlayerList.observe(this) { response ->
            if (response != null) {
                when (response.status) {
                    1 -> {
                        response.players
                            .toMutableList()
                            .filter { it.user_id == prefRepository.userId.toInt() }
                            .forEach { player ->
                                println("User ID: ${player.user_id}, Name: ${player.first_name}")
                                prefRepository.saveIblIsVoted(player.is_voted)
                                prefRepository.saveIblIsCaptain(player.is_captain)
                                // Marks the league as begun for this user once a matching player
                                // is found.
                                prefRepository.saveIBLBegin(true)
                            }
                    }
                    10 -> logout(prefRepository, dbViewModel, this)
                }
            }
        }
        // A blank message is ignored; any other text closes the update loader and shows the
        // generic error alert, not the message itself.
        viewModel.votePlayerListError.observe(this) {
            if (it.isNotBlank()) {
                pleaseWaitLoader?.dismiss()
                showIblAlertDialog(
                    this,
                    getString(R.string.ibl_wrxong_txt),
                    false,
                    ""
                )
            }
        }


        // Same 0 check as above: company details are fetched only while the team is unknown, and
        // their answer supplies the team id.
        if (prefRepository.IBLTeamId == 0) {

            viewModel.getCompanyDetails(
                prefRepository.userId
                , prefRepository.IBLCode
                , prefRepository.OTP
                ,this
            )
        }

        // Unlike most observers here, this one also handles a null response, with a toast.
        viewModel.companyDetails.observe(this) { response ->
            Log.e("tag10", "ibl home screen company_details_observe")
            if (response != null) {
                when (response.status) {
                    1 -> {
                        when (response.company_details.is_joined) {
                            0 -> {
                                val startDateStr = response.company_details.start_date
                                val parser = SimpleDateFormat("yyyy-MM-dd")
                                val formatter = SimpleDateFormat("dd MMM yyyy")
                            }
                            // The user has a team, so its id, name, logo, both update counters and
                            // the season are stored; the c_profile click and the team dialog read
                            // these values.
                            1 -> {
                                Log.e("getDataShow", "logo " + response.company_details.team_info.logo_update_count)
                                prefRepository.saveIBLTeamId(response.company_details.team_info.id)
                                prefRepository.saveIBLTeamName(response.company_details.team_info.name)
                                prefRepository.saveIBLTeamLogo(response.company_details.team_info.logo)
                                prefRepository.saveTeamUpdateCount(response.company_details.team_info.update_count)
                                prefRepository.saveTeamUpdateLogoCount(response.company_details.team_info.logo_update_count)
                                prefRepository.saveCurrentSeason(response.company_details.season.toString())
                            }
                        }

                        // Saved for any is_joined value when present; checkIBLHasStarted and the
                        // c_profile click expect it in yyyy-MM-dd form, the same form
                        // getCurrentDate produces.
                        response.company_details.start_date?.let {
                            Log.e("startDate", it)
                            prefRepository.saveIBLStartDate(it)
                        }

                    }
                    10 -> logout(prefRepository, dbViewModel, this)
                }
            } else {
                pleaseWaitLoader?.dismiss()
                toastShort(this, "Something Went Wrong!")
            }
        }
        viewModel.companyDetailsError.observe(this) {
            if (it.isNotBlank()) {
                pleaseWaitLoader?.dismiss()
                showIblAlertDialog(
                    this,
                    getString(R.string.ibl_wrxong_txt),
                    false,
                    ""
                )
            }
        }

        // Shown before the request; the liveMatchesCopy observer dismisses it after any status,
        // and its error observer after a failure.
        loader = showMatchLoader(this)
        Log.e("datashowIbl", " ibl " + getCurrentDate() + " ")
        // Sent on every start with today's date from getCurrentDate. The team id is whatever is
        // stored now, so on a first start it can still be 0, because the company details answer
        // arrives later. The answer drives the whole screen through the liveMatchesCopy observer.
        viewModel.getLiveMatchesCopy(
            prefRepository.IBLCode,
            prefRepository.userId.toInt(),
            prefRepository.IBLTeamId,
            prefRepository.OTP,
            getCurrentDate(),
            this
        )


        // Answer to a profile update from showProfileDialog. "female" is tested before "male"
        // because every string containing "female" also contains "male": an avatar named
        // "female12.jpg" would otherwise map to the male drawable. The markers femaleAvtar and
        // maleAvtar are what showData and showData1 later turn back into drawables.
        viewModel.userProfile.observe(this) { response ->
            if (response != null && response.status == 1) {
                pleaseWaitLoader?.dismiss()
                if (response.user_info.profile_img?.contains("female") == true) {
                    prefRepository.saveMyProfilePic("femaleAvtar")
                    binding.iprofile.setImageDrawable(
                        AppCompatResources.getDrawable(
                            this,
                            R.drawable.ic_female_avatar
                        )
                    )

                } else if (response.user_info.profile_img?.contains("male") == true) {
                    prefRepository.saveMyProfilePic("maleAvtar")
                    binding.iprofile.setImageDrawable(
                        AppCompatResources.getDrawable(
                            this,
                            R.drawable.ic_male_avatar
                        )
                    )

                } else {
                    // Any other file name is loaded from the profile image base URL with disk and
                    // memory caching off. Uploaded photos are named after the user id, so a cached
                    // copy under the same URL could show the old photo.
                    response.user_info.profile_img?.let { it1 ->
                        prefRepository.saveMyProfilePic(it1)
                        Log.e("myProfile", "myp $it1")
                        Glide.with(this).load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + it1)
                            .error(R.drawable.ic_profile)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true).into(binding.iprofile)
                        binding.iprofile.invalidate()

                    }
                }

                // Names are saved even when profile_img is null, so the profile dialog opens with
                // the new names next time.
                prefRepository.saveUserFirstName(response.user_info.first_name)
                prefRepository.saveUserLastName(response.user_info.last_name)
                toastShort(this, "Profile updated.")
            } else {
                pleaseWaitLoader?.dismiss()
                showIblAlertDialog(this, getString(R.string.ibl_wrxong_txt), false, "")
            }

        }

        viewModel.errorMessage.observe(this) {
            if (!it.isNullOrBlank()) {
                pleaseWaitLoader?.dismiss()
                showIblAlertDialog(this, getString(R.string.ibl_wrxong_txt), false, "")
            }
        }

        // Status 1 stores the new logo and name, 2 means the server refused the change and 10 logs
        // out. For any non-null answer, updateCProfile then re-requests live matches so the
        // captain state is refreshed. The loader closes even on a null answer.
        viewModel.updateTeamInfo.observe(this) { response ->
            if (response != null) {

                when (response.status) {

                    1 -> {
                        prefRepository.saveIBLTeamLogo(response.team_info.logo)
                        prefRepository.saveIBLTeamName(response.team_info.team_name)
                    }
                    2 -> {
                        showIblAlertDialog(this, "Can't update", false, "")
                    }
                    10 -> logout(prefRepository, dbViewModel, this)
                }
                updateCProfile()

            }
            pleaseWaitLoader?.dismiss()
        }
        viewModel.updateTeamInfoError.observe(this) {
            if (it.isNotBlank()) {
                pleaseWaitLoader?.dismiss()
                showIblAlertDialog(
                    this,
                    getString(R.string.ibl_wrxong_txt),
                    false,
                    ""
                )
            }
        }


        // Answer to updateCProfile. Disabled users and answers without userInfo leave isCaptain
        // unchanged. Example: is_captain == 1 while the Schedule tab is open sets isCaptain but
        // keeps cProfile hidden; it appears when the user returns to Live.
        viewModel.liveMatches.observe(this) {
            when (it.status) {
                1 -> {
                    Log.e("liveMatches", "inACtivity")
                    if (it.userInfo != null && it.userInfo.is_disable == 0) {
                        isCaptain = if (it.userInfo.is_captain == 1) true else false
                         if (tabPosition == 0) {
                             if (isCaptain)
                                 binding.cProfile.visibility = View.VISIBLE
                             else
                                 binding.cProfile.visibility = View.GONE
                         }
                    }
                }
                10 -> {
                    logout(prefRepository, dbViewModel, this)
                }
            }

        }

        viewModel.liveMatchesCopyError.observe(this) {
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
        // The screen's main data. Status 1 builds the screen through showData, then stores the
        // team logo and the profile picture unless it equals the no_value string. Status 2 means
        // the league is paused, 3 that it was ended for the company, and 10 logs out.
        viewModel.liveMatchesCopy.observe(this) {
            when (it.status) {
                1 -> {
                    showData(it)
                    if (it.userInfo != null) {
                        prefRepository.saveIBLTeamLogo(it.userInfo.logo)
                        if (it.userInfo.profile_img != getString(R.string.no_value)) {
                            prefRepository.saveMyProfilePic(
                                it.userInfo.profile_img
                            )
                        }
                    }

                }

                2 -> {

                    // With no usable restart date (null, blank or the no_value text), the profile,
                    // team button, tabs and pager are hidden and a suspension message is shown.
                    // With a date, the normal screen is built by showData1, which skips the
                    // disabled-user check.
                    if (it.isIBLPause.restartDate == getString(R.string.no_value) || it.isIBLPause.restartDate.isNullOrBlank()) {
                        // Records in preferences that the league is waiting to resume.
                        prefRepository.saveResumeDate(true)
                        binding.cProfile.visibility = View.GONE
                        (binding.iprofile.parent as View).visibility = View.GONE
                        binding.iblLayoutViewpager.visibility = View.GONE
                        binding.IblMatchesTabLayout.visibility = View.GONE
                        binding.userDisqualified.setText("IBL matches have been temporarily suspended." +
                                " You can contact HR to know the reason.")
                        binding.userDisqualified.visibility = View.VISIBLE
                    } else {
                        showData1(it)
                    }

                }

                3 -> {
                    Log.e("showstatusdata", "data")
                    // The dialog offers only leaving the league, through the logout request.
                    showPlayDialog1()
                }

                10 -> {
                    logout(prefRepository, dbViewModel, this)
                }

            }
            // Runs for every status, including those not matched above.
            loader?.dismiss()
        }

        // Answer to logoutIBL from the logout, quit and termination dialogs. On success all IBL
        // preferences are cleared, MainActivity starts, and finishAffinity closes this activity
        // and those below it in the task, so back does not return here. Any other status only
        // shows a toast.
        viewModel.logoutIBL.observe(this) {
            if (it.status == 1) {
                prefRepository.clearIBL()
                prefRepository.saveIsFromBookSummary(true)
                startActivity(Intent(this, MainActivity::class.java))
                finishAffinity()
            } else {
                toastShort(this, "Something went wrong")
            }
            loader?.dismiss()
        }
    }

    /**
     * Shown for status 3. It is cancelable, so it can be dismissed without leaving. Its noBtn
     * starts a new loader and the logout request, whose result the logoutIBL observer handles.
     */
    private fun showPlayDialog1() {
        Log.e("datastatu","showpopup")
        val bindingDialog = RestartIblDialogBinding.inflate(layoutInflater)

        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(bindingDialog.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Assigned, not started: it plays when the popup view is first drawn after show().
        bindingDialog.popup.animation =
            AnimationUtils.loadAnimation(this, R.anim.pop_from_click)

        bindingDialog.voteCaptainTxt.setText("Attention - Your company has been terminated from IBL (Indian Booklet League). To restart IBL" +
                " in your company, contact us at support@league.example")

        bindingDialog.noBtn.setOnClickListener {
            dialog.dismiss()
            loader = showMatchLoader(this)
            viewModel.logoutIBL(
                prefRepository.IBLCode,
                prefRepository.userId,
                prefRepository.OTP
            )
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Builds the normal screen for a paused league that has a restart date. It follows the same
     * steps as showData, without the is_disable check.
     */
    private fun showData1(it: LiveMatchesResponse) {
        var captainSelected =0
        if (intent != null) {
            // Opened from a match result notification: show the win/loss popup first
            if (intent.getStringExtra("type") == "winLoss") {
                val matchId = intent.getIntExtra("matchId", 0)
                val opponentTeamArrayString =
                    intent.getStringExtra("opponentTeamArray")
                val myMatchesArrayString =
                    intent.getStringExtra("myMatchesArray")
                val opponentTeamName = intent.getStringExtra("opponentTeamName")
                val winStatus = intent.getBooleanExtra("winStatus", false)
                val runDifference = intent.getIntExtra("runDifference", 0)
                val matchDate = intent.getStringExtra("matchDate")

                // The two JSON extras are turned back into OpponentTeamArrayX and MyMatchesArray
                // with Gson before the dialog opens; the dialog passes these objects on to
                // MatchDetailsActivity.
                val gson = Gson()

                val opponentTeamArrayModel =
                    gson.fromJson<OpponentTeamArrayX>(
                        opponentTeamArrayString.toString(),
                        OpponentTeamArrayX::class.java
                    )
                val myMatchesArray =
                    gson.fromJson<MyMatchesArray>(myMatchesArrayString, MyMatchesArray::class.java)
                Log.e("myMatchesArray", "$myMatchesArray , $opponentTeamArrayModel")
                showPreviousMatchWinLossDialog(
                    opponentTeamArrayModel,
                    myMatchesArray,
                    opponentTeamName,
                    winStatus,
                    runDifference,
                    matchDate,
                )
            }
             // Read whether or not the notification was a win/loss one; a missing extra gives 0,
             // which goes to MainTabAdapter.
             captainSelected = intent.getIntExtra("captainSelected",0)

        }
        // The two case-insensitive markers saved by the userProfile observer map to bundled
        // drawables. Any other non-blank value is a file name under the profile image base URL,
        // and a blank value leaves the layout's default image.
        val myProfilePic = prefRepository.myProfilePic
        if (!myProfilePic.isNullOrBlank()) {
            if (myProfilePic.equals("femaleAvtar", true)) {
                binding.iprofile.setImageDrawable(
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.ic_female_avatar
                    )
                )


            } else if (myProfilePic.equals("maleAvtar", true)) {

                binding.iprofile.setImageDrawable(
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.ic_male_avatar
                    )
                )

            } else {
                Glide.with(this).load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + myProfilePic)
                    .error(R.drawable.ic_profile)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true).into(binding.iprofile)
                binding.iprofile.invalidate()
            }
        }
        // Positions 0 to 3 are Live, Schedule, Points and Insights, the order onTabSelected
        // switches on; addTab appends, so each call adds four tabs.
        binding.IblMatchesTabLayout.addTab(binding.IblMatchesTabLayout.newTab().setText("Live"))
        binding.IblMatchesTabLayout.addTab(binding.IblMatchesTabLayout.newTab().setText("Schedule"))
        binding.IblMatchesTabLayout.addTab(binding.IblMatchesTabLayout.newTab().setText("Points"))
        binding.IblMatchesTabLayout.addTab(binding.IblMatchesTabLayout.newTab().setText("Insights"))

        binding.IblMatchesTabLayout.tabGravity = TabLayout.GRAVITY_FILL
        binding.IblMatchesTabLayout.tabMode = TabLayout.MODE_FIXED

        // The adapter is sized from the tab count just reached, 4 on a first call, and receives
        // the captainSelected flag.
        binding.iblLayoutViewpager.adapter =
            MainTabAdapter(
                this, this.supportFragmentManager,
                binding.IblMatchesTabLayout.tabCount,captainSelected
            )
        // Listeners are attached only here, so the tabs and toolbar buttons react only after a
        // live-matches answer has built the screen.
        binding.IblMatchesTabLayout.addOnTabSelectedListener(this)
        binding.iprofile.setOnClickListener(this)
        binding.cProfile.setOnClickListener(this)
        binding.scheduleMatches.setOnClickListener(this)
        binding.previousMatches.setOnClickListener(this)

    }

    /**
     * Builds the screen for status 1. A user with is_disable other than 0 gets the disqualified
     * view instead, with its text from the layout; the paused branch in onCreate sets its own text
     * on the same view.
     */
    private fun showData(it:LiveMatchesResponse){
        if (it.userInfo.is_disable == 0) {
            var captainSelected =0
            if (intent != null) {
                // Opened from a match result notification: show the win/loss popup first
                if (intent.getStringExtra("type") == "winLoss") {
                    val matchId = intent.getIntExtra("matchId", 0)
                    val opponentTeamArrayString =
                        intent.getStringExtra("opponentTeamArray")
                    val myMatchesArrayString =
                        intent.getStringExtra("myMatchesArray")
                    val opponentTeamName = intent.getStringExtra("opponentTeamName")
                    val winStatus = intent.getBooleanExtra("winStatus", false)
                    val runDifference = intent.getIntExtra("runDifference", 0)
                    val matchDate = intent.getStringExtra("matchDate")

                    val gson = Gson()

                    val opponentTeamArrayModel =
                        gson.fromJson<OpponentTeamArrayX>(
                            opponentTeamArrayString.toString(),
                            OpponentTeamArrayX::class.java
                        )
                    val myMatchesArray =
                        gson.fromJson<MyMatchesArray>(
                            myMatchesArrayString,
                            MyMatchesArray::class.java
                        )
                    Log.e("myMatchesArray", "$myMatchesArray , $opponentTeamArrayModel")
                    showPreviousMatchWinLossDialog(
                        opponentTeamArrayModel,
                        myMatchesArray,
                        opponentTeamName,
                        winStatus,
                        runDifference,
                        matchDate,
                    )
                }
                captainSelected = intent.getIntExtra("captainSelected",0)

            }

            val myProfilePic = prefRepository.myProfilePic
            if (!myProfilePic.isNullOrBlank()) {
                if (myProfilePic.equals("femaleAvtar", true)) {
                    binding.iprofile.setImageDrawable(
                        AppCompatResources.getDrawable(
                            this,
                            R.drawable.ic_female_avatar
                        )
                    )

                } else if (myProfilePic.equals("maleAvtar", true)) {

                    binding.iprofile.setImageDrawable(
                        AppCompatResources.getDrawable(
                            this,
                            R.drawable.ic_male_avatar
                        )
                    )

                } else {
                    Glide.with(this).load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + myProfilePic)
                        .error(R.drawable.ic_profile)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true).into(binding.iprofile)
                    Log.e("myProfile", AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + myProfilePic)
                    binding.iprofile.invalidate()
                }
            }
            binding.IblMatchesTabLayout.addTab(
                binding.IblMatchesTabLayout.newTab().setText("Live")
            )
            binding.IblMatchesTabLayout.addTab(
                binding.IblMatchesTabLayout.newTab().setText("Schedule")
            )
            binding.IblMatchesTabLayout.addTab(
                binding.IblMatchesTabLayout.newTab().setText("Points")
            )
            binding.IblMatchesTabLayout.addTab(
                binding.IblMatchesTabLayout.newTab().setText("Insights")
            )

            binding.IblMatchesTabLayout.tabGravity = TabLayout.GRAVITY_FILL
            binding.IblMatchesTabLayout.tabMode = TabLayout.MODE_FIXED

            binding.iblLayoutViewpager.adapter =
                MainTabAdapter(
                    this, this.supportFragmentManager,
                    binding.IblMatchesTabLayout.tabCount,captainSelected
                )
            binding.IblMatchesTabLayout.addOnTabSelectedListener(this)
            binding.iprofile.setOnClickListener(this)
            binding.cProfile.setOnClickListener(this)
            binding.scheduleMatches.setOnClickListener(this)
            binding.previousMatches.setOnClickListener(this)

        } else {
            // Disabled user: profile, team button, tabs and pager are hidden.
            binding.cProfile.visibility = View.GONE
            (binding.iprofile.parent as View).visibility = View.GONE
            binding.iblLayoutViewpager.visibility = View.GONE
            binding.IblMatchesTabLayout.visibility = View.GONE
            binding.userDisqualified.visibility = View.VISIBLE
        }
    }
    /**
     * Stores the position, sets which toolbar buttons are visible for that tab, then moves the
     * pager to the same index. Live shows the profile and, for captains only, the team button.
     * Schedule shows the schedule and previous-match buttons, and Points and Insights show none.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            tabPosition = tab.position
            when (it.position) {
                0 -> {
                    (binding.iprofile.parent as View).visibility = View.VISIBLE

                    binding.scheduleMatches.visibility = View.GONE
                    binding.previousMatches.visibility = View.GONE

                    if (isCaptain) {
                        binding.cProfile.visibility = View.VISIBLE
                    } else {
                        binding.cProfile.visibility = View.GONE
                    }
                }
                1 -> {
                    (binding.iprofile.parent as View).visibility = View.GONE
                    binding.cProfile.visibility = View.GONE
                    binding.scheduleMatches.visibility = View.VISIBLE
                    binding.previousMatches.visibility = View.VISIBLE
                    // The label is reset together with the list below: the fragment shows my
                    // matches and the button offers the other matches, the same pairing
                    // scheduleMatchFunction keeps.
                    binding.scheduleMatches.text = getString(R.string.other_nmatches)
                    try {

                        // Finds the ScheduleFragment among the attached fragments. If none is
                        // attached, the cast throws, and the exception is ignored, leaving the list
                        // unchanged.
                        val scheduleFragment =
                            supportFragmentManager.fragments.find { it is ScheduleFragment }

                        (scheduleFragment as ScheduleFragment).myMatchesAdapter(scheduleFragment.myMatchesList)
                    } catch (e: Exception) {

                    }

                }
                2 -> {
                    (binding.iprofile.parent as View).visibility = View.GONE
                    binding.cProfile.visibility = View.GONE
                    binding.scheduleMatches.visibility = View.GONE
                    binding.previousMatches.visibility = View.GONE
                }
                3 -> {
                    (binding.iprofile.parent as View).visibility = View.GONE
                    binding.cProfile.visibility = View.GONE
                    binding.scheduleMatches.visibility = View.GONE
                    binding.previousMatches.visibility = View.GONE
                }
            }

            // Done for every tab, after the visibility changes.
            binding.iblLayoutViewpager.currentItem = it.position
        }
    }
    /**
     * Slides viewToMove sideways while viewToHide fades out, both over 500 ms. With integer math,
     * a 1080 px wide screen and a 200 px view give displacement (540 - 100) / 2 = 220, so isWhat 2
     * moves the view to -220 and any other value to +220. translationX is absolute, so repeated
     * calls do not add up.
     */
    private fun animateAndToggle(viewToMove: View, viewToHide: View,isWhat:Int) {
        val screenWidth = resources.displayMetrics.widthPixels

        val displacement = (screenWidth / 2 - viewToMove.width / 2) / 2
        val finalValue = if(isWhat ==2){
            0-displacement
        }
        else{
            displacement
        }
        val moveAnimator = viewToMove.animate().translationX(finalValue.toFloat())
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setDuration(500)
        val fadeOutAnimator = viewToHide.animate()
            .alpha(0f)
            .setDuration(500)

        moveAnimator.start()
        fadeOutAnimator.start()
        // viewToHide cannot be clicked while it fades.
        viewToHide.isClickable = false // Disable clicking
        fadeOutAnimator.withEndAction {
            viewToHide.visibility = View.INVISIBLE
        }
        moveAnimator.withEndAction {

            viewToMove.translationX = finalValue.toFloat()
            viewToMove.visibility = View.VISIBLE
            viewToHide.alpha = 1f
            viewToHide.isClickable = true // Enable clicking

        }
    }

    /**
     * Moves the view to the screen centre with a one-second view animation, taking the gap between
     * display height and the main layout's measured height as the status bar. Example: a 1080 x
     * 2340 display with a 2270 px layout gives 70, and a 200 x 200 view at (100, 500) gets targetX
     * 440 and targetY 1170 - 100 - 70 = 1000, so it moves by (340, 500).
     */
    private fun moveViewToScreenCenter(view: View) {
        val mainContainerLayout = findViewById<View>(R.id.main_layout) as ConstraintLayout

        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val statusBarHeight = displayMetrics.heightPixels - mainContainerLayout.measuredHeight

        // Calculate the Y-axis and X-axis move distance
        val viewLocation = IntArray(2)
        view.getLocationOnScreen(viewLocation)

        val targetX = displayMetrics.widthPixels / 2 - view.measuredWidth / 2
        val targetY =
            displayMetrics.heightPixels / 2 - view.measuredHeight / 2 - statusBarHeight
        val translateAnimation = TranslateAnimation(
            0F,
            (targetX - viewLocation[0]).toFloat(),
            0F,
            (targetY - viewLocation[1]).toFloat()
        )
        translateAnimation.duration =
            1000
        // fillAfter keeps the last frame drawn, but a view animation does not move the view's
        // layout bounds, so touches still land at the old spot.
        translateAnimation.fillAfter = true

        view.startAnimation(translateAnimation)
    }


    /**
     * A null view and ids without a branch are ignored.
     */
    override fun onClick(v: View?) {
        v?.let {
            when (v.id) {
                R.id.iprofile -> showProfileDialog(
                    prefRepository.userFirstName,
                    prefRepository.userLastName
                )
                // On the league's start day (stored start date equal to today's yyyy-MM-dd
                // string), a counter becomes 1 only if this activity already sent that kind of
                // change, and otherwise keeps its stored value. On any other day both counters are
                // reset to 0. The team dialog then enables or hides its controls from these
                // counters.
                R.id.c_profile -> {
                    Log.e("DateShowCureent",prefRepository.IBLStartDate+" == "+ getCurrentDate())
                    if(prefRepository.IBLStartDate == getCurrentDate()){
                        if(isCHangedTeamName)
                        prefRepository.saveTeamUpdateCount(1)
                    }
                    else{
                        prefRepository.saveTeamUpdateCount(0)
                    }
                    if(prefRepository.IBLStartDate == getCurrentDate()){
                        if(isCHangedTeamLogo)
                            prefRepository.saveTeamUpdateLogoCount(1)
                    }
                    else{
                        prefRepository.saveTeamUpdateLogoCount(0)
                    }

                   showCaptainProfileDialog(
                        prefRepository.IBLTeamName,
                       prefRepository.IBLTeamLogo,
                       prefRepository.IBLStartDate,
                    )
                }
                R.id.schedule_matches -> {
                    scheduleMatchFunction()
                }
                R.id.previous_matches -> {
                    // Opens the previous matches list without finishing this screen.
                    startActivity(Intent(this, PreviousMatchesActivity::class.java))

                }
            }
        }
    }
    /**
     * Opens the captain's team editor. The date is parsed first, so a start date not in ISO form
     * throws before the dialog exists. A fresh binding goes into the dialogUpdateTeam field
     * because the crop callback writes into it, and isLogoChange starts false so a crop from an
     * earlier opening is not sent.
     */
    private fun showCaptainProfileDialog(iblTeamName: String,iblTeamLogo:String,iblStartDate: String){
        val isIBLStarted = checkIBLHasStarted(iblStartDate)
        Log.e("isIBLStarted", isIBLStarted.toString())
        dialogUpdateTeam = DialogIblUpdateTeamBinding.inflate(layoutInflater)
        isLogoChange = false


        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(dialogUpdateTeam.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogUpdateTeam.popup.animation =
            AnimationUtils.loadAnimation(this, R.anim.pop_from_click)

        dialogUpdateTeam.firstName.setText(iblTeamName)
        ic_img_team = dialogUpdateTeam.icTeam
        // A logo starting with "#" is a colour rather than an image: "#3366CC" with team name
        // "tigers" gives a 90 dp circle of that colour showing "T". Color.parseColor throws
        // IllegalArgumentException on a value it cannot read.
        if(iblTeamLogo.startsWith("#")){
            val teamColorInt = Color.parseColor(iblTeamLogo)
            dialogUpdateTeam.icTeam.visibility = View.GONE

            dialogUpdateTeam.teamColor.background = createOvalShapeDrawable(teamColorInt)
            val capitalizedFirstLetter = iblTeamName.first().toString().uppercase()
            dialogUpdateTeam.teamColor.text = capitalizedFirstLetter
            dialogUpdateTeam.teamColor.visibility = View.VISIBLE
        }
        else {
            // Otherwise the logo string is loaded by Glide as an image location, with disk caching
            // off.
            Glide.with(this).load(iblTeamLogo).diskCacheStrategy(DiskCacheStrategy.NONE).into(dialogUpdateTeam.icTeam)
        }


        // Before the start date a logo can always be picked; from the start date on, only while
        // the logo counter is 0.
        dialogUpdateTeam.femaleAvatar.setOnClickListener {

                if (isIBLStarted) {
                    if(prefRepository.teamLogoUpdateCount==0) {
                        checkPermissionRequired(true)
                    }
                } else {
                    checkPermissionRequired(true)
                }
        }
        // Both changes allowed calls updateTeamInfoWithImageAndName, only the logo calls
        // updateTeamInfoWithImg, and only the name calls updateTeamInfo. A name counts when its
        // counter is 0, it differs from the stored name and it is not empty. Example: both
        // counters at 0, the name edited from "Lions" to "Tigers" and a logo cropped go to the
        // combined call. The dialog closes before each request, and the loader stays until an
        // updateTeamInfo observer answers.
        dialogUpdateTeam.updateBtn.setOnClickListener {
            pleaseWaitLoader = showMatchLoader(this)
            Log.e("teamUpdate", "${prefRepository.teamUpdateCount==0} , ${prefRepository.IBLTeamName != dialogUpdateTeam.firstName.text.toString()} . ${dialogUpdateTeam.firstName.text!!.isNotEmpty()}")
            // Checked first. When a new logo was picked and the logo counter is 0, but no name
            // change can be sent, this request carries only the logo file.
            val nameChangeAllowed = prefRepository.teamUpdateCount== 0 && prefRepository.IBLTeamName != dialogUpdateTeam.firstName.text.toString() && dialogUpdateTeam.firstName.text!!.isNotEmpty()
            val logoChangeAllowed = prefRepository.teamLogoUpdateCount==0 && isLogoChange == true
            if (logoChangeAllowed && !nameChangeAllowed) {
                val imageFile = File(teamProfilePath.toString())
                val requestFile: RequestBody = RequestBody.create(
                    MediaType.parse("*/*"),
                    imageFile
                )
                Log.e("fileName", imageFile.getName())
                val teamProfile: MultipartBody.Part =
                    MultipartBody.Part.createFormData("logo", imageFile.getName(), requestFile)
                // Recorded before the server answers; the c_profile click turns it into a counter
                // of 1 on the start day.
                isCHangedTeamLogo = true
                dialog.dismiss()
                viewModel.updateTeamInfoWithImg(
                    prefRepository.IBLTeamId,
                    prefRepository.IBLCode,
                    teamProfile,
                    this,
                    prefRepository.userId.toInt(),
                    prefRepository.OTP
                )
            }
            else if(nameChangeAllowed && !logoChangeAllowed){
                val teamString = dialogUpdateTeam.firstName.text.toString()
                isCHangedTeamName = true
                dialog.dismiss()
                Log.e("teamUpdate", "teamUpdate" )
                viewModel.updateTeamInfo(prefRepository.IBLTeamId,
                    prefRepository.IBLCode,
                    teamString,
                    this,
                    prefRepository.userId.toInt(),
                    prefRepository.OTP)
            }
            else if(logoChangeAllowed && nameChangeAllowed){
                val teamString = dialogUpdateTeam.firstName.text.toString()
                val imageFile = File(teamProfilePath.toString())
                val requestFile: RequestBody = RequestBody.create(
                    MediaType.parse("*/*"),
                    imageFile
                )
                Log.e("fileName", imageFile.getName())
                val teamProfile: MultipartBody.Part =
                    MultipartBody.Part.createFormData("logo", imageFile.getName(), requestFile)
                isCHangedTeamLogo = true
                isCHangedTeamName = true
                dialog.dismiss()
                viewModel.updateTeamInfoWithImageAndName(prefRepository.IBLTeamId,
                    prefRepository.IBLCode,
                    teamString,
                    teamProfile,
                    this,
                    prefRepository.userId.toInt(),
                    prefRepository.OTP)

            }
            else {
                // Nothing to send: only validate the name and close the loader
                if(dialogUpdateTeam.firstName.text!!.length < 3){
                    dialogUpdateTeam.firstName.error ="Enter Minimum 3 characters"
                }
                else{
                    dialog.dismiss()
                    dialogUpdateTeam.firstName.error = null
                }
                pleaseWaitLoader?.dismiss()
            }

        }

        // From the start date on, a used name counter locks the name field; before the start date
        // nothing is locked.
        if (isIBLStarted) {
            if(prefRepository.teamUpdateCount== 1) {
                dialogUpdateTeam.firstName.isEnabled = false

            }
        }

        // Hides the camera icon; the logo click handler above applies the same counter check.
        if (isIBLStarted) {
            if(prefRepository.teamLogoUpdateCount== 1) {
                Log.e("getDataShow","visibility "+ prefRepository.teamLogoUpdateCount)
                dialogUpdateTeam.icCamera.visibility = View.INVISIBLE
            }
        }
        Log.e("getDataShow","${prefRepository.teamLogoUpdateCount}" )
        // When both counters are used nothing can be edited, so the update button is removed.
        if (isIBLStarted) {
            if(prefRepository.teamLogoUpdateCount== 1 &&  prefRepository.teamUpdateCount== 1) {
                Log.e("getDataShow","visibility Gone" )
                dialogUpdateTeam.firstName.isEnabled = false
                dialogUpdateTeam.updateBtn.isEnabled =false
                dialogUpdateTeam.updateBtn.visibility = View.GONE
                dialogUpdateTeam.icCamera.visibility = View.INVISIBLE
            }
        }
        // The delay gives the reverse animation time to play before the dialog closes.
        dialogUpdateTeam.closePopup.setOnClickListener {
            isLogoChange = false
            val popupAnimation = AnimationUtils.loadAnimation(this, R.anim.pop_reverse)
            dialogUpdateTeam.popup.startAnimation(popupAnimation)

            Handler(Looper.getMainLooper()).postDelayed({
                dialog.dismiss()
            }, 500)
        }
        dialog.show()
    }
    /**
     * Toggles the Schedule tab list. A label equal to the literal "Your \nmatches" (ignoring case)
     * shows my matches and sets the label to other_nmatches, and any other label shows the other
     * matches and sets my_nmatches. The toggle therefore relies on the my_nmatches text matching
     * that literal. With no ScheduleFragment attached, the nullable cast yields null and nothing
     * changes.
     */
    private fun scheduleMatchFunction() {
        Log.e("scheduleMatches", binding.scheduleMatches.text.toString())
        if (binding.scheduleMatches.text.toString().equals("Your \nmatches", true)) {
            try {

                val fragment =
                    supportFragmentManager.fragments.find { it is ScheduleFragment } as ScheduleFragment?

                if (fragment != null) {
                    fragment.myMatchesAdapter(fragment.myMatchesList)
                    binding.scheduleMatches.text = getString(R.string.other_nmatches)
                }
            } catch (e: Exception) {
                Log.e("myMatchError", e.toString())
            }
        } else {

            try {
                val fragment =
                    supportFragmentManager.fragments.find { it is ScheduleFragment } as ScheduleFragment?
                if (fragment != null) {
                    fragment.otherMatchesAdapter()
                    binding.scheduleMatches.text = getString(R.string.my_nmatches)
                }
            } catch (e: Exception) {
                Log.e("otherMatchError", e.toString())
            }

        }

    }

    /**
     * Opens the user's profile editor. The local binding shadows the activity's binding field, so
     * inside this method and its listeners `binding` means the dialog's views. At upload, a
     * cropped photo in pathProfile is used first, then the avatar choice, then names only.
     */
    private fun showProfileDialog(userFirstName: String, userLastName: String) {
        val binding = DialogIblUpdateProfileBinding.inflate(layoutInflater)

        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.popup.animation =
            AnimationUtils.loadAnimation(this, R.anim.pop_from_click)
        ic_img = binding.icFemale
        val myProfilePic = prefRepository.myProfilePic
        var avtarSelected: String = ""
        // The stored value is used as a file name under the base URL as it is; when loading fails,
        // ic_profile is shown.
        if (myProfilePic.isNotEmpty()) {
            ic_img = binding.icFemale
            Glide.with(this).load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + myProfilePic).error(R.drawable.ic_profile)
                .placeholder(R.drawable.ic_profile).diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true).into(binding.icFemale)
        }
        // Marks the female avatar and starts the permission and crop flow; if a crop then
        // succeeds, pathProfile is set and the cropped photo is uploaded instead of the avatar.
        binding.femaleAvatar.setOnClickListener {
            ic_img = binding.icFemale
            avtarSelected = "f"
            checkPermissionRequired(false)
        }

        binding.firstName.setText(userFirstName)
        binding.lastName.setText(userLastName)



        binding.updateBtn.setOnClickListener {

            // Both names must be non-blank; otherwise only a toast appears and the dialog stays
            // open.
            if (binding.firstName.text.toString().isNotBlank() && binding.lastName.text.toString()
                    .isNotBlank()
            ) {
                // With no cropped photo, the bundled avatar is uploaded as "female<userId>.jpg"
                // (or "male<userId>.jpg") so the userProfile observer can recognise it by name;
                // with no avatar chosen, only the names are sent.
                if (pathProfile.isBlank()) {
                    pleaseWaitLoader = showMatchLoader(this)
                    dialog.dismiss()
                    val userId = prefRepository.userId

                    if (avtarSelected == "m") {
                        val avtarName = "male" + userId

                        val avatarBody = createDrawableBitmap("m")
                        val profile = MultipartBody.Part.createFormData(
                            "profile_img",
                            "$avtarName.jpg", avatarBody
                        )

                        viewModel.updateUserProfileWithImg(
                            prefRepository.userId.toInt(),
                            binding.firstName.text.toString(), binding.lastName.text.toString()
                            , prefRepository.OTP, profile
                        )
                    } else if (avtarSelected == "f") {

                        val avtarName = "female" + userId
                        val avatarBody = createDrawableBitmap("f")
                        val profile = MultipartBody.Part.createFormData(
                            "profile_img",
                            "$avtarName.jpg", avatarBody
                        )

                        viewModel.updateUserProfileWithImg(
                            prefRepository.userId.toInt(),
                            binding.firstName.text.toString(), binding.lastName.text.toString()
                            , prefRepository.OTP, profile
                        )
                    } else {

                        viewModel.updateUserProfile(
                            prefRepository.userId.toInt(),
                            binding.firstName.text.toString(), binding.lastName.text.toString()
                            , prefRepository.OTP
                        )
                    }
                } else {
                    // A cropped photo is uploaded as "<userId>.jpg", the same name each time.
                    val imageFile = File(pathProfile)
                    val requestFile: RequestBody = RequestBody.create(
                        MediaType.parse("*/*"),
                        imageFile
                    )
                    Log.e("fileName", imageFile.getName())
                    val profile: MultipartBody.Part = MultipartBody.Part.createFormData(
                        "profile_img",
                        prefRepository.userId + ".jpg", requestFile
                    )
                    // The loader is shown and the dialog closed before the request; the
                    // userProfile and errorMessage observers close the loader.
                    pleaseWaitLoader = showMatchLoader(this)
                    dialog.dismiss()
                    viewModel.updateUserProfileWithImg(
                        prefRepository.userId.toInt(),
                        binding.firstName.text.toString(), binding.lastName.text.toString()
                        , prefRepository.OTP, profile
                    )
                }
            } else {
                toast(this, "Please enter all details")
            }

        }
        // Leads to a confirmation dialog; the logout and quit dialogs send the same logoutIBL
        // request and differ only in their message.
        binding.logoutBtn.setOnClickListener {
            dialog.dismiss()
            showLogoutDialog()
        }

        binding.QuiteBtn.setOnClickListener {
            dialog.dismiss()
            showLogoutDialogQuit()
        }

        binding.closePopup.setOnClickListener {
            val popupAnimation = AnimationUtils.loadAnimation(this, R.anim.pop_reverse)
            binding.popup.startAnimation(popupAnimation)

            Handler(Looper.getMainLooper()).postDelayed({
                dialog.dismiss()
            }, 500)
        }

        dialog.show()
    }

    /**
     * Plays five 500 ms animations together: the other view fades out and is then removed with the
     * camera icon shown, icFemale and selectedView grow to 135 dp, selectedView slides sideways,
     * clickOnTxt fades in and the title changes after the halfway point. Width animates from
     * icFemale's current width while the height jumps to the target. At density 2.75, 135 dp is
     * 371 px, and a 1000 px wide avtarLayout gives displacement (1000 - 371) / 2 = 314.5, negated
     * for isWhat 2.
     */
    private fun animateAvatarSwitch(
        selectedView: View,
        otherView: View,
        avtarLayout: RelativeLayout,
        isWhat: Int,
        icCamera: ShapeableImageView,
        icFemale: CircleImageView,
        clickOnTxt: MaterialTextView,
        chooseAvtarTxt: MaterialTextView
    ) {
        val fadeOutAnimator = ObjectAnimator.ofFloat(otherView, View.ALPHA, 1f, 0f)
        fadeOutAnimator.duration = 500
        fadeOutAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                otherView.visibility = View.GONE
                icCamera.visibility = View.VISIBLE
            }
        })
        val targetWidth = dpToPx(135)
        val targetHeight = dpToPx(135)
        val resizeAnimator = ValueAnimator.ofInt(icFemale.width, targetWidth)
        resizeAnimator.addUpdateListener { valueAnimator ->
            val animatedWidth = valueAnimator.animatedValue as Int
            val femaleParams = icFemale.layoutParams
            femaleParams.width = animatedWidth
            femaleParams.height = targetHeight
            icFemale.layoutParams = femaleParams
            val selectedParams = selectedView.layoutParams
            selectedParams.width = animatedWidth
            selectedParams.height = targetHeight
            selectedView.layoutParams = selectedParams
        }
        resizeAnimator.duration = 500
        val displacement = (avtarLayout.width - targetWidth) / 2f
        val finalValue = if (isWhat == 2) 0 - displacement else displacement
        val moveAnimator = ObjectAnimator.ofFloat(selectedView, View.TRANSLATION_X, finalValue)
        moveAnimator.duration = 500
        val fadeInAnimator = ObjectAnimator.ofFloat(clickOnTxt, View.ALPHA, 0f, 1f)
        fadeInAnimator.duration = 500
        val textAnimator = ValueAnimator.ofFloat(0f, 1f)
        textAnimator.duration = 500
        // Switch the title half way through the animation
        textAnimator.addUpdateListener { valueAnimator ->
            if (valueAnimator.animatedValue as Float > 0.5f) {
                chooseAvtarTxt.text = getString(R.string.my_profile)
            }
        }
        clickOnTxt.visibility = View.VISIBLE
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(fadeOutAnimator, moveAnimator, resizeAnimator, fadeInAnimator, textAnimator)
        animatorSet.start()
    }

    /**
     * Reaches the same end state as animateAvatarSwitch at once, with no animation.
     */
    private fun switchAvatarPosition(
        selectedView: View,
        otherView: View,
        avtarLayout: RelativeLayout,
        isWhat: Int,
        icCamera: ShapeableImageView,
        icFemale: CircleImageView,
        clickOnTxt: MaterialTextView,
        chooseAvtarTxt: MaterialTextView
    ) {
        otherView.visibility = View.GONE
        icCamera.visibility = View.VISIBLE
        val targetWidth = dpToPx(135)
        val targetHeight = dpToPx(135)
        val femaleParams = icFemale.layoutParams
        femaleParams.width = targetWidth
        femaleParams.height = targetHeight
        icFemale.layoutParams = femaleParams
        val selectedParams = selectedView.layoutParams
        selectedParams.width = targetWidth
        selectedParams.height = targetHeight
        selectedView.layoutParams = selectedParams
        val displacement = (avtarLayout.width - targetWidth) / 2f
        selectedView.translationX = if (isWhat == 2) 0 - displacement else displacement
        clickOnTxt.visibility = View.VISIBLE
        chooseAvtarTxt.text = getString(R.string.my_profile)
    }

    /**
     * Truncates: 135 dp at density 2.75 is 371.25, returned as 371. convertDpToPixels below rounds
     * instead.
     */
    private fun dpToPx(dp: Int): Int {
        return (dp * resources.displayMetrics.density).toInt()
    }

    /**
     * Called after a team update answer. It requests liveMatches rather than liveMatchesCopy, so
     * only the captain check runs again and the tabs are not rebuilt.
     */
    fun updateCProfile(){
        val iblCode = prefRepository.IBLCode
        val userId = prefRepository.userId.toInt()
        val teamId = prefRepository.IBLTeamId
        Log.e("datashowIbl", "ibl update $iblCode , $userId , $teamId " + getCurrentDate())
        viewModel.getLiveMatches(
            iblCode,
            userId,
            teamId,
            prefRepository.OTP,
            getCurrentDate(),
            this
        )
    }

    /**
     * Formats the device's current date in the default time zone as yyyy-MM-dd; the string is sent
     * with match requests and compared as text with the stored start date.
     */
    fun getCurrentDate(): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        val currentDate = Date()
        return dateFormat.format(currentDate)
    }


    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    /**
     * Chooses permissions by API level: CAMERA with READ_MEDIA_IMAGES on Android 13 and later,
     * CAMERA with READ_EXTERNAL_STORAGE before. When all are granted, the cropper opens at once.
     * Otherwise the profile flow asks only for the missing ones through permReqLauncher, adding
     * WRITE_EXTERNAL_STORAGE to the candidates before Android 13, and the team flow asks for the
     * whole set through permReqLauncherTeam. Each launcher opens the cropper for its own flow once
     * everything is granted.
     */
    private fun checkPermissionRequired(isForTeam: Boolean) {

        val packagesList = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        val packagesListWrite = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_IMAGES
        )

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {


            if (hasPermissions(this@IBLHomeScreenActivity, packagesListWrite)) {
                startCrop(isForTeam)
            } else {
                if (!isForTeam) {
                    Log.e("datasetProfile", "team $isForTeam")

                    val permList =
                        listOf(
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_MEDIA_IMAGES
                        ).filter {
                            ContextCompat.checkSelfPermission(
                                this,
                                it
                            ) != PackageManager.PERMISSION_GRANTED
                        }
                    if (permList.isNotEmpty()) {
                        permReqLauncher.launch(permList.toTypedArray())
                    } else {
                        startCrop(false)
                    }

                } else {
                    permReqLauncherTeam.launch(packagesListWrite)
                }
            }

        } else {


            if (hasPermissions(this@IBLHomeScreenActivity, packagesList)) {

                startCrop(isForTeam)
            } else {
                if (!isForTeam) {
                    Log.e("datasetProfile", "team $isForTeam")

                    val permList =
                        listOf(
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                        ).filter {
                            ContextCompat.checkSelfPermission(
                                this,
                                it
                            ) != PackageManager.PERMISSION_GRANTED
                        }
                    if (permList.isNotEmpty()) {
                        permReqLauncher.launch(permList.toTypedArray())
                    } else {
                        startCrop(false)
                    }
                } else {
                    permReqLauncherTeam.launch(packagesList)
                }
            }
        }

    }
    /**
     * Both branches open the cropper with the same options: oval crop, guidelines on, fixed 50:50
     * (square) aspect and quality 100. The null source lets the cropper ask where the image comes
     * from. Only the launcher differs, and it decides whether the result becomes the profile photo
     * or the team logo.
     */
    private fun startCrop(isForTeam: Boolean) {

        if (isForTeam) {
            cropImageTeam.launch(
                CropImageContractOptions(
                    null,
                    CropImageOptions(
                        cropShape = CropImageView.CropShape.OVAL,
                        guidelines = CropImageView.Guidelines.ON,
                        fixAspectRatio = true,
                        aspectRatioX = 50,
                        aspectRatioY = 50,
                        outputCompressQuality = 100
                    )
                )
            )
        } else {
            cropImage.launch(
                CropImageContractOptions(
                    null,
                    CropImageOptions(
                        cropShape = CropImageView.CropShape.OVAL,
                        guidelines = CropImageView.Guidelines.ON,
                        fixAspectRatio = true,
                        aspectRatioX = 50,
                        aspectRatioY = 50,
                        outputCompressQuality = 100
                    )
                )
            )
        }

    }
    /**
     * Registered in a property initializer, which runs while the activity is constructed, before
     * it starts, as registerForActivityResult requires. The team crop opens only if every
     * requested permission was granted; any denial ends the flow silently.
     */
    private val permReqLauncherTeam: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            if (it.all { iterateIt ->
                    iterateIt.value
                }
            ) {
                startCrop(true)
            }
        }
    /**
     * Profile counterpart of permReqLauncherTeam; after a denial it can also send the user to this
     * app's settings page.
     */
    private val permReqLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            Log.e("datasetProfile", "permission")
            if (it.all { iterateIt ->
                    iterateIt.value
                }
            ) {
                startCrop(false)
            } else {
                Log.e("datasetProfile", "else permission")
                // No rationale for any permission means "never ask again": send the user to the settings
                val deniedPermissionWithNeverAskAgain =
                    it.entries.none { ActivityCompat.shouldShowRequestPermissionRationale(this, it.key) }
                if (deniedPermissionWithNeverAskAgain) startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", packageName, null)
                    )
                )

            }
        }
    /**
     * Profile crop result. The cropped image is decoded and written again as a JPEG by saveImage,
     * and the preview goes into ic_img. It also sets isLogoChange, the flag the team dialog reads,
     * which showCaptainProfileDialog resets when it opens. If saveImage fails, pathProfile becomes
     * "" and the avatar or names-only path is used. A failed crop changes nothing.
     */
    private val cropImage =
        registerForActivityResult(CropImageContract()) { result ->
            if (result.isSuccessful) {
                // use the returned uri
                isLogoChange = true
                val uriContent = result.uriContent
                val uriFilePath = result.getUriFilePath(this)

                val bitmap = MediaStore.Images.Media.getBitmap(
                    this.contentResolver,
                    result.uriContent
                )
                pathProfile = saveImage(bitmap)
                fileProfile = File(pathProfile)

                Log.e("uriContent", uriContent.toString())
                if (uriContent != null) {
                    Glide.with(this).load(uriContent).into(ic_img)
                }


            } else {
                // an error occurred
                val exception = result.error

            }
        }
    /**
     * Team logo result: unlike the profile flow, it keeps the cropper's own file path, then swaps
     * the colour circle for the image preview in the open team dialog.
     */
    private val cropImageTeam =
        registerForActivityResult(CropImageContract()) { result ->
            if (result.isSuccessful) {
                // use the returned uri
                isLogoChange = true
                val uriContent = result.uriContent
                val uriFilePath = result.getUriFilePath(this)

                val bitmap = MediaStore.Images.Media.getBitmap(
                    this.contentResolver,
                    result.uriContent
                )
                teamProfilePath = uriFilePath.toString()

                Log.e("uriContent", uriContent.toString())
                if (uriContent != null) {
                    dialogUpdateTeam.icTeam.visibility = View.VISIBLE
                    dialogUpdateTeam.teamColor.visibility = View.GONE
                    Glide.with(this).load(uriContent).into(ic_img_team)
                }


            } else {
                // an error occurred
                val exception = result.error

            }
        }
    /**
     * True only when every permission is granted; an empty array gives true.
     */
    private fun hasPermissions(context: Context, permissions: Array<String>): Boolean = permissions.all {
        ActivityCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Back stores saveIsFromBookSummary(true), starts MainActivity and closes this task's
     * activities with finishAffinity. This is the same exit as a successful logout, but IBL
     * preferences are kept.
     */
    override fun onBackPressed() {
        prefRepository.saveIsFromBookSummary(true)
        startActivity(Intent(this, MainActivity::class.java))
        finishAffinity()
        super.onBackPressed()
    }
    /**
     * Writes the bitmap as a quality-90 JPEG into a folder under the app's external Downloads
     * directory, which needs no storage permission. The file is named with the current time in
     * milliseconds, so each crop gets a new file, and the media scanner is told about it. Returns
     * the absolute path, or "" after an IOException.
     */
    private fun saveImage(myBitmap: Bitmap): String {
        val bytes = ByteArrayOutputStream()
        myBitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes)
        val wallpaperDirectory = File(
            getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "/demonuts_upload_gallery"
        )
        // have the object build the directory structure, if needed.
        if (!wallpaperDirectory.exists()) {
            wallpaperDirectory.mkdirs()
        }
        try {
            val f = File(
                wallpaperDirectory, Calendar.getInstance()
                    .timeInMillis.toString() + ".jpg"
            )
            f.createNewFile()
            val fo = FileOutputStream(f)
            fo.write(bytes.toByteArray())
            MediaScannerConnection.scanFile(
                this,
                arrayOf(f.path),
                arrayOf("image/jpeg"), null
            )
            fo.close()
            Log.d("TAG", "File Saved::--->" + f.absolutePath)

            return f.absolutePath
        } catch (e1: IOException) {
            e1.printStackTrace()
        }
        return ""
    }
    /**
     * Fill for a colour-only team logo: a 90 dp oval, which at density 2.75 is 90 × 2.75 + 0.5 =
     * 248 px.
     */
    private fun createOvalShapeDrawable(color: Int): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.OVAL
        drawable.setColor(color)
        drawable.setSize(convertDpToPixels(90), convertDpToPixels(90))
        return drawable
    }
    /**
     * Uses the system display metrics and adds 0.5 so the cast rounds instead of truncating.
     */
    private fun convertDpToPixels(dp: Int): Int {
        val density = Resources.getSystem().displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }
    private fun autoDownloadBook(bookId: Int) {
    }

    /**
     * For each chapter, builds "<book_id>_<id>.mp3" (book 7, chapter 42 gives "7_42.mp3") under a
     * fixed folder in shared external storage and passes it to downloadAudios. Any exception stops
     * the loop and is dropped.
     */
    private fun downloadAudioss(chapters: List<Chapter>) {
        try {

            for (chapter in chapters) {
                val AUDIO_FILE_NAME =
                    chapter.book_id.toString() + "_" + chapter.id.toString() + ".mp3"
                val AUDIO_PATH =
                    Environment.getExternalStorageDirectory()
                        .toString() + "/Android/media/" + packageName + "/.boocklet/.bookaudio/" + AUDIO_FILE_NAME

                downloadAudios(chapter.full_audio_file, AUDIO_PATH)
            }

        } catch (ex: Exception) {
        }
    }

    /**
     * Parses an ISO yyyy-MM-dd date and returns true when it is today or earlier, false for a
     * future date; any other format throws DateTimeParseException.
     */
    private fun checkIBLHasStarted(date: String):Boolean {
        // Parse the date string into a LocalDate object
        val dateFormatter = DateTimeFormatter.ISO_LOCAL_DATE
        val date1: LocalDate = LocalDate.parse(date, dateFormatter )

        // Get the current date
        val currentDate = LocalDate.now()

        return date1.isBefore(currentDate) || date1 == currentDate
    }
    private fun createDrawableBitmap(isWhat: String): RequestBody {
        val mainBitmap: Drawable?
        if (isWhat == "f") {
            mainBitmap = ContextCompat.getDrawable(this, R.drawable.female_avatar)
        } else {
            mainBitmap = ContextCompat.getDrawable(this, R.drawable.male_avatar)
        }
        val bitmap = (mainBitmap as? BitmapDrawable)?.bitmap
        val file = File(cacheDir, "imageFileName.jpg")
        var fileOutputStream: FileOutputStream? = null
        file.createNewFile()
        //convert bitmap to byte array
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
        val bitmapData = byteArrayOutputStream.toByteArray()
        // write byte array to file
        fileOutputStream = FileOutputStream(file)
        fileOutputStream.write(bitmapData)
        fileOutputStream.flush()
        fileOutputStream.close()
        val requestFile: RequestBody = RequestBody.create(MediaType.parse("*/*"), file)
        return requestFile
    }



    /**
     * Result popup for a match opened from a notification; it closes only through its close button
     * or by opening the details. Win and loss differ only in image, title and text template, whose
     * {team_name}, {runs} and {date} are filled in, the date through formatDate.
     */
    private fun showPreviousMatchWinLossDialog(
        opponentTeamArrayModel: OpponentTeamArrayX, myMatchesArray: MyMatchesArray,
        opponentTeamName: String?,
        winStatus: Boolean,
        runDifference: Int,
        matchDate: String?,
    ) {
        val bindingDialog: DialogMatchWinLossBinding =
            DialogMatchWinLossBinding.inflate(layoutInflater)

        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(bindingDialog.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        bindingDialog.popup.animation =
            AnimationUtils.loadAnimation(this, R.anim.pop_from_click)

        bindingDialog.closePopup.setOnClickListener {
            val popupAnimation = AnimationUtils.loadAnimation(this, R.anim.pop_reverse)
            bindingDialog.popup.startAnimation(popupAnimation)

            Handler(Looper.getMainLooper()).postDelayed({
                dialog.dismiss()
            }, 500)

        }

        // Details open MatchDetailsActivity with type "winloss" and the two match objects passed
        // on as they are.
        bindingDialog.viewDetailsBtn.setOnClickListener {
            dialog.dismiss()
            val intent = Intent(this, MatchDetailsActivity::class.java)
            intent.putExtra("type", "winloss")
            intent.putExtra("matchDate", matchDate)
            intent.putExtra("myMatchesArray", myMatchesArray)
            intent.putExtra("otherMatchesArray", opponentTeamArrayModel)
            startActivity(intent)
        }

        if (winStatus) {
            bindingDialog.matchLogo.setImageDrawable(getDrawable(R.drawable.match_win))
            bindingDialog.matchTitle.text = getString(R.string.match_win_title)
            bindingDialog.matchTxt.text =
                getString(R.string.team_win_txt).replace("{team_name}", "$opponentTeamName")
                    .replace("{runs}", "$runDifference").replace("{date}", formatDate(matchDate.toString()))
        } else {
            bindingDialog.matchLogo.setImageDrawable(getDrawable(R.drawable.no_records_logo))
            bindingDialog.matchTitle.text = getString(R.string.match_loss_title)
            bindingDialog.matchTxt.text =
                getString(R.string.team_loss_txt).replace("{team_name}", "$opponentTeamName")
                    .replace("{runs}", "$runDifference").replace("{date}", formatDate(matchDate.toString()))
        }

        dialog.show()
    }
    /**
     * Converts yyyy-MM-dd to d MMM yyyy in English whatever the device language, so a day 05
     * prints as 5; input in another form throws ParseException.
     */
    fun formatDate(dateString: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val outputFormat = SimpleDateFormat("d MMM yyyy", Locale.ENGLISH)
        val date = inputFormat.parse(dateString)
        return outputFormat.format(date)
    }

    /**
     * Logout confirmation that reuses the captain-vote layout.
     */
    private fun showLogoutDialog() {
        val dialogBinding = DialogSelectCaptainBinding.inflate(this.layoutInflater)
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogBinding.popup.animation =
            AnimationUtils.loadAnimation(this, R.anim.pop_from_click)

        dialogBinding.voteCaptainTxt.setText("Click yes if you wish to play IBL from another device.\n (You will be logged out from this device)")

        // The "no" button is relabelled "Yes" below and confirms the logout
        dialogBinding.noBtn.setOnClickListener {
            dialog.dismiss()
            loader = showMatchLoader(this)
            viewModel.logoutIBL(
                prefRepository.IBLCode,
                prefRepository.userId,
                prefRepository.OTP
            )
        }
        dialogBinding.noBtn.setText("Yes")
        dialogBinding.yesBtn.setText("No")

        dialogBinding.yesBtn.setOnClickListener {
            val popupAnimation = AnimationUtils.loadAnimation(this, R.anim.pop_reverse)
            dialogBinding.popup.startAnimation(popupAnimation)

            Handler(Looper.getMainLooper()).postDelayed({
                dialog.dismiss()
            }, 500)
        }
        dialog.show()
    }
    /**
     * Quit confirmation; it sends the same request as showLogoutDialog, and only the warning text
     * differs.
     */
    private fun showLogoutDialogQuit() {
        val dialogBinding = DialogSelectCaptainBinding.inflate(this.layoutInflater)
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogBinding.popup.animation =
            AnimationUtils.loadAnimation(this, R.anim.pop_from_click)

        dialogBinding.voteCaptainTxt.setText("You will be permanently removed from IBL. You cannot join IBL again from any device. You can continue using rest of Booklet App." +
                " Are you sure you wanna quit IBL?")

        dialogBinding.noBtn.setOnClickListener {
            dialog.dismiss()
            loader = showMatchLoader(this)
            viewModel.logoutIBL(
                prefRepository.IBLCode,
                prefRepository.userId,
                prefRepository.OTP
            )
        }
        dialogBinding.noBtn.setText("Yes")
        dialogBinding.yesBtn.setText("No")

        dialogBinding.yesBtn.setOnClickListener {
            val popupAnimation = AnimationUtils.loadAnimation(this, R.anim.pop_reverse)
            dialogBinding.popup.startAnimation(popupAnimation)

            Handler(Looper.getMainLooper()).postDelayed({
                dialog.dismiss()
            }, 500)
        }
        dialog.show()
    }


    /**
     * Shows a one-step bubble tour pointing at the team button, and any tap dismisses it. The
     * cProfile preference is saved as soon as the tour is shown, so it counts as seen even if
     * dismissed at once.
     */
    private fun walkthrough() {

        val builder = BubbleShowCaseBuilder(this) //Activity instance
            .title("As captain of the team, give a cool name and logo to your team!") //Any title for the bubble view
            .arrowPosition(BubbleShowCase.ArrowPosition.TOP)
            .backgroundColor(ContextCompat.getColor(this, R.color.white))
            .textColor(ContextCompat.getColor(this, R.color.black))
            .titleTextSize(15) // Specify the size (in sp) of the title text
            .descriptionTextSize(14)
            .closeActionImage(null)
            .listener(object : BubbleShowCaseListener {
                override fun onTargetClick(bubbleShowCase: BubbleShowCase) {
                    bubbleShowCase.dismiss()
                }

                override fun onCloseActionImageClick(bubbleShowCase: BubbleShowCase) {
                    bubbleShowCase.dismiss()
                }

                override fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase) {
                    bubbleShowCase.dismiss()
                }

                override fun onBubbleClick(bubbleShowCase: BubbleShowCase) {
                    bubbleShowCase.dismiss()
                }
            })
            .highlightMode(BubbleShowCase.HighlightMode.VIEW_SURFACE) // Highlight the actual surface of target view (draws a bitmap version of the target view and renders its surface)
            .targetView(binding.cProfile)
        if (builder != null) {
            BubbleShowCaseSequence().addShowCase(builder).show()
        }

        prefRepository.saveCProfile(true)
    }

    /**
     * Both loaders are closed before destruction so their windows do not outlive the activity.
     */
    override fun onDestroy() {
        loader?.dismiss()
        pleaseWaitLoader?.dismiss()
        super.onDestroy()
    }
}
