/*
 * Drives the screen where a user joins the IBL season: on every resume it asks the server for the
 * user's registration state and either forwards them to the next activity or shows the intro, the
 * registration form or a status message. Users can type a six-character code across separate
 * fields, which verifyCode sends to the activity-scoped MainViewModel, or pick a screenshot that
 * is copied into app storage and uploaded with their profile details. Each request pairs a
 * LiveData response with an error stream; the observers are attached again per request and ignore
 * replayed values. The dates and season number from the registration check are kept both in fields
 * and in the "Date_ibl" preferences, which later navigation reads.
 */
package com.zalbefen.app.ui.home.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalbefen.app.R
import com.zalbefen.app.data.repository.PrefRepository
import com.zalbefen.app.data.viewmodel.DBViewModel
import com.zalbefen.app.data.viewmodel.DBViewModelFactory
import com.zalbefen.app.data.viewmodel.MainViewModel
import com.zalbefen.app.data.viewmodel.MyViewModelFactory
import com.zalbefen.app.databinding.DailogIblRejoinBinding
import com.zalbefen.app.databinding.FragmentIBLBinding
import com.zalbefen.app.ui.ibl.activity.CompanyProfileActivity
import com.zalbefen.app.ui.ibl.activity.IBLHomeScreenActivity
import com.zalbefen.app.util.logout
import com.zalbefen.app.util.openYouTubeLink
import com.zalbefen.app.util.showIblAlertDialog
import com.zalbefen.app.util.showMatchLoader
import com.zalbefen.app.util.showProgressDialog
import com.zalbefen.app.util.toast
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.textfield.TextInputEditText
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

/**
 * Argument keys written by newInstance and read back in onCreate.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class IBLFragment : Fragment(), View.OnClickListener, KodeinAware {
    private var param1: String? = null
    private var param2: String? = null
    override val kodein: Kodein by kodein()
    private val factory: MyViewModelFactory by instance()
    internal lateinit var viewModel: MainViewModel
    internal lateinit var dbViewModel: DBViewModel
    private val dbFactory: DBViewModelFactory by instance()
    internal  val prefRepository: PrefRepository by instance()
    lateinit var fragmentIBLBinding: FragmentIBLBinding
    /**
     * Set once a picked image has been saved; the registration check then keeps the form open
     * instead of the intro layout.
     */
    private var SCREENSHOTSELECTED = false
    /**
     * Path of the saved copy of the picked image, assigned before the upload button is enabled, so
     * uploadScreenShotData can always read it.
     */
    private lateinit var screenshotPath: String
    private var pleaseWaitDialog: Dialog? = null
    /**
     * Loader for the registration check and the upload; pleaseWaitLoader serves code verification
     * only.
     */
    private var loader: Dialog? = null
    /**
     * Joined, upper-cased code from the six fields, held until gotoCompanyDetailsActivity saves it
     * and clears it.
     */
    var code: String = ""
    /**
     * The two dates (yyyy-MM-dd) and the season number are filled only by the registration check
     * response.
     */
    private lateinit var last_date_to_Register:String
    private lateinit var iblStartDate: String
    private lateinit var IblSeasonNo: String
    /**
     * Created in verifyCode before codeVerifyPending is set, so the observers that dismiss it only
     * run once it exists.
     */
    internal lateinit var pleaseWaitLoader : ProgressDialog
    /**
     * True from verifyCode until the first response or error; it stops a value replayed to a newly
     * attached observer from being taken as an answer.
     */
    private var codeVerifyPending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentIBLBinding = FragmentIBLBinding.inflate(layoutInflater)
        Log.d("tag10", "onCreate IblFragment")

        // The MainViewModel comes from the activity's store, so its LiveData outlives this view
        // and replays its last value whenever an observer attaches.
        viewModel =
            ViewModelProvider(requireActivity(), factory)[MainViewModel::class.java]
        dbViewModel =
            ViewModelProvider(this, dbFactory)[DBViewModel::class.java]
        fragmentIBLBinding.bookletGmailTxt.paintFlags = Paint.DITHER_FLAG
        // The listener set here on whatIsIbl is replaced by the one set further down, so only
        // okBtn reaches onClick.
        fragmentIBLBinding.whatIsIbl.setOnClickListener(this)
        fragmentIBLBinding.okBtn.setOnClickListener(this)


        val otpFields = listOf<TextInputEditText>(
            fragmentIBLBinding.otpEdit1,
            fragmentIBLBinding.otpEdit2,
            fragmentIBLBinding.otpEdit3,
            fragmentIBLBinding.otpEdit4,
            fragmentIBLBinding.otpEdit5,
            fragmentIBLBinding.otpEdit6
        )
        val videoId ="https://img.youtube.com/vi/niDpKfMn4gc/mqdefault.jpg"
        Log.e("dataThumbnail","$videoId")
        Glide.with(this).load(videoId).fitCenter().transform(
            CenterInside(),
            RoundedCorners(24),
        )
            .into(fragmentIBLBinding.thumbnailImage)
        // Both email views open a mail composer through ACTION_SENDTO with a mailto URI.
        fragmentIBLBinding.bookletGuyEmail.setOnClickListener {
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:support@mail.example")
            }
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No app on the device handles mailto links.
            }
        }

        fragmentIBLBinding.bookletGmailTxt.setOnClickListener {
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:support@mail.example")
            }
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No app on the device handles mailto links.
            }
        }



      // Shows the form and builds its heading from the registration check's dates, each turned
      // from yyyy-MM-dd into day number, ordinal suffix and short month name. A date that fails to
      // parse leaves its text empty. The click relies on checkUserRegisterOrNot having set the
      // date and season fields first.
      fragmentIBLBinding.RegistrationLayout.setOnClickListener {

          fragmentIBLBinding.RegistrationFormLayout.visibility = View.VISIBLE
          fragmentIBLBinding.newLatestLayout.visibility = View.GONE

          val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
          val dayFormat = SimpleDateFormat("d", Locale.getDefault())
          val monthFormat = SimpleDateFormat("MMM", Locale.getDefault())
          var date1_string = ""
          var date2_string = ""

          try {
              val date = inputFormat.parse(iblStartDate)
              val day = dayFormat.format(date)
              val dayInt = day.toInt()
              val month = monthFormat.format(date)

              date1_string = "$dayInt${getOrdinalSuffix(dayInt)} $month"
          } catch (e: Exception) {
              e.printStackTrace()
          }

          try {
              val date = inputFormat.parse(last_date_to_Register)
              val day = dayFormat.format(date)
              val dayInt = day.toInt()
              val month = monthFormat.format(date)

              date2_string = "$dayInt${getOrdinalSuffix(dayInt)} $month"
          } catch (e: Exception) {
              e.printStackTrace()
          }
          var string = getString(R.string.ibl_season_begin_and_end_text)
          // {Date1} receives the last registration date and {Date2} the start date, the reverse of
          // the variable names.
          string = string.replace("{Date1}",date2_string).replace("{Date2}",date1_string)
          string = string.replace("{seaSonNo}",IblSeasonNo)
          fragmentIBLBinding.txtIBl.setText(string)
          Log.d("tag10", "registration layout click $date1_string $date2_string")

        }

        fragmentIBLBinding.closePopup.setOnClickListener {
            fragmentIBLBinding.RegistrationFormLayout.visibility = View.GONE
            fragmentIBLBinding.newLatestLayout.visibility = View.VISIBLE
        }

        // The listener is attached only if the upload layout is already visible when the view is
        // created; making it visible later adds no listener.
        if (fragmentIBLBinding.UploadLayout.visibility == View.VISIBLE) {
            fragmentIBLBinding.UploadLayout.setOnClickListener {
                Log.d("tag10", "Upload layout click")

                fragmentIBLBinding.newLatestLayout.visibility = View.GONE
                checkPermissionRequired()
            }
        }

        // Each field knows its neighbours: one character moves focus to the next field, and
        // clearing it moves focus back to the previous one. The last field has no next field, so
        // its own watcher below handles the submit.
        for (i in otpFields.indices) {
            val currentField = otpFields[i]
            val nextField = if (i < otpFields.size - 1) otpFields[i + 1] else null

            currentField.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    when {
                        s.length == 1 -> nextField?.requestFocus()
                        s.isEmpty() -> if (i > 0) otpFields[i - 1].requestFocus()
                    }
                }
            })

            // Long press pastes the clipboard's first item, whole, into the pressed field and
            // moves on. Returning true consumes the press; with no plain-text clip it returns
            // false and the field's default long-press handling runs.
            currentField.setOnLongClickListener {
                val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                if (clipboard.hasPrimaryClip() && clipboard.primaryClipDescription!!.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                    val clipData = clipboard.primaryClip!!
                    val pastedCode = clipData.getItemAt(0).text.toString()
                    currentField.text!!.clear()
                    currentField.text!!.insert(0, pastedCode)
                    nextField?.requestFocus()
                    true
                } else {
                    false
                }
            }
        }

        // Filling the sixth field submits: the keyboard is hidden, and if all six fields hold text
        // they are joined and upper-cased, so a, b, 1, c, 2, d becomes AB1C2D, and sent to
        // verifyCode; otherwise a toast asks for the code.
        fragmentIBLBinding.otpEdit6.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                when {
                    s.isEmpty() -> {
                        fragmentIBLBinding.otpEdit5.requestFocus()
                    }
                    s.length == 1 -> {
                        hideKeyboard(view!!)
                        if (otpFields.all { it.text!!.isNotEmpty() }) {
                            code = otpFields.joinToString("") { it.text.toString().uppercase() }
                            verifyCode(code)
                        } else {
                            requireContext().toast("Please Enter Code")
                        }

                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Every accepted response clears the six fields. Status 1 fetches the privacy policy and
        // moves on, 0 and 2 mean a wrong code, 3 shows the registration deadline, 4 and 5 show the
        // quit or nothing-scheduled dialogs, and 10 logs the user out; other statuses only clear
        // the fields.
        viewModel.codeVerify.observe(viewLifecycleOwner) { response ->
            if (!codeVerifyPending) return@observe
            codeVerifyPending = false
            otpFields.forEach { it.text!!.clear() }
            when(response.status){
                1->{
                    pleaseWaitLoader.dismiss()
                    viewModel.getIBLPrivacyPolicy()
                    gotoCompanyDetailsActivity()
                }
                0, 2->{
                    pleaseWaitLoader.dismiss()
                    requireContext().showIblAlertDialog("Please enter the correct IBL code", false, "")

                }

                3->{
                    pleaseWaitLoader.dismiss()
                    val twoDaysBeforeStartDate = response.two_days_before_start_date
                    // The deadline is reformatted from yyyy-MM-dd to dd MMM yyyy; if it cannot be
                    // parsed, the raw server text goes into the message instead.
                    val inputFormat = SimpleDateFormat("yyyy-MM-dd")
                    val outputFormat = SimpleDateFormat("dd MMM yyyy")

                    try {
                        val date = inputFormat.parse(twoDaysBeforeStartDate)
                        val formattedDate = outputFormat.format(date)
                        requireContext().showIblAlertDialog(getString(R.string.last_date_resgistration_IBL).replace("{DATE}",formattedDate), false, "")
                    } catch (e: Exception) {
                        requireContext().showIblAlertDialog(getString(R.string.last_date_resgistration_IBL).replace("{DATE}",response.two_days_before_start_date), false, "")
                        println("Error parsing or formatting the date: ${e.message}")
                    }


                }
                10->logout( prefRepository,dbViewModel , requireActivity())
                4,5->{

                    if(response.status == 4){
                        showLogoutDialogQuit()
                    }else{
                        showLimitJoin()
                    }
                    pleaseWaitLoader.dismiss()
                }
            }
        }

        // Blank error strings, and any error that no code typed here is waiting for, are ignored.
        // Only a non-blank error closes the loader and shows the alert.
        viewModel.codeVerifyError.observe(viewLifecycleOwner) { error ->
            if (error.isNotBlank() && codeVerifyPending) {
                codeVerifyPending = false
                pleaseWaitLoader.dismiss()
                context?.showIblAlertDialog(getString(R.string.ibl_wrxong_txt), false, "")
            }
        }


        // Saves the policy text to preferences only when the status is 1; the request is sent
        // after a successful code check.
        viewModel.iblPrivacyPolicy.observe(viewLifecycleOwner){response->

            if (response.status ==1) {
                prefRepository.saveIBLPrivacyPolicy(response.privacy_policy.privacy_policy)
            }

        }
        // Both the label and the thumbnail frame open the same video through openYouTubeLink, and
        // only while attached to an activity.
        fragmentIBLBinding.whatIsIbl.setOnClickListener {
            activity?.let { openYouTubeLink(it,"niDpKfMn4gc") }
        }
        fragmentIBLBinding.youtubeFramelayout.setOnClickListener {
            activity?.let { openYouTubeLink(it,"niDpKfMn4gc") }
        }

        // Long press copies the displayed number to the clipboard under the label mobile_no and
        // confirms with a toast.
        fragmentIBLBinding.tvGooglePayMobileNo.setOnLongClickListener { v: View? ->
            val number = fragmentIBLBinding.tvGooglePayMobileNo.text.toString()
            val myClipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val myClip: ClipData
            val text = "Mobile number is Copy"
            val duration = Toast.LENGTH_SHORT
            val toast = Toast.makeText(context, text, duration)
            myClip = ClipData.newPlainText("mobile_no", number)
            toast.show()
            myClipboard.setPrimaryClip(myClip)

            true
        }



        return fragmentIBLBinding.root
    }

    /**
     * The registration check runs on every resume, including the return from the image picker or
     * from another activity, with a loader shown until its response or error arrives.
     */
    override fun onResume() {
        super.onResume()
        Log.d("tag10", "iblFragment onREsume ")
        loader = context?.showMatchLoader()
        checkUserRegisterOrNot()

    }



    private fun uploadScreenShotData() {

        val file = File(screenshotPath)
        val requestFile: RequestBody = RequestBody.create(MediaType.parse("*/*"), file)
        Log.e("fileName", file.name)
        val body = MultipartBody.Part.createFormData("screenshot", file.name, requestFile)
        // Get current date and format it
        val currentDate = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date())


        val userId = prefRepository.getUserId()
        val userFirstName = prefRepository.getUserFirstName()
        val userLastName = prefRepository.getUserLastName()
        val userEmail = prefRepository.getUserEmail()
        val userMobile = prefRepository.getOTP()
        // The last value is captured and the old observers removed before the request, because the
        // activity-scoped LiveData would otherwise replay an earlier result to the new observer;
        // the reference check below skips exactly that replay. The error is reset to blank for the
        // same reason, since blank errors are ignored.
        val previousEnroll = viewModel.enrollBookletIbl.value
        viewModel.enrollBookletIbl.removeObservers(viewLifecycleOwner)
        viewModel.enrollBookletIblError.removeObservers(viewLifecycleOwner)
        viewModel.enrollBookletIblError.value = ""
        viewModel.enrollBookletIbl(userId,userFirstName,userLastName,userEmail,userMobile,body,currentDate)
        viewModel.enrollBookletIbl.observe(viewLifecycleOwner){response->
            if (response === previousEnroll) return@observe
            Log.d("tag10","enrollBookletIbl response ${response.status} ,${response.message}")

            // The participation code is saved for every response, whatever its status.
            prefRepository.saveIBLCode(response.participationCode)
            loader?.let {
                it.dismiss()
            }
            // On status 1 the start date is shown as dd MMM in the success text and the success
            // button appears; status 3 shows the closed dialog; other statuses only dismiss the
            // loader.
            if (response.status == 1) {

                val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val outputFormat = SimpleDateFormat("dd MMM", Locale.getDefault())
                var formattedDate = ""
                try {
                    val date = inputFormat.parse(iblStartDate)
                    formattedDate = outputFormat.format(date)

                } catch (e: Exception) {
                    e.printStackTrace()
                }




                var string = getString(R.string.payment_successful_text)
                string = string.replace("{Date3}",formattedDate )
                fragmentIBLBinding.tvPaymentSuccessfulText.text  = string
                fragmentIBLBinding.SucessfulBtn.visibility = View.VISIBLE

            }
            else if (response.status ==3){
                showDialogForRegistrationClosed()
            }




        }
        viewModel.enrollBookletIblError.observe(viewLifecycleOwner){error->

            if (error.isNotBlank()) {

                loader?.let {
                    it.dismiss()
                }
                context?.showIblAlertDialog(getString(R.string.ibl_wrxong_txt), false, "")
            }
        }

    }

    /**
     * Modal that back presses and outside taps cannot close; its OK button closes it and reopens
     * the registration form.
     */
    private fun showDialogForRegistrationClosed() {
        val binding = DailogIblRejoinBinding.inflate(layoutInflater)
        val openDialog = Dialog(requireContext())
        openDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        openDialog.setCancelable(false)
        openDialog.setContentView(binding.root)
        openDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val expandIn: android.view.animation.Animation = AnimationUtils.loadAnimation(context,
            R.anim.pop_from_click)
        binding.popup.animation = expandIn


        binding.textView.text = "Registrations are closed now"
        binding.okBtn.setOnClickListener {
            openDialog.dismiss()
            fragmentIBLBinding.RegistrationFormLayout.visibility = View.VISIBLE
        }
        openDialog.show()

    }

    /**
     * Asks the server whether the user has registered, using the same capture, remove, reset and
     * observe sequence as uploadScreenShotData so that a replayed earlier response is skipped.
     */
    private fun checkUserRegisterOrNot() {


        val previousRegister = viewModel.registerForPublicIbl.value
        viewModel.registerForPublicIbl.removeObservers(viewLifecycleOwner)
        viewModel.registerForPublicIblError.removeObservers(viewLifecycleOwner)
        viewModel.registerForPublicIblError.value = ""
        viewModel.registerForPublicIbl(prefRepository.getUserId(),prefRepository.getOTP())
        viewModel.registerForPublicIbl.observe(viewLifecycleOwner){response->
            if (response === previousRegister) return@observe
            Log.d("tag10","status, ${response.status} , ${response.message}")

            loader?.let {
                it.dismiss()
            }
            // Every response stores the start date, last registration date and season number, in
            // these fields for the form heading and in the Date_ibl preferences for
            // gotoCompanyDetailsActivity. commit writes synchronously, so the navigation just
            // below already sees the new start date.
            iblStartDate = response.IBLStartDate
            last_date_to_Register = response.last_date_to_register
            IblSeasonNo = response.seasonNo
            val sharedPreferences = requireContext().getSharedPreferences("Date_ibl", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putString("iblStartDate", response.IBLStartDate)
            editor.putString("lastDateToRegister", response.last_date_to_register)
            editor.putString("ibl_season", response.seasonNo)
            editor.commit()


            // Status 1 and 3 both save the participation code and leave for the next activity; 4
            // shows either the form or the intro, 5 and 7 show a text message, and 6 shows the
            // request-not-accepted panel.
            if (response.status == 1){
                prefRepository.saveIBLCode(response.participation_code)
                gotoCompanyDetailsActivity()
                Log.d("tag10","status, ${response.status}  send to company")

            }else if (response.status == 3){
                prefRepository.saveIBLCode(response.participation_code)


                gotoCompanyDetailsActivity()
                Log.d("tag10","status, ${response.status} ibl not joined by playser")
            }
            else if (response.status == 4){
                // After an image has been picked, the resume that follows keeps the form open so
                // the upload button stays reachable.
                if (SCREENSHOTSELECTED){
                    Log.d("tag10","screenshot select")
                    fragmentIBLBinding.newLatestLayout.visibility = View.GONE
                    fragmentIBLBinding.RegistrationFormLayout.visibility  = View.VISIBLE
                }else {
                    fragmentIBLBinding.newLatestLayout.visibility = View.VISIBLE
                    fragmentIBLBinding.verificationLayout.visibility = View.GONE

                    fragmentIBLBinding.RegistrationFormLayout.visibility  = View.GONE
                }


            }
            else if (response.status == 5){
                Log.d("tag10","Status  code 5")
                fragmentIBLBinding.txtmessage.visibility = View.VISIBLE
                fragmentIBLBinding.textView1.setText("Currently no IBL is scheduled, kindly check back later.")

            }else if (response.status == 6){
                fragmentIBLBinding.llRequestNotAcceptedDialog.visibility = View.VISIBLE

            }else if (response.status == 7){
                fragmentIBLBinding.txtmessage.visibility = View.VISIBLE
                fragmentIBLBinding.textView1.setText("Registrations are closed now.")

            }


        }

        viewModel.registerForPublicIblError.observe(viewLifecycleOwner){error->

            if (error.isNotBlank()) {

                loader?.let {
                    it.dismiss()
                }
                context?.showIblAlertDialog(getString(R.string.ibl_wrxong_txt), false, "")

            }
        }
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment starts. A null URI, as when the picker is dismissed, does nothing.
     * saveImage returns an empty string on failure, and a File with that path does not exist, so
     * the upload button is hidden.
     */
    private val pickImage =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uriContent ->
            if (uriContent != null) {
                try {
                    val bitmap = MediaStore.Images.Media.getBitmap(requireContext().contentResolver, uriContent)
                    val path = saveImage(bitmap)

                    if (File(path).exists()) {
                        Log.e("ScreenShotPic", "Image saved successfully: $path")
                        SCREENSHOTSELECTED = true
                        screenshotPath = path.toString()
                        enablePersonalImageNextButton(uriContent)
                    } else {
                        Log.e("ScreenShotPic", "File does not exist: $path")
                        fragmentIBLBinding.updateBtn.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    Log.e("ScreenShotPic", "Error processing image: ${e.message}")
                }
            }
        }

    @SuppressLint("SetTextI18n")
    private fun enablePersonalImageNextButton(uriContent: Uri) {
        fragmentIBLBinding.txtview.text = "Uploaded"
        fragmentIBLBinding.personalImageview.setImageResource(R.drawable.ic_accept)
        // 5 dp converted to pixels; at a density of 2.0 this gives 10.
        val paddingInPx = (5 * requireContext().resources.displayMetrics.density).toInt()
        fragmentIBLBinding.txtview.setPadding(0, 0, paddingInPx, 0)
        fragmentIBLBinding.updateBtn.visibility = View.VISIBLE
        // The upload hides both layouts and shows the loader that the upload observers dismiss.
        fragmentIBLBinding.updateBtn.setOnClickListener {
            fragmentIBLBinding.RegistrationFormLayout.visibility = View.GONE
            fragmentIBLBinding.newLatestLayout.visibility = View.GONE
            loader  = context?.showMatchLoader()
            uploadScreenShotData()


        }
        // Like the upload layout, SaveBtn only gets its listener if it is visible at this moment.
        if (fragmentIBLBinding.SaveBtn.visibility == View.VISIBLE){
            fragmentIBLBinding.SaveBtn.setOnClickListener {
                fragmentIBLBinding.SucessfulBtn.visibility = View.GONE
                gotoCompanyDetailsActivity()
            }
        }
    }

    /**
     * Opens the picker only if every requested permission was granted; a denial leaves the screen
     * as it is. An empty result map also passes all and opens the picker.
     */
    private val reqPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
    ) { permission ->
        if (permission.entries.all {
                it.value
            }) {
            // All permissions granted
            startPickImage()
        }
    }

    /**
     * A code entered on this screen is saved upper-cased and then cleared, so it is saved once.
     * When isIBLBegin is true the user goes to IBLHomeScreenActivity; otherwise
     * CompanyProfileActivity receives the start date from Date_ibl, or an empty string if none was
     * stored.
     */
    internal fun gotoCompanyDetailsActivity() {

        if (!code.isNullOrBlank()){

            val IBLCode = code.uppercase()
            prefRepository.saveIBLCode(IBLCode)
            code = ""

        }

      if (prefRepository.isIBLBegin()){
          val intent = Intent(requireContext() ,IBLHomeScreenActivity::class.java)
          startActivity(intent)
      }else{
          val intent = Intent(requireContext() ,CompanyProfileActivity::class.java)
          intent.putExtra("ibl_start_date", requireContext().getSharedPreferences("Date_ibl", Context.MODE_PRIVATE).getString("iblStartDate", ""))
          startActivity(intent)
      }

    }

    /**
     * Shows the please-wait dialog and sets codeVerifyPending before sending, so the observers
     * accept the next response or error and can dismiss the dialog. Today's date is sent as
     * yyyy-MM-dd.
     */
    internal fun verifyCode(code : String){

        pleaseWaitLoader = (requireContext().showProgressDialog())
        codeVerifyPending = true

        val currentDate = LocalDate.now()
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val currentDateString = currentDate.format(formatter)
        val userId = prefRepository.getUserId()
        viewModel.codeVerify(code,userId,requireContext(),currentDateString ,prefRepository.getOTP())
    }

    companion object {        @JvmStatic
    fun newInstance(param1: String, param2: String) =
        IBLFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_PARAM1, param1)
                putString(ARG_PARAM2, param2)
            }
        }
    }

    /**
     * Only okBtn is routed here; it swaps the explanation for the code entry layout.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.ok_btn->{
                fragmentIBLBinding.verificationLayout.visibility = View.VISIBLE
                fragmentIBLBinding.whatIsIblLayout.visibility = View.GONE
            }
        }
    }




    internal fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Tells a user with status 4 that they cannot rejoin this season; the dialog cannot be
     * cancelled, and OK closes it.
     */
    internal  fun showLogoutDialogQuit() {
        val binding = DailogIblRejoinBinding.inflate(layoutInflater)
        val openDialog = Dialog(requireContext())
        openDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        openDialog.setCancelable(false)
        openDialog.setContentView(binding.root)
        openDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val expandIn: android.view.animation.Animation = AnimationUtils.loadAnimation(context, R.anim.pop_from_click)
        binding.popup.animation = expandIn

        binding.textView.text = "You have permanently quit IBL. You cannot re-join the current season"
        binding.okBtn.setOnClickListener {
            openDialog.dismiss()
        }
        openDialog.show()


    }

    /**
     * Shown for status 5 with the nothing-scheduled message; unlike the other dialogs, its OK
     * button is hidden.
     */
    internal fun showLimitJoin() {
        val binding = DailogIblRejoinBinding.inflate(layoutInflater)
        val openLimitDialog = Dialog(requireContext())
        openLimitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        openLimitDialog.setCancelable(false)
        openLimitDialog.setContentView(binding.root)
        openLimitDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val expandIn: android.view.animation.Animation = AnimationUtils.loadAnimation(context, R.anim.pop_from_click)
        binding.popup.animation = expandIn
        binding.okBtn.visibility = View.GONE
        binding.textView.text = "Currently no IBL is scheduled, kindly check back later"

        openLimitDialog.show()

    }


    /**
     * On API 33 and above READ_MEDIA_IMAGES, the granular image permission of that level, replaces
     * READ_EXTERNAL_STORAGE; CAMERA is requested in both lists. The picker opens at once when
     * everything is already granted, and nothing happens without an attached activity.
     */
    private fun checkPermissionRequired(){
        var permList = arrayOf<String>(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
        )


        if(Build.VERSION.SDK_INT >= 33){
            permList = arrayOf<String>(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES,
            )
        }

        activity?.let {
            if (hasPermissions(it, permList)){
                startPickImage()
            }else{
                reqPermissionLauncher.launch(permList)
            }
        }

    }

    private fun startPickImage() {
        Log.d("tag10","startPickImage Called")
        pickImage.launch("image/*")
    }

    /**
     * Fails on the first permission not granted; an empty array passes.
     */
    private fun hasPermissions(context: Context, permissions: Array<String>): Boolean {
        for (permission in permissions) {
            if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    /**
     * Re-encodes the bitmap as JPEG at quality 90 into a folder under the app's external Downloads
     * directory, names the file by the current time in milliseconds and asks the media scanner to
     * index it. Returns the absolute path, or an empty string if writing throws an IOException.
     */
    private fun saveImage(myBitmap: Bitmap): String {
        val bytes = ByteArrayOutputStream()
        myBitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes)

        val wallpaperDirectory = File(
            requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
            "/demonuts_upload_gallery"
        )

        // Check and create directory
        if (!wallpaperDirectory.exists()) {
            val created = wallpaperDirectory.mkdirs()
            Log.d("saveImage", "Directory created: $created, Path: ${wallpaperDirectory.absolutePath}")
        } else {
            Log.d("saveImage", "Directory already exists: ${wallpaperDirectory.absolutePath}")
        }

        try {
            val fileName = "${Calendar.getInstance().timeInMillis}.jpg"
            val imgFile = File(wallpaperDirectory, fileName)

            // Create the file
            imgFile.createNewFile()
            val fo = FileOutputStream(imgFile)
            fo.write(bytes.toByteArray())
            fo.close()

            // Scan the file to make it available in the gallery
            MediaScannerConnection.scanFile(
                requireContext(),
                arrayOf(imgFile.path),
                arrayOf("image/jpeg"),
                null
            )
            Log.d("saveImage", "File Saved: ${imgFile.absolutePath}")
            return imgFile.absolutePath
        } catch (e: IOException) {
            Log.e("saveImage", "Error saving image: ${e.message}", e)
        }

        return ""
    }

    /**
     * Chooses the English ordinal suffix for a day of the month. 11 to 13 are tested first because
     * their last digit would otherwise give st, nd or rd: 11 gives th, while 21 gives st, 22 nd,
     * 23 rd and 30 th.
     */
    fun getOrdinalSuffix(day: Int): String {
        return if (day in 11..13) {
            "th"
        } else {
            when (day % 10) {
                1 -> "st"
                2 -> "nd"
                3 -> "rd"
                else -> "th"
            }
        }
    }



}
