/*
 * Runs the social sign-up screen. A Facebook or Google login first signs into Firebase, then sends
 * a sign-up map through MainViewModel.signUp. The signup observer saves the returned profile and
 * syncs books, chapters, announcements and rewards into local storage through DBViewModel. It then
 * asks for user points and categories; the categories response finally opens the next screen. The
 * loader dialog is created when a login starts and is dismissed by the outcome handlers. The
 * fields userEmail, type and userEnteredKey carry state from the start of the flow to the
 * observers.
 */
package com.zalbefen.app.ui.auth.activity

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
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
import com.zalbefen.app.databinding.ActivityKeySignupBinding
import com.zalbefen.app.databinding.DialogGetEmailBinding
import com.zalbefen.app.ui.home.activity.BaseActivity
import com.zalbefen.app.ui.home.activity.MainActivity
import com.zalbefen.app.ui.ibl.activity.CompanyProfileActivity
import com.zalbefen.app.util.generateOTP
import com.zalbefen.app.util.getDeviceId
import com.zalbefen.app.util.internetAvailable
import com.zalbefen.app.util.isEmailValid
import com.zalbefen.app.util.logout
import com.zalbefen.app.util.roundToNearestInteger
import com.zalbefen.app.util.showAlertDialog
import com.zalbefen.app.util.showProgressDialog
import com.zalbefen.app.util.toast
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.appevents.AppEventsLogger
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.onesignal.OneSignal
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * Top-level, so this TAG is visible to every file in the package.
 */
const val TAG = "SIGNUP-ACTIVITY"

/**
 * Screen that starts a Facebook, Google or manual sign-up and turns the server's signup response
 * into saved preferences and local data before moving on. It receives its collaborators through
 * Kodein and listens for clicks on its own buttons.
 */
class SignUpActivity : BaseActivity(), View.OnClickListener, KodeinAware {

        /**
         * The Kodein container that the instance() delegates below resolve from, so the factories
         * and PrefRepository are available once onCreate runs.
         */
        override val kodein by kodein()
    /**
     * Read from the "type" extra. The exact value "code" makes the signup observer store an
     * uppercased IBL code and makes gotoMainActivity open CompanyProfileActivity. The sign-in
     * methods also add a joining_date when it matches "code", but there the comparison ignores
     * case.
     */
    private lateinit var type:String
    private val factory: MyViewModelFactory by instance()
    private val prefRepository: PrefRepository by instance()
    private val dbFactory: DBViewModelFactory by instance()
    private lateinit var mGoogleSignInClient: GoogleSignInClient
    /**
     * Request code for the Google sign-in intent; onActivityResult handles a result only when this
     * value comes back.
     */
    private val reqCode = 123
    private lateinit var firebaseAuth: FirebaseAuth
    private lateinit var callbackManager: CallbackManager
    private lateinit var loginManager: LoginManager
    private lateinit var viewModel: MainViewModel
    private lateinit var dbViewModel: DBViewModel
    private lateinit var binding: ActivityKeySignupBinding
    /**
     * Placeholder until signInWithFB or signInWithGoogle overwrites it. The signup observer saves
     * this value as the user's email and uses it in the "not registered" alert.
     */
    private  var userEmail: String = "email"
    private  var userType: String = "type"
    private  var userFB: String = "fb"
    /**
     * The key from the "userEnteredKey" extra. It is sent as referral_code, forwarded to
     * JoinManuallyActivity and, for type "code", saved uppercased as the IBL code.
     */
    private lateinit var userEnteredKey: String
    /**
     * Progress dialog assigned in onClick, only when the Facebook or Google path starts with
     * internet available; the login and sign-up outcomes dismiss it.
     */
    private lateinit var loader: ProgressDialog

    /**
     * Setup order: inflate the view, get the view models, read the extras, configure Firebase,
     * Google and Facebook, start the confetti, attach click listeners and register the observers.
     * The observers must exist before a sign-up response can arrive.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityKeySignupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this, factory).get(MainViewModel::class.java)
        dbViewModel = ViewModelProvider(this, dbFactory).get(DBViewModel::class.java)
        // A missing extra gives a null String?, and Kotlin's toString on null yields the text
        // "null", so both lateinit fields are always set when an intent is present.
        if (intent != null) {
            userEnteredKey = intent.extras?.getString("userEnteredKey").toString()
            type = intent.extras?.getString("type").toString()
            Log.e("SIGNUP-ACTIVITYKey", userEnteredKey)
        }
        FirebaseApp.initializeApp(this)
        // Requesting an ID token for the web client id is what later lets handleResult build a
        // Firebase credential from account.idToken.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(
                getString(
                        R.string.default_web_client_id
                )
        ).requestEmail().build()
        prefRepository.saveIsFromBookSummary(true)
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
        firebaseAuth = FirebaseAuth.getInstance()
        AppEventsLogger.activateApp(application)
        loginManager = LoginManager.getInstance()
        callbackManager = CallbackManager.Factory.create()
        // On Facebook success, a Firebase credential is built from the access token, then a Graph
        // "me" request fetches the email and names before any Firebase sign-in.
        loginManager.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                val credential = FacebookAuthProvider.getCredential(
                        result.accessToken.token
                )
                val request = GraphRequest.newMeRequest(result.accessToken) { obj, _ ->
                    val userEmail = obj?.optString("email")
                    val userFirstName = obj?.getString("first_name")
                    val userLastName = obj?.getString("last_name")
                    // Without an email from Facebook, the user types one in a dialog that calls
                    // signInWithFB directly, skipping the Firebase sign-in that
                    // signInWithCredentials performs.
                    if (userEmail.isNullOrEmpty()) {
                        showEnterEmailDialog(userFirstName, userLastName)
                    } else {
                        signInWithCredentials(userEmail, userFirstName, userLastName, credential)
                    }
                }
                val parameters = Bundle()
                // Limits the Graph response to the three fields the callback reads.
                parameters.putString("fields", "email,first_name,last_name")
                request.parameters = parameters
                request.executeAsync()
            }

            // Cancel and error both end the Facebook attempt, so the loader opened in onClick is
            // closed here.
            override fun onCancel() {
                Log.e("Cancel", " user Cancelled")
                loader.dismiss()
            }

            override fun onError(error: FacebookException) {
                Log.e("Error", error.message.toString())
                loader.dismiss()
            }
        })


        // Brought to the front so the confetti draws over the rest of the layout, then started
        // with the single party built by rain().
        binding.konfettiView.also {
            it.bringToFront()
            it.start(
                rain()
            )
        }
        binding.joinManuallyBtn.setOnClickListener(this)
        binding.googleBtn.setOnClickListener(this)
        binding.facebookBtn.setOnClickListener(this)
        binding.backBtn.setOnClickListener(this)

        // Handles the points request made after a successful sign-up. On status 1 it stores
        // total_point as the reading IQ and asks for rewards at the value roundToNearestInteger
        // gives for it. On status 10 it logs out. Any other status falls back to IQ 1 and rewards
        // for "1".
        viewModel.userPoints.observe(this, Observer { response ->
            when (response.status) {
                1 -> {
                    prefRepository.saveReadingIQ(response.user_points.total_point.toFloat())
                    viewModel.getRewardsList(
                            roundToNearestInteger(prefRepository.readingIQ).toString()
                    )
                    dbViewModel.insertOrUpdateUserPoints(response.user_points.daily_point)
                }
                10 -> {
                    logout(prefRepository, dbViewModel, this)
                }
                else -> {
                    prefRepository.saveReadingIQ(1f)
                    viewModel.getRewardsList(
                            1.toString()
                    )
                }
            }
        })

        // The isInitialized check matters because this observer can fire before any login path has
        // created the loader.
        viewModel.errorMessage.observe(this) {
            if (::loader.isInitialized) loader.dismiss()
            toast(this, it)
        }
        // Central handler for the sign-up response. Status 0 with "email not found" shows an
        // alert. Status 1 saves the session and local data. Status 7 either sends email users to
        // verification or handles the rest like status 1. Any other status only closes the loader.
        // Navigation to the main screens happens later, in the allCategories observer.
        viewModel.signup.observe(this) { response ->
            println("signup $response")
            // These two flags are saved before the status is checked, so every response sets them;
            // status 7 later turns the bookshelf flag back off.
            prefRepository.saveIsFirstTimeUpdatedDone(true)
            prefRepository.saveBookShelfShow(true)
            // The message is compared ignoring case, so "Email Not Found" also triggers the alert.
            if (response.status == 0 && response.message.equals("email not found", true)) {
                try {
                    loader.dismiss()
                } catch (e: Exception) {
                }
                showAlertDialog(this, "Oops!! Your " + userEmail + " is not register with us, please check your email id and try again.")
            } else if (response.status == 1) {
                prefRepository.saveUserId(response.user_info.id.toString())
                prefRepository.saveUserLoggedIn(true)
                prefRepository.saveEmailVerificationPending(false)
                prefRepository.saveUserEmail(userEmail)
                prefRepository.saveUserFirstName(response.user_info.first_name)
                prefRepository.saveUserLastName(response.user_info.last_name)
                prefRepository.saveUserJoinedDate(response.user_info.joined_date)
                prefRepository.savePrivacyPolicy(response.privacy_policy)
                // Locale.ROOT keeps the uppercasing independent of the device language; for
                // example "ab12x" is saved as "AB12X".
                if (type == "code") {
                    val rcode = userEnteredKey.uppercase(Locale.ROOT)
                    prefRepository.saveIBLCode(rcode)
                    prefRepository.saveIBLDialogShow(true)
                }
                // A non-blank OTP from the server replaces the one generated in signInWithFB or
                // signInWithGoogle; otherwise the local OTP stays and is used in the points and
                // categories requests.
                if (!response.user_info.otp.isNullOrBlank()) {
                    prefRepository.saveOTP(response.user_info.otp)
                }
                if (response.user_referral_code_details != null) {
                    prefRepository.saveUserReferralCount(response.user_referral_code_details.referral_cnt)
                }
                if (response.rmgmProgress != null) {
                    prefRepository.saveProgressCount(response.rmgmProgress.progress_percent)
                    prefRepository.saveProgressName(response.rmgmProgress.progress_name.toString())
                    prefRepository.saveProgressTimeStamp(response.rmgmProgress.rmgm_progress_timestamp)
                    prefRepository.saveScratchBookId(response.rmgmProgress.scratch_book)
                }
                // The last entry of announcements_details supplies the tiny booklet title. If an
                // open date is stored, the unread count is the number of entries whose
                // live_schedule compares greater than it; for example, three entries with two
                // comparing greater saves a count of 2.
                if (!response.announcements_details.isNullOrEmpty()) {
                        val tinyBookletTitle =
                                response.announcements_details[response.announcements_details.size - 1].title
                        prefRepository.saveTinyBookletTitle(tinyBookletTitle)
                        val tinyBookeltDate = prefRepository.tinyBookletOpenDate
                        if (tinyBookeltDate != null) {
                            // Announcements scheduled after the last opened tiny booklet
                            val count =
                                    response.announcements_details.filter { it.live_schedule.compareTo(tinyBookeltDate) > 0 }
                                            .size
                            Log.e("AnnoucementCount", count.toString())
                            prefRepository.saveAnnouncementCount(count)
                        }
                }
                if (response.books_wishlisted != null) {
                    dbViewModel.insertFutureReadBook(response.books_wishlisted)
                }
                // Both writes use the "insert" mode. insertChapter takes chapter progress, while
                // insertBooks takes book progress and the archived list.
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
                // A failure while storing announcements is caught so the points and categories
                // requests below still run.
                try {
                    insertAmrutSay(response.announcements)
                } catch (e: Exception) {
                }

                // The user id saved above is parsed back to Int here, so a non-numeric id would
                // throw. These two requests feed the userPoints and allCategories observers, and
                // the second one leads to navigation.
                viewModel.getUserPoints(
                        prefRepository.userId.toInt(),
                        prefRepository.otp
                )
                getAllCategories()
            } else if (response.status == 7) {
                prefRepository.saveBookShelfShow(false)

                if (type == "code") {
                    val rcode = userEnteredKey.uppercase(Locale.ROOT)
                    prefRepository.saveIBLCode(rcode)
                    prefRepository.saveIBLDialogShow(true)
                }
                // Email users only get their referral count and key saved here. No user id or
                // logged-in flag is stored, and this activity is not finished before
                // EmailVerification opens.
                if (response.user_info.login_type == "email") {
                    loader.dismiss()
                    if (response.user_referral_code_details != null) {
                        prefRepository.saveUserReferralCount(response.user_referral_code_details.referral_cnt)
                        if (!response.user_referral_code_details.referral_code.isNullOrEmpty()) {
                            prefRepository.saveUserKey(response.user_referral_code_details.referral_code.toString())
                        }

                    }
                    gotoEmailVerificationActivity()
                } else {
                    // Mirrors the status 1 branch, with two differences: the IBL code was already
                    // saved above, and the announcement count is computed even for an empty list.
                    // In that case it saves 0, where the status 1 branch leaves the count
                    // unchanged.
                    prefRepository.saveUserId(response.user_info.id.toString())
                    prefRepository.saveUserLoggedIn(true)
                    prefRepository.saveEmailVerificationPending(false)
                    prefRepository.saveUserEmail(userEmail)
                    prefRepository.saveUserFirstName(response.user_info.first_name)
                    prefRepository.saveUserLastName(response.user_info.last_name)
                    prefRepository.saveUserJoinedDate(response.user_info.joined_date)
                    prefRepository.savePrivacyPolicy(response.privacy_policy)
                    if (!response.user_info.otp.isNullOrBlank()) {
                        prefRepository.saveOTP(response.user_info.otp)
                    }
                    if (response.user_referral_code_details != null) {
                        prefRepository.saveUserReferralCount(response.user_referral_code_details.referral_cnt)
                    }
                    if (response.rmgmProgress != null) {
                        prefRepository.saveProgressCount(response.rmgmProgress.progress_percent)
                        prefRepository.saveProgressName(response.rmgmProgress.progress_name.toString())
                        prefRepository.saveProgressTimeStamp(response.rmgmProgress.rmgm_progress_timestamp)
                        prefRepository.saveScratchBookId(response.rmgmProgress.scratch_book)
                    }
                    if (response.announcements_details != null) {
                        if (response.announcements_details.size > 0) {
                            val tinyBookletTitle =
                                    response.announcements_details[response.announcements_details.size - 1].title
                            prefRepository.saveTinyBookletTitle(tinyBookletTitle)

                        }
                        val tinyBookeltDate = prefRepository.tinyBookletOpenDate
                        if (tinyBookeltDate != null) {
                            // Announcements scheduled after the last opened tiny booklet
                            val count =
                                    response.announcements_details.filter { it.live_schedule.compareTo(tinyBookeltDate) > 0 }
                                            .size
                            Log.e("AnnoucementCount", count.toString())
                            prefRepository.saveAnnouncementCount(count)
                        }
                    }
                    if (response.books_wishlisted != null) {
                        dbViewModel.insertFutureReadBook(response.books_wishlisted)
                    }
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
                    try {
                        insertAmrutSay(response.announcements)
                    } catch (e: Exception) {
                    }
                    viewModel.getUserPoints(
                            prefRepository.userId.toInt(),
                            prefRepository.otp
                    )
                    getAllCategories()
                }
            } else {
                // The try lets this path run even when loader was never created, since reading an
                // uninitialized lateinit throws.
                try {
                    loader.dismiss()
                } catch (e: Exception) {
                }
            }
        }
        // Final step of a successful sign-up. Status 1 stores categories, category-book links and
        // books, records the call time, then navigates. Status 10 logs out. Null and other
        // statuses leave the screen as it is.
        viewModel.allCategories.observe(this) { response ->
            if (response != null) {
                when (response.status) {
                    1 -> {
                        dbViewModel.insertAllCategories(response.categories)
                        dbViewModel.insertCategoryBook(response.categoryBook)
                        dbViewModel.insertAllBooks(response.books)
                        saveLastCallDate()
                        gotoMainActivity()
                    }
                    10 -> {
                        logout(prefRepository, dbViewModel, this)
                    }
                }
            }
        }
        // Only the first element of the response is read. Its rewards are marked claimed and its
        // upcoming rewards are added unchanged; for example, 2 rewards and 3 upcoming give 5 rows,
        // the first 2 claimed.
        viewModel.rewardsList.observe(this) {
            if (it != null && it.isNotEmpty()) {
                val list = arrayListOf<Reward>()
                if (!it.get(0).rewards.isNullOrEmpty()) {
                    for (item in it.get(0).rewards) {
                        item.is_claimed = true
                        list.add(item)
                    }
                }
                if (!it.get(0).upcoming_rewards.isNullOrEmpty()) {
                    for (item in it.get(0).upcoming_rewards) {
                        list.add(item)
                    }
                }

                dbViewModel.insertRewards(list)
            }
        }
    }

    /**
     * Stores the current time in dd-MM-yyyy HH:mm:ss form, day first with a 24-hour clock, using
     * the device's default locale.
     */
    private fun saveLastCallDate() {
        val currentDate = Calendar.getInstance().time
        val sdf = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
        try {
            val issueFormatted = sdf.format(currentDate)
            prefRepository.saveLastCallTime(issueFormatted)
        } catch (e: ParseException) {
            e.printStackTrace()
            prefRepository.saveLastCallTime(currentDate.toString())
        }
    }

    /**
     * Requests every category starting from a fixed timestamp written in the same layout
     * saveLastCallDate uses. It also sends the saved user id, the reading progress and the OTP, so
     * it must run after the sign-up response has been stored.
     */
    private fun getAllCategories() {
        val bookLimit = "01-01-2015 01:00:00"
        viewModel.getAllBookletCategories(
                bookLimit,
                prefRepository.userId.toInt(),
                prefRepository.progressName,
                prefRepository.progressTimeStamp,
                prefRepository.progressCount,
                prefRepository.otp,
        )
    }

    /**
     * finishAffinity closes this activity and those below it in the task, so Back cannot return to
     * sign-up. Only the exact type "code" opens CompanyProfileActivity.
     */
    private fun gotoMainActivity() {
        try {
            loader.dismiss()
        } catch (e: Exception) {
        }

        if(type == "code"){
            startActivity(Intent(this, CompanyProfileActivity::class.java))
            finishAffinity()
        }else{
            startActivity(Intent(this, MainActivity::class.java))
            finishAffinity()
        }

    }

    /**
     * Passes type on so the verification screen keeps the same flow; this activity stays on the
     * back stack.
     */
    private fun gotoEmailVerificationActivity() {
        val intent = Intent(this, EmailVerification::class.java)
        intent.putExtra("type", type)
        startActivity(intent)
    }

    /**
     * Asks for an email when Facebook returned none. The local binding shadows the activity's
     * binding. An invalid entry sets an error and keeps the dialog open; a null name reaches
     * signInWithFB as the text "null".
     */
    private fun showEnterEmailDialog(firstName: String?, lastName: String?) {
        val binding = DialogGetEmailBinding.inflate(layoutInflater)

        val dialog1 = Dialog(this)
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog1.setCancelable(true)
        dialog1.setContentView(binding.root)
        binding.signupBtn.setOnClickListener {
            if (isEmailValid(binding.email.text.toString())) {
                dialog1.dismiss()
                signInWithFB(
                        binding.email.text.toString(),
                        firstName.toString(),
                        lastName.toString()
                )
            } else {
                binding.email.error = "Invalid email address"
            }
        }
        val window = dialog1.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog1.show()
    }

    /**
     * Signs into Firebase with the Facebook credential. The listener is bound to this activity, so
     * it is dropped if the activity stops. Success continues to signInWithFB with the email taken
     * from Graph, not the Firebase user's email, which is only logged.
     */
    private fun signInWithCredentials(
        userEmail: String,
        firstName: String?,
        lastName: String?,
        credential: AuthCredential
    ) {
        firebaseAuth.signInWithCredential(credential)
                .addOnCompleteListener(this) { task ->
                    if (task.isSuccessful) {
                        val user = firebaseAuth.currentUser
                        Log.e("successFB", user?.email.toString())
                        signInWithFB(userEmail, firstName.toString(), lastName.toString())
                    } else { // Sign in fails
                        loader.dismiss()
                        toast(
                                this,
                                "Something went wrong! Please try again"
                        )
                    }
                }
    }

    /**
     * Builds the Facebook sign-up map and sends it. userEmail is set first because the signup
     * observer saves and displays it. If no OneSignal player id is stored, one is read from the
     * device state; a null state throws on !!, and the catch leaves the id unset.
     */
    private fun signInWithFB(email: String, firstName: String, lastName: String) {
        val map = HashMap<String, String>()
        userEmail = email
        userType = "email"
        userFB = "Y"
        try {
            if (prefRepository.playerId.isNullOrBlank()) {
                val status = OneSignal.getDeviceState()!!
                val userId = status.userId
                prefRepository.savePlayerID(userId)
            }
        } catch (e: Exception) {
        }
        map["login_type"] = "fb"
        map["email"] = email
        map["device_id"] = getDeviceId(contentResolver)
        map["device_type"] = "A"
        map["fb_verify"] = "Y"
        map["first_name"] = firstName
        map["last_name"] = lastName
        map["app_version"] = "208"
        map["player_id"] = prefRepository.playerId
        Log.e("SIGNUP-ACTIVITYHere", userEnteredKey)
        map["referral_code"] = userEnteredKey
        map["type"] = type
        // Unlike the checks in the observer and gotoMainActivity, this one ignores case. The date
        // is in ISO yyyy-MM-dd form.
        if(type.equals("code",true)) {
            val joiningDate = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
            map["joining_date"] = joiningDate
        }
        // The generated OTP is saved before the request, so the later points and categories calls
        // have one even if the server returns none.
        val otp = generateOTP(4)
        map["otp"] = otp
        prefRepository.saveOTP(otp)
        viewModel.signUp(map)
    }

    /**
     * Each network path first checks connectivity through internetAvailable. runOnUiThread puts
     * the dialog, login start and toast on the main thread, whichever thread the callback uses.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_btn -> onBackPressed()
            R.id.facebook_btn -> {
                internetAvailable(this) {
                    if (it) {
                        runOnUiThread {
                            loader =
                                    showProgressDialog(this)
                            loginManager.logInWithReadPermissions(
                                    this,
                                    callbackManager,
                                    listOf("public_profile", "email")
                            )
                        }
                    } else {
                        runOnUiThread {
                            toast(
                                    this,
                                    getString(R.string.noInternetMsg)
                            )
                        }
                    }
                }
            }
            R.id.google_btn -> {
                internetAvailable(this) {
                    if (it) {
                        runOnUiThread {
                            loader =
                                    showProgressDialog(this)
                            signInGoogle()
                        }
                    } else {
                        runOnUiThread {
                            toast(
                                    this,
                                    getString(R.string.noInternetMsg)
                            )
                        }
                    }
                }
            }
            R.id.join_manually_btn -> {
                internetAvailable(this) {
                    if (it) {
                        runOnUiThread {
                            // Hands the key and type on, so manual sign-up keeps the same referral
                            // and flow type.
                            val intent = Intent(this, JoinManuallyActivity::class.java).also {
                                it.putExtra("userEnteredKey", userEnteredKey)
                                it.putExtra("type", type)
                            }
                            startActivity(intent)
                        }
                    } else {
                        runOnUiThread {
                            toast(
                                this,
                                    getString(R.string.noInternetMsg)
                            )
                        }
                    }
                }

            }
        }
    }

    /**
     * Uses the result-based launch; the outcome comes back through onActivityResult with reqCode.
     */
    private fun signInGoogle() {
        val signInIntent = mGoogleSignInClient.signInIntent
        startActivityForResult(signInIntent, reqCode)
    }


    /**
     * Only the Google request code is handled here. The Facebook login started in onClick is given
     * callbackManager, which is not fed from this method.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == reqCode) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleResult(task)
        }
    }

    /**
     * getResult throws ApiException when Google sign-in fails or is cancelled, which closes the
     * loader. A null account ends the flow with no further action. Otherwise the ID token
     * requested in onCreate becomes a Firebase credential, and signInWithGoogle runs only after
     * Firebase accepts it.
     */
    private fun handleResult(task: Task<GoogleSignInAccount>?) {
        try {
            val account = task?.getResult(ApiException::class.java)
            if (account != null) {
                Log.e("google_account ", account.email.toString())
                val authCredential = GoogleAuthProvider.getCredential(account.idToken, null)
                firebaseAuth.signInWithCredential(authCredential).addOnCompleteListener {
                    if (it.isSuccessful) {
                        signInWithGoogle(account.givenName, account.familyName, account.email)
                    } else {
                        loader.dismiss()
                        toast(
                                this,
                                "Something went wrong! Please try again"
                        )
                    }
                }
            }
        } catch (t: ApiException) {
            loader.dismiss()
            // Google Sign In failed
        }
    }

    /**
     * Google counterpart of signInWithFB, with login_type "gmail" and fb_verify "N". A null email
     * or name is sent as the text "null" because of toString on a nullable value.
     */
    private fun signInWithGoogle(givenName: String?, familyName: String?, email: String?) {
        val map = HashMap<String, String>()
        userEmail = email.toString()
        userType = "gmail"
        userFB = "N"
        try {
            if (prefRepository.playerId.isNullOrBlank()) {
                val status = OneSignal.getDeviceState()!!
                val userId = status.userId
                prefRepository.savePlayerID(userId)
            }
        } catch (e: Exception) {
        }
        map["login_type"] = "gmail"
        map["email"] = email.toString()
        map["device_id"] = getDeviceId(contentResolver)
        map["device_type"] = "A"
        map["fb_verify"] = "N"
        map["first_name"] = givenName.toString()
        map["last_name"] = familyName.toString()
        map["app_version"] = "208"
        map["player_id"] = prefRepository.playerId
        Log.e("SIGNUP-ACTIVITYHere", userEnteredKey)
        map["referral_code"] = userEnteredKey
        map["type"] = type
        if(type.equals("code",true)) {
            val joiningDate = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
            map["joining_date"] = joiningDate
        }
        val otp = generateOTP(4)
        map["otp"] = otp
        prefRepository.saveOTP(otp)

        viewModel.signUp(map)
    }

    /**
     * One confetti party that emits 100 pieces per second for 2 seconds, about 200 in all. They
     * start along the whole top edge, from relative x 0 to 1, head at angle 90 with a 100-degree
     * spread, and slow by damping 0.9.
     */
    private fun rain(): List<Party> {
        val colors = listOf(0xfce18a, 0xff726d, 0xf4306d, 0xb48def)
        return listOf(
                Party(
                        speed = 0f,
                        maxSpeed = 30f,
                        damping = 0.9f,
                        angle = 90,
                        spread = 100,
                        colors = colors,
                        emitter = Emitter(duration = 2, TimeUnit.SECONDS).perSecond(100),
                        position = Position.Relative(0.0, 0.0).between(Position.Relative(1.0, 0.0))
                )
        )
    }

    /**
     * Forwards to DBViewModel in "insert" mode together with the per-book progress maps and the
     * archived string from the response.
     */
    private fun insertBooks(
            books: List<Book>,
            booksProgress: ArrayList<HashMap<String, Int>>,
            booksArchived: String
    ) {
        dbViewModel.insertOrUpdateBook(
                books,
                booksProgress,
                "insert",
                booksArchived
        )
    }

    /**
     * Forwards the chapters and chapter progress in "insert" mode.
     */
    private fun insertChapter(
            chapters: List<Chapter>,
            bookProgress: ArrayList<HashMap<String, Int>>,
            chaptersProgress: ArrayList<HashMap<String, Int>>
    ) {
        dbViewModel.insertChapter(
                chapters,
                chaptersProgress,
                "insert"
        )
    }

    /**
     * Stores the announcements object through DBViewModel; callers wrap this in try so a failure
     * does not stop the sign-up flow.
     */
    private fun insertAmrutSay(announcements: Announcements?) {
        dbViewModel.insertAmrutSay(announcements)
    }

    /**
     * Stores the announcement detail list through DBViewModel.
     */
    private fun insertTinyBooklets(announcementsDetails: List<AnnouncementsDetail>) {
        dbViewModel.insertTinyBooklets(announcementsDetails)
    }
}
