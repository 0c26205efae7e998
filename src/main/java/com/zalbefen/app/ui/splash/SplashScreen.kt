/*
 * Shows a quote on a full-screen splash while it syncs server data into the local database and
 * preferences, then decides which screen comes next. onCreate builds three view models and
 * registers LiveData observers, then calls beforeOnResume. That method chooses a path from the
 * login state, the first-time-update flag, network access and the stored next-sync time: an OTP
 * update followed by a full user-data fetch, a last-sync call, or a delayed jump onward. The
 * observers write each response to storage, and the user-data and ack observers end in
 * afterSplashMethod, which routes the user. The fields LASTSYNCSTATUS and isUserAnotherDeviceLogin
 * are shared between these steps and gate that routing; a status of 10 from most calls logs the
 * user out.
 */
package com.zalbefen.app.ui.splash

import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Html
import android.util.Log
import android.view.WindowManager
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.core.app.TaskStackBuilder
import androidx.lifecycle.ViewModelProvider
import com.zalbefen.app.R
import com.zalbefen.app.data.db.entities.Reward
import com.zalbefen.app.data.repository.PrefRepository
import com.zalbefen.app.data.response.user_data_response.Announcements
import com.zalbefen.app.data.response.user_data_response.AnnouncementsDetail
import com.zalbefen.app.data.response.user_data_response.Book
import com.zalbefen.app.data.response.user_data_response.Chapter
import com.zalbefen.app.data.viewmodel.DBViewModel
import com.zalbefen.app.data.viewmodel.DBViewModelFactory
import com.zalbefen.app.data.viewmodel.MainViewModel
import com.zalbefen.app.data.viewmodel.MyStagingModelFactory
import com.zalbefen.app.data.viewmodel.MyViewModelFactory
import com.zalbefen.app.data.viewmodel.StagingViewModel
import com.zalbefen.app.databinding.ActivitySplashScreenBinding
import com.zalbefen.app.ui.auth.activity.EmailVerification
import com.zalbefen.app.ui.auth.activity.EnterKeyActivity
import com.zalbefen.app.ui.home.activity.BaseActivity
import com.zalbefen.app.ui.home.activity.MainActivity
import com.zalbefen.app.ui.home.activity.ScratchBookActivity
import com.zalbefen.app.ui.home.activity.TinyBookletActivity
import com.zalbefen.app.ui.ibl.activity.IBLHomeScreenActivity
import com.zalbefen.app.ui.ibl.activity.ParticularJoinTeamActivity
import com.zalbefen.app.util.activityMain
import com.zalbefen.app.util.generateOTP
import com.zalbefen.app.util.getDeviceId
import com.zalbefen.app.util.internetAvailable
import com.zalbefen.app.util.logout
import com.zalbefen.app.util.roundToNearestInteger
import com.zalbefen.app.util.formatMonthToThreeDigits
import com.zalbefen.app.util.showAlertDialog
import com.zalbefen.app.util.showProgressDialog
import com.zalbefen.app.util.toast
import com.onesignal.OneSignal
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.random.Random

/**
 * Dependencies come from Kodein through the lazy `by instance()` delegates, so they are resolved
 * on first use, which happens inside onCreate.
 */
class SplashScreen : BaseActivity(), KodeinAware {

    /**
     * Supplies the Kodein container that the `instance()` delegates below read from, obtained from
     * the Android context.
     */
    override val kodein: Kodein by kodein()
    private val factory: MyViewModelFactory by instance()
    private val prefRepository: PrefRepository by instance()
    private val dbFactory: DBViewModelFactory by instance()
    private val factoryStag: MyStagingModelFactory by instance()
    /**
     * Status of the latest sync step. afterSplashMethod routes a logged-in user only when it is 1,
     * and the ack observer acts only when it is 1. Offline and skipped paths set it to 1 directly,
     * and updateLastSyncStatus copies the server status into it (1, 2 or 3).
     */
    private var LASTSYNCSTATUS = 0

    /**
     * Progress dialog shown while the full user-data request runs; the userData observer dismisses
     * it on status 1.
     */
    private var userDataLoader: ProgressDialog? = null

    /**
     * Set when a response carries status 10, just before logout; afterSplashMethod then does
     * nothing, so it never navigates over the logout.
     */
    private var isUserAnotherDeviceLogin = false
    private lateinit var dbViewModel: DBViewModel
    /**
     * Set to true just before each full user-data request is started.
     */
    private var isUserDataCalling = false

    private lateinit var binding: ActivitySplashScreenBinding

    private lateinit var viewModelStag: StagingViewModel

    private lateinit var viewModel: MainViewModel
    /**
     * The view models must exist before the observers are registered and before beforeOnResume
     * fires requests. Observers registered after beforeOnResume still receive results, because
     * LiveData hands its latest value to a new observer once the activity is active.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Keeps the screen awake and hides the status bar for the length of the splash.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        // Each view model is scoped to this activity, so the observers below and the request
        // methods share one instance per screen.
        viewModel = ViewModelProvider(this, factory).get(MainViewModel::class.java)
        dbViewModel = ViewModelProvider(this, dbFactory).get(DBViewModel::class.java)
        viewModelStag = ViewModelProvider(this, factoryStag).get(StagingViewModel::class.java)


        prefRepository.saveIsFromBookSummary(true)

        // The toast is posted through runOnUiThread so it shows on the main thread whichever
        // thread the callback runs on; getQuotesFromServer itself decides whether a new quote is
        // actually due.
        internetAvailable(this) { isAvailable ->
            if (isAvailable) {
                getQuotesFromServer()
            } else {
                runOnUiThread {
                    toast(this, getString(R.string.offline_mode))
                }

            }
        }

        // Caches each fetched quote locally and stamps the time, which getQuotesFromServer uses to
        // wait 24 hours before asking again; null values are skipped.
        viewModel.splashQuote.observe(this, {
            val splash = it ?: return@observe
            dbViewModel.insertSplashScreen(splash)

            val c = Calendar.getInstance()
            val currentDate = c.time
            val dateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
            val formattedDate = dateFormat.format(currentDate)
            // This time is read back by getQuotesFromServer with the same "dd-MM-yyyy HH:mm:ss"
            // pattern; change both together.
            prefRepository.saveSplashLastCall(formattedDate)
        })

        // When activityMain is not empty, no quote is shown and checkForNotification may open a
        // notification target straight away and finish this activity.
        if (activityMain != "") {
            checkForNotification()
        } else {
            // Prefers a cached server quote; its HTML is parsed and toString keeps only the plain
            // text.
            val quote = dbViewModel.getRandomQuote()
            Log.e("quote", quote.toString())
            if (quote != null) {
                binding.tvSplashTitle.text =
                    Html.fromHtml(quote.description.toString(), Html.FROM_HTML_MODE_LEGACY)
                        .toString()
            } else {
                try {
                    // Falls back to a random bundled quote. An empty array makes Random.nextInt(0)
                    // throw, and the catch then shows the single quote string resource instead.
                    val array = resources.getStringArray(R.array.booklet_quotes)
                    val text = array[Random.nextInt(array.size)]
                    binding.tvSplashTitle.text = text
                } catch (e: Exception) {
                    binding.tvSplashTitle.text =
                        Html.fromHtml(
                            getString(R.string.splash_screen_quote),
                            Html.FROM_HTML_MODE_LEGACY
                        ).toString()
                }
            }
        }

        viewModel.errorMessage.observe(this, {
            Log.e("errorMessage", it.toString())
        })


        //Get user points for readingIQ

        viewModel.userPoints.observe(this, {
            val data = it
            if (data.status == 1) {
                prefRepository.saveReadingIQ(
                    data.user_points.total_point.toFloat()

                )
                dbViewModel.insertOrUpdateUserPoints(data.user_points.daily_point)
            } else if (data.status == 10) {
                logout(prefRepository, dbViewModel, this)
            } else {
                prefRepository.saveReadingIQ(
                    1.0f

                )
            }

        })

        // Stores the version number of the first version entry, and sets the update flag only when
        // its immediate_update is exactly "Y".
        viewModel.latestVersion.observe(this, {
            val response = it ?: return@observe
            if (response.status == 1) {
                val data = response.versionInfo
                prefRepository.saveUpdateVersionCode(data[0].version_number)
                if (data[0].immediate_update == "Y") {
                    prefRepository.saveISUpdate(true)
                } else {
                    prefRepository.saveISUpdate(false)
                }
            } else if (response.status == 10) {
                isUserAnotherDeviceLogin = true
                logout(prefRepository, dbViewModel, this)
            }
        })

        // Skipped when checkForNotification has already finished the activity, so no sync or
        // navigation starts on a closing screen.
        if (!isFinishing) beforeOnResume()

        // Answer to the full user-data request. Status 1 stores everything, marks the first update
        // as done (so later launches take the lighter branch in beforeOnResume) and then
        // navigates.
        viewModel.userData.observe(this, {
            Log.e("UserDataStatus", it?.status.toString())
            val response = it ?: return@observe
            if (response.status == 1) {


                // Set before afterSplashMethod runs at the end of this block, because that method
                // only routes when the status is 1.
                LASTSYNCSTATUS = 1
                prefRepository.saveIsFirstTimeUpdatedDone(true)
                if (response.rmgmProgress != null) {
                    val rmgmProgress = response.rmgmProgress
                    prefRepository.saveProgressCount(rmgmProgress.progress_percent)
                    prefRepository.saveProgressName(rmgmProgress.progress_name.toString())
                    prefRepository.saveProgressTimeStamp(rmgmProgress.rmgm_progress_timestamp)
                    prefRepository.saveScratchBookId(rmgmProgress.scratch_book)
                }
                if (response.announcements_details != null) {
                    // The last entry's title is saved whenever there is an announcement.
                    if (response.announcements_details!!.size > 0) {
                        val tinyBooklets = response.announcements_details!!.get(
                            response.announcements_details!!.size - 1
                        )
                        Log.e("tinyBookletTitle", tinyBooklets.toString())
                        prefRepository.saveTinyBookletTitle(tinyBooklets.title)

                    }
                    // Counts the announcement entries whose live_schedule compares greater than
                    // the stored open date; for example, three entries with two scheduled after
                    // that date give a count of 2. Without a stored date the count is left as it
                    // was.
                    val currentGmDate = prefRepository.getTinyBookletOpenDate()

                    if (currentGmDate != null) {
                        val tinyupdate = response.announcements_details!!

                        val newAnnCount = tinyupdate.filter {
                            it.live_schedule > currentGmDate
                        }.size
                        Log.e("AnnoucementCount", newAnnCount.toString())
                        prefRepository.saveAnnouncementCount(newAnnCount)
                    }

                }
                // Books go in first and chapters second, both in "insert" mode, each with its
                // progress list.
                insertBooks(response.books, response.books_progress, response.books_archived)
                insertChapter(
                    response.chapters,
                    response.books_progress,
                    response.chapters_progress
                )

                if (response.books_wishlisted != null) {
                    dbViewModel.insertFutureReadBook(response.books_wishlisted)

                }

                // A failure while storing announcements is swallowed so the remaining steps and
                // the navigation still run.
                try {
                    insertAmrutSay(response.announcements)
                } catch (e: Exception) {
                }


                // Dismissal is wrapped in try so a dialog whose window is already gone cannot stop
                // the steps that follow.
                try {
                    userDataLoader?.dismiss()

                } catch (e: Exception) {
                }
                // The reading speed is only stored when the server sends one, and it is stored as
                // an Int.
                val user_reading_speed = response.reading_speed
                if (user_reading_speed != null) {
                    prefRepository.saveUserReadingSpeed(user_reading_speed.toInt())
                }
                afterSplashMethod()
            } else if (response.status == 10) {
                isUserAnotherDeviceLogin = true
                logout(prefRepository, dbViewModel, this)
            }
        })

        // Stores categories, their book links and the books, then stamps the call time through
        // saveLastCallDate; status 10 logs out.
        viewModel.allCategories.observe(this, {
            val response = it ?: return@observe
            if (response.status == 1) {
                dbViewModel.insertAllCategories(response.categories)
                dbViewModel.insertCategoryBook(response.categoryBook)
                dbViewModel.insertAllBooks(response.books)
                saveLastCallDate()

            } else if (response.status == 10) {
                isUserAnotherDeviceLogin = true
                logout(prefRepository, dbViewModel, this)
            }
        })

        // Fires after dbViewModel.getAllRewards. Only when no rewards are stored locally does it
        // ask the server, passing the reading IQ rounded to an integer.
        dbViewModel.rewardsList.observe(this, {

            if (it.isEmpty()) {
                viewModel.getRewardsList(roundToNearestInteger(prefRepository.getReadingIQ()).toString())
            }

        })

        // Only the first element of the server list is read. Its earned rewards are marked
        // claimed, its upcoming ones are appended unchanged, and both are inserted in one call.
        viewModel.rewardsList.observe(this, {

            if (it != null && it.isNotEmpty()) {
                val reward = ArrayList<Reward>()
                if (!it[0].rewards.isNullOrEmpty()) {
                    for (m in it[0].rewards) {
                        m.is_claimed = true
                        reward.add(m)
                    }
                }
                if (!it[0].upcoming_rewards.isNullOrEmpty()) {
                    for (m in it[0].upcoming_rewards) {
                        reward.add(m)
                    }
                }
                dbViewModel.insertRewards(reward)
            }
        })

        // Status 1 applies the incremental update, 3 asks for email verification, 2 puts the
        // account on halt and 10 logs out. Any other status is ignored, so no navigation follows.
        viewModel.lastSyncResponse.observe(this, {
            val response = it ?: return@observe
            when (response.status) {

                1 -> {

                    // Clears the notification flag, so the next launch uses the time-based check
                    // in beforeOnResume instead of syncing at once.
                    prefRepository.saveNotificationFlag(false)

                    if (response.rmgmProgress != null) {
                        val rmgmProgress = response.rmgmProgress
                        //Save Current Progress
                        prefRepository.saveProgressCount(rmgmProgress.progress_percent)
                        prefRepository.saveProgressName(rmgmProgress.progress_name.toString())
                        prefRepository.saveProgressTimeStamp(rmgmProgress.rmgm_progress_timestamp)
                        prefRepository.saveScratchBookId(rmgmProgress.scratch_book)
                    }

                    insertBooks(response.books, response.books_progress, response.books_archived)
                    insertChapter(
                        response.chapters,
                        response.books_progress,
                        response.chapters_progress
                    )

                    // chapter_delete is a comma-separated list of ids, so "12,15" deletes chapters
                    // 12 and 15; "no_update" or an empty string deletes nothing. Each piece must
                    // be a bare integer for toInt to parse it.
                    if (response.chapter_delete != "no_update" && response.chapter_delete != "") {
                        val array = response.chapter_delete.split(",").map { it.toInt() }
                        if (array.isNotEmpty()) {
                            for (i in array) {
                                dbViewModel.deleteChapterById(i)
                            }
                        }
                    }

                    if (response.chapters_updated.isNotEmpty()) {
                        dbViewModel.updateChapter(response.chapters_updated)
                    }

                    // Rewards are merged as in the rewardsList observer: earned ones are marked
                    // claimed and upcoming ones are appended. The insert is skipped when both
                    // lists are empty.
                    val reward = ArrayList<Reward>()
                    if (!response.rewards.isNullOrEmpty()) {
                        for (m in response.rewards) {
                            m.is_claimed = true
                            reward.add(m)
                        }
                    }
                    if (!response.upcoming_rewards.isNullOrEmpty()) {
                        for (m in response.upcoming_rewards) {
                            reward.add(m)
                        }
                    }
                    if (reward.size > 0) {
                        dbViewModel.insertRewards(reward)
                    }

                    prefRepository.saveEmailVerificationPending(false)

                    // Sends the ack with status 1. The ack observer then stores the next sync time
                    // and navigates after a delay.
                    updateLastSyncStatus(response.status)
                    val user_reading_speed = response.reading_speed
                    if (user_reading_speed != null) {
                        prefRepository.saveUserReadingSpeed(user_reading_speed.toInt())
                    }
                }

                // The ack still goes out, but LASTSYNCSTATUS becomes 3, so the ack observer does
                // not navigate. The user leaves only through the button of this dialog, which
                // cannot be cancelled.
                3 -> {

                    updateLastSyncStatus(response.status)

                    val dialog: AlertDialog = showAlertDialog(
                        this,
                        getString(R.string.email_verification_message)
                    )
                    dialog.setCancelable(false)
                    val button: Button = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    button.setOnClickListener {


                        startActivity(
                            Intent(
                                this, EmailVerification::class.java
                            )
                        )
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                        finish()
                    }
                }

                // Status 2 records the status and shows a dialog that cannot be cancelled; its
                // button opens OnlyTextActivity with the halt message.
                2 -> {
                    updateLastSyncStatus(response.status)
                    val dialog: AlertDialog = showAlertDialog(
                        this,
                        getString(R.string.put_on_halt)
                    )
                    dialog.setCancelable(false)
                    val button: Button = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    button.setOnClickListener {
                        // gotoOnlyTextActivity calls finishAffinity, so this activity and those
                        // below it in the task are closed.
                        gotoOnlyTextActivity(getString(R.string.put_on_halt))
                    }
                }

                10 -> {
                    isUserAnotherDeviceLogin = true
                    logout(prefRepository, dbViewModel, this)
                }

            }


        })

        // Acts only when both the ack and the stored sync status are 1, so the status 2 and 3
        // paths stay on their dialogs.
        viewModel.ackResponse.observe(this, {
            val response = it ?: return@observe
            if (response.status == 1 && LASTSYNCSTATUS == 1) {


                /**
                 * set scheduleTime of lastSync
                 */
                setNextLastSyncTime(response.datetime)

                // The 4-second delay keeps the splash visible before afterSplashMethod routes the
                // user.
                Handler(Looper.getMainLooper()).postDelayed({
                    afterSplashMethod()
                }, 4000)
            }
        })

        // Answer to callUpdateOtp. The new OTP is saved each time, but the follow-up chain runs
        // only while isUpdateOtpCall is false. The flag is set right after, so a repeated delivery
        // of the same response does not start the chain again.
        viewModel.updateOTPResponse.observe(this, {

            val response = it ?: return@observe
            if (response.status == 1) {
                if (!response.otp.isNullOrBlank()) {
                    prefRepository.saveOTP(response.otp!!)
                    if (!prefRepository.isUpdateOtpCall()) {
                        viewModel.getLatestVersion(
                            prefRepository.getUserId(),
                            prefRepository.getOTP()
                        )

                        // Loading the rewards triggers the dbViewModel.rewardsList observer, which
                        // fetches rewards from the server when none are stored.
                        dbViewModel.getAllRewards()


                        val updateChangeService = prefRepository.getUpdateChangeService()
                        val pointsUpdatedFlag = prefRepository.getPointsUpdatedFlag()
                        if (!pointsUpdatedFlag) {
                            viewModel.getUserPoints(
                                prefRepository.getUserId().toInt(),
                                prefRepository.getOTP()
                            )
                        }
                        if (!updateChangeService) {
                            try {
                                // Reads the OneSignal player id only when none is stored. A null
                                // device state makes `!!` throw; the catch swallows it and the
                                // stored id stays blank.
                                if (prefRepository.getPlayerId().isNullOrBlank()) {
                                    val status = OneSignal.getDeviceState()
                                    val playerId = status!!.userId
                                    prefRepository.savePlayerID(playerId)
                                }
                            } catch (e: Exception) {
                            }
                            isUserDataCalling = true

                            userDataLoader = showProgressDialog(this)
                            // Fetches full user data from the fixed start timestamp "01-01-2015
                            // 01:00:00". The stored progress name must parse as an Int, or toInt
                            // throws.
                            getUserData(
                                prefRepository.getUserId(),
                                "208",
                                getDeviceId(this.contentResolver),
                                prefRepository.getPlayerId(),
                                "A",
                                prefRepository.getProgressName().toInt(),
                                "01-01-2015 01:00:00",
                                prefRepository.getProgressCount()
                            )
                        } else {
                            // With the change-verification service on, the full fetch is skipped
                            // and the user is routed after the same 4-second delay.
                            LASTSYNCSTATUS = 1
                            Handler(Looper.getMainLooper()).postDelayed({
                                afterSplashMethod()
                            }, 4000)
                        }

                    }
                    prefRepository.saveIsUpdateOtpCall(true)

                }
            }
        })

        // Stores the announcement count returned for the announcement id requested in
        // beforeOnResume.
        viewModel.announcementCount.observe(this, {
            val response = it ?: return@observe
            prefRepository.saveAnnouncementCount(response.announcements_details_count)
        })

        // Adds the newer books fetched after navigation, and only when the list is not empty.
        viewModel.latestBooks.observe(this, {
            val response = it ?: return@observe
            if(response.book_details.isNotEmpty()){
                dbViewModel.insertAllBooks(response.book_details)
            }
        })

    }

    /**
     * Formats the current time and parses it back with the same pattern, so the saved text is the
     * current time to the second. If parsing fails, the default Date text is saved instead.
     */
    private fun saveLastCallDate() {
        val c = Calendar.getInstance()
        val currentDate = c.time
        val dateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
        try {
            val sd = dateFormat.parse(dateFormat.format(currentDate))
            val formattedDate = dateFormat.format(sd)
            prefRepository.saveLastCallTime(formattedDate)
        } catch (e: ParseException) {
            e.printStackTrace()
            val formattedDate = currentDate.toString()
            prefRepository.saveLastCallTime(formattedDate)

        }

    }


    /**
     * Picks the startup path. A logged-out user goes straight to afterSplashMethod. A user whose
     * first update is done gets a version check, points and a last sync when one is due. Otherwise
     * the OTP update and full user-data chain runs. Every offline or skipped branch sets
     * LASTSYNCSTATUS to 1 and routes after 4 seconds.
     */
    private fun beforeOnResume() {
        if (prefRepository.getUserLoggedIn()) {

            viewModel.getAnnouncementCount(prefRepository.getAnnouncementAmdId())

            if (prefRepository.isFirstTimeUpdatedDone()) {
                Log.e("isFirstTimeUpdatedDone", "true")
                internetAvailable(this) { isAvailable ->
                    if (isAvailable) {
                        Log.e("isFirstTimeUpdatedDone", "trueI")
                        val isChangeVerificationService = prefRepository.getUpdateChangeService()
                        val pointsUpdatedFlag = prefRepository.getPointsUpdatedFlag()
                        viewModel.getLatestVersion(
                            prefRepository.getUserId(), prefRepository.getOTP()
                        )

                        if (!pointsUpdatedFlag) {
                            viewModel.getUserPoints(
                                prefRepository.getUserId().toInt(), prefRepository.getOTP()
                            )
                        }

                        if (!isChangeVerificationService) {
                            // A pending notification forces a last sync and a category refresh at
                            // once, whatever the stored next-sync time.
                            if (prefRepository.getNotificationFlag()) {
                                callLastSyncAPI()
                                getAllCategories()
                            } else {
                                // The stored next-sync time uses yyyy-MM-dd HH:mm:ss. A blank
                                // value becomes a 2016 time, which is always in the past, so a
                                // sync runs. For example, a stored time of 08:00 today and a
                                // current time of 09:00 trigger the sync.
                                val inputFormat =
                                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

                                try {
                                    val nextLastSyncDate = prefRepository.getNextLastSyncDate()
                                    // L: Last Executed Time
                                    val d = inputFormat.parse(
                                        if (nextLastSyncDate.isNullOrBlank()) "2016-01-01 00:00:00"
                                        else nextLastSyncDate
                                    ) as Date

                                    // C: Current Time
                                    val currentDate = Calendar.getInstance().time

                                    Log.d(
                                        "mini",
                                        "times : L - $d C - $currentDate"
                                    )
                                    if (currentDate > d) {
                                        Log.d("flow", "in delay 24 hour condition")
                                        callLastSyncAPI()
                                    } else {
                                        // The sync is not yet due, so the user is routed after 4
                                        // seconds without contacting the server.
                                        LASTSYNCSTATUS = 1
                                        Handler(Looper.getMainLooper()).postDelayed({
                                            afterSplashMethod()
                                        }, 4000)
                                    }
                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                }
                            }
                        } else {
                            LASTSYNCSTATUS = 1
                            Handler(Looper.getMainLooper()).postDelayed({
                                afterSplashMethod()
                            }, 4000)
                        }

                        // Loading the stored rewards triggers the dbViewModel.rewardsList
                        // observer, which fills them from the server when none are stored.
                        dbViewModel.getAllRewards()

                    } else {
                        Log.e("isFirstTimeUpdatedDone", "trueN")
                        LASTSYNCSTATUS = 1
                        Handler(Looper.getMainLooper()).postDelayed({
                            afterSplashMethod()
                        }, 4000)

                    }
                }
            } else {
                Log.e("isFirstTimeUpdatedDone", "False")

                // Before the first full update, a device without network is still routed onward;
                // afterSplashMethod then asks for a connection, because the first-time flag is
                // still false.
                internetAvailable(this) { isAvailable ->
                    if (isAvailable) {
                        Log.e("isFirstTimeUpdatedDone", "FalseI")
                        runOnUiThread {
                            val updateChangeService = prefRepository.getUpdateChangeService()
                            val pointsUpdatedFlag = prefRepository.getPointsUpdatedFlag()
                            val userId = prefRepository.getUserId()
                            // The first pass only requests a new OTP, and the updateOTPResponse
                            // observer continues the chain. Later passes run the same chain
                            // directly with the stored OTP.
                            if (!prefRepository.isUpdateOtpCall()) {
                                callUpdateOtp(userId)
                            } else {
                                viewModel.getLatestVersion(
                                    prefRepository.getUserId(), prefRepository.getOTP()
                                )

                                dbViewModel.getAllRewards()
                                if (!pointsUpdatedFlag) {
                                    viewModel.getUserPoints(
                                        prefRepository.getUserId().toInt(), prefRepository.getOTP()
                                    )
                                }
                                if (!updateChangeService) {
                                    Log.e("updateChangeService", updateChangeService.toString())

                                    try {
                                        if (prefRepository.getPlayerId().isNullOrBlank()) {
                                            val status = OneSignal.getDeviceState()
                                            val playerId = status!!.userId
                                            prefRepository.savePlayerID(playerId)
                                        }
                                    } catch (e: Exception) {
                                    }
                                    isUserDataCalling = true

                                    // The dialog is only shown while the activity is not
                                    // finishing, since a dialog cannot be attached to a closing
                                    // window.
                                    if (!isFinishing)
                                        userDataLoader = showProgressDialog(this)
                                    getUserData(
                                        prefRepository.getUserId(),
                                        "208",
                                        getDeviceId(this.contentResolver),
                                        prefRepository.getPlayerId(),
                                        "A",
                                        prefRepository.getProgressName().toInt(),
                                        "01-01-2015 01:00:00",
                                        prefRepository.getProgressCount()
                                    )
                                } else {
                                    LASTSYNCSTATUS = 1
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        afterSplashMethod()
                                    }, 4000)
                                }
                            }
                        }
                    } else {
                        Log.e("isFirstTimeUpdatedDone", "FalseN")
                        runOnUiThread {
                            LASTSYNCSTATUS = 1
                            Handler(Looper.getMainLooper()).postDelayed({
                                afterSplashMethod()
                            }, 4000)
                        }
                    }
                }
            }
        } else {
            // Without a login, afterSplashMethod sends the user to email verification when it is
            // pending, and otherwise to EnterKeyActivity.
            afterSplashMethod()
        }
    }

    /**
     * Sets the next sync time to 12 hours after the server's datetime; for example, a server time
     * of 10:30:00 gives 22:30:00 the same day. A null or unparseable value makes parse throw, the
     * catch logs it, and the 12 hours are added to the current time instead.
     */
    private fun setNextLastSyncTime(datetime: String?) {
        val inputFormat =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

        val cal = Calendar.getInstance()
        try {

            var lastCallDate: Date? = null
            try {
                lastCallDate = inputFormat.parse(datetime)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (lastCallDate != null) {
                cal.time = lastCallDate
            }
            cal.add(Calendar.HOUR, 12)

        } catch (e: Exception) {
            Log.e("ExceptionOccurLast", e.toString())
        }
        // The Calendar value goes through Date.toString and parseDateTime to reach the yyyy-MM-dd
        // HH:mm:ss form that beforeOnResume reads back.
        parseDateTime(cal.time.toString())
    }

    /**
     * Parses the default Date.toString text, such as "Mon Jan 5 22:30:00 UTC 2015", and saves it
     * as the next-sync time in yyyy-MM-dd HH:mm:ss form. Locale.US matches the English day and
     * month names that Date.toString writes. A parse failure leaves the stored value unchanged.
     */
    fun parseDateTime(currentTime: String) {
        val inputFormat = SimpleDateFormat("EEE MMM d HH:mm:ss zzz yyyy", Locale.US)
        val outputFormat =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        try {
            val date = inputFormat.parse(currentTime)
            val outputText = outputFormat.format(date)
            Log.d("mini", "Parsed DT : $outputText")
            prefRepository.saveNextLastSyncDate(outputText)
        } catch (pe: ParseException) {
            pe.printStackTrace()
        }
    }

    /**
     * Records the server status, makes sure a player id and a device id are stored, and then posts
     * the ack. The ack observer reacts only if the status recorded here is 1.
     */
    private fun updateLastSyncStatus(status: Int) {
        LASTSYNCSTATUS = status
        try {
            if (prefRepository.getPlayerId().isNullOrBlank()) {
                val status = OneSignal.getDeviceState()
                val playerId = status!!.userId
                prefRepository.savePlayerID(playerId)
            }
        } catch (e: Exception) {
        }
        try {
            if (prefRepository.getDeviceId().isNullOrBlank()) {

                // The Android ID is stored only when no device id exists yet; a null value makes
                // `!!` throw and the catch leaves the id blank.
                val deviceId: String? = Settings.Secure.getString(
                    this.contentResolver, Settings.Secure.ANDROID_ID
                )

                prefRepository.saveDeviceID(deviceId!!)
            }
        } catch (e: Exception) {
        }
        val map = HashMap<String, String>()
        map["user_id"] = prefRepository.getUserId()
        map["device_id"] = prefRepository.getDeviceId()
        map["app_version"] = "208"
        map["player_id"] = prefRepository.getPlayerId()
        map["device_type"] = "A"
        viewModel.ack(map)
    }

    /**
     * Sends the local book ids, the current reading progress, the reading IQ rounded to an integer
     * and the OTP so the server can answer with only the changes. The reading speed is left out
     * while it is 0.
     */
    private fun callLastSyncAPI() {

        val ids = getAllBookIds(dbViewModel.getAllMyBooksIdsForLastSync())
        Log.e("MyBooksIds", ids)

        val userId = prefRepository.getUserId()
        try {
            if (prefRepository.getPlayerId().isNullOrBlank()) {
                val status = OneSignal.getDeviceState()
                val playerId = status!!.userId
                prefRepository.savePlayerID(playerId)
            }
        } catch (e: Exception) {
        }
        try {
            if (prefRepository.getDeviceId().isNullOrBlank()) {

                val deviceId: String? = Settings.Secure.getString(
                    this.contentResolver, Settings.Secure.ANDROID_ID
                )

                prefRepository.saveDeviceID(deviceId!!)
            }
        } catch (e: Exception) {
        }
        val map = HashMap<String, String>()
        map["user_id"] = userId
        map["device_id"] = prefRepository.getDeviceId()
        map["app_version"] = "208"
        map["player_id"] = prefRepository.getPlayerId()
        map["device_type"] = "A"
        map["books_id"] = ids
        map["progress_name"] = prefRepository.getProgressName()
        map["rmgm_progress_timestamp"] = prefRepository.getProgressTimeStamp()
        map["progress_percent"] = prefRepository.getProgressCount().toString()
        map["user_points"] = roundToNearestInteger(prefRepository.getReadingIQ()).toString()
        map["otp"] = prefRepository.getOTP()
        val user_reading_speed = prefRepository.getUserReadingSpeed()
        if (user_reading_speed != 0)
            map["reading_speed"] = user_reading_speed.toString()
        viewModel.lastSync(map)

    }

    /**
     * Joins the ids with commas, so [3, 7, 9] becomes "3,7,9". An empty list returns "", and a
     * null list makes `!!` throw, which the catch turns into "" as well.
     */
    private fun getAllBookIds(bookIds: List<Int>?): String {
        var bookId = ""

        try {
            if (bookIds!!.isNotEmpty()) {
                return bookIds.joinToString(separator = ",")
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bookId
    }

    /**
     * Routes the user. Nothing happens after a status-10 logout. Pending email verification comes
     * first, then, for a logged-in user with LASTSYNCSTATUS 1, any pending notification target,
     * the main screen or an internet prompt. A logged-out user goes to key entry.
     */
    private fun afterSplashMethod() {
        if (!isUserAnotherDeviceLogin) {
            if (prefRepository.getEmailVerificationPending()) {
                startActivity(
                    Intent(
                        this,
                        EmailVerification::class.java
                    )
                )
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            } else if (prefRepository.getUserLoggedIn()) {
                if (LASTSYNCSTATUS == 1) {
                    // Each notification flag is cleared before its screens open, so the next
                    // launch does not open them again.
                    if (prefRepository.getIsNotifyNewBookletPublished()) {
                        prefRepository.saveIsNotifyNewBookletPublished(false)

                        // The task stack puts MainActivity beneath the notification screen, so
                        // going back from it lands on the main screen instead of closing the app.
                        TaskStackBuilder.create(this).addParentStack(this)

                            .addNextIntent(Intent(this, MainActivity::class.java)).addNextIntent(
                                Intent(
                                    this,
                                    ScratchBookActivity::class.java
                                ).putExtra("book_id", prefRepository.bookId_)
                                    .putExtra("book_img", prefRepository.bookImage_)
                                    .putExtra("book_auth", prefRepository.bookAuthor_)
                                    .putExtra("book_name", prefRepository.onBackPressBookName)
                                    .putExtra("noti", "yes")
                            ).startActivities()
                        finish()
                    } else if (prefRepository.getIsNotifyManual()) {
                        prefRepository.saveIsNotifyManual(false)
                        TaskStackBuilder.create(this).addParentStack(this)

                            .addNextIntent(Intent(this, MainActivity::class.java))
                            .addNextIntent(Intent(this, TinyBookletActivity::class.java))
                            .startActivities()
                        finish()


                    } else if (prefRepository.getIBLNotificationType().length > 0) {
                        if (prefRepository.getIBLNotificationType()
                                .equals("teamPN", ignoreCase = true)

                        ) {
                            val stackBuilder =
                                TaskStackBuilder.create(this).addParentStack(this)

                            stackBuilder.addNextIntent(
                                Intent(this, IBLHomeScreenActivity::class.java)
                            )
                            // getDateDifference counts the days from today to the IBL start date.
                            // A start date two days ahead gives 2, which passes the `> 1` test,
                            // and the join-team screen is added only if the user has not voted.
                            val date = getDateDifference(prefRepository.getIBLStartDate())
                            if (date > 1 && prefRepository.iblIsVoted == 0) {
                                stackBuilder.addNextIntent(
                                    Intent(
                                        this,
                                        ParticularJoinTeamActivity::class.java
                                    )
                                )
                            }
                            stackBuilder.startActivities()
                        } else {
                            TaskStackBuilder.create(this).addParentStack(this)
                                .addNextIntent(Intent(this, IBLHomeScreenActivity::class.java))
                                .startActivities()
                        }
                        // Clears the IBL notification type so it is handled only once.
                        prefRepository.saveIBLNotificationType("")
                        finish()
                    } else if (prefRepository.isFirstTimeUpdatedDone()) {
                        startActivity(
                            Intent(
                                this, MainActivity::class.java
                            )
                        )
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                        finish()
                    } else {
                        // Before the first full update, the main screen needs a connection.
                        // Offline, a dialog that cannot be cancelled appears, and its Retry button
                        // runs beforeOnResume again.
                        internetAvailable(this) { isAvailable ->
                            if (isAvailable) {
                                runOnUiThread {
                                    startActivity(
                                        Intent(
                                            this, MainActivity::class.java
                                        )
                                    )
                                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                                    finish()
                                }
                            } else {
                                runOnUiThread {
                                    toast(this, "Please connect to internet")
                                    try {
                                        val dialog: AlertDialog =
                                            showAlertDialog(this, "Please connect to internet")
                                        dialog.setCancelable(false)
                                        val button: Button =
                                            dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                                        button.text = "Retry"
                                        button.setOnClickListener {
                                            beforeOnResume()
                                            dialog.dismiss()
                                        }
                                    } catch (e: java.lang.Exception) {
                                    }
                                }
                            }
                        }
                    }
                    // Asks for books newer than the latest stored book id each time a logged-in
                    // user is routed with status 1.
                    viewModel.getLatestBooks(
                        dbViewModel.getLatestBookId()
                    )
                }
            } else {
                startActivity(
                    Intent(
                        this, EnterKeyActivity::class.java
                    )
                )
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }
        }
    }

    /**
     * Handles the same notification targets as afterSplashMethod when activityMain is set. It adds
     * the join-team screen when the user has not voted or the start date is more than one day
     * ahead. When no branch matches, the activity stays open and onCreate goes on with
     * beforeOnResume.
     */
    private fun checkForNotification() {
        if (prefRepository.getIsNotifyNewBookletPublished()) {
            prefRepository.saveIsNotifyNewBookletPublished(false)

            TaskStackBuilder.create(this).addParentStack(this)
                .addNextIntent(Intent(this, MainActivity::class.java)).addNextIntent(
                    Intent(this, ScratchBookActivity::class.java).putExtra(
                        "book_id", prefRepository.bookId_
                    ).putExtra(
                        "book_img", prefRepository.bookImage_
                    ).putExtra(
                        "book_auth", prefRepository.bookAuthor_
                    ).putExtra(
                        "book_name", prefRepository.onBackPressBookName
                    ).putExtra(
                        "noti", "yes"
                    )
                ).startActivities()
            finish()

        } else if (prefRepository.getIsNotifyManual()) {
            prefRepository.saveIsNotifyManual(false)
            TaskStackBuilder.create(this).addParentStack(this)
                .addNextIntent(Intent(this, MainActivity::class.java))
                .addNextIntent(Intent(this, TinyBookletActivity::class.java))
                .startActivities()
            finish()

        } else if (prefRepository.getIBLNotificationType()
                .equals("teamPN", ignoreCase = true)
        ) {

            val stackBuilder = TaskStackBuilder.create(this).addParentStack(this)

            stackBuilder.addNextIntent(
                Intent(this, IBLHomeScreenActivity::class.java)
            )
            val date = getDateDifference(prefRepository.getIBLStartDate())
            if (prefRepository.iblIsVoted == 0 || date > 1) {
                stackBuilder.addNextIntent(
                    Intent(this, ParticularJoinTeamActivity::class.java)
                )
            }
            prefRepository.saveIBLNotificationType("")
            stackBuilder.startActivities()
            finish()
        }
    }

    private fun insertTinyBooklets(announcement: List<AnnouncementsDetail>) {
        dbViewModel.insertTinyBooklets(announcement)
    }

    /**
     * Builds the request map for the full user-data fetch; the reading speed is sent only when it
     * is not 0. It also starts the category refresh, whose observer stamps the last call time.
     */
    private fun getUserData(
        userId: String,
        appVersion: String,
        deviceId: String,
        playerId: String,
        deviceType: String,
        progressName: Int,
        progressDate: String,
        progressPercentage: Int
    ) {
        val map = HashMap<String, String>()
        map["user_id"] = userId
        map["device_id"] = deviceId
        map["app_version"] = appVersion
        map["player_id"] = playerId
        map["device_type"] = deviceType
        map["progress_name"] = progressName.toString()
        map["rmgm_progress_timestamp"] = progressDate
        map["progress_percent"] = progressPercentage.toString()
        map["otp"] = prefRepository.getOTP()
        val user_reading_speed = prefRepository.getUserReadingSpeed()
        if (user_reading_speed != 0)
            map["reading_speed"] = user_reading_speed.toString()
        viewModel.getUserData(map)
        getAllCategories()
    }

    /**
     * The user id must be numeric, or toInt throws; generateOTP is called with 4 and its value is
     * sent with the update request.
     */
    private fun callUpdateOtp(userId: String) {
        val otp = generateOTP(4)
        viewModel.updateOtp(userId.toInt(), otp)

    }

    /**
     * Always requests categories from the fixed start timestamp "01-01-2015 01:00:00", together
     * with the current reading progress and the OTP.
     */
    private fun getAllCategories() {
        viewModel.getAllBookletCategories(
            "01-01-2015 01:00:00",
            prefRepository.getUserId().toInt(),
            prefRepository.getProgressName(),
            prefRepository.getProgressTimeStamp(),
            prefRepository.getProgressCount(),
            prefRepository.getOTP()

        )
    }

    /**
     * Passes "insert" as the mode together with the progress list and the archived text to the
     * database layer.
     */
    private fun insertBooks(
        books: List<Book>,
        booksProgress: ArrayList<HashMap<String, Int>>?,
        booksArchived: String?
    ) {
        dbViewModel.insertOrUpdateBook(
            books, booksProgress, "insert", booksArchived
        )

    }

    private fun insertChapter(
        chapters: List<Chapter>,
        booksProgress: ArrayList<HashMap<String, Int>>?,
        chaptersProgress: ArrayList<HashMap<String, Int>>?
    ) {
        dbViewModel.insertChapter(
            chapters,
            chaptersProgress,
            "insert"
        )

    }

    private fun insertAmrutSay(announcements: Announcements) {
        dbViewModel.insertAmrutSay(announcements)
    }

    private fun updateReadingIQ(readingIQ: Boolean) {
        if (readingIQ) {
            dbViewModel.getAllUserPoints()
        }

    }

    /**
     * Requests a new quote only when at least 24 hours have passed since the last stored quote
     * call. For example, a last call at 08:00 yesterday gives a threshold of 08:00 today, so the
     * check passes at 09:00 but not at 07:00.
     */
    private fun getQuotesFromServer() {

        val fromTimeHrly = "01-01-2015 01:00:00"

        val c = Calendar.getInstance()
        val currentDate = c.time
        val dateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
        val dateFormat1 = SimpleDateFormat("EE MMM dd HH:mm:ss z yyyy")
        // Drop the milliseconds of the current time
        try {
            currentDate.time = dateFormat1.parse(dateFormat1.format(currentDate)).time
        } catch (e: java.lang.Exception) {

            e.printStackTrace()
        }
        val cal = Calendar.getInstance()
        var milliSeconds: Long = 0
        try {
            // The stored time is read with "dd-MM-yyyy HH:mm:ss", with the Date-text pattern as a
            // second try. If both fail, milliSeconds stays 0, the threshold lands near the epoch,
            // and a quote is fetched.
            val lastCall = prefRepository.geSplashLastCall()
            milliSeconds = dateFormat.parse(
                if (lastCall.isNullOrBlank()) fromTimeHrly else lastCall
            ).time
        } catch (e: java.lang.Exception) {
            try {
                e.printStackTrace()
                try {
                    val lastCall = prefRepository.geSplashLastCall()
                    milliSeconds = dateFormat1.parse(
                        if (lastCall.isNullOrBlank()) fromTimeHrly else lastCall
                    ).time
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        try {
            cal.timeInMillis = milliSeconds
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        cal.add(Calendar.HOUR, 24)
        // An exact match with the threshold also counts as due.
        if (cal.time.before(currentDate) || cal.time == currentDate) {
            val currentDateTime =
                LocalDateTime.now() // Gets the current date and time

            // Format the date and time with 24-hour format (HH)
            val formatter =
                DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
            // The quote request carries the current time in "yyyy-MM-dd HH:mm:ss" form, passed
            // through formatMonthToThreeDigits first.
            val formattedDateTime = currentDateTime.format(formatter)
            viewModel.getQuote(formatMonthToThreeDigits(formattedDateTime))

        }
    }

    /**
     * finishAffinity closes this activity together with those below it in the task, so going back
     * cannot return past the message screen.
     */
    private fun gotoOnlyTextActivity(msg: String) {
        startActivity(
            Intent(
                this@SplashScreen, OnlyTextActivity::class.java
            ).putExtra("text", msg)
        )
        finishAffinity()
    }


    /**
     * Parses an ISO yyyy-MM-dd date and returns the days from today to it: positive when the date
     * is in the future, negative when it is past. A null argument becomes the text "null", which
     * LocalDate.parse rejects with an exception.
     */
    private fun getDateDifference(iblStartDate: String?): Long {
        val specifiedDate: LocalDate = LocalDate.parse("$iblStartDate")
        val currentDate: LocalDate = LocalDate.now()
        return ChronoUnit.DAYS.between(currentDate, specifiedDate)
    }


}
