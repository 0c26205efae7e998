/*
 * Runs a three-step reprint order on one screen: the user enters a number of copies, then uploads
 * a payment screenshot picked from the device's images, then enters an address and contact number
 * before the order is sent. Each step is a layout whose visibility is switched by onClick,
 * gotoAddressPage and the response observer. Copies, address and contact are saved to
 * PrefRepository as each step is confirmed, and callReprintAPI reads them back from there, so
 * those saves must happen before it runs. The server reply comes back through the
 * reprintUserIdentityRequest LiveData observed in onCreate, which dismisses the progress dialog
 * and either shows the congratulations layout, logs out or shows an error toast.
 */
package com.zalbefen.app.ui.home.activity

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.app.Activity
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
import com.zalbefen.app.databinding.ActivityRePrintBinding
import com.zalbefen.app.util.logout
import com.zalbefen.app.util.showProgressDialog
import com.zalbefen.app.util.toast
import com.zalbefen.app.util.toastShort
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.kodein.di.generic.instance
import java.io.File

/**
 * All button taps on this screen go through the single onClick below, which dispatches on the view
 * id.
 */
class RePrintActivity : BaseActivity(), View.OnClickListener {

    private val prefRepository: PrefRepository by instance()
    /**
     * Filesystem path read from the MediaStore DATA column of the picked image; it stays empty
     * until a pick succeeds, and callReprintAPI opens it as a File for upload.
     */
    private var picturePath = ""
    lateinit var binding: ActivityRePrintBinding
    /**
     * Volume number from the launching intent, passed unchanged to the reprint request.
     */
    private var volume: Int = 0
    /**
     * Price per copy from the "book_price" extra; with the default of 0 every computed total is 0.
     */
    private var bookPrice: Int = 0
    /**
     * Last total that fit in an Int, set only by the text watcher; the step-two total is copied
     * from the displayed totalCost text, not from this field.
     */
    private var cost: Int = 0
    private lateinit var viewModel: MainViewModel
    private lateinit var dbViewModel: DBViewModel
    private val factory: MyViewModelFactory by instance()
    private val dbFactory: DBViewModelFactory by instance()

    /**
     * Assigned only in callReprintAPI, which is why every dismiss in the observer first checks
     * isInitialized.
     */
    private lateinit var userIdentityRequestLoader: ProgressDialog
    /**
     * On RESULT_OK with a Uri, looks up the file path of the first matching row and switches the
     * upload UI to its done state; a cancelled pick or an empty cursor leaves picturePath and the
     * buttons unchanged.
     */
    private val pickPaymentImage = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // There are no request codes
            val data = result.data
            data?.data?.let { returnUri ->
                val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
                // The query can return null, which the check below handles; use closes the cursor
                // once the block ends.
                contentResolver.query(returnUri, filePathColumn, null, null, null).use { cursor ->
                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            val columnIndex = cursor.getColumnIndex(filePathColumn[0])
                            // Overwrites any earlier pick, so only the most recent image is
                            // uploaded.
                            picturePath = cursor.getString(columnIndex)
                            binding.reprintLayout.paymentUploadNextBtn.isEnabled = true
                            binding.reprintLayout.uploadPaymentBtn.setText(getString(R.string.uploaded_successfully))
                            binding.reprintLayout.uploadPaymentBtn.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.ic_accept,
                                0
                            )
                            binding.reprintLayout.paymentUploadNextBtn.background =
                                AppCompatResources.getDrawable(
                                    this@RePrintActivity,
                                    R.drawable.solid_rounded_green_7dp
                                )
                            binding.reprintLayout.paymentUploadNextBtn.setTextColor(
                                ContextCompat.getColor(
                                    this@RePrintActivity,
                                    R.color.white_noNight
                                )
                            )
                            // Converts 20 dp to pixels, e.g. density 2.0 gives 40 px, applied on
                            // the end side next to the accept icon.
                            val padding = (20 * resources.displayMetrics.density).toInt()
                            binding.reprintLayout.uploadPaymentBtn.setPadding(0, 0, padding, 0)
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the picker only when every requested permission was granted; any denial ends the flow
     * without a message.
     */
    private val permReqLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val granted = permissions.entries.all {
            it.value
        }
        if (granted) {
            pickImage()
        }
    }

    /**
     * Fills the payee details shown on the payment step; called each time the copies step is
     * confirmed.
     */
    private fun setReprintUPIId() {
        binding.reprintLayout.paytmNo.text = "5550100100"
        binding.reprintLayout.upiId.text = "UPI ID:payee@examplebank"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRePrintBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.appBar.pageTitle.text = getString(R.string.reprint_your_book)
        viewModel = ViewModelProvider(this, factory).get(MainViewModel::class.java)
        dbViewModel = ViewModelProvider(this, dbFactory).get(DBViewModel::class.java)
        setSupportActionBar(binding.appBar.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.appBar.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        intent?.let {
            bookPrice = it.getIntExtra("book_price", 0)
            // Volume defaults to 1 when the extra is missing, while the price defaults to 0.
            volume = it.getIntExtra("volume", 1)
            binding.reprintLayout.reprintTxt.visibility = View.VISIBLE
            binding.reprintLayout.normalTxt.visibility = View.GONE
            binding.reprintLayout.costLinearLayout.visibility = View.GONE
            binding.reprintLayout.rePrintCostTxt.text =
                "Your book will cost ₹$bookPrice per copy."
            // Restores a copies count saved by an earlier visit, e.g. "3" at a price of 250 shows
            // ₹ 750 and enables Next. Because this setText runs before the watcher is added, the
            // cost field is not updated from the restored value.
            val noOfCopies = prefRepository.getRePrintNoOfCopies()
            if (!noOfCopies.isNullOrBlank()) {
                binding.reprintLayout.noOfCopies.setText(noOfCopies)
                val savedCost = (noOfCopies.toInt()) * bookPrice
                binding.reprintLayout.totalCost.text = "₹ $savedCost"
                binding.reprintLayout.copiesNextBtn.isEnabled = true
                binding.reprintLayout.copiesNextBtn.background = AppCompatResources.getDrawable(
                    this@RePrintActivity,
                    R.drawable.solid_rounded_green_7dp
                )
                binding.reprintLayout.copiesNextBtn.setTextColor(
                    ContextCompat.getColor(
                        this@RePrintActivity,
                        R.color.white_noNight
                    )
                )
            }
            binding.reprintLayout.noOfCopies.addTextChangedListener(object :
                TextWatcher{
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun onTextChanged(
                    string: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Yields null for empty or non-numeric text or a value beyond Int; widening to
                    // Long before multiplying lets the overflow check below work. For example "5"
                    // at 300 gives 1500 and enables Next, while "10000000" at 300 gives
                    // 3,000,000,000, which exceeds Int.MAX_VALUE, so the total shows ₹ 0 and Next
                    // is disabled.
                    val total = string?.toString()?.toIntOrNull()?.toLong()?.times(bookPrice)
                    if (string != null && !string.isBlank() && total != null && total <= Int.MAX_VALUE) {
                        cost = total.toInt()
                        binding.reprintLayout.totalCost.text = "₹ $cost"
                        binding.reprintLayout.copiesNextBtn.isEnabled = true
                        binding.reprintLayout.copiesNextBtn.background = AppCompatResources.getDrawable(this@RePrintActivity, R.drawable.solid_rounded_green_7dp)
                        binding.reprintLayout.copiesNextBtn.setTextColor(
                            ContextCompat.getColor(
                                this@RePrintActivity,
                                R.color.white_noNight
                            )
                        )
                    } else {
                        binding.reprintLayout.totalCost.text = "₹ 0"
                        binding.reprintLayout.copiesNextBtn.isEnabled = false
                        binding.reprintLayout.copiesNextBtn.background = AppCompatResources.getDrawable(this@RePrintActivity, R.drawable.disable_green_btn_bk)
                        binding.reprintLayout.copiesNextBtn.setTextColor(
                            ContextCompat.getColor(
                                this@RePrintActivity,
                                R.color.white_aaa
                            )
                        )
                    }
                }

                override fun afterTextChanged(p0: Editable?) {

                }
            })

            // Status 1 (success) and 10 (log out) are handled. Any other status dismisses the
            // progress dialog and shows a message.
            viewModel.reprintUserIdentityRequest.observe(this@RePrintActivity) { response ->
                if(response != null){
                    // Status 1 clears the saved reprint values, hides the app bar and the flow,
                    // and shows the congratulations layout whose button finishes the activity.
                    when(response.status){
                        1 -> {
                            prefRepository.clearReprintPref()
                            binding.appBarLayout.visibility = View.GONE
                            binding.reprintActivityLayout.visibility = View.GONE
                            binding.congratsActivity.title.text = getString(R.string.hurray)
                            binding.congratsActivity.subtitle.text = getString(R.string.hurray_txt)
                            binding.congratsActivityLayout.visibility = View.VISIBLE
                            binding.congratsActivity.awsmBtn.setOnClickListener(this@RePrintActivity)
                            // userIdentityRequestLoader is assigned in callReprintAPI, which may
                            // not have run in this instance when a retained response is replayed.
                            if (::userIdentityRequestLoader.isInitialized) userIdentityRequestLoader.dismiss()
                        }
                        10 -> {
                            if (::userIdentityRequestLoader.isInitialized) userIdentityRequestLoader.dismiss()
                            // Status 10 ends the session through the shared logout helper, which
                            // receives the preferences and database view model.
                            logout(prefRepository, dbViewModel,this@RePrintActivity)
                        }
                        else -> {
                            if (::userIdentityRequestLoader.isInitialized) userIdentityRequestLoader.dismiss()
                            toast(this@RePrintActivity, "Something went wrong, please try again")
                        }
                    }

                }

            }

            binding.reprintLayout.copiesNextBtn.setOnClickListener(this)
            binding.reprintLayout.paymentUploadNextBtn.setOnClickListener(this)
            binding.reprintLayout.uploadPaymentBtn.setOnClickListener(this)
            binding.reprintLayout.courierDetailNextBtn.setOnClickListener(this)


        }
    }

    override fun onClick(view: View?) {
        view?.let {
            when (view.id) {
                R.id.copies_next_btn -> {
                    // Saves the raw text; callReprintAPI later parses this saved value with toInt.
                    prefRepository.saveRePrintNoOfCopies(binding.reprintLayout.noOfCopies.text.toString())
                    binding.reprintLayout.noOfCopiesLayout.visibility = View.GONE
                    setReprintUPIId()
                    binding.reprintLayout.paymentLayout.visibility = View.VISIBLE
                    // Reuses the displayed total with the rupee sign stripped, so "₹ 750" becomes
                    // " 750" appended to the string resource.
                    binding.reprintLayout.totalCostView.text =
                        getString(R.string.total_cost_rs) + binding.reprintLayout.totalCost.text.toString().replace("₹", "")
                }
                R.id.payment_upload_next_btn -> {
                    // Blocks the address step until a successful pick has set picturePath.
                    if (!picturePath.isBlank())
                        gotoAddressPage()
                    else
                        toast(this, "Please upload payment screenshot")
                }
                R.id.courier_detail_next_btn -> gotoFinalBookPage()
                R.id.awsm_btn -> finish()
                R.id.upload_payment_btn -> checkPermissionRequired()
            }
        }

    }

    /**
     * Both fields must be non-blank; they are saved first because callReprintAPI reads address and
     * contact back from the preferences, not from the views.
     */
    private fun gotoFinalBookPage() {
        val address = binding.reprintLayout.address.text.toString()
        val mobNo = binding.reprintLayout.mobNo.text.toString()
        if(address.isNotBlank() && mobNo.isNotBlank()){
            prefRepository.saveRePrintAddress(address)
            prefRepository.saveRePrintContact(mobNo)
            callReprintAPI()
        }else
            toastShort(this, "Please Enter Details")
    }

    /**
     * Shows the progress dialog, builds a multipart part named "payment_image" from the picked
     * file plus text bodies for address and contact, parses the saved copies count and user id as
     * Int, and passes them with volume and the saved OTP to the view model. The reply arrives only
     * through the observer set up in onCreate, which dismisses this dialog.
     */
    private fun callReprintAPI() {
        userIdentityRequestLoader =
            showProgressDialog(this, "Sending Details Please Wait")
        val mPaymentImage = File(picturePath)
        val reqPaymentImage = RequestBody.create(MediaType.parse("*/*"), mPaymentImage)
        val mPaymentImageFile =
            MultipartBody.Part.createFormData(
                "payment_image",
                mPaymentImage.name,
                reqPaymentImage
            )
        Log.d("fileupload", mPaymentImageFile.toString())
        val address = RequestBody.create(MediaType.parse("multipart/form-data"),prefRepository.getRePrintAddress())
        val contact = RequestBody.create(MediaType.parse("multipart/form-data"),prefRepository.getRePrintContact())
        val noOfCopies = prefRepository.getRePrintNoOfCopies().toInt()
        val userId = prefRepository.getUserId().toInt()
        viewModel.reprintUserIdentityRequest(userId,volume,mPaymentImageFile,address,contact,noOfCopies,prefRepository.getOTP())
    }

    /**
     * Prefills address and contact from values saved on an earlier submission, then swaps the
     * payment layout for the address layout.
     */
    private fun gotoAddressPage() {
        val address = prefRepository.getRePrintAddress()
        val contact = prefRepository.getRePrintContact()
        if(!address.isNullOrBlank()){
            binding.reprintLayout.address.setText(address)
        }
        if(!contact.isNullOrBlank()){
            binding.reprintLayout.mobNo.setText(contact)
        }
        binding.reprintLayout.paymentLayout.visibility = View.GONE
        binding.reprintLayout.addressLayout.visibility = View.VISIBLE
    }

    /**
     * Chooses the permission by API level: 33 and above needs READ_MEDIA_IMAGES, older versions
     * READ_EXTERNAL_STORAGE. If it is already granted the picker opens directly; otherwise
     * permReqLauncher continues the flow after the user answers.
     */
    private fun checkPermissionRequired() {
        Log.e("permissionRequired", "yes")
        val permissions = if (Build.VERSION.SDK_INT >= 33) {
            arrayOf(READ_MEDIA_IMAGES)
        } else {
            arrayOf(READ_EXTERNAL_STORAGE)
        }
        if (hasPermissions(this, permissions)) {
            pickImage()
        } else {
            permReqLauncher.launch(permissions)
        }
    }

    /**
     * True only if every entry is granted; an empty array also returns true.
     */
    private fun hasPermissions(context: Context, permissions: Array<String>): Boolean {
        return permissions.all {
            ActivityCompat.checkSelfPermission(
                context,
                it
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Launches an ACTION_PICK chooser over external images; the chosen Uri is handled by the
     * pickPaymentImage callback.
     */
    private fun pickImage() {
        Log.e("pickImage", "pick")
        // The picker queries MediaStore's external images collection.
        val intent =
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        pickPaymentImage.launch(intent)
    }

}
