/*
 * Shows a company's league profile: on creation it requests company details and, from the response
 * status and the is_joined flag, shows either the joined view with team counts or a not-started
 * message with a formatted start date, saving team data to PrefRepository along the way. Pressing
 * the begin button requests the vote player list. When the current user is found in that list,
 * their voted and captain flags are stored, a sound and confetti play, and the league home screen
 * opens four seconds later. Both requests share one loader dialog field, shown before each call
 * and dismissed by most observer branches. Status 10 in either response logs the user out.
 */
package com.zalbefen.app.ui.ibl.activity

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import com.zalbefen.app.R
import com.zalbefen.app.data.repository.PrefRepository
import com.zalbefen.app.data.viewmodel.DBViewModel
import com.zalbefen.app.data.viewmodel.DBViewModelFactory
import com.zalbefen.app.data.viewmodel.MainViewModel
import com.zalbefen.app.data.viewmodel.MyViewModelFactory
import com.zalbefen.app.databinding.ActivityCompanyProfileBinding
import com.zalbefen.app.ui.home.activity.BaseActivity
import com.zalbefen.app.ui.home.activity.MainActivity
import com.zalbefen.app.util.logout
import com.zalbefen.app.util.openYouTubeLink
import com.zalbefen.app.util.setIsIBLLogin
import com.zalbefen.app.util.showIblAlertDialog
import com.zalbefen.app.util.showMatchLoader
import com.zalbefen.app.util.toastShort
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import org.kodein.di.generic.instance
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.Rotation
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.core.models.Size
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import androidx.lifecycle.ViewModelProvider

/**
 * prefRepository, factory and dbFactory are delegated properties resolved through Kodein's
 * instance(), so they are looked up on first read rather than at construction.
 */
class CompanyProfileActivity : BaseActivity() {
    /**
     * Both view models are lateinit and assigned in onCreate through ViewModelProvider, which
     * hands back the same instance for this activity across configuration changes.
     */
    private lateinit var viewModel: MainViewModel
    private lateinit var dbViewModel: DBViewModel
    private val prefRepository: PrefRepository by instance()
    private val factory: MyViewModelFactory by instance()
    private val dbFactory: DBViewModelFactory by instance()
    private lateinit var binding: ActivityCompanyProfileBinding
    /**
     * Holds the loader from the most recent request; every dismissal uses ?. so it does nothing
     * while the field is null.
     */
    private var pleaseWaitLoader: Dialog? = null

    /**
     * Assigned from the intent extra in onCreate; because toString() is called on a nullable
     * String, a missing extra becomes the text null rather than a null value.
     */
    private lateinit var ibl_start_date: String
    /**
     * Filled from the Date_ibl preferences key ibl_season, defaulting to an empty string, and
     * substituted for the {seaSonNo} placeholder in two texts.
     */
    private lateinit var iblSeasonNo: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCompanyProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Log.d("tag10","companyprofile called")

        viewModel = ViewModelProvider(this, factory).get(MainViewModel::class.java)
        dbViewModel = ViewModelProvider(this, dbFactory).get(DBViewModel::class.java)

        binding.appBar.toolbar.title = ""
        setSupportActionBar(binding.appBar.toolbar)
        binding.appBar.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        // The same private preferences file is read again in the status 4 branch, where it
        // supplies the iblStartDate key.
        val sharePref = getSharedPreferences("Date_ibl", Context.MODE_PRIVATE)

        iblSeasonNo = sharePref.getString("ibl_season","").toString()
        // Marks the IBL login, shows the loader and requests the vote list with the stored code,
        // team id, user id and otp; the result arrives through the votePlayerList observer below,
        // not as a return value.
        binding.beginBtn.setOnClickListener {
            setIsIBLLogin(true)
            pleaseWaitLoader = showMatchLoader(this)
            viewModel.getVotePlayerList(
                code = prefRepository.iblCode,
                id = prefRepository.iblTeamId,
                context = this,
                userId = prefRepository.userId.toInt(),
                otp = prefRepository.otp
            )
        }
        binding.tvBookletGuyEmail.setOnClickListener {
            // ACTION_SENDTO with a mailto URI limits the chooser to mail apps, and the catch keeps
            // a tap from crashing when none is installed.
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse("mailto:help@mail.example")
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No app on the device handles mailto links.
            }
        }
        
        ibl_start_date = intent.extras?.getString("ibl_start_date").toString()
        binding.youtubeFramelayout.setOnClickListener {
            openYouTubeLink(this, "niDpKfMn4gc")
        }
        // Replaces the {seaSonNo} placeholder in the resource string, so the label shows an empty
        // season number when the preference was never written.
        binding.tvIblSeasonNo.setText(getString(R.string.season_no).replace("{seaSonNo}",iblSeasonNo))
        Log.e("dataThumbnail", "https://img.youtube.com/vi/niDpKfMn4gc/mqdefault.jpg")
        // The same thumbnail URL is loaded into two separate image views, each with CenterInside
        // followed by 24-pixel RoundedCorners.
        Glide.with(this).load("https://img.youtube.com/vi/" +"niDpKfMn4gc"+ "/mqdefault.jpg").fitCenter().transform(CenterInside(), RoundedCorners(24)).into(binding.thumbnailImage)

        Glide.with(this).load("https://img.youtube.com/vi/" +"niDpKfMn4gc"+ "/mqdefault.jpg").fitCenter().transform(CenterInside(), RoundedCorners(24))
            .into(binding.thumbnailImage1)

        // Handles the begin-button response; status 1 scans the players for the one whose user_id
        // matches the stored user id.
        viewModel.votePlayerList.observe(this) {
            if (it != null) {
                when (it.status) {
                    1 -> {
                        val userId = it.players.filter { it1-> it1.user_id == prefRepository.userId.toInt()}
                        Log.e("dataShowUser","response = "+it.players)
                        for (player in it.players) {
                            Log.e("dataShowUser","${player.user_id} = ${prefRepository.userId.toInt()}")
                            // On a match, the voted and captain flags and the begin flag are saved
                            // before any navigation, so the home screen opened later can read
                            // them.
                            if (player.user_id == prefRepository.userId.toInt()) {
                                println("User ID: ${player.user_id}, Name: ${player.first_name}")
                                prefRepository.saveIblIsVoted(player.is_voted)
                                prefRepository.saveIblIsCaptain(player.is_captain)
                                prefRepository.saveIBLBegin(true)
                                pleaseWaitLoader?.dismiss()

                                // Celebrate with sound and confetti before opening the league home screen
                                val mediaPlayer = MediaPlayer.create(this,R.raw.ipl)
                                // This local explode is the one called below and shadows the
                                // class-level explode; each party emits 100 particles per second
                                // for 2 seconds, so 200 each, from anywhere along the top edge.
                                fun explode(): List<Party> {
                                    val colors = listOf(
                                        0xfce18a,
                                        0xff726d,
                                        0xf4306d,
                                        0xb48def
                                    )
                                    val emitterConfig = Emitter(duration = 2, TimeUnit.SECONDS).perSecond(100)
                                    return listOf(
                                        Party(
                                            90,
                                            spread = 360,
                                            speed = 5f,
                                            maxSpeed = 15f,
                                            damping = 0.9f,
                                            colors = colors,
                                            position = Position.Relative(0.0, 0.0).between(Position.Relative(1.0, 0.0)),
                                            emitter = emitterConfig
                                        )
                                    )
                                }
                                // Raised so the confetti draws above the other children of its
                                // parent.
                                binding.konfettiView.bringToFront()
                                mediaPlayer.start()
                                // The range 0..3 is inclusive, so start runs four times, each with
                                // a fresh list from explode().
                                for (i in 0..3) {
                                    binding.konfettiView.start(explode())
                                }
                                // The player is stopped if it is still playing at the 4 s mark,
                                // and released either way.
                                Handler().postDelayed({
                                    if (mediaPlayer.isPlaying){
                                        mediaPlayer.stop()
                                    }
                                    mediaPlayer.release()
                                },4000)

                                val handler = Handler()
                                handler.postDelayed({
                                    // Opens the league home screen after the 4 s celebration and
                                    // finishes this activity so back navigation does not return
                                    // here.
                                    startActivity(Intent(this, IBLHomeScreenActivity::class.java))
                                    finish()

                                }, 4000)
                                // Leaving the observer lambda here skips the rest of the player
                                // list and the dismissal below, which already happened on this
                                // path.
                                return@observe
                            }

                        }
                        // Reached when no player matches the stored user id: the loader closes and
                        // the user stays on this screen.
                        pleaseWaitLoader?.dismiss()
                    }
                    10 -> {
                        // Logs out without dismissing the loader; onDestroy dismisses it if the
                        // activity is destroyed.
                        logout(prefRepository, dbViewModel, this)
                    }
                    else -> {
                        pleaseWaitLoader?.dismiss()
                    }
                }
            }
        }
        viewModel.votePlayerListError.observe(this) {
            // A blank message is ignored; any other text closes the loader and shows the generic
            // league alert.
            if (it.isNotBlank()) {
                pleaseWaitLoader?.dismiss()
                showIblAlertDialog(this, getString(R.string.ibl_wrxong_txt), false, "")
            }
        }
        // The loader is shown before the details request, and the observer is attached after the
        // call; LiveData delivers its latest value on observe, so a response that is already set
        // is still handled.
        pleaseWaitLoader = showMatchLoader(this@CompanyProfileActivity)
        viewModel.getCompanyDetails(prefRepository.userId, prefRepository.iblCode,prefRepository.otp,this@CompanyProfileActivity)
        viewModel.companyDetails.observe(this) {
            if (it != null) {
                when (it.status) {
                    1 -> {
                        binding.mainLayout.visibility = View.VISIBLE
                        // The logo loads only when it differs from the no_value string resource;
                        // otherwise the layout's default image stays.
                        if(it.company_details.logo != getString(R.string.no_value)){
                            Glide.with(this).load(it.company_details.logo).into(binding.companyImg)
                        }
                        binding.companyName.text = it.company_details.company_name
                        binding.companySeason.text =
                            getString(R.string.current_season_no) + " " + it.company_details.season
                        // is_joined 1 shows the joined layout and begin button and stores the team
                        // info; 0 shows the not-started layout; any other value changes none of
                        // these views.
                        when (it.company_details.is_joined) {
                            1 -> {
                                binding.noOfTeams.text =
                                    it.company_details.teams_count.toString()
                                binding.noOfEmployees.text =
                                    it.company_details.players_count.toString()
                                binding.joinedLayout.visibility =
                                    View.VISIBLE
                                binding.beginBtn.visibility =
                                    View.VISIBLE
                                binding.notJoinLayout.visibility =
                                    View.GONE
                                binding.teamName.text =
                                    "Your Team : " + it.company_details.team_info.name
                                binding.teamName.visibility =
                                    View.VISIBLE
                                // These saved team values, along with the current season, persist
                                // after this screen is closed.
                                prefRepository.saveIBLTeamId(it.company_details.team_info.id)
                                prefRepository.saveIBLTeamName(
                                    it.company_details.team_info.name
                                )
                                prefRepository.saveIBLTeamLogo(
                                    it.company_details.team_info.logo
                                )
                                prefRepository.saveTeamUpdateCount(
                                    it.company_details.team_info.update_count
                                )
                                prefRepository.saveTeamUpdateLogoCount(
                                    it.company_details.team_info.logo_update_count
                                )
                                prefRepository.saveCurrentSeason(it.company_details.season.toString())
                            }
                            0 -> {
                                binding.joinedLayout.visibility =
                                    View.GONE
                                binding.beginBtn.visibility =
                                    View.GONE
                                binding.notJoinLayout.visibility =
                                    View.VISIBLE
                                val date = it.company_details.start_date
                                // SimpleDateFormat without a locale uses the device default, so
                                // the month abbreviation follows the device language.
                                val inputFormat = SimpleDateFormat("yyyy-MM-dd")
                                val outputFormat = SimpleDateFormat("dd MMM")

                                // A null or unparseable start_date throws inside this block, and
                                // the empty catch leaves the not-started text as it was inflated.
                                try {
                                    val parsedDate1 = inputFormat.parse(date)
                                    val formattedDate1 = outputFormat.format(parsedDate1)
                                    binding.iblNotStartedTxt.setText(getString(R.string.ibl_not_started_company_details)
                                        .replace("{DATE}",formattedDate1))
                                }catch (e:Exception){

                                }
                                binding.llIndianBookletLeagueYoutubeLayout.visibility = View.GONE
                                binding.iblNotStartedTxt.visibility = View.VISIBLE
                                binding.teamName.visibility =
                                    View.GONE
                            }
                        }

                        // Saved whenever the response has a start date, whether or not the user
                        // has joined.
                        val date = it.company_details.start_date
                        date?.let { date ->
                            Log.e("startDate", date)
                            prefRepository.saveIBLStartDate(date)
                        }
                        pleaseWaitLoader?.dismiss()
                        // The one-time dialog needs both a non-empty code and the stored show
                        // flag; showIBLDialog clears that flag.
                        if (prefRepository.iblCode.isNotEmpty() && prefRepository.isIBLDialogShow()) {
                            showIBLDialog()
                        }
                    }
                    // Status 4 dismisses the loader and shows the season-starting text together
                    // with the YouTube layout.
                    4 ->{
                        val date2 = sharePref.getString("iblStartDate","")
                        pleaseWaitLoader?.dismiss()
                        var formattedDate1 = ""
                        // When a start date is stored, the intent's ibl_start_date extra is
                        // formatted if present, else the stored value; the stored value is also
                        // used when it is blank.
                        if(date2 != null && date2.isNotBlank()){
                            formattedDate1 = intent.extras?.getString("ibl_start_date") ?: date2
                        }else{
                            if (date2 != null) {
                                formattedDate1 = date2
                            }
                        }
                        Log.d("tag10","company profile status 4 "+date2)
                        val inputFormat = SimpleDateFormat("yyyy-MM-dd")
                        // The output pattern ends with a space, so the formatted date carries a
                        // trailing blank before the surrounding text.
                        val outputFormat = SimpleDateFormat("dd MMM ")

                        // If formattedDate1 is empty or not in yyyy-MM-dd form, parse throws and
                        // the starting text stays unchanged, but the YouTube layout is still
                        // shown.
                        try {
                            val parsedDate1:Date = inputFormat.parse(formattedDate1)
                            val formattedDate2 = outputFormat.format(parsedDate1)
                            binding.tvIblSeasonStarting.setText(getString(R.string.ibl_first_season_starting_text)
                                .replace("{DATE}",formattedDate2).replace("{seaSonNo}",iblSeasonNo))
                        }catch (e:Exception){

                        }
                        binding.llIndianBookletLeagueYoutubeLayout.visibility = View.VISIBLE
                    }
                    10 -> {
                        logout(prefRepository, dbViewModel, this)
                    }
                }
            } else {
                // A null response closes the loader and shows a short toast instead of leaving the
                // screen blank.
                pleaseWaitLoader?.dismiss()
                toastShort(this@CompanyProfileActivity, "Something Went Wrong!")
            }
        }
        // Behaves like the vote list error observer: a non-blank message closes the loader and
        // shows the generic alert.
        viewModel.companyDetailsError.observe(this) {
            if (it.isNotBlank()) {
                pleaseWaitLoader?.dismiss()
                showIblAlertDialog(this, getString(R.string.ibl_wrxong_txt), false, "")
            }
        }


        binding.youtubeFramelayout1.setOnClickListener {
            openYouTubeLink(this, "niDpKfMn4gc")
        }
    }

    /**
     * Saves the book-summary flag, opens MainActivity and closes every activity in this task with
     * finishAffinity before the default back handling runs.
     */
    override fun onBackPressed() {
        prefRepository.saveIsFromBookSummary(true)
        startActivity(Intent(this, MainActivity::class.java))
        finishAffinity()
        super.onBackPressed()
    }
    /**
     * Clearing the flag right after showing keeps the dialog from appearing on later visits until
     * the flag is set again elsewhere.
     */
    private fun showIBLDialog() {
        showIblAlertDialog(this, getString(R.string.ibl_dialog_txt), true, "")
        prefRepository.saveIBLDialogShow(false)
    }
    /**
     * Emits at most 100 particles within a 100 ms burst from a point at half the width and 30
     * percent of the height, with a full 360-degree spread.
     */
    fun explode(): List<Party> {
        val colors = listOf(0xfce18a, 0xff726d, 0xf4306d, 0xb48def)
        val emitterConfig = Emitter(duration = 100, TimeUnit.MILLISECONDS).max(100)
        return listOf(
            Party(
                speed = 0f,
                maxSpeed = 30f,
                damping = 0.9f,
                spread = 360,
                colors = colors,
                emitter = emitterConfig,
                position = Position.Relative(0.5, 0.3)
            )
        )
    }

    /**
     * Two streams emit 30 particles per second for 5 seconds, 150 each: one from the left edge at
     * angle -45, and a copy from the right edge at -135 (the original angle minus 90).
     */
    fun parade(): List<Party> {
        val colors = listOf(0xfce18a, 0xff726d, 0xf4306d, 0xb48def)
        val emitterConfig = Emitter(duration = 5, TimeUnit.SECONDS).perSecond(30)
        val party = Party(
            angle = -45,
            spread = 30,
            speed = 10f,
            maxSpeed = 30f,
            damping = 0.9f,
            colors = colors,
            emitter = emitterConfig,
            position = Position.Relative(0.0, 0.5)
        )

        return listOf(
            party,
            party.copy(angle = party.angle - 90, position = Position.Relative(1.0, 0.5))
        )
    }

    /**
     * Four bursts from the bottom center aimed up at angle 270, emitting 30, 10, 40 and 10
     * particles, 90 in total, each living 3000 ms; the narrow 10-degree copies fly fastest.
     */
    fun festive(): List<Party> {
        val party = Party(
            speed = 30f,
            maxSpeed = 50f,
            damping = 0.9f,
            angle = 270,
            spread = 45,
            size = listOf(Size.SMALL, Size.LARGE),
            timeToLive = 3000L,
            rotation = Rotation(),
            colors = listOf(0xfce18a, 0xff726d, 0xf4306d, 0xb48def),
            emitter = Emitter(duration = 100, TimeUnit.MILLISECONDS).max(30),
            position = Position.Relative(0.5, 1.0),
        )

        return listOf(
            party,
            party.copy(
                speed = 55f,
                maxSpeed = 65f,
                spread = 10,
                emitter = Emitter(duration = 100, TimeUnit.MILLISECONDS).max(10)
            ),
            party.copy(
                speed = 50f,
                maxSpeed = 60f,
                spread = 120,
                emitter = Emitter(duration = 100, TimeUnit.MILLISECONDS).max(40)
            ),
            party.copy(
                speed = 65f,
                maxSpeed = 80f,
                spread = 10,
                emitter = Emitter(duration = 100, TimeUnit.MILLISECONDS).max(10)
            )
        )
    }

    /**
     * Dismissing here keeps a loader that is still showing from staying attached to the window of
     * a destroyed activity.
     */
    override fun onDestroy() {
        pleaseWaitLoader?.dismiss()
        super.onDestroy()
    }
}
