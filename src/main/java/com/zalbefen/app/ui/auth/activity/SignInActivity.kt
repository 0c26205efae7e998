/*
 * Signs a user in through Google or Facebook, both first confirmed with Firebase Auth, or sends
 * them to a manual join screen. It then posts a login request map to MainViewModel and acts on the
 * response. A button click checks connectivity, shows a progress dialog and starts the provider
 * flow. The provider result feeds logInWithGoogle or logInWithFB, which build the map, store a
 * generated OTP and call viewModel.logIn. The login observer saves the profile to PrefRepository
 * and the local database through DBViewModel, then chains the points, rewards, categories and
 * schedule requests that decide where to navigate. All observers are registered in onCreate,
 * before any click can produce a response, and userEmail and loader are shared between the click
 * handlers and the observers.
 */
package com.zalbefen.app.ui.auth.activity

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import androidx.appcompat.app.AlertDialog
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
import com.zalbefen.app.databinding.ActivitySignInBinding
import com.zalbefen.app.databinding.DialogGetEmailBinding
import com.zalbefen.app.ui.home.activity.BaseActivity
import com.zalbefen.app.ui.home.activity.MainActivity
import com.zalbefen.app.ui.ibl.activity.CompanyProfileActivity
import com.zalbefen.app.ui.splash.OnlyTextActivity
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
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.onesignal.OSDeviceState
import com.onesignal.OneSignal
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

/**
 * Acts as the click listener for its own four buttons, so one onClick dispatches on view id. Being
 * KodeinAware lets the two view-model factories and PrefRepository resolve lazily through the `by
 * instance()` delegates.
 */
class SignInActivity : BaseActivity(), View.OnClickListener, KodeinAware {

    private lateinit var viewModel: MainViewModel
    private lateinit var dbViewModel: DBViewModel
    /**
     * The nearest Kodein container for this Android context; every `by instance()` property below
     * is looked up in it on first access.
     */
    override val kodein by kodein()
    private val dbFactory: DBViewModelFactory by instance()
    private lateinit var binding: ActivitySignInBinding
    private lateinit var callbackManager: CallbackManager
    private lateinit var loginManager: LoginManager
    private lateinit var firebaseAuth: FirebaseAuth
    private lateinit var mGoogleSignInClient: GoogleSignInClient
    /**
     * Assigned only when the Facebook or Google button is clicked. Observers that can fire without
     * such a click check ::loader.isInitialized before dismissing it.
     */
    private lateinit var loader: ProgressDialog
    /**
     * Passed to startActivityForResult in logInGoogle and compared in onActivityResult; results
     * with any other request code only reach super.
     */
    private val reqCode = 123
    private val factory: MyViewModelFactory by instance()
    private val prefRepository: PrefRepository by instance()
    /**
     * Holds the address of the current login attempt. The login observer shows it in the not-found
     * alert and saves it on success, so each login method sets it before calling viewModel.logIn.
     */
    private var userEmail = "email"
    private var userType = "type"
    private var userFB = "fb"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignInBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this, factory)[MainViewModel::class.java]
        dbViewModel = ViewModelProvider(this, dbFactory)[DBViewModel::class.java]
        prefRepository.saveIsFromBookSummary(true)
        // Firebase must be initialised before FirebaseAuth.getInstance below.
        FirebaseApp.initializeApp(this)
        // requestIdToken makes the account carry an ID token, which handleResult turns into a
        // Firebase GoogleAuthProvider credential. requestEmail makes account.email available for
        // the backend map.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id)).requestEmail().build()

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
        firebaseAuth = FirebaseAuth.getInstance()
        AppEventsLogger.activateApp(application)
        loginManager = LoginManager.getInstance()
        // Must exist before registerCallback below. It is also passed to logInWithReadPermissions
        // so the SDK delivers the outcome to that callback.
        callbackManager = CallbackManager.Factory.create()

        binding.joinManuallyBtn.setOnClickListener(this)
        binding.googleBtn.setOnClickListener(this)
        binding.facebookBtn.setOnClickListener(this)
        binding.backBtn.setOnClickListener(this)

        // Final step of the path that gotoMainActivity starts when an IBL code and team id are
        // stored. Status 1 with matches opens CompanyProfileActivity; status 1 without matches
        // opens MainActivity. Any other status leaves the user on this screen. finishAffinity
        // clears the sign-in stack so Back cannot return to it.
        viewModel.scheduleMatches.observe(this, {
            if (it.status == 1) {
                if (it.myMatchesArray.isNotEmpty()) {
                    Log.e("scheduleCall", "....")
                    val intent = Intent(this, CompanyProfileActivity::class.java)
                    startActivity(intent)
                    finishAffinity()
                } else {
                    Log.e("scheduleCall", ".....")
                    val intent = Intent(this, MainActivity::class.java)
                    startActivity(intent)
                    finishAffinity()
                }
            }
        })

        // Requested by the login observer after a successful login. Every branch except 10 goes on
        // to request rewards: status 1 uses the rounded stored reading IQ, and any other status
        // resets it to 1 and asks for level "1".
        viewModel.userPoints.observe(this, {
            when (it.status) {
                1 -> {
                    prefRepository.saveReadingIQ(it.user_points.total_point.toFloat())
                    viewModel.getRewardsList(roundToNearestInteger(prefRepository.readingIQ).toString())
                    dbViewModel.insertOrUpdateUserPoints(it.user_points.daily_point)
                }
                10 -> {
                    logout(prefRepository, dbViewModel, this)
                }
                else -> {
                    prefRepository.saveReadingIQ(1f)
                    viewModel.getRewardsList("1")
                }
            }
        })

        // Dismisses the loader only if a provider click ever created it, then shows the error
        // text.
        viewModel.errorMessage.observe(this) {
            if (::loader.isInitialized) loader.dismiss()
            toast(this, it)
        }
        // Runs for every login response. The loader is dismissed and the first-time-update flag
        // set before the status is inspected, so this happens even for rejected logins.
        viewModel.login.observe(this, {
            if (::loader.isInitialized) loader.dismiss()
            prefRepository.saveIsFirstTimeUpdatedDone(true)
            // The message is compared ignoring case. A status-0 response with any other message
            // falls through to the generic toast at the end.
            if (it.status == 0 && it.message.equals("not found email", true)) {
                val msg =
                    "Oops!! Your $userEmail is not register with us, please check your email id and try again."

                showAlertDialog(this, msg)
            } else if (it.status == 1) {
                // Stored as text and read back with toInt() by getUserPoints and getAllCategories
                // below.
                prefRepository.saveUserId(it.user_info.id.toString())
                prefRepository.saveUserLoggedIn(true)
                prefRepository.saveEmailVerificationPending(false)
                prefRepository.saveUserEmail(userEmail)
                prefRepository.saveUserFirstName(it.user_info.first_name)
                prefRepository.saveUserLastName(it.user_info.last_name)
                prefRepository.saveUserJoinedDate(it.user_info.joined_date)
                prefRepository.savePrivacyPolicy(it.privacy_policy)
                // A non-blank server OTP replaces the one generated locally in logInWithGoogle or
                // logInWithFB. Otherwise the generated value stays and is the OTP sent with later
                // requests.
                it.user_info.otp?.let { otp ->
                    if (otp.isNotBlank())
                        prefRepository.saveOTP(otp)
                }

                // The IBL fields are written only when present; otherwise the stored values are
                // not touched. gotoMainActivity reads both to choose its route.
                it.user_info.ibl_code?.let { iblCode ->
                    prefRepository.saveIBLCode(iblCode)
                }
                it.team_id?.let { iblTeamId ->
                    prefRepository.saveIBLTeamId(iblTeamId)
                }

                // The count is saved whenever details exist, but the referral code only when it is
                // non-empty.
                val userReferralDetails = it.user_referral_code_details
                userReferralDetails?.let { details ->
                    prefRepository.saveUserReferralCount(details.referral_cnt)
                    details.referral_code?.let { code ->
                        if (code.isNotEmpty())
                            prefRepository.saveUserKey(code)
                    }
                }

                // These progress values are the ones getAllCategories sends, so they must be
                // stored before that call below.
                it.rmgmProgress?.let { progress ->
                    prefRepository.saveProgressCount(progress.progress_percent)
                    prefRepository.saveProgressName(progress.progress_name.toString())
                    prefRepository.saveProgressTimeStamp(progress.rmgm_progress_timestamp)
                    prefRepository.saveScratchBookId(progress.scratch_book)
                }

                it.announcements_details?.let { annDetail ->
                    if (annDetail.isNotEmpty()) {
                        // size - 1 is the last index; the isNotEmpty guard keeps an empty list
                        // from indexing -1. The count below still runs for an empty list and
                        // stores 0.
                        val lastBooklet = annDetail[annDetail.size - 1]
                        prefRepository.saveTinyBookletTitle(lastBooklet.title)
                    }

                    // count announcements scheduled after the last opened date
                    prefRepository.tinyBookletOpenDate?.let { currentAnnDateInPref ->
                        val count =
                            annDetail.count { details -> details.live_schedule > currentAnnDateInPref }
                        // Example: with an open date stored and three announcements of which two
                        // have a later live_schedule, 2 is saved. With no stored open date, the
                        // count is not updated.
                        Log.e("AnnoucementCount", count.toString())
                        prefRepository.saveAnnouncementCount(count)
                    }
                }

                // Wishlisted books go to the future-read table only when the field is present.
                it.books_wishlisted?.let { wishlistedBooks ->
                    dbViewModel.insertFutureReadBook(wishlistedBooks)
                }
                // Books and chapters are written in "insert" mode together with their progress
                // maps before any follow-up request is made.
                insertBooks(it.books, it.books_progress, it.books_archived)
                insertChapter(it.chapters, it.books_progress, it.chapters_progress)
                // Any exception from this insert is swallowed, so the points and categories
                // requests below still run.
                try {
                    insertAmrutSay(it.announcements)
                } catch (e: Exception) {
                    //if some error occur during amrut say conversion
                }
                // Starts the chain userPoints observer, then getRewardsList, then rewards
                // observer.
                viewModel.getUserPoints(prefRepository.userId.toInt(), prefRepository.OTP)
                // Starts the chain allCategories observer, then gotoMainActivity, which performs
                // the navigation for a successful login.
                getAllCategories()

                it.reading_speed?.let { readingSpeed ->
                    prefRepository.saveUserReadingSpeed(readingSpeed.toInt())
                }
            } else if (it.status == 2) {
                // Replacing the positive button's listener overrides its default dismiss. Tapping
                // it opens OnlyTextActivity with the same message and clears the task.
                val builder: AlertDialog =
                    showAlertDialog(this, getString(R.string.put_on_halt))
                builder.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                    gotoOnlyTextActivity(getString(R.string.put_on_halt))
                }
            } else if (it.status == 3) {
                // Only the referral and reading-speed data are saved in this case; the user id and
                // logged-in flags are left alone. The positive button opens EmailVerification
                // without finishing, so Back returns here.
                val builder: AlertDialog =
                    showAlertDialog(this, getString(R.string.verification_mail_msg))
                builder.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                    gotoEmailVerificationActivity()
                }

                val userReferralDetails = it.user_referral_code_details
                userReferralDetails?.let { details ->
                    prefRepository.saveUserReferralCount(details.referral_cnt)
                    details.referral_code?.let { code ->
                        if (code.isNotEmpty())
                            prefRepository.saveUserKey(code)
                    }
                }

                it.reading_speed?.let { readingSpeed ->
                    prefRepository.saveUserReadingSpeed(readingSpeed.toInt())
                }
            } else if (it.status == 4) {
                // Same pattern as status 2, with the device-limit message.
                val builder: AlertDialog =
                    showAlertDialog(this, getString(R.string.device_limit_excceed))
                builder.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                    gotoOnlyTextActivity(getString(R.string.device_limit_excceed))
                }
            } else if (it.status == 7) {
                // The positive button only dismisses the alert, so the user stays here and can try
                // another option.
                val builder: AlertDialog =
                    showAlertDialog(this, getString(R.string.new_to_mission))
                builder.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                    builder.dismiss()
                }
            } else {
                // Reached for every status not handled above, including 0 with an unmatched
                // message.
                toast(this, "Something Went Wrong! Please try again.")
            }
        })

        // On success the Firebase credential is built from the access token at once, and a Graph
        // "me" request then fetches the profile. optString yields an empty string when email is
        // missing, which routes to showEnterEmailDialog; that path calls logInWithFB directly,
        // without the Firebase credential sign-in. The names use getString, which expects both
        // fields to be present.
        loginManager.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                //Successfully logged in
                val credential = FacebookAuthProvider.getCredential(result.accessToken.token)
                //Requesting user data
                val request = GraphRequest.newMeRequest(result.accessToken) { `object`, _ ->
                    val email = `object`?.optString("email")
                    val firstName = `object`?.getString("first_name")
                    val lastName = `object`?.getString("last_name")
                    if (!email.isNullOrEmpty()) {
                        signInWithCredentials(email, firstName, lastName, credential)
                    } else {
                        showEnterEmailDialog(firstName, lastName)
                    }
                }
                //Fields to request
                val parameters = Bundle()
                // Limits the Graph response to these three fields. Email is only returned when the
                // email permission requested in onClick was granted.
                parameters.putString("fields", "email,first_name,last_name")
                request.parameters = parameters
                //Executing request Asynchronously
                request.executeAsync()
            }

            // Cancel and error both dismiss the loader that the Facebook click created before
            // starting login.
            override fun onCancel() {
                Log.e("Cancel", " user Cancelled")
                loader.dismiss()
            }

            override fun onError(error: FacebookException) {
                //Logging the error
                Log.e("Error", error.message.toString())
                loader.dismiss()
            }
        })

        // Status 1 stores categories, category-book links and books, records the call time and
        // then navigates. 10 logs out; null or any other status does nothing.
        viewModel.allCategories.observe(this, {
            if (it != null) when (it.status) {
                1 -> {
                    dbViewModel.insertAllCategories(it.categories)
                    dbViewModel.insertCategoryBook(it.categoryBook)
                    dbViewModel.insertAllBooks(it.books)
                    saveLastCallDate()
                    gotoMainActivity()
                }
                10 -> {
                    logout(prefRepository, dbViewModel, this)
                }
            }
        })

        // Only the first element is used. Earned rewards are marked claimed and placed before
        // upcoming ones: for example, 2 earned and 3 upcoming give a list of 5 with the first two
        // claimed. A null or empty response inserts nothing.
        viewModel.rewardsList.observe(this, {
            if (it != null && it.isNotEmpty()) {
                val rewardsList: ArrayList<Reward> =
                    ArrayList()
                if (!it[0].rewards.isNullOrEmpty()) {
                    it[0].rewards.forEach { reward ->
                        reward.is_claimed = true
                        rewardsList.add(reward)
                    }
                }
                if (!it[0].upcoming_rewards.isNullOrEmpty()) {
                    it[0].upcoming_rewards.forEach { reward ->
                        rewardsList.add(reward)
                    }
                }
                dbViewModel.insertRewards(rewardsList)
            }
        })
    }

    private fun insertAmrutSay(announcements: Announcements) {
        dbViewModel.insertAmrutSay(announcements)
    }

    /**
     * Records the time of the successful categories call using the default locale and time zone,
     * in the same pattern as the timestamp string sent by getAllCategories.
     */
    private fun saveLastCallDate() {
        val calendar = Calendar.getInstance()
        val currentDate = calendar.time
        val sdf = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
        try {
            val formattedDate = sdf.format(currentDate)
            prefRepository.saveLastCallTime(formattedDate)
        } catch (e: ParseException) {
            e.printStackTrace()
            prefRepository.saveLastCallTime(currentDate.toString())
        }
    }

    /**
     * The message travels under the extra key "text". finishAffinity keeps Back from returning to
     * sign-in.
     */
    private fun gotoOnlyTextActivity(msg: String) {
        val intent = Intent(this, OnlyTextActivity::class.java)
        intent.putExtra("text", msg)
        startActivity(intent)
        finishAffinity()
    }

    private fun gotoEmailVerificationActivity() {
        startActivity(Intent(this, EmailVerification::class.java))
    }

    /**
     * With a non-empty IBL code and a non-zero team id, navigation is deferred to the
     * scheduleMatches observer. In every other case MainActivity opens at once and the sign-in
     * stack is cleared.
     */
    private fun gotoMainActivity() {
        if (prefRepository.IBLCode.isNotEmpty()) {
            //Got Ibl Code
            if (prefRepository.IBLTeamId != 0) {
                Log.e("scheduleCall", ".")
                viewModel.getScheduleMatches(
                    prefRepository.IBLCode,
                    prefRepository.userId.toInt(),
                    prefRepository.IBLTeamId,
                    prefRepository.OTP,
                    this
                )
            } else {
                Log.e("scheduleCall", "..")
                startActivity(Intent(this, MainActivity::class.java))
                finishAffinity()
            }
        } else {
            Log.e("scheduleCall", "...")
            startActivity(Intent(this, MainActivity::class.java))
            finishAffinity()
        }
    }

    /**
     * Each network-bound button first calls internetAvailable. Its result is handled inside
     * runOnUiThread so that dialogs, toasts and activity starts happen on the main thread
     * whichever thread delivers it.
     */
    override fun onClick(v: View?) {
        if (v != null)
            when (v.id) {
                R.id.back_btn -> {
                    onBackPressed()
                }
                R.id.facebook_btn -> {
                    internetAvailable(this) {
                        if (it) {
                            runOnUiThread {
                                loader = showProgressDialog(this)
                                // Asking for the email permission is what lets the Graph request
                                // in onSuccess return an address.
                                loginManager.logInWithReadPermissions(
                                    this,
                                    callbackManager,
                                    listOf("public_profile", "email")
                                )
                            }
                        } else {
                            runOnUiThread {
                                toastNoInternet()
                            }
                        }
                    }
                }
                R.id.google_btn -> {
                    internetAvailable(this) {
                        if (it) {
                            runOnUiThread {
                                loader = showProgressDialog(this)
                                logInGoogle()
                            }
                        } else {
                            runOnUiThread {
                                toastNoInternet()
                            }
                        }
                    }
                }
                R.id.join_manually_btn -> {
                    internetAvailable(this) {
                        if (it) {
                            runOnUiThread {
                                val intent = Intent(this, JoinManuallyActivity::class.java)
                                startActivity(intent)
                            }
                        } else {
                            runOnUiThread {
                                toastNoInternet()
                            }
                        }
                    }
                }
                else -> {
                }
            }
    }

    /**
     * Shows the Google account picker; the chosen account comes back through onActivityResult
     * under reqCode.
     */
    private fun logInGoogle() {
        val signInIntent = mGoogleSignInClient.signInIntent
        startActivityForResult(signInIntent, reqCode)
    }

    /**
     * Only results carrying reqCode are parsed as a Google sign-in; all others go only to super.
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
     * getResult throws ApiException when the picker failed or was cancelled, and the loader is
     * then dismissed. addOnCompleteListener fires whether or not the Firebase sign-in succeeded,
     * so the backend login is sent in both cases. A null account does nothing further.
     */
    private fun handleResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account = completedTask.getResult(ApiException::class.java)
            if (account != null) {
                Log.e("google_account ", account.email.toString())
                val credential = GoogleAuthProvider.getCredential(account.idToken, null)
                firebaseAuth.signInWithCredential(credential).addOnCompleteListener {
                    logInWithGoogle(account.givenName, account.familyName, account.email)
                }
            }
        } catch (e: ApiException) {
            loader.dismiss()
        }
    }

    /**
     * Null names or email become the text "null" through toString() before they go into the map
     * and userEmail.
     */
    private fun logInWithGoogle(givenName: String?, familyName: String?, email: String?) {
        val hashMap = HashMap<String, String>()
        userEmail = email.toString()
        userType = "gmail"
        userFB = "N"
        try {
            // The OneSignal player id is fetched only when none is stored. Any exception here,
            // including a null device state hitting !!, is ignored, so player_id may stay empty.
            if (prefRepository.playerId.isNullOrBlank()) {
                val status: OSDeviceState = OneSignal.getDeviceState()!!
                prefRepository.savePlayerID(status.userId)
            }
        } catch (e: Exception) {

        }
        hashMap["first_name"] = givenName.toString()
        hashMap["last_name"] = familyName.toString()
        hashMap["email"] = email.toString()
        hashMap["device_id"] = getDeviceId(this.contentResolver)
        hashMap["player_id"] = prefRepository.playerId
        hashMap["device_type"] = "A"
        hashMap["app_version"] = "208"
        hashMap["login_type"] = "gmail"
        hashMap["fb_verify"] = "N"
        // The value from generateOTP(4) is both sent with the login and saved locally; the login
        // observer may overwrite it with a non-blank server OTP.
        val generateOTP = generateOTP(4)
        hashMap["otp"] = generateOTP
        prefRepository.saveOTP(generateOTP)
        viewModel.logIn(hashMap)
    }

    /**
     * Used when Facebook returns no email. A valid address dismisses the dialog and logs in with
     * it. An invalid one sets a field error and keeps the dialog open. The transparent window
     * background lets the layout's own shape show.
     */
    private fun showEnterEmailDialog(
        firstName: String?,
        lastName: String?
    ) {
        val dialogBinding = DialogGetEmailBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.signupBtn.setOnClickListener {
            if (isEmailValid(dialogBinding.email.text.toString())) {
                dialog.dismiss()
                logInWithFB(
                    dialogBinding.email.text.toString(),
                    firstName.toString(),
                    lastName.toString()
                )
            } else {
                dialogBinding.email.error = "Invalid email address"
            }
        }
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * Signs in to Firebase with the Facebook credential before the backend login. On failure the
     * loader is dismissed and a retry message shown.
     */
    private fun signInWithCredentials(
        email: String,
        firstName: String?,
        lastName: String?,
        credential: AuthCredential
    ) {
        firebaseAuth.signInWithCredential(credential).addOnCompleteListener(this) { task ->
            if (task.isSuccessful) {
                logInWithFB(email, firstName.toString(), lastName.toString())
            } else if (task.isSuccessful) {
                val user: FirebaseUser? = firebaseAuth.currentUser
                Log.e("successFB", user?.email.toString())
            } else {
                if (::loader.isInitialized) loader.dismiss()
                toast(this, "Something went wrong! Please try again")
            }
        }

    }

    /**
     * Builds the same map as logInWithGoogle but with Facebook's login_type and fb_verify values.
     * It serves both the Graph email and the address typed into the dialog. Unlike the Google
     * path, the OneSignal lookup here is not wrapped in try.
     */
    private fun logInWithFB(email: String, firstName: String, lastName: String) {
        val hashMap = HashMap<String, String>()
        userEmail = email
        userType = "email"
        userFB = "Y"
        if (prefRepository.playerId.isNullOrBlank()) {
            val status: OSDeviceState = OneSignal.getDeviceState()!!
            prefRepository.savePlayerID(status.userId)
        }
        hashMap["first_name"] = firstName
        hashMap["last_name"] = lastName
        hashMap["email"] = email
        hashMap["device_id"] = getDeviceId(this.contentResolver)
        hashMap["player_id"] = prefRepository.playerId
        hashMap["device_type"] = "A"
        hashMap["app_version"] = "208"
        hashMap["login_type"] = "fb"
        hashMap["fb_verify"] = "Y"
        val generateOTP = generateOTP(4)
        hashMap["otp"] = generateOTP
        prefRepository.saveOTP(generateOTP)
        viewModel.logIn(hashMap)
    }


    private fun toastNoInternet() {
        toast(this, getString(R.string.noInternetMsg))
    }


    /**
     * Forwards the books, their progress and the archived value to DBViewModel in "insert" mode.
     */
    private fun insertBooks(
        books: List<Book>,
        booksProgress: ArrayList<HashMap<String, Int>>,
        booksArchived: String
    ) {
        dbViewModel.insertOrUpdateBook(books, booksProgress, "insert", booksArchived)
    }


    /**
     * Only the chapter progress is forwarded, also in "insert" mode.
     */
    private fun insertChapter(
        chapters: List<Chapter>,
        booksProgress: ArrayList<HashMap<String, Int>>,
        chaptersProgress: ArrayList<HashMap<String, Int>>
    ) {
        dbViewModel.insertChapter(chapters, chaptersProgress, "insert")
    }

    /**
     * Sends a fixed start timestamp together with the user id, the progress values saved from
     * rmgmProgress and the current OTP; the reply reaches the allCategories observer.
     */
    private fun getAllCategories() {
        viewModel.getAllBookletCategories(
            "01-01-2015 01:00:00",
            prefRepository.userId.toInt(),
            prefRepository.progressName,
            prefRepository.progressTimeStamp,
            prefRepository.progressCount,
            prefRepository.OTP
        )
    }

    //not in used

    private fun insertTinyBooklets(announcementsDetails: List<AnnouncementsDetail>) {
        dbViewModel.insertTinyBooklets(announcementsDetails)
    }
}
