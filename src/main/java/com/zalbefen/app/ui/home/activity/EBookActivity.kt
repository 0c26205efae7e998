/*
 * Collects an email address and a payment screenshot for one e-book volume, uploads both as a
 * multipart request through MainViewModel, and then shows a congratulations view. The steps run in
 * order: typing an email enables the next button, a valid email swaps in the payment layout, the
 * upload button checks gallery permission and opens an image picker, and the picked file's path
 * enables the final button that sends the request. The observer registered in onCreate receives
 * the response, dismisses the loader and branches on its status. The fields picturePath, email and
 * volume carry state between these steps.
 */
package com.zalbefen.app.ui.home.activity

import android.Manifest
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.zalbefen.app.R
import com.zalbefen.app.data.repository.PrefRepository
import com.zalbefen.app.data.viewmodel.DBViewModel
import com.zalbefen.app.data.viewmodel.DBViewModelFactory
import com.zalbefen.app.data.viewmodel.MainViewModel
import com.zalbefen.app.data.viewmodel.MyViewModelFactory
import com.zalbefen.app.databinding.ActivityEbookBinding
import com.zalbefen.app.util.isEmailValid
import com.zalbefen.app.util.logout
import com.zalbefen.app.util.showProgressDialog
import com.zalbefen.app.util.toast
import com.zalbefen.app.util.toastShort
import com.google.android.material.textview.MaterialTextView
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.kodein.di.generic.instance

class EBookActivity : BaseActivity(), View.OnClickListener {

    private val prefRepository: PrefRepository by instance()
    lateinit var binding: ActivityEbookBinding
    /**
     * Absolute file path read from the MediaStore DATA column; it stays empty until an image is
     * picked, and the final button refuses to send while it is blank.
     */
    private var picturePath = ""
    private lateinit var userIdentityRequestLoader: ProgressDialog
    private lateinit var viewModel: MainViewModel
    private lateinit var dbViewModel: DBViewModel
    private val factory: MyViewModelFactory by instance()
    /**
     * Volume number sent with the request; it stays 1 unless the launching intent carries a
     * "volume" extra.
     */
    private var volume = 1
    /**
     * Overwritten from the field on every tap of the next button, before validation, so it holds
     * whatever was last typed there.
     */
    private var email = ""
    private val dbFactory: DBViewModelFactory by instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEbookBinding.inflate(layoutInflater)
        val view = binding.root
        val pgTitle = binding.appBar.pageTitle.apply {
            text = StringBuilder().apply {
                append("E-Book")
            }.toString()
        }
        setContentView(view)

        setSupportActionBar(binding.appBar.toolbar)

        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.appBar.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        viewModel = ViewModelProvider(this, factory)[MainViewModel::class.java]
        dbViewModel = ViewModelProvider(this, dbFactory)[DBViewModel::class.java]

        if (intent != null) {
            // getIntExtra returns the default 1 when the extra is absent.
            volume = intent.getIntExtra("volume", 1)
        }

        binding.dearUsername.text = "Dear ${prefRepository.userFirstName},"

        // Only emptiness is checked while typing; the email format is validated later, when the
        // next button is tapped.
        binding.email.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    binding.ebookNextBtn.background =
                        AppCompatResources.getDrawable(this@EBookActivity, R.drawable.disable_green_btn_bk)
                    binding.ebookNextBtn.setTextColor(ContextCompat.getColor(this@EBookActivity,
                        R.color.white_aaa))
                    binding.ebookNextBtn.isEnabled = false
                } else {
                    binding.ebookNextBtn.background =
                        AppCompatResources.getDrawable(this@EBookActivity,
                            R.drawable.solid_rounded_green_7dp)
                    binding.ebookNextBtn.setTextColor(ContextCompat.getColor(this@EBookActivity,
                        R.color.white_noNight))
                    binding.ebookNextBtn.isEnabled = true
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        binding.ebookNextBtn.setOnClickListener(this)

        // Status 1 shows the congratulations view, 10 logs the user out and 0 shows a toast; any
        // other status only dismisses the loader.
        viewModel.ebookUserIdentityRequest.observe(this) {
            if (it != null) {
                // The loader is assigned only in callEbookApi, which may not have run in this
                // instance when a retained response is replayed.
                if (::userIdentityRequestLoader.isInitialized) userIdentityRequestLoader.dismiss()
                when(it.status) {
                    1 -> {
                        gotoCongratulationsPage()
                    }
                    10 -> {
                        logout(prefRepository, dbViewModel, this)
                    }
                    0 -> {
                        toastShort(this, "Something Went Wrong")
                    }
                }
            }
        }
    }

    /**
     * Switches from the email form to the payment form by toggling visibility rather than starting
     * a new screen; the page title changes to match.
     */
    private fun gotoPaymentLayout() {
        binding.appBar.pageTitle.text = "E-Book payment"
        binding.paymentLayout.noOfCopiesLayout.visibility = View.GONE
        binding.paymentLayout.paymentLayout.visibility = View.VISIBLE
        binding.giftFrameLayout.visibility = View.VISIBLE
        binding.bkImg.visibility = View.GONE
        binding.ebookLayout.visibility = View.GONE
        // The amount 2000 is fixed text appended to the localized label, not a computed price.
        binding.paymentLayout.totalCostView.text = "${getString(R.string.total_cost_rs)}2000"

        // The upload button gets its listener only here, so it does nothing until a valid email
        // has been entered.
        binding.paymentLayout.uploadPaymentBtn.setOnClickListener(this)
    }

    /**
     * Shared handler for four buttons whose listeners are attached at different stages: the next
     * button in onCreate, the upload button in gotoPaymentLayout, the final button after an image
     * is picked, and the close button on the congratulations view.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.awsm_btn -> {
                finish()
            }
            R.id.ebook_next_btn -> {
                email = binding.email.text.toString()
                if (isEmailValid(email)) {
                    gotoPaymentLayout()
                } else {
                    toast(this, "Please enter valid email address")
                }
            }
            R.id.upload_payment_btn -> {
                checkPermissionRequired()
            }
            R.id.payment_upload_next_btn -> {
                // Both checks are needed: the path is set only by a successful pick, and the email
                // only once the next button has been tapped.
                if (picturePath.isNotBlank() && email.isNotBlank()) {
                    callEbookApi()
                } else {
                    toast(this, "Please upload payment screenshot")
                }
            }
            else -> {}
        }
    }

    private fun callEbookApi() {
        // The loader is assigned before the request is made so that the observer in onCreate can
        // dismiss it when the response arrives.
        userIdentityRequestLoader = this.showProgressDialog("Sending Details Please Wait")

        val file = File(picturePath)
        // The whole file becomes the body of a part named "payment_image", sent with a wildcard
        // media type and the file's own name.
        val requestBody = RequestBody.create(MediaType.parse("*/*"), file)
        val fileToUpload =
            MultipartBody.Part.createFormData("payment_image", file.name, requestBody)

        Log.d("fileupload", fileToUpload.toString())
        val userId = prefRepository.userId.toInt()

        // The email is sent as a separate plain request body.
        val emailReqBody =
            RequestBody.create(MediaType.parse("multipart/form-data"), email)

        viewModel.ebookUserIdentityRequest(
            user_id = userId,
            volume = volume,
            email = emailReqBody,
            paymentFile = fileToUpload,
            otp = prefRepository.getOTP()
        )
    }

    private fun gotoCongratulationsPage() {
        // Hides the gift frame and the app bar, and shows the congratulations layout reusing the
        // shared icon and subtitle views.
        binding.giftFrameLayout.visibility = View.GONE

        binding.congratsActivity.ebookLayout.visibility = View.VISIBLE
        binding.congratsActivity.title.visibility = View.GONE
        binding.congratsActivity.icon.setImageResource(R.drawable.ebook_congrats_icon)

        val subTitleView = findViewById<MaterialTextView>(R.id.subtitle)
        val layoutParams = subTitleView.layoutParams as ViewGroup.MarginLayoutParams

        val scale = resources.displayMetrics.density

        // Set the desired top margin
        layoutParams.setMargins(1, 150, 1, 1) // left, top, right, bottom
        subTitleView.layoutParams = layoutParams

        binding.congratsActivity.subtitle.text = getString(R.string.ebook_congrats)
        binding.appBarLayout.visibility = View.GONE
        binding.congratsActivityLayout.visibility = View.VISIBLE
        // Tapping this button ends the activity through the awsm_btn branch of onClick.
        binding.congratsActivity.awsmBtn.setOnClickListener(this)

    }

    /************************* handle pick image from gallery *********************************************/
    private val permReqLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions())
        { grants ->
            val allPermissionsGranted = grants.values.all { it }
            if (allPermissionsGranted) {
                pickImage()
            }
        }

    private fun checkPermissionRequired() {
        Log.e("permissionRequired", "yes")
        // From Android 13 (TIRAMISU) onward, image access uses READ_MEDIA_IMAGES; older versions
        // use READ_EXTERNAL_STORAGE.
        val galleryPermissions =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            }

        // The system prompt is shown only when a permission is missing; otherwise the picker opens
        // straight away.
        if (hasPermissions(this, galleryPermissions)) {
            pickImage()
        } else {
            permReqLauncher.launch(galleryPermissions)
        }

    }

    /**
     * Returns true only if every listed permission is granted; an empty array gives true.
     */
    private fun hasPermissions(context: Context, permissions: Array<String>): Boolean =
        permissions.all {
            ActivityCompat.checkSelfPermission(
                context,
                it
            ) == PackageManager.PERMISSION_GRANTED
        }

    private fun pickImage() {
        Log.e("pickImage", "pick")
        // Asks a picker for an image from the external media store; the result arrives in
        // pickPaymentImage.
        val intent = Intent(
            "android.intent.action.PICK",
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        pickPaymentImage.launch(intent)
    }

    /**
     * Converts the picked content URI into a file path by querying its DATA column, then marks the
     * upload as done and enables the final button; a cancelled pick or an empty cursor leaves the
     * screen unchanged.
     */
    private val pickPaymentImage =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val imageUri = result.data?.data
                val filePath = arrayOf(MediaStore.Images.Media.DATA)

                if (imageUri != null) {
                    contentResolver.query(imageUri, filePath, null, null, null)
                        ?.use { cursor ->
                            if (cursor.moveToFirst()) {
                                val columnIndex =
                                    cursor.getColumnIndex(filePath[0])
                                picturePath = cursor.getString(columnIndex)

                                binding.paymentLayout.paymentUploadNextBtn.isEnabled = true
                                // The final button's listener is attached here, so it responds
                                // only after a path has been stored.
                                binding.paymentLayout.paymentUploadNextBtn.setOnClickListener(this)

                                binding.paymentLayout.uploadPaymentBtn.text = getString(R.string.uploaded_successfully)
                                binding.paymentLayout.uploadPaymentBtn.setCompoundDrawablesWithIntrinsicBounds(
                                    0, 0, R.drawable.ic_accept, 0
                                )

                                binding.paymentLayout.paymentUploadNextBtn.background = AppCompatResources.getDrawable(this, R.drawable.solid_rounded_green_7dp)
                                binding.paymentLayout.paymentUploadNextBtn.setTextColor(ContextCompat.getColor(this, R.color.white_noNight))

                                // Converts 20 dp to pixels; for example, density 2.0 gives 40
                                // pixels of right padding, which leaves room for the tick
                                // drawable.
                                val extraPadding = (20 * resources.displayMetrics.density).toInt()
                                binding.paymentLayout.uploadPaymentBtn.setPadding(0,0, extraPadding, 0)
                            }
                        }
                }
            }
        }
}
