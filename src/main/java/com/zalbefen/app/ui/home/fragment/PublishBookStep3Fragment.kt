/*
 * Runs the last publishing step as a chain of panels inside one layout: number of copies, payment
 * screenshot, courier address and contact, and a cover preview. A confirmation dialog then uploads
 * everything. Each panel saves its value to PrefRepository when passed. On reopening, the total,
 * payment path, address and contact are restored, and submission reads them with the profile
 * picture, about-yourself text and dedication saved earlier. Submission goes through the
 * activity-scoped MainViewModel's confirmUserIdentityRequest, and the observer set up in
 * onCreateView handles its status. Status 1 clears the saved publishing data and switches the host
 * activity to its congratulations layout.
 */
package com.zalbefen.app.ui.home.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.zalbefen.app.constant.AppConstant
import com.zalbefen.app.R
import com.zalbefen.app.data.repository.PrefRepository
import com.zalbefen.app.data.viewmodel.DBViewModel
import com.zalbefen.app.data.viewmodel.DBViewModelFactory
import com.zalbefen.app.data.viewmodel.MainViewModel
import com.zalbefen.app.data.viewmodel.MyViewModelFactory
import com.zalbefen.app.databinding.DialogPublishBookSubmitBinding
import com.zalbefen.app.databinding.FragmentPublishBookStep3Binding
import com.zalbefen.app.ui.home.activity.MyLegacyActivity
import com.zalbefen.app.ui.home.activity.PublishBookActivity
import com.zalbefen.app.util.checkStep2Completed
import com.zalbefen.app.util.checkStep3Completed
import com.zalbefen.app.util.logout
import com.zalbefen.app.util.showProgressDialog
import com.zalbefen.app.util.toast
import com.zalbefen.app.util.toastShort
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class PublishBookStep3Fragment :
    Fragment(),
    View.OnClickListener,
    KodeinAware {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Price of one copy, taken from the "price" argument; it stays 0 when the argument is missing.
     */
    private var price = 0
    /**
     * Replaced in onCreate by the "volume" argument, which defaults to 1 there.
     */
    private var volume = 0
    /**
     * Total price, copies × price. gotoPaymentPage moves on only while it is non-zero.
     */
    private var cost = 0
    override val kodein by kodein()
    private val prefRepository: PrefRepository by instance()
    lateinit var publishBookStep3Binding: FragmentPublishBookStep3Binding
    private lateinit var viewModel: MainViewModel
    private val factory: MyViewModelFactory by instance()
    private lateinit var dbViewModel: DBViewModel
    private val dbFactory: DBViewModelFactory by instance()
    /**
     * Created when the user submits and dismissed by each status the observer handles.
     */
    private var userIdentityRequestLoader: ProgressDialog? = null

    /**
     * Opens the image picker only if every requested permission was granted. An empty result map
     * leaves allAreGranted true.
     */
    private val permReqLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            var allAreGranted = true
            for (b in result.values) {
                allAreGranted = allAreGranted && b
            }
            if (allAreGranted) {
                pickImage()
            }
        }
    /**
     * Turns the picked content Uri into a file path through MediaStore's DATA column and saves it
     * as the payment path. It then marks the upload button as done and enables the next button. A
     * null Uri, a null cursor or an empty cursor leaves everything unchanged.
     */
    private val pickPaymentImage =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Get the Uri of the selected file
                val uri: Uri? = result.data?.data
                val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
                uri?.let {
                    requireActivity().contentResolver
                        .query(it, filePathColumn, null, null, null)
                        ?.use { cursor ->
                            if (cursor.moveToFirst()) {
                                val columnIndex = cursor.getColumnIndex(filePathColumn[0])
                                val path = cursor.getString(columnIndex)
                                prefRepository.savePaymentPath(path)
                                publishBookStep3Binding.paymentUploadNextBtn.isEnabled = true
                                publishBookStep3Binding.uploadPaymentBtn.text =
                                    getString(R.string.uploaded_successfully)
                                publishBookStep3Binding.uploadPaymentBtn.setCompoundDrawablesWithIntrinsicBounds(
                                    0,
                                    0,
                                    R.drawable.ic_accept,
                                    0
                                )
                                publishBookStep3Binding.paymentUploadNextBtn.background =
                                    AppCompatResources.getDrawable(
                                        requireContext(),
                                        R.drawable.solid_rounded_green_7dp
                                    )
                                publishBookStep3Binding.paymentUploadNextBtn.setTextColor(
                                    ContextCompat.getColor(requireContext(), R.color.white_noNight)
                                )
                                // The 20 dp right padding is converted to pixels, so at density
                                // 3.0 it is 60 px.
                                publishBookStep3Binding.uploadPaymentBtn.setPadding(
                                    0,
                                    0,
                                    (20 * requireContext().resources.displayMetrics.density).toInt(),
                                    0
                                )
                            }
                        }
                }
            }
        }

    /**
     * price and volume are read here, so they are set before onCreateView uses them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
            price = it.getInt("price", 0)
            volume = it.getInt("volume", 1)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        publishBookStep3Binding = FragmentPublishBookStep3Binding.inflate(layoutInflater)

        // Shared with the other steps; its confirmUserIdentityRequest LiveData is observed below.
        viewModel = ViewModelProvider(requireActivity(), factory).get(MainViewModel::class.java)

        dbViewModel = ViewModelProvider(requireActivity(), dbFactory).get(DBViewModel::class.java)
        publishBookStep3Binding.bookCostTxt.text = price.toString()

        // userBookPrice holds the saved total, not the copy count. The count is rebuilt by integer
        // division: a saved "1500" at price 500 restores 3 copies and goes straight to the enabled
        // next button.
        val totalCost = prefRepository.userBookPrice

        if (!totalCost.isNullOrBlank()) {
            cost = totalCost.toInt()
            publishBookStep3Binding.totalCost.text = "₹ $totalCost"
            val numberOfCopies = totalCost.toInt() / price
            publishBookStep3Binding.noOfCopies.setText(numberOfCopies.toString())
            publishBookStep3Binding.costLinearLayout.visibility = View.GONE
            publishBookStep3Binding.copiesNextBtn.isEnabled = true
            publishBookStep3Binding.copiesNextBtn.background =
                AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.solid_rounded_green_7dp
                )
            publishBookStep3Binding.copiesNextBtn.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.white_noNight)
            )
        }

        // This watcher is registered after the restore above, so that setText does not reach it.
        // From here on, every edit recomputes the total.
        publishBookStep3Binding.noOfCopies.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                @SuppressLint("SetTextI18n")
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The product is computed as a Long so an overflowing total can be rejected.
                    // For example, 5 copies at price 300 give 1500, but 3000000 copies at 1000
                    // give 3,000,000,000, which is above Int.MAX_VALUE and falls to the else
                    // branch. Non-numeric text gives null.
                    val total = s?.toString()?.toIntOrNull()?.toLong()?.times(price)
                    if (!s.isNullOrBlank() && s.toString() != "0" && total != null && total <= Int.MAX_VALUE) {
                        cost = total.toInt()
                        publishBookStep3Binding.totalCost.text = "₹ $cost"
                        publishBookStep3Binding.costLinearLayout.visibility = View.GONE
                        publishBookStep3Binding.copiesNextBtn.isEnabled = true
                        publishBookStep3Binding.copiesNextBtn.background =
                            AppCompatResources.getDrawable(
                                requireContext(),
                                R.drawable.solid_rounded_green_7dp
                            )
                        publishBookStep3Binding.copiesNextBtn.setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.white_noNight)
                        )
                    } else {
                        // An empty field or 0 shows a zero total and disables the next button until a
                        // count is typed again.
                        publishBookStep3Binding.totalCost.text = "₹ 0"
                        publishBookStep3Binding.costLinearLayout.visibility = View.VISIBLE
                        publishBookStep3Binding.copiesNextBtn.isEnabled = false
                        publishBookStep3Binding.copiesNextBtn.background =
                            AppCompatResources.getDrawable(
                                requireContext(),
                                R.drawable.disable_green_btn_bk
                            )
                        publishBookStep3Binding.copiesNextBtn.setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.white_aaa)
                        )
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            }
        )

        // Each handled status dismisses the progress dialog. Status 0 and 2 show a toast and keep
        // the user on the page, and status 10 logs out.
        viewModel.getConfirmUserIdentityRequest().observe(viewLifecycleOwner) {
            it?.let {
                when (it.status) {
                    0 -> {
                        toast(requireContext(), "Please Enter All Details.")
                        userIdentityRequestLoader?.dismiss()
                    }
                    1 -> {
                        val activity = requireActivity() as PublishBookActivity
                        // Saved publishing data is cleared before the congratulations layout
                        // replaces the step UI, so a new publication starts empty.
                        prefRepository.clearPublishBookPref()
                        activity.binding.stepLinearLayout.visibility = View.GONE
                        activity.binding.congratsActivityLayout.visibility = View.VISIBLE
                        activity.binding.appBarLayout.visibility = View.GONE
                        activity.binding.publishBookFrameLayout.visibility = View.GONE
                        activity.binding.stepNameLayout.visibility = View.GONE
                        // The button opens MyLegacyActivity and finishes the publishing activity.
                        activity.binding.congratsActivity.awsmBtn.setOnClickListener {
                            gotoMyLegacy()
                            activity.finish()
                        }
                        userIdentityRequestLoader?.dismiss()
                    }
                    2 -> {
                        toast(requireContext(), "Please Select 50 Ideas.")
                        userIdentityRequestLoader?.dismiss()
                    }
                    10 -> {
                        userIdentityRequestLoader?.dismiss()
                        logout(prefRepository, dbViewModel, requireActivity())
                    }
                }
            }
        }

        publishBookStep3Binding.copiesNextBtn.setOnClickListener(this)
        publishBookStep3Binding.uploadPaymentBtn.setOnClickListener(this)
        publishBookStep3Binding.paymentUploadNextBtn.setOnClickListener(this)
        publishBookStep3Binding.courierDetailNextBtn.setOnClickListener(this)
        publishBookStep3Binding.submitBtn.setOnClickListener(this)
        return publishBookStep3Binding.root
    }

    /**
     * One listener serves all five buttons and routes on view id; each target only switches panels
     * or starts an action.
     */
    override fun onClick(v: View?) {
        v?.let {
            when (it.id) {
                R.id.copies_next_btn -> gotoPaymentPage()
                R.id.upload_payment_btn -> {
                    Log.e("abcd", "efg")
                    checkPermissionRequired()
                }
                R.id.payment_upload_next_btn -> gotoAddressPage()
                R.id.courier_detail_next_btn -> gotoFinalBookPage()
                R.id.submit_btn -> {
                    showConfirmationDialog()
                }
            }
        }
    }

    /**
     * Shows a confirm dialog sized to the screen width minus twice _40sdp. For example, a 1080 px
     * screen with _40sdp at 120 px gives an 840 px dialog. Recheck returns to step 1, and submit
     * sends the request.
     */
    private fun showConfirmationDialog() {
        val dialogSubmitBinding =
            DialogPublishBookSubmitBinding.inflate(layoutInflater)
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(dialogSubmitBinding.root)

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val metrics = DisplayMetrics()
        dialog.window?.windowManager?.defaultDisplay?.getMetrics(metrics)
        val screenWidth = metrics.widthPixels
        val padding =
            requireContext().resources.getDimensionPixelSize(R.dimen._40sdp) * 2
        val dialogWidth = screenWidth - padding
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window?.attributes)
        lp.width = dialogWidth
        dialog.window?.attributes = lp

        dialogSubmitBinding.recheckBtn.setOnClickListener {
            dialog.dismiss()
            gotoStep1Fragment()
        }
        dialogSubmitBinding.submitBtn.setOnClickListener {
            dialog.dismiss()
            userIdentityRequestLoader =
                showProgressDialog(
                    requireContext(),
                    "Sending Details Please Wait"
                )
            // Both files come from paths saved earlier: the profile picture and the payment
            // screenshot chosen on the payment panel.
            val profileImageFile = File(prefRepository.profilePic)
            val paymentImageFile = File(prefRepository.paymentPath)
            val profileFile = RequestBody.create(
                MediaType.parse("*/*"),
                profileImageFile
            )
            val profileImageUpload = MultipartBody.Part.createFormData(
                "profile_image",
                profileImageFile.name,
                profileFile
            )
            Log.d("fileupload", profileImageUpload.toString())
            val paymentFile = RequestBody.create(
                MediaType.parse("*/*"),
                paymentImageFile
            )
            val paymentImageUpload = MultipartBody.Part.createFormData(
                "payment_image",
                paymentImageFile.name,
                paymentFile
            )
            Log.d("fileupload", paymentImageUpload.toString())
            val aboutYourself = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                prefRepository.aboutYourself
            )
            val dedicationmeaning = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                prefRepository.dedication
            )
            val userAddress = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                prefRepository.userAddress
            )
            val userContact = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                prefRepository.userContact
            )

            // The copy count sent is recomputed from the saved total in the same way as the
            // restore, so 1500 at price 500 sends 3.
            val copies = prefRepository.userBookPrice.toInt() / price
            // The stored user id is a string and is parsed to Int for the request.
            val userId = prefRepository.userId.toInt()

            viewModel.confirmUserIdentityRequest(
                userId,
                volume,
                aboutYourself,
                dedicationmeaning,
                profileImageUpload,
                paymentImageUpload,
                userAddress,
                userContact,
                copies,
                prefRepository.OTP
            )
        }
        dialog.show()
    }

    /**
     * Redraws the host's step circles: step 1 becomes current. Steps 2 and 3 show a done mark with
     * no number when checkStep2Completed or checkStep3Completed passes, and an outlined number
     * otherwise. A new step-1 fragment then replaces this one, carrying the volume in the argument
     * it reads.
     */
    private fun gotoStep1Fragment() {
        val activity = requireActivity() as PublishBookActivity
        activity.binding.step1.text = "1"
        activity.binding.step1.background =
            AppCompatResources.getDrawable(requireContext(), R.drawable.solid_circle_step)
        activity.binding.step1Txt.setTextColor(requireContext().getColor(R.color.colorAccent))
        activity.binding.step1.setTextColor(requireContext().getColor(R.color.white_noNight))
        if (checkStep2Completed(prefRepository)) {
            activity.binding.step2.text = ""
            activity.binding.step2.background =
                AppCompatResources.getDrawable(requireContext(), R.drawable.solid_done_step)
            activity.binding.step2Txt.setTextColor(requireContext().getColor(R.color.black))
        } else {
            activity.binding.step2.text = "2"
            activity.binding.step2.background =
                AppCompatResources.getDrawable(requireContext(), R.drawable.stroke_circle_step)
            activity.binding.step2Txt.setTextColor(requireContext().getColor(R.color.black))
            activity.binding.step2.setTextColor(requireContext().getColor(R.color.colorAccent))
        }
        if (checkStep3Completed(prefRepository)) {
            activity.binding.step3.text = ""
            activity.binding.step3.background =
                AppCompatResources.getDrawable(requireContext(), R.drawable.solid_done_step)
            activity.binding.step3Txt.setTextColor(requireContext().getColor(R.color.black))
        } else {
            activity.binding.step3.text = "3"
            activity.binding.step3.background =
                AppCompatResources.getDrawable(requireContext(), R.drawable.stroke_circle_step)
            activity.binding.step3Txt.setTextColor(requireContext().getColor(R.color.black))
            activity.binding.step3.setTextColor(requireContext().getColor(R.color.colorAccent))
        }
        val bundle = Bundle()
        bundle.putInt("volume", volume)
        requireActivity().supportFragmentManager.beginTransaction().apply {
            var publishBookStep1Fragment = PublishBookStep1Fragment()
            publishBookStep1Fragment.arguments = bundle
            replace(
                R.id.publish_book_frame_layout,
                publishBookStep1Fragment
            )
            commit()
        }
    }

    /**
     * Requires both address and contact to be non-blank. Both are saved before the preview panel
     * opens, and a toast is shown otherwise.
     */
    private fun gotoFinalBookPage() {
        val userAddress = publishBookStep3Binding.address.text.toString()
        val userContact = publishBookStep3Binding.mobNo.text.toString()
        val bookCoverUrl = prefRepository.bookCover
        if (userAddress.isNotBlank() && userContact.isNotBlank()) {
            prefRepository.saveUserAddress(userAddress)
            prefRepository.saveUserContact(userContact)
            publishBookStep3Binding.addressLayout.visibility = View.GONE
            publishBookStep3Binding.finalBookLayout.visibility = View.VISIBLE
            // The cover is loaded from the configured host plus the saved bookCover path.
            Glide.with(requireContext())
                .load(AppConstant.hostUrl("https://volume-covers.example/") + bookCoverUrl)
                .listener(
                    object : RequestListener<Drawable> {
                        // On failure the placeholder is set as the view's background. Returning
                        // false lets Glide finish its own failure handling.
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            publishBookStep3Binding.volumeBookImgCover.background =
                                AppCompatResources.getDrawable(
                                    requireContext(),
                                    R.drawable.volume_placeholder
                                )
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false lets Glide put the loaded cover into the image view.
                            return false
                        }
                    }
                )
                .into(publishBookStep3Binding.volumeBookImgCover)
        } else {
            toastShort(
                requireContext(),
                "Please Enter Details"
            )
        }
    }

    /**
     * Prefills the address panel from saved values, so a return visit or a revisit of step 3 keeps
     * what was entered.
     */
    private fun gotoAddressPage() {
        val savedAddress = prefRepository.userAddress
        val savedContact = prefRepository.userContact
        if (!savedAddress.isNullOrBlank()) {
            publishBookStep3Binding.address.setText(savedAddress)
        }
        if (!savedContact.isNullOrBlank()) {
            publishBookStep3Binding.mobNo.setText(savedContact)
        }
        publishBookStep3Binding.paymentLayout.visibility = View.GONE
        publishBookStep3Binding.addressLayout.visibility = View.VISIBLE
    }

    /**
     * A zero total only shows a toast. Otherwise the total is saved and shown, and the payment
     * panel opens.
     */
    private fun gotoPaymentPage() {
        if (cost != 0) {
            prefRepository.saveUserBookPrice(cost.toString())
            publishBookStep3Binding.totalCostView.text =
                getString(
                    R.string.total_cost_rs
                ) + prefRepository.userBookPrice
            val savedPaymentPath = prefRepository.paymentPath
            // A payment image is treated as uploaded only if its saved path still exists on disk;
            // then the upload state is redrawn and the next button enabled.
            if (!savedPaymentPath.isNullOrBlank() && File(savedPaymentPath).exists()) {
                publishBookStep3Binding.uploadPaymentBtn.text =
                    getString(R.string.uploaded_successfully)
                publishBookStep3Binding.uploadPaymentBtn.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_accept,
                    0
                )
                publishBookStep3Binding.paymentUploadNextBtn.background =
                    AppCompatResources.getDrawable(
                        requireContext(),
                        R.drawable.solid_rounded_green_7dp
                    )
                publishBookStep3Binding.paymentUploadNextBtn.isEnabled = true
                publishBookStep3Binding.paymentUploadNextBtn.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.white_noNight)
                )
                publishBookStep3Binding.uploadPaymentBtn.setPadding(
                    0,
                    0,
                    (20 * requireContext().resources.displayMetrics.density).toInt(),
                    0
                )
            }
            publishBookStep3Binding.noOfCopiesLayout.visibility = View.GONE
            publishBookStep3Binding.paymentLayout.visibility = View.VISIBLE
        } else {
            context?.let {
                toast(
                    it,
                    "Please enter details"
                )
            }
        }
    }

    /**
     * Android 13 (TIRAMISU) and later asks for READ_MEDIA_IMAGES; earlier versions ask for
     * READ_EXTERNAL_STORAGE. If the permission is already held the picker opens at once; otherwise
     * permReqLauncher asks and opens it on grant.
     */
    private fun checkPermissionRequired() {
        val permissionsToRequest: Array<String>
        permissionsToRequest =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        activity?.let {
            if (hasPermissions(it, permissionsToRequest)) {
                pickImage()
            } else {
                permReqLauncher.launch(permissionsToRequest)
            }
        }
    }

    /**
     * all() returns true for an empty array, so an empty request counts as granted.
     */
    private fun hasPermissions(
        context: Context,
        permissions: Array<String>
    ): Boolean = permissions.all {
        ActivityCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Picks from external image storage; the chosen item arrives in pickPaymentImage.
     */
    private fun pickImage() {
        Log.e("pickImage", "pick")
        val pickPhoto = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        pickPaymentImage.launch(pickPhoto)
    }

    /**
     * newInstance sets only param1 and param2, so price stays 0 and volume falls back to 1.
     */
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment PublishBookStep3Fragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            PublishBookStep3Fragment().apply {
                arguments =
                    Bundle().apply {
                        putString("param1", param1)
                        putString("param2", param2)
                    }
            }
    }

    /**
     * Starts MyLegacyActivity; the caller finishes the host activity right after.
     */
    private fun gotoMyLegacy() {
        val myLegacyIntent = Intent(requireContext(), MyLegacyActivity::class.java)
        startActivity(myLegacyIntent)
    }
}
