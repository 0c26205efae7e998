/*
 * Collects a recipient's details for gifting a book, shows the payment total, lets the user pick a
 * payment screenshot from the gallery and uploads everything as a multipart request. onCreate
 * restores saved field values and routes taps to onClick. The next button runs isAllFieldValid and
 * then gotoPaymentPage, which swaps to the payment layout and attaches the two payment buttons.
 * The upload button goes through the permission check to pickImage, and pickPaymentImage stores
 * picturePath. The final button calls callGiftApi, and the giftUserIdentityRequest observer
 * handles the reply. volume, bookPrice, picturePath and the loader are shared across these steps.
 */
package com.zalbefen.app.ui.home.activity

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.DatePicker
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
import com.zalbefen.app.databinding.ActivityGiftBookBinding
import com.zalbefen.app.util.logout
import com.zalbefen.app.util.showProgressDialog
import com.zalbefen.app.util.toast
import com.zalbefen.app.util.toastShort
import org.kodein.di.generic.instance
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Silences deprecation warnings for platform calls used here, such as ProgressDialog and
 * onBackPressed.
 */
@Suppress("DEPRECATION")
class GiftBookActivity : BaseActivity(), View.OnClickListener {
    lateinit var binding : ActivityGiftBookBinding

    private val prefRepository : PrefRepository by instance()
    /**
     * Holds the last picked date, so the picker reopens on that date instead of today.
     */
    private val calendar : Calendar = Calendar.getInstance()
    /**
     * Stays empty until a gallery pick resolves a path; the payment next button refuses to upload
     * while it is blank.
     */
    private var picturePath : String = ""
    private val factory: MyViewModelFactory by instance()
    private val dbFactory : DBViewModelFactory by instance()
    private lateinit var viewModel: MainViewModel
    private lateinit var dbViewModel: DBViewModel
    /**
     * Filled from the intent extras, where volume defaults to 1 and bookPrice to 0, so a missing
     * price gives a total of 0.
     */
    private var volume = 0
    private var bookPrice = 0
    /**
     * Assigned only in callGiftApi, which is why the logout and failure branches check
     * isInitialized before dismissing it.
     */
    private  lateinit var userIdentityRequestLoader : ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGiftBookBinding.inflate(layoutInflater)
        val view = binding.root
        binding.appBar.pageTitle.text = getString(R.string.gift_your_book)
        setContentView(view)

        viewModel = ViewModelProvider(this, factory).get(MainViewModel::class.java)
        dbViewModel = ViewModelProvider(this, dbFactory).get(DBViewModel::class.java)

        setSupportActionBar(binding.appBar.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        binding.appBar.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // Saved preference values refill the form, so details entered on an earlier visit come
        // back. The date and next listeners are attached only inside this branch.
        if (intent != null){
            volume = intent.getIntExtra("volume",1)
            bookPrice = intent.getIntExtra("book_price",0)

            val receiverName = prefRepository.giftName
            val receiverAdd = prefRepository.giftAddress
            val receiverMobile = prefRepository.giftNumber

            val receiveDate = prefRepository.giftDate

            val numberOfCopies = prefRepository.giftNoOfCopies

            // Only non-blank saved values overwrite a field, so empty preferences leave the
            // layout's own text in place.
            if (receiverName.isNotBlank()){
                binding.receiverName.setText(receiverName)
            }
            if (receiverAdd.isNotBlank()){
                binding.receiverAdd.setText(receiverAdd)
            }
            if (receiverMobile.isNotBlank()){
                binding.receiverMob.setText(receiverMobile)
            }
            if (receiveDate.isNotBlank()){
                binding.giftDate.setText(receiveDate)
            }
            if (numberOfCopies.isNotBlank()){
                binding.testing.setText(numberOfCopies)
            }
            binding.giftDate.setOnClickListener(this)
            binding.giftNextBtn.setOnClickListener(this)
        }

        // Status 1 clears the saved gift preferences and closes the screen. Status 10 logs the
        // user out. Any other status keeps the screen open so the user can retry.
        viewModel.giftUserIdentityRequest.observe(this) {
            it?.let { apiResponse ->
                when (apiResponse.status) {
                    1 -> {
                        prefRepository.clearGiftPref()
                        toast(this, "Details Send Successfully")
                        userIdentityRequestLoader.dismiss()
                        finish()
                    }
                    10 -> {
                        if (::userIdentityRequestLoader.isInitialized) userIdentityRequestLoader.dismiss()
                        logout(prefRepository, dbViewModel, this)
                    }
                    else -> {
                        if (::userIdentityRequestLoader.isInitialized) userIdentityRequestLoader.dismiss()
                        toast(this, "Unable to send details, please try again")
                    }
                }
            }
        }

    }

    /**
     * Handles four button ids. The two payment buttons only reach here after gotoPaymentPage
     * attaches this listener to them.
     */
    override fun onClick(v: View?) {
        v?.let {
            when (v.id) {
                R.id.gift_next_btn -> {
                    if (isAllFieldValid()){
                        gotoPaymentPage()
                    }else{
                        toastShort(this, "Please enter all details")
                    }
                }
                R.id.gift_date -> {
                    showDatePickerDialog()
                }
                R.id.upload_payment_btn -> {
                    checkPermissionRequired()
                }
                R.id.payment_upload_next_btn ->{
                    // picturePath is set only by a successful pick in pickPaymentImage.
                    if (picturePath.isNotBlank()){
                        callGiftApi()
                    }else{
                        toast(this, "Please upload payment screenshot")
                    }
                }
            }
        }
    }

    private fun callGiftApi() {
        // The loader stays on screen until the observer receives a status.
        userIdentityRequestLoader = showProgressDialog(this, "Sending Details Please Wait")
        val file = File(picturePath)
        // The screenshot is sent with a wildcard media type under the part name payment_image, and
        // the part keeps the file's own name.
        val requestFile = RequestBody.create(MediaType.parse("*/*"), file)
        val imageFileName : String = file.name
        val body = MultipartBody.Part.createFormData("payment_image", imageFileName, requestFile)
        Log.d("fileupload", body.toString())

        // The stored user id must be an integer string, or toInt throws here.
        val userId = prefRepository.userId.toInt()
        val mobileNoStr = binding.receiverMob.text.toString()
        val receiverNameStr = binding.receiverName.text.toString()
        val receiveDateStr =  binding.giftDate.text.toString()
        val receiverAddStr = binding.receiverAdd.text.toString()
        val noOfCopiesStr = binding.testing.text.toString()
        // isAllFieldValid lets through only a copies count that toInt can read.
        val orderQuantity = noOfCopiesStr.toInt()

        // The text fields are wrapped as multipart bodies. volume and orderQuantity go as plain
        // ints, and the otp comes from preferences.
        val mobileNo: RequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), mobileNoStr)
        val receiverName : RequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), receiverNameStr)
        val receiveDate : RequestBody=  RequestBody.create(MediaType.parse("multipart/form-data"),receiveDateStr)
        val receiverAddress =  RequestBody.create(MediaType.parse("multipart/form-data"),receiverAddStr)

        viewModel.giftUserIdentityRequest(userId, mobileNo, volume, receiverName, receiveDate, receiverAddress, orderQuantity, body, prefRepository.otp)
    }

    private fun gotoPaymentPage() {
        // This runs only after isAllFieldValid accepts the count, so the parse succeeds. For
        // example, 3 copies at a bookPrice of 250 gives 750, appended to the total_cost_rs text.
        val noOfCopies = binding.testing.text.toString().toInt()
        val totalCost =  noOfCopies * bookPrice
        binding.giftLayout.totalCostView.text = getString(R.string.total_cost_rs)+totalCost
        binding.appBar.pageTitle.text = getString(R.string.payment_for_gifting)
        // The form is hidden and the payment layout shown in its place, on the same activity.
        binding.scrollView.visibility = View.GONE
        binding.giftLayout.noOfCopiesLayout.visibility = View.GONE
        binding.giftLayout.paymentLayout.visibility = View.VISIBLE
        binding.giftFrameLayout.visibility = View.VISIBLE
        binding.giftLayout.uploadPaymentBtn.setOnClickListener(this@GiftBookActivity)
        binding.giftLayout.paymentUploadNextBtn.setOnClickListener (this@GiftBookActivity)
    }

    private fun isAllFieldValid(): Boolean {
        val receiverName = binding.receiverName.text.toString()
        val receiverAdd = binding.receiverAdd.text.toString()
        val receiverMobile = binding.receiverMob.text.toString()
        val numberOfCopies = binding.testing.text.toString()
        val receiveDate = binding.giftDate.text.toString()

        Log.e("GiftBook", "${receiverName} , ${receiverAdd} , ${receiverMobile} , ${receiveDate} , ${numberOfCopies} , ${binding.testing.text}")

        // Every text field must be non-blank, and the copies text must parse as an Int: "2"
        // passes, while "" or "two" fails.
        if (!receiverName.isBlank() && !receiverAdd.isBlank() &&
            !receiverMobile.isBlank() && !receiveDate.isBlank() && numberOfCopies.toIntOrNull() != null){

            // Values are saved only on success, so onCreate can restore them later. They are
            // cleared only when the upload returns status 1.
            prefRepository.saveGiftName(receiverName)
            prefRepository.saveGiftAddress(receiverAdd)
            prefRepository.saveGiftNumber(receiverMobile)
            prefRepository.saveGiftDate(receiveDate)
            prefRepository.saveGiftNoOfCopies(numberOfCopies)

            return true
        }
        return false
    }

    /**
     * The picker opens on the calendar's current value, which after a pick is the chosen date.
     */
    private fun showDatePickerDialog() {
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(this,
            { _: DatePicker, selectedYear: Int, selectedMonth: Int, selectedDay: Int ->
                calendar[selectedYear, selectedMonth] = selectedDay
                val dateFormat = SimpleDateFormat("d-M-yyyy", Locale.getDefault())
                binding.giftDate.setText(dateFormat.format(calendar.time))
            }, year, month, day)

        // The earliest selectable date is six days after today
        val minDateCalendar = Calendar.getInstance()
        minDateCalendar.add(Calendar.DAY_OF_MONTH, 6)
        datePickerDialog.datePicker.minDate = minDateCalendar.timeInMillis

        datePickerDialog.show()
    }

    private fun checkPermissionRequired() {
        Log.e("permissionRequired", "yes")
        // Android 13 (TIRAMISU) and later use READ_MEDIA_IMAGES; older versions use
        // READ_EXTERNAL_STORAGE.
        val permission : Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        }else{
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        if ((hasPermissions(this, permission))){
            pickImage()
        }
        else{
            // The answer arrives in permReqLauncher, not here.
            permReqLauncher.launch(permission)
        }
    }

    /**
     * Registered as a property initializer so that registration happens before the activity
     * starts, as the Activity Result API requires. If any permission is denied, nothing happens
     * and no message is shown.
     */
    private val permReqLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { perms ->
            val permGranted = perms.entries.all {
                it.value
            }

            if (permGranted) {
                pickImage()
            }
        }

    /**
     * Returns true only when every listed permission is granted. An empty array would also return
     * true.
     */
    private fun hasPermissions(context: Context, permissions: Array<String>): Boolean = permissions.all {
        ActivityCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    private fun pickImage() {
        Log.e("pickImage", "pick")
        // ACTION_PICK on the external images URI opens a gallery chooser. Its result goes to
        // pickPaymentImage.
        val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        pickPaymentImage.launch(galleryIntent)
    }

    /**
     * On RESULT_OK, the returned content Uri is turned into a file-system path through the DATA
     * column. A cancel, a null Uri or an empty cursor leaves picturePath and the buttons
     * unchanged.
     */
    private val pickPaymentImage = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){pickResult ->
        if (pickResult.resultCode == Activity.RESULT_OK){
            val imageUri: Uri? = pickResult.data?.data
            val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)

            if (imageUri != null) {
                contentResolver.query(imageUri, filePathColumn, null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val columnIndex = cursor.getColumnIndex(filePathColumn[0])
                        picturePath = cursor.getString(columnIndex)
                        // The path is read from the first row. The button changes that follow mark
                        // the upload as ready: the next button is enabled, and the upload button
                        // gets a check icon and new text.
                        binding.giftLayout.paymentUploadNextBtn.isEnabled = true

                        binding.giftLayout.uploadPaymentBtn.text = getString(R.string.uploaded_successfully)
                        binding.giftLayout.uploadPaymentBtn.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_accept,0)
                        binding.giftLayout.paymentUploadNextBtn.background = AppCompatResources.getDrawable(this, R.drawable.solid_rounded_green_7dp)
                        binding.giftLayout.paymentUploadNextBtn.setTextColor(ContextCompat.getColor(this, R.color.white_noNight))
                        val paddingInDp = 20

                        val scale: Float = resources.displayMetrics.density
                        // dp is converted to pixels with the screen density. For example, 20 dp at
                        // a density of 2.0 gives 40 px of right padding beside the icon.
                        val paddingInPx = (paddingInDp * scale).toInt()
                        binding.giftLayout.uploadPaymentBtn.setPadding(0,0,paddingInPx,0)
                    }
                }

            }
        }
    }
}
