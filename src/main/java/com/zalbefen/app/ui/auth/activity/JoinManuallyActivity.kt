/*
 * Takes an email, plus first and last name on the join path, and registers or logs the user in
 * with the backend after a Firebase email account step. onCreate picks one of two forms from the
 * intent extras, then wires the buttons and the LiveData observers. onClick checks connectivity,
 * shows the shared loader and validates input; firebaseSignInWithEmailAndPass then leads to
 * signInWithEmail, which sends either a logIn or a signUp request through MainViewModel. A
 * successful signup stores profile, progress and book data in PrefRepository and DBViewModel, then
 * requests user points and categories, and the categories observer opens the next screen. Statuses
 * that need email verification go to EmailVerification instead.
 */
package com.zalbefen.app.ui.auth.activity

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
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
import com.zalbefen.app.databinding.ActivitySignInManuallyBinding
import com.zalbefen.app.ui.auth.viewmodel.JoinManuallyViewModel
import com.zalbefen.app.ui.home.activity.BaseActivity
import com.zalbefen.app.ui.home.activity.MainActivity
import com.zalbefen.app.ui.ibl.activity.CompanyProfileActivity
import com.zalbefen.app.ui.splash.OnlyTextActivity
import com.zalbefen.app.util.generateOTP
import com.zalbefen.app.util.getDeviceId
import com.zalbefen.app.util.internetAvailable
import com.zalbefen.app.util.isEmailValid
import com.zalbefen.app.util.logout
import com.zalbefen.app.util.showAlertDialog
import com.zalbefen.app.util.showProgressDialog
import com.zalbefen.app.util.toast
import com.zalbefen.app.util.toastNoInternet
import com.google.firebase.auth.FirebaseAuth
import com.onesignal.OneSignal
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale

/**
 * The activity is its own click listener, so every button goes through the single onClick below,
 * and Kodein supplies the view model factories and PrefRepository.
 */
class JoinManuallyActivity : BaseActivity(), View.OnClickListener, KodeinAware {

    override val kodein by kodein()
    /**
     * The default literal "userEnteredKey" and the string "null" both mean no key was passed;
     * either one selects the sign-in form in onCreate and the logIn request in signInWithEmail.
     */
    private var userEnteredKey = "userEnteredKey"
    /**
     * Created on each button press that passes the connectivity check and shared by every flow; it
     * is nullable, so the many loader?.dismiss() calls do nothing before the first press.
     */
    private var loader: ProgressDialog? = null
    /**
     * Read from the "type" extra; the value "code" makes signup save the key as the IBL code and
     * makes gotoMainActivity open CompanyProfileActivity.
     */
    private var type = "type"
    private val viewModel: JoinManuallyViewModel by viewModels()
    private val factory: MyViewModelFactory by instance()
    /**
     * Both lateinit view models are assigned in onCreate before any observer is registered;
     * reading either one earlier would throw.
     */
    private lateinit var mainViewModel: MainViewModel
    private lateinit var dbViewModel: DBViewModel
    internal val prefRepository: PrefRepository by instance()
    private val dbFactory: DBViewModelFactory by instance()
    private lateinit var firebaseAuth: FirebaseAuth
    /**
     * Set in signInWithEmail before the request goes out, so the response observers save and show
     * the address that was actually sent.
     */
    private var userEmail: String = "email"
    private lateinit var binding: ActivitySignInManuallyBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignInManuallyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mainViewModel = ViewModelProvider(this, factory).get(MainViewModel::class.java)
        dbViewModel = ViewModelProvider(this, dbFactory).get(DBViewModel::class.java)
        prefRepository.saveIsFromBookSummary(true)


        if (intent != null) {
            // Calling toString() on a missing extra yields the text "null", which is why the check
            // below tests for "null" as well as the default.
            userEnteredKey = intent.extras?.getString("userEnteredKey").toString()
            type = intent.extras?.getString("type").toString()

            // Condition for getting IBL code from Intent
            if (userEnteredKey.equals("userEnteredKey", true) || userEnteredKey.equals("null", true)) {
                // No key: only the email sign-in form is shown, and its button leads to the
                // send_me_verification_btn_signin branch of onClick.
                binding.signinLayout.visibility = View.VISIBLE
                binding.sendMeVerificationBtnSignin.setOnClickListener(this)
            } else {
                // A key is present: the join form with name fields is shown; its button gets the
                // listener below, which is set in every case.
                binding.sendMeVerificationBtn.text = "Join Mission"
                binding.missionTxt.text = "Join Mission"
                binding.signupLayout.visibility = View.VISIBLE
            }
        }


        firebaseAuth = FirebaseAuth.getInstance()
        binding.sendMeVerificationBtn.setOnClickListener(this)
        binding.backBtn.setOnClickListener(this)
        binding.signinBack.setOnClickListener(this)


        // Fires after validateFields in onClick. Only a true result continues to Firebase, and the
        // three fields are read again at that moment.
        viewModel.isFieldsValid.observe(this) { response ->
            //Sign up
            if (response) {
                firebaseSignInWithEmailAndPass(binding.email.text.toString(), binding.firstName.text.toString(), binding.lastName.text.toString())
            }
        }

        // A non-null error means validation failed, so the loader from onClick is closed and the
        // message is put on the field; the two observers below do the same.
        viewModel.emailError.observe(this) {
            if (it != null) {
                loader?.dismiss()
                binding.email.error = it
            }

        }

        viewModel.firstNameError.observe(this) {
            if (it != null) {
                loader?.dismiss()
                binding.firstName.error = it
            }
        }

        viewModel.lastNameError.observe(this) {
            if (it != null) {
                loader?.dismiss()
                binding.lastName.error = it
            }
        }

        // Requested at the end of a successful signup. Status 1 stores the total as reading IQ and
        // saves daily points, 10 logs out, and any other status resets reading IQ to 1 and asks
        // for the rewards list.
        mainViewModel.userPoints.observe(this) { response ->
            val status = response.status
            if (status == 1) {
                val totalPoints = response.user_points.total_point
                prefRepository.saveReadingIQ(totalPoints.toFloat())
                dbViewModel.insertOrUpdateUserPoints(response.user_points.daily_point)
            } else if (status == 10) {
                logout(prefRepository, dbViewModel, this)
            } else {
                prefRepository.saveReadingIQ(1f)
                mainViewModel.getRewardsList("1")
            }
        }

        // Only the first element of the response is used. For example, with 2 rewards and 3
        // upcoming rewards, 5 rows are inserted, and only the first 2 have is_claimed set to true.
        mainViewModel.rewardsList.observe(this)
        { response ->
            if (response != null && response.isNotEmpty()) {
                Log.e("rewardList", response.toString())
                val list = ArrayList<Reward>()
                if (response[0].rewards != null && response[0].rewards.isNotEmpty()) {
                    for (reward in response[0].rewards) {
                        reward.is_claimed = true
                        list.add(reward)
                    }
                }
                if (response[0].upcoming_rewards != null && response[0].upcoming_rewards.isNotEmpty()) {
                    for (reward in response[0].upcoming_rewards) {
                        list.add(reward)
                    }
                }
                dbViewModel.insertRewards(list)
            }
        }

        // Any error from MainViewModel closes the loader and is shown as a toast, whichever
        // request failed.
        mainViewModel.errorMessage.observe(this)
        {
            loader?.dismiss()
            toast(this, it)
            Log.e("errorSignup", it)
        }

        mainViewModel.signup.observe(this) { response ->
            Log.e("SignUpStatus", response.status.toString())
            // These two flags are written for every signup status, failures included.
            prefRepository.saveIsFirstTimeUpdatedDone(true)
            prefRepository.saveBookShelfShow(true)
            // If email not found
            if (response.status == 0 && response.message.equals("email not found", true)) {
                loader?.dismiss()
                showAlertDialog(this, "Oops!! Your " + userEmail + " is not register with us, please check your email id and try again.");
            } else if (response.status == 1) {
                prefRepository.saveUserId(response.user_info.id.toString())
                prefRepository.saveUserLoggedIn(true)
                prefRepository.saveUserEmail(userEmail)
                prefRepository.saveUserFirstName(response.user_info.first_name)
                prefRepository.saveUserLastName(response.user_info.last_name)
                prefRepository.saveUserJoinedDate(response.user_info.joined_date)

                if (type == "code") {
                    prefRepository.saveIBLCode(userEnteredKey.uppercase(Locale.ROOT))
                    prefRepository.saveIBLDialogShow(true)
                }
                // The server's OTP replaces the one saved in signInWithEmail only when it is not
                // blank.
                if (!response.user_info.otp.isNullOrBlank()) {
                    prefRepository.saveOTP(response.user_info.otp)
                }
                if (response.rmgmProgress != null) {
                    prefRepository.saveProgressCount(response.rmgmProgress.progress_percent)
                    prefRepository.saveProgressName(response.rmgmProgress.progress_name.toString())
                    prefRepository.saveProgressTimeStamp(response.rmgmProgress.rmgm_progress_timestamp)
                    prefRepository.saveScratchBookId(response.rmgmProgress.scratch_book)
                }
                //if announcement_details list is not null, then update it
                if (!response.announcements_details.isNullOrEmpty()) {
                    // Only the last entry in the list supplies the booklet title.
                    val singleAnnouncement = response.announcements_details[response.announcements_details.size - 1]
                    prefRepository.saveTinyBookletTitle(singleAnnouncement.title)
                    if (prefRepository.tinyBookletOpenDate != null) {
                        //get list according to the tiny-booklet open time stamp
                        var count: Int = response.announcements_details.filter {
                            // Counts entries whose live_schedule sorts after the saved open time;
                            // if 2 of 5 entries are later, the stored count is 2.
                            it.live_schedule.compareTo(prefRepository.tinyBookletOpenDate) > 0
                        }.size
                        Log.e("AnnoucementCount", count.toString())
                        prefRepository.saveAnnouncementCount(count)
                    }
                }
                if (response.books_wishlisted != null) {
                    dbViewModel.insertFutureReadBook(response.books_wishlisted)
                }
                // Books receive books_progress and books_archived, while chapters receive
                // chapters_progress.
                insertBooks(response.books, response.books_progress, response.books_archived)
                insertChapter(response.chapters, response.books_progress, response.chapters_progress)
                // A failure while storing announcements is swallowed, so the points and categories
                // requests below still go out.
                try {
                    insertAmrutSay(response.announcements)
                } catch (e: java.lang.Exception) {
                }

                // userId was saved from user_info.id just above and must parse as an Int.
                // Navigation waits for the categories observer, which needs status 1.
                mainViewModel.getUserPoints(prefRepository.userId.toInt(), prefRepository.otp)
                getAllCategories()
            }
            else if (response.status == 7) {
                // Status 7 turns the bookshelf flag back off after it was set to true above,
                // stores the partial user data, and sends the user to email verification.
                prefRepository.saveBookShelfShow(false)

                prefRepository.saveUserEmail(userEmail)

                if (type == "code") {
                    prefRepository.saveIBLCode(userEnteredKey.uppercase(Locale.ROOT))
                    prefRepository.saveIBLDialogShow(true)
                }

                //save generated referral code data to userInfo
                response.user_referral_code_details?.let {
                    val referralCode = it.referral_code
                    if (referralCode != null) {
                        prefRepository.saveUserKey(referralCode)
                    }
                    prefRepository.saveUserId(it.user_id.toString())
                    prefRepository.saveUserReferralCount(it.referral_cnt)
                }

                // The loader is closed inside gotoEmailVerificationActivity.
                gotoEmailVerificationActivity()
            } else {
                loader?.dismiss()
            }
        }

        // The loader is closed first here, so every login status ends without it.
        mainViewModel.login.observe(this)
        { response ->
            loader?.dismiss()
            prefRepository.saveIsFirstTimeUpdatedDone(true)
            // If email not found
            if (response.status == 0 && response.message.equals("not found email", true)) {
                showAlertDialog(this, "Oops!! Your " + userEmail + " is not register with us, please check your email id and try again.");
            } else if (response.status == 1) {
                prefRepository.saveUserEmail(userEmail)
                //save generated referral code data to userInfo
                response.user_referral_code_details?.let {
                    val referralCode = it.referral_code
                    if (referralCode != null) {
                        prefRepository.saveUserKey(referralCode)
                    }
                    prefRepository.saveUserId(it.user_id.toString())
                    prefRepository.saveUserReferralCount(it.referral_cnt)
                }
                // When present, this user_id overwrites the one saved from the referral details
                // just above, because it is written later.
                if (response.userIdentityRequest != null) {
                    prefRepository.saveUserId(response.userIdentityRequest.user_id.toString())
                }
                val readingSpeed = response.reading_speed
                if (readingSpeed != null) {
                    prefRepository.saveUserReadingSpeed(readingSpeed.toInt())
                }
                gotoEmailVerificationActivity()
            } else if (response.status == 2) {
                // For statuses 2 and 4, the dialog's positive button is replaced with a handler
                // that opens OnlyTextActivity with the same message and clears the task, so the
                // user cannot return here.
                showAlertDialog(
                    this@JoinManuallyActivity,
                    getString(R.string.put_on_halt)
                ).getButton(Dialog.BUTTON_POSITIVE).setOnClickListener {
                    gotoOnlyTextActivity(getString(R.string.put_on_halt))
                }
            } else if (response.status == 3) {
                //Send to Email verification activity for resend mail
                showAlertDialog(
                    this@JoinManuallyActivity,
                    getString(R.string.verification_mail_msg)
                ).getButton(Dialog.BUTTON_POSITIVE).setOnClickListener { gotoEmailVerificationActivity() }
            } else if (response.status == 4) {
                showAlertDialog(
                    this@JoinManuallyActivity,
                    getString(R.string.device_limit_excceed)
                ).getButton(Dialog.BUTTON_POSITIVE).setOnClickListener {
                    gotoOnlyTextActivity(getString(R.string.device_limit_excceed))
                }
            } else if (response.status == 7) {
                // Status 7 only shows the message, and the button just closes the dialog, leaving
                // the user on this screen.
                val dialog = showAlertDialog(
                    this,
                    getString(R.string.new_to_mission)
                )
                dialog.getButton(Dialog.BUTTON_POSITIVE).setOnClickListener {
                    dialog.dismiss()
                }
            } else {
                toast(this, "Something Went Wrong! Please try again.")
            }
        }


        mainViewModel.allCategories.observe(this)
        { response ->
            if (response != null) {
                // Status 1 stores categories, category links and books, then records the call time
                // and navigates. Status 10 logs out, and any other status leaves the screen as it
                // is.
                when (response.status) {
                    1 -> {
                        dbViewModel.insertAllCategories(response.categories)
                        dbViewModel.insertCategoryBook(response.categoryBook)
                        dbViewModel.insertAllBooks(response.books)
                        saveLastCallDate()
                        gotoMainActivity()
                    }
                    10 -> logout(prefRepository, dbViewModel, this)
                }
            }
        }

    }

    /**
     * Stores the current local time as day-month-year with a 24-hour clock, the same form
     * getAllCategories sends as its start time.
     */
    private fun saveLastCallDate() {
        val date = Calendar.getInstance().time
        val df = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
        try {
            val formattedDate = df.format(date)
            prefRepository.saveLastCallTime(formattedDate)

        } catch (e: ParseException) {
            e.printStackTrace()
            prefRepository.saveLastCallTime(date.toString())
        }
    }

    /**
     * Creates a Firebase account with the email and a password from resources. A finished task
     * always reports isComplete, so the backend call goes ahead whether the creation succeeded or
     * failed.
     */
    private fun firebaseSignInWithEmailAndPass(email: String, firstName: String, lastName: String) {
        firebaseAuth.createUserWithEmailAndPassword(email, getString(R.string.join_manually_pass)).addOnCompleteListener {
            if (it.isComplete) {
                signInWithEmail(email, firstName, lastName)
            }
        }
    }

    /**
     * Builds the request shared by login and signup. userEmail is set first so the response
     * observers can use it.
     */
    private fun signInWithEmail(email: String, firstName: String, lastName: String) {
        val parameters = HashMap<String, String>()
        userEmail = email
        try {
            // A player ID is fetched only when none is stored. Any failure, including a null
            // device state, is ignored, which keeps whatever value is already saved.
            if (prefRepository.playerId.isNullOrBlank())
                prefRepository.savePlayerID(OneSignal.getDeviceState()!!.userId)
        } catch (e: Exception) {
        }
        parameters["login_type"] = "email"
        parameters["email"] = email
        parameters["device_id"] = getDeviceId(this.contentResolver)
        parameters["device_type"] = "A"
        parameters["fb_verify"] = "N"
        parameters["first_name"] = firstName
        parameters["last_name"] = lastName
        parameters["app_version"] = "208"
        parameters["player_id"] = prefRepository.playerId
        // The same OTP is sent and saved locally. Unless the signup response replaces it,
        // getUserPoints and getAllBookletCategories later read it back through prefRepository.otp.
        val otp = generateOTP(4)
        parameters["otp"] = otp
        Log.e("SIGNUP-ACTIVITYHere", userEnteredKey)
        prefRepository.saveOTP(otp)
        // This is the same no-key test as in onCreate. Without a key, the base parameters go to
        // logIn. With a key, signUp also gets the referral code and type, and the "code" type adds
        // today's date as yyyy-MM-dd.
        if (userEnteredKey.equals("userEnteredKey", ignoreCase = true) || userEnteredKey.equals("null", ignoreCase = true)) {
            mainViewModel.logIn(parameters)
        } else {
            parameters["referral_code"] = userEnteredKey
            parameters["type"] = type
            if (type.equals("code", ignoreCase = true)) {
                val anotherDate =
                    LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                parameters["joining_date"] = anotherDate
            }
            mainViewModel.signUp(parameters)
        }
    }


    override fun onClick(v: View?) {
        if (v != null) {

            when (v.id) {

                R.id.back_btn -> {
                    onBackPressed()
                }

                R.id.send_me_verification_btn -> {
                    // UI work is wrapped in runOnUiThread so it runs on the main thread wherever
                    // the connectivity callback is invoked.
                    internetAvailable(this) {
                        if (it) {
                            runOnUiThread {
                                // The isFinishing guard keeps a dialog from being shown on a
                                // closing activity; validation still runs either way.
                                if (!isFinishing) {
                                    loader = showProgressDialog(this)
                                }
                                // The result comes back through isFieldsValid and the three error
                                // observers in onCreate, not as a return value.
                                viewModel.validateFields(binding.email.text.toString(), binding.firstName.text.toString(), binding.lastName.text.toString())
                            }
                        } else {
                            runOnUiThread {
                                toastNoInternet(this)
                            }
                        }
                    }
                }

                R.id.send_me_verification_btn_signin -> {
                    internetAvailable(this) {
                        if (it) {
                            runOnUiThread {
                                if (!isFinishing) {
                                    loader = showProgressDialog(this)
                                }
                                // The sign-in form is checked here instead of in the view model.
                                // An empty field gets "Please enter email", an invalid one gets
                                // "Invalid email address", and both cases close the loader.
                                if (!binding.emailSignin.text.isNullOrEmpty()) {

                                    if (binding.emailSignin.text.toString().isEmailValid()) {
                                        // The sign-in form has no name fields, so fixed one-letter
                                        // first and last names are sent with the request.
                                        firebaseSignInWithEmailAndPass(
                                            binding.emailSignin.text.toString(),
                                            "f",
                                            "l"
                                        )
                                    } else {
                                        binding.emailSignin.error = "Invalid email address"
                                        loader?.dismiss()
                                    }
                                } else {
                                    binding.emailSignin.error = "Please enter email"
                                    loader?.dismiss()
                                }
                            }
                        } else {
                            runOnUiThread {
                                toastNoInternet(this)
                            }
                        }
                    }
                }

                R.id.signin_back -> {
                    onBackPressed()
                }
            }
        }
    }


    /**
     * Closes the loader and clears this activity and those below it in the task, so back does not
     * return to the sign-in screens.
     */
    private fun gotoMainActivity() {
        loader?.dismiss()
        if (type == "code") {
            startActivity(Intent(this, CompanyProfileActivity::class.java))
            finishAffinity()
        } else {
            startActivity(Intent(this, MainActivity::class.java))
            finishAffinity()
        }
    }

    /**
     * This activity is not finished, so back from EmailVerification returns here; type is
     * forwarded so the next screen knows which path was taken.
     */
    private fun gotoEmailVerificationActivity() {
        loader?.dismiss()
        val intent = Intent(this, EmailVerification::class.java)
        intent.putExtra("type", type)
        startActivity(intent)
    }

    private fun gotoOnlyTextActivity(msg: String) {
        val intent = Intent(this, OnlyTextActivity::class.java)
        intent.putExtra("text", msg)
        startActivity(intent)
        finishAffinity()
    }

    /**
     * Forwards the books with their progress and archived data, using the "insert" mode of
     * insertOrUpdateBook.
     */
    private fun insertBooks(books: List<Book>, booksProgress: ArrayList<HashMap<String, Int>>, booksArchived: String) {
        dbViewModel.insertOrUpdateBook(books, booksProgress, "insert", booksArchived)
    }

    /**
     * Only the chapters and chapters_progress are passed on, with the "insert" mode.
     */
    private fun insertChapter(chapters: List<Chapter>, booksProgress: ArrayList<HashMap<String, Int>>, chaptersProgress: ArrayList<HashMap<String, Int>>) {
        dbViewModel.insertChapter(chapters, chaptersProgress, "insert")
    }

    private fun insertAmrutSay(announcements: Announcements) {
        dbViewModel.insertAmrutSay(announcements)
    }

    /**
     * Sends a fixed start time in the same format saveLastCallDate writes, with progress values
     * that were saved only when the signup response carried rmgmProgress.
     */
    private fun getAllCategories() {
        mainViewModel.getAllBookletCategories("01-01-2015 01:00:00", prefRepository.userId.toInt(), prefRepository.progressName, prefRepository.progressTimeStamp, prefRepository.progressCount, prefRepository.otp)
    }

    private fun insertTinyBooklets(announcementsDetails: List<AnnouncementsDetail>) {
        dbViewModel.insertTinyBooklets(announcementsDetails)
    }
}
