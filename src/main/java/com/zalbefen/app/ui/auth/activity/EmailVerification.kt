/*
 * Keeps the user on a waiting screen until their email is verified, then loads their account data
 * and moves on to the next screen. A Timer polls the account status every two seconds, and status
 * 1 in that observer starts a chain of requests through the view model. The user-data response is
 * stored in preferences and the local database, then categories and points are requested. Once
 * categories arrive the screen routes onward, possibly after one more schedule-matches request. In
 * nearly every observer, status 10 logs the user out.
 */
package com.zalbefen.app.ui.auth.activity

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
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
import com.zalbefen.app.data.viewmodel.MyViewModelFactory
import com.zalbefen.app.databinding.ActivityEmailVerificationBinding
import com.zalbefen.app.ui.home.activity.BaseActivity
import com.zalbefen.app.ui.home.activity.MainActivity
import com.zalbefen.app.ui.ibl.activity.CompanyProfileActivity
import com.zalbefen.app.util.getDeviceId
import com.zalbefen.app.util.logout
import com.zalbefen.app.util.roundToNearestInteger
import com.zalbefen.app.util.showAlertDialog
import com.zalbefen.app.util.showProgressDialog
import com.zalbefen.app.util.toast
import com.onesignal.OneSignal
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * Handles clicks on the resend button itself, and gets its view-model factories and preferences
 * from the Kodein container.
 */
class EmailVerification : BaseActivity(), View.OnClickListener, KodeinAware {

    override val kodein by kodein()
    private lateinit var viewModel: MainViewModel
    private lateinit var dbViewModel: DBViewModel
    private val factory: MyViewModelFactory by instance()
    private val dbFactory: DBViewModelFactory by instance()
    private val prefRepository: PrefRepository by instance()
    private lateinit var binding: ActivityEmailVerificationBinding
    /**
     * Created only when resend is clicked, so the resend observer checks that it is initialized
     * before dismissing it.
     */
    private lateinit var alertLoader: AlertDialog
    /**
     * Also acts as a run-once flag: the account-status observer returns early once this dialog
     * exists, so later polls that also return status 1 do not start the loading chain again.
     */
    private lateinit var alertLoader1: ProgressDialog
    private lateinit var userEmail: String
    private var type = "type"
    /**
     * A single Timer whose thread runs the polling task. It is cancelled on verification and again
     * in onDestroy, and cancelling twice is harmless.
     */
    private val timer = Timer()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEmailVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this, factory)[MainViewModel::class.java]
        dbViewModel = ViewModelProvider(this, dbFactory)[DBViewModel::class.java]
        if (intent != null) {
            // If the extra is missing, toString on the null result stores the text "null", which
            // never equals "code" in goToMainActivity.
            type = intent.extras?.getString("type").toString()
        }
        Log.e("userId", prefRepository.userId.toString())
        userEmail = prefRepository.userEmail
        prefRepository.saveIsFromBookSummary(true)
        // Marks verification as pending until the account-status observer sees status 1 and clears
        // it.
        prefRepository.saveEmailVerificationPending(true)
        binding.btnReSendEmail.setOnClickListener(this)

        // Reached only through goToMainActivity when an IBL code and a non-zero team id exist. Any
        // matches lead to CompanyProfileActivity, otherwise to MainActivity. finishAffinity drops
        // this screen from the task, and any status other than 1 leaves the user here.
        viewModel.scheduleMatches.observe(this) { response ->
            if (response.status == 1) {
                if (response.myMatchesArray.isNotEmpty()) {
                    val intentE = Intent(this, CompanyProfileActivity::class.java)
                    startActivity(intentE)
                    finishAffinity()
                } else {
                    val intentE = Intent(this, MainActivity::class.java)
                    startActivity(intentE)
                    finishAffinity()
                }
            }
        }

        // Status 1 confirms by toast and 10 logs out. Any other status only dismisses the waiting
        // dialog.
        viewModel.resendEmail.observe(this, Observer { response ->
            if (::alertLoader.isInitialized) alertLoader.dismiss()
            if (response != null) {
                when(response.status) {
                    1 -> {
                        toast(this,"Mail sent again at $userEmail . Please check")
                    }
                    10 -> {
                        logout(prefRepository, dbViewModel, this)
                    }
                }
            }
        })

        viewModel.accountStatus.observe(this) { response ->
            when(response.status) {
                1 -> {
                    if (::alertLoader1.isInitialized) return@observe
                    prefRepository.saveUserId(response.user_id.toString())
                    // Stops further polling before the loading chain starts.
                    timer.cancel()
                    prefRepository.saveEmailVerificationPending(false)
                    alertLoader1 = showProgressDialog(
                        this,
                        getString(R.string.verifying_your_mail)
                    )
                    // Fills the player id from OneSignal only when none is saved. If the device
                    // state is null, the `!!` throws, the empty catch absorbs it, and the stored
                    // value stays as it was.
                    try {
                        val existingPlayerId = prefRepository.playerId
                        if (existingPlayerId.isNullOrBlank()) {
                            prefRepository.savePlayerID(OneSignal.getDeviceState()!!.userId)
                        }
                    } catch (e: Exception) {
                    }
                    var deviceId = getDeviceId(contentResolver)
                    // Starts the main data load. The userData observer continues the chain.
                    getUserData(
                        prefRepository.userId, "208", deviceId,
                        prefRepository.playerId, "A", 1, "01-01-2015 01:00:00",
                        0)
                    // Requested in parallel with the user data. The userKeyDetails observer
                    // handles the reply.
                    viewModel.getUserKeyDetails(prefRepository.userId.toInt(), prefRepository.OTP)
                }
                10 -> {
                    logout(prefRepository, dbViewModel, this)
                }
            }
        }

        // Status 1 stores the total points as the reading IQ and requests rewards for that value
        // rounded to an integer. Other non-10 statuses fall back to an IQ of 1 and rewards for
        // "1".
        viewModel.userPoints.observe(this, Observer { response ->
            if (response != null) {
                when (response.status) {
                    1 -> {
                        prefRepository.saveReadingIQ(response.user_points.total_point.toFloat())
                        viewModel.getRewardsList(prefRepository.readingIQ.roundToNearestInteger().toString())
                        dbViewModel.insertOrUpdateUserPoints(response.user_points.daily_point)
                    }
                    10 -> {
                        logout(prefRepository, dbViewModel, this)
                    }
                    else -> {
                        prefRepository.saveReadingIQ(1f)
                        viewModel.getRewardsList("1")
                    }
                }
            }
        })

        // Only status 1 continues the chain. Statuses 3 and 4 dismiss the loader and keep the user
        // here, and unlisted statuses leave the loader showing.
        viewModel.userData.observe(this) { response ->
            val message = response.message
            when (response.status) {
                1 -> {
                    // successfully logged in
                    prefRepository.saveUserLoggedIn(true)
                    prefRepository.saveUserId(response.user_info.id.toString())
                    prefRepository.saveUserFirstName(response.user_info.first_name)
                    prefRepository.saveUserLastName(response.user_info.last_name)
                    prefRepository.saveUserJoinedDate(response.user_info.joined_date)
                    prefRepository.savePrivacyPolicy(response.privacy_policy)
                    // A blank OTP in the response keeps the OTP already stored.
                    if (!response.user_info.otp.isNullOrBlank()) {
                        prefRepository.saveOTP(response.user_info.otp)
                    }
                    response.user_info.ibl_code?.let { prefRepository.saveIBLCode(it) }
                    response.team_id?.let { prefRepository.saveIBLTeamId(it.toInt()) }
                    response.rmgmProgress?.let {
                        prefRepository.saveProgressCount(it.progress_percent)
                        prefRepository.saveProgressName(it.progress_name.toString())
                        prefRepository.saveProgressTimeStamp(it.rmgm_progress_timestamp)
                        prefRepository.saveScratchBookId(it.scratch_book)
                    }
                    if (response.announcements_details != null) {
                        // The last entry's title is stored as the tiny booklet title.
                        if (response.announcements_details.size > 0) {
                            val tinyBookletDetail =
                                response.announcements_details[response.announcements_details.size - 1]
                            prefRepository.saveTinyBookletTitle(tinyBookletDetail.title)
                        }
                        val tinyBookletOpenDate = prefRepository.tinyBookletOpenDate
                        if (tinyBookletOpenDate != null) {
                            // Counts entries scheduled after the stored open date. For example, if
                            // two of five entries have a later live_schedule, the count is 2.
                            val count = response.announcements_details.count {
                                it.live_schedule > tinyBookletOpenDate
                            }
                            Log.e("AnnoucementCount", count.toString())
                            prefRepository.saveAnnouncementCount(count)
                        }
                    }
                    if (response.books_wishlisted != null)
                        dbViewModel.insertFutureReadBook(response.books_wishlisted)
                    insertBooks(
                        response.books,
                        response.books_progress,
                        response.books_archived
                    )
                    insertChapter(
                        response.chapters,
                        response.books_progress,
                        response.chapters_progress
                    )
                    // A failure while storing announcements is ignored, so the steps after it
                    // still run.
                    try {
                        insertAmrutSay(response.announcements)
                    } catch (e: Exception) {

                    }
                    response.reading_speed?.let { prefRepository.saveUserReadingSpeed(it.toInt()) }
                    // The category and points requests run independently. Only the category
                    // response leads to navigation.
                    getAllCategories()
                    viewModel.getUserPoints(prefRepository.userId.toInt(), prefRepository.OTP)
                }

                10 -> {
                    logout(prefRepository, dbViewModel, this)
                }

                3 -> {
                    if (::alertLoader1.isInitialized) alertLoader1.dismiss()
                    toast(this, "Error $message")
                }

                4 -> {
                    if (::alertLoader1.isInitialized) alertLoader1.dismiss()
                    showAlertDialog(this, getString(R.string.work_on_only_3_device))
                }
            }
        }

        viewModel.allCategories.observe(this) {
            if (it != null) {
                when(it.status) {
                    1 -> {
                        // Stores categories, category-book links and books before recording the
                        // call time and routing onward.
                        dbViewModel.insertAllCategories(it.categories)
                        dbViewModel.insertCategoryBook(it.categoryBook)
                        dbViewModel.insertAllBooks(it.books)
                        saveLastCallDate()
                        goToMainActivity()
                    }
                    10 -> {
                        logout(prefRepository, dbViewModel, this)
                    }
                }
            }
        }
        // Reads only the first list element. Its rewards are flagged as claimed, its upcoming
        // rewards are added unchanged, and both go into one list for a single insert. For example,
        // 2 rewards plus 3 upcoming give 5 rows, with the first 2 claimed.
        viewModel.rewardsList.observe(this) {
            if (it != null && it.isNotEmpty()) {
                Log.e("rewardList", it.toString())
                val data = ArrayList<Reward>()
                if (!it[0].rewards.isNullOrEmpty()) {
                    for (reward in it[0].rewards!!) {
                        reward.is_claimed = true
                        data.add(reward)
                    }
                }
                if (!it[0].upcoming_rewards.isNullOrEmpty()) {
                    for (reward in it[0].upcoming_rewards!!) {
                        data.add(reward)
                    }
                }
                dbViewModel.insertRewards(data)
            }
        }

        // Saves the referral count whenever details exist, but overwrites the saved key only with
        // a non-empty code. Statuses other than 1 are ignored.
        viewModel.userKeyDetails.observe(this) { keyResponse ->
            if (keyResponse != null) {

                when (keyResponse.status) {
                    1 -> {
                        if (keyResponse.user_referral_code_details != null) {
                            prefRepository.saveUserReferralCount(keyResponse.user_referral_code_details.referral_cnt)
                            if (!keyResponse.user_referral_code_details.referral_code.isNullOrEmpty()) {
                                prefRepository.saveUserKey(keyResponse.user_referral_code_details.referral_code)
                            }
                        }
                    }
                }
            }
        }

        // Polls the account status every 2000 ms, starting at once, on the Timer's own background
        // thread. A status of 1 in the accountStatus observer or the screen's end cancels it.
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                Log.e("EmailVerificationAPICalled", "true")
                // The OTP is read from preferences on every tick, so a newly stored OTP is used by
                // the next poll.
                viewModel.accountStatus(
                    userEmail, prefRepository.OTP
                )
            }
        }, 0, 2000)

    }

    override fun onDestroy() {
        // Stops the polling thread so it no longer calls the view model after the activity is
        // gone.
        timer.cancel()
        super.onDestroy()
    }

    /**
     * Packs the arguments into a string map for the request. Integers are converted with toString,
     * and the stored OTP is added.
     */
    private fun getUserData(
        userID: String,
        appVersion: String,
        deviceId: String,
        playerId: String,
        deviceType: String,
        progressName: Int,
        progressDate: String,
        progressPercentage: Int
    ) {
        val map = HashMap<String, String>()
        map["user_id"] = userID
        map["device_id"] = deviceId
        map["app_version"] = appVersion
        map["player_id"] = playerId
        map["device_type"] = deviceType
        map["progress_name"] = progressName.toString()
        map["rmgm_progress_timestamp"] = progressDate
        map["progress_percent"] = progressPercentage.toString()
        map["otp"] = prefRepository.OTP
        viewModel.getUserData(map)
    }

    /**
     * A type of "code" goes straight to CompanyProfileActivity. Otherwise a saved IBL code with a
     * non-zero team id triggers the schedule-matches request, whose observer picks the screen, and
     * every other case opens MainActivity.
     */
    private fun goToMainActivity() {
        alertLoader1.dismiss()
        if (type == "code") {
            startActivity(Intent(this, CompanyProfileActivity::class.java))
            finishAffinity()
        } else {
            if (prefRepository.IBLCode.isNotEmpty()) {
                if (prefRepository.IBLTeamId != 0) {
                    viewModel.getScheduleMatches(
                        prefRepository.IBLCode,
                        prefRepository.userId.toInt(),
                        prefRepository.IBLTeamId,
                        prefRepository.OTP, this
                    )
                }
                else {
                    startActivity(Intent(this, MainActivity::class.java))
                    finishAffinity()
                }
            } else {
                startActivity(Intent(this, MainActivity::class.java))
                finishAffinity()
            }
        }
    }

    /**
     * Shows a waiting dialog, which the resend observer dismisses, and asks the view model to
     * resend the email.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_re_send_email -> {
                alertLoader = showAlertDialog(this, "We are sending email to you. Just a moment..")
                viewModel.resendEmail(userEmail, prefRepository.OTP)
            }
        }
    }

    private fun insertBooks(
        books: List<Book>,
        booksProgress: ArrayList<HashMap<String, Int>>,
        booksArchived: String
    ) {
        // Passes the mode "insert" along with progress and archive data.
        dbViewModel.insertOrUpdateBook(books, booksProgress, "insert", booksArchived)
    }

    private fun insertChapter(
        chapters: List<Chapter>,
        booksProgress: ArrayList<HashMap<String, Int>>,
        chaptersProgress: ArrayList<HashMap<String, Int>>
    ) {
        // Forwards the chapters and the chapter progress in "insert" mode.
        dbViewModel.insertChapter(chapters, chaptersProgress, "insert")
    }

    private fun insertAmrutSay(announcements: Announcements) {
        dbViewModel.insertAmrutSay(announcements)
    }

    private fun getAllCategories() {
        // Uses a fixed start date together with the progress values stored from the user-data
        // response.
        viewModel.getAllBookletCategories(
            "01-01-2015 01:00:00",
            prefRepository.userId.toInt(),
            prefRepository.progressName,
            prefRepository.progressTimeStamp,
            prefRepository.progressCount,
            prefRepository.OTP
        )
    }

    private fun insertTinyBooklets(announcementsDetails: List<AnnouncementsDetail>) {
        dbViewModel.insertTinyBooklets(announcementsDetails)
    }

    /**
     * Records when the categories were last fetched, formatted from the current time.
     */
    private fun saveLastCallDate() {
        val calender = Calendar.getInstance().time
        // "HH" is the 24-hour field, so a.m. and p.m. times stay apart. The pattern follows the
        // device's default locale.
        val sourceFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
        try {
            val formattedString = sourceFormat.format(calender).toString()
            prefRepository.saveLastCallTime(formattedString)
        } catch (e: ParseException) {
            e.printStackTrace()
            prefRepository.saveLastCallTime(calender.toString())
        }
    }
}
