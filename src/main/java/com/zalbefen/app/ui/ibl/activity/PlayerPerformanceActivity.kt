/*
 * Shows the player's score screen, filling run and ball counts from the launching intent and the
 * user's name and picture from stored preferences, and lets the user replace that picture. Tapping
 * the upload area starts a chain: a permission check, then the system content picker, then the
 * picked image is re-encoded as JPEG into app-specific storage and sent as a multipart part
 * through the view model. Both the profile LiveData and the error LiveData close the shared loader
 * dialog. A successful reply shows the local file and stores the server's image path. The OK
 * button opens the IBL home screen and finishes this task's activities.
 */
package com.zalbefen.app.ui.ibl.activity

import com.zalbefen.app.constant.AppConstant
import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import com.zalbefen.app.R
import com.zalbefen.app.data.repository.PrefRepository
import com.zalbefen.app.data.viewmodel.MainViewModel
import com.zalbefen.app.data.viewmodel.MyViewModelFactory
import com.zalbefen.app.databinding.ActivityPlayerPerformanceBinding
import com.zalbefen.app.ui.home.activity.BaseActivity
import com.zalbefen.app.util.showMatchLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.kodein.di.generic.instance
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar

class PlayerPerformanceActivity : BaseActivity(), View.OnClickListener {

    /**
     * These three are filled from intent extras in onCreate, and each defaults to 0 when its extra
     * is missing.
     */
    var myRuns = 0
    var totalBalls = 0
    var ballsLeft = 0

    private val prefRepository: PrefRepository by instance()
    private lateinit var binding: ActivityPlayerPerformanceBinding
    private val factory: MyViewModelFactory by instance()
    private lateinit var viewModel: MainViewModel

    /**
     * Shared by the upload start, both observers and onDestroy, so whichever finishes first
     * dismisses it. It stays null until the first upload.
     */
    private var loader: Dialog?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlayerPerformanceBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // The factory comes from Kodein's instance(), and ViewModelProvider keeps the same
        // MainViewModel for this activity across configuration changes.
        viewModel = ViewModelProvider(this, factory).get(MainViewModel::class.java)

        if (intent!=null) {
            myRuns = intent.getIntExtra("myRuns", 0)
            totalBalls = intent.getIntExtra("totalBalls", 0)
            // The extra key read here is "leftBalls", not the field name.
            ballsLeft = intent.getIntExtra("leftBalls", 0)

            Log.e("checkingApi"," playerPer = myRuns : $myRuns - totalBalls : $totalBalls - leftBalls : $ballsLeft")

            // %02d pads to at least two digits, so 7 shows as "07" and 123 stays "123".
            binding.runTxt.text = String.format("%02d", myRuns)
            binding.ballsText.text = String.format("%02d", ballsLeft)
            // Integer division: 20 runs shows "03" and 5 runs shows "00".
            binding.sixesTxt.text = String.format("%02d", (myRuns / 6))

            // The placeholders are matched literally and case-sensitively (ignoreCase is false),
            // so "{FirstName}" would be left untouched.
            val performaceTxt = getString(R.string.fname_lname_performance_txt)
                .replace("{firstName}", prefRepository.getUserFirstName(), false)
                .replace("{lastName}", prefRepository.getUserLastName(), false)
            binding.flperformer.text = performaceTxt

            // check if image is present or nor
            val profilePic = prefRepository.getMyProfilePic()
            // There are three outcomes. A blank value shows the upload prompt and hides the image
            // view, an avatar keyword shows a bundled drawable, and anything else is treated as a
            // server image path.
            if (profilePic.isNullOrBlank()){
                Log.d("tag10", "playerPerformace Activity image null or empty ")
                binding.llActivityPlayerPerformanceUploadUserImage.visibility = View.VISIBLE
                binding.userImageview.visibility = View.GONE
            }else{
                // The keywords are compared ignoring case, so "MaleAvtar" also selects the male
                // drawable.
                if (profilePic.equals("femaleAvtar", true)) {
                    binding.userImageview.scaleType = ImageView.ScaleType.FIT_CENTER
                    binding.userImageview.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.female_avatar))
                } else if (profilePic.equals("maleAvtar", true)) {
                    binding.userImageview.scaleType = ImageView.ScaleType.FIT_CENTER
                    binding.userImageview.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.male_avatar))
                }else{
                    Log.d("tag10", "playerPerformace activity image not emtpy")
                    val imageUrl = prefRepository.getMyProfilePic()
                    binding.userImageview.scaleType = ImageView.ScaleType.CENTER_CROP
                    binding.userImageview.setPadding(0, 0, 0, 0)
                    //loading the image
                    if (!imageUrl.isNullOrBlank()) {
                        Log.d("tag10", imageUrl.toString())
                        binding.llActivityPlayerPerformanceUploadUserImage.visibility = View.GONE
                        // The stored value is appended to MAIN_PROFILE_IMAGE_BASE_URL.
                        // DiskCacheStrategy.NONE skips Glide's disk cache, so a replaced picture
                        // at the same path is fetched again. On failure, the primary colour is
                        // drawn instead.
                        Glide.with(this).load(AppConstant.MAIN_PROFILE_IMAGE_BASE_URL + imageUrl).error(R.color.colorPrimary)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(binding.userImageview)
                    }
                }
            }

        }

        binding.UploadLayout.setOnClickListener {
            Log.d("tag10", "uploadLayout")
            checkPermissionRequired()
        }
        binding.okBtn.setOnClickListener(this)

    }

    private fun checkPermissionRequired() {
        // On API 33 and above the media-images permission is requested, and below that external
        // storage read is requested. Camera is requested in both cases.
        val requiredPermissions = if (Build.VERSION.SDK_INT >= 33) {
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES
            )
        } else {
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }

        if (hasPermissions(this, requiredPermissions)) {
            // Permissions are granted
            startPickImage()
        } else {
            // Request permissions
            permReqLauncher.launch(requiredPermissions)
        }
    }


    /**
     * Both launchers are property initialisers, so they are registered before onCreate runs, as
     * registerForActivityResult requires. The picker opens only when every requested permission is
     * granted, and any denial ends the flow with no message.
     */
    private val permReqLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { isGranted ->
            if (isGranted.values.all { it }) {
                startPickImage()
            }
        }

    private fun startPickImage() {
        Log.d("tag10", "startPickImage Called")
        pickImage.launch("image/*")
    }

    /**
     * The uri is null when the user cancels. Any exception from decoding or saving is logged, and
     * nothing is uploaded.
     */
    private val pickImage =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let {
                try {
                    // Retrieve the bitmap from the URI
                    val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, it)
                    // Save the bitmap to a file
                    val filePath = saveImage(bitmap)
                    // saveImage returns "" after an IOException, and File("") does not exist, so
                    // that case is logged here instead of uploaded.
                    if (File(filePath).exists()) {
                        Log.e("ScreenShotPic", "Image saved successfully: $filePath")
                        uploadUserImageOnTheServer(filePath)
                    } else {
                        Log.e("ScreenShotPic", "File does not exist: $filePath")
                    }
                } catch (e: Exception) {
                    Log.e("ScreenShotPic", "Error processing image: ${e.message}")
                }
            }
        }

    private fun uploadUserImageOnTheServer(userImagePath: String) {

        // Trigger loader
        loader = showMatchLoader(this)
        val file = File(userImagePath)
        // The part's file name is the user id plus ".jpg", whatever timestamp name the saved file
        // has.
        val requestFile = RequestBody.create(MediaType.parse("*/*"), file)
        Log.e("fileName", file.name)

        var profile = MultipartBody.Part.createFormData(
            "profile_img",
            prefRepository.getUserId() + ".jpg",
            requestFile
        )

        // Initialize the observer for the new request
        val userProfileLiveData = viewModel.getUserProfile()
        // A status of 1 counts as success. The local file is shown at once, and the server's
        // profile_img path is stored so the next onCreate loads it through the base URL.
        userProfileLiveData.observe(this) { liveData ->
            // Dismiss loader once data is fetched
            loader?.dismiss()

            liveData?.let {
                if (liveData.status == 1) {
                    setImageToUserImageView(userImagePath)
                    val newImgPath = liveData.user_info.profile_img
                    if (newImgPath != null) {
                        prefRepository.saveMyProfilePic(newImgPath)
                    }
                }
            }
        }

        // Dismiss the loader when an error is reported
        val errorLiveData = viewModel.getErrorMessage()
        // Only a non-blank message closes the loader, and an error does not change the picture.
        errorLiveData.observe(this) { error ->
            if (error.isNotBlank()) {
                if (loader != null) {
                    loader!!.dismiss()
                }
            }
        }

        // Collect the user details for the request
        val userId =Integer.parseInt(prefRepository.getUserId())
        val fName = prefRepository.getUserFirstName().toString()
        val lName = prefRepository.getUserLastName().toString()
        val otp = prefRepository.getOTP()

        // Trigger new API request with updated parameters
        viewModel.updateUserProfileWithImg(
            userId,
            fName,
            lName,
            otp,
            profile
        )


    }

    /**
     * Loads from the local absolute path instead of the server URL, so the new picture appears
     * without another download.
     */
    private fun setImageToUserImageView(userImagePath: String) {
        binding.llActivityPlayerPerformanceUploadUserImage.visibility = View.GONE
        binding.userImageview.visibility = View.VISIBLE
        Glide.with(this).load(userImagePath).diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(binding.userImageview)
    }

    private fun saveImage(myBitmap: Bitmap): String {
        // Compress the bitmap as a JPEG image
        val bytes = ByteArrayOutputStream()
        // Quality is 90 out of 100, and the whole JPEG is held in memory before it is written.
        myBitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes)

        // Get the directory where we will save the image
        val wallpaperDirectory =
            File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "/demonuts_upload_gallery")

        // Check if the directory exists; if not, create it
        if (!wallpaperDirectory.exists()) {
            // The mkdirs result is only logged. If the directory is still missing, file creation
            // below throws an IOException, which the catch handles.
            val createdDirectory = wallpaperDirectory.mkdirs()
            Log.d("saveImage", "Directory created: $createdDirectory, Path: ${wallpaperDirectory.absolutePath}")
        } else {
            Log.d("saveImage", "Directory already exists: ${wallpaperDirectory.absolutePath}")
        }

        return try {
            // Generate a unique file name using the current time
            val timestamp = Calendar.getInstance().timeInMillis
            // The file is named after the current time in milliseconds, followed by ".jpg".
            val f = File(wallpaperDirectory, "$timestamp.jpg")

            // Create the file
            f.createNewFile()

            // Write the bitmap to the file
            val fo = FileOutputStream(f)
            fo.write(bytes.toByteArray())
            fo.close()

            // Notify media scanner to scan the file
            MediaScannerConnection.scanFile(
                this,
                arrayOf(f.path),
                arrayOf("image/jpeg"),
                null
            )

            // The absolute path becomes the try expression's value and the method's result. It is
            // later passed both to the upload and to Glide.
            Log.d("saveImage", "File Saved: ${f.absolutePath}")
            f.absolutePath // Return the file path
        } catch (e: IOException) {
            // Log any error during file creation or saving
            Log.e("saveImage", "Error saving image: ${e.message}", e)
            ""
        }
    }


    private fun hasPermissions(context: Context, permissions: Array<String>): Boolean {
        // all() stops at the first permission that is not granted and returns true for an empty
        // array.
        return permissions.all { permission ->
            ActivityCompat.checkSelfPermission(
                context,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.ok_btn->{
                Log.e("repeatingData", "data")
                val intent = Intent(this, IBLHomeScreenActivity::class.java)
                startActivity(intent)
                // finishAffinity finishes this activity and those below it in the task, so back
                // from the home screen does not return here.
                finishAffinity()
            }
        }
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {

    }

    /**
     * The loader is dismissed before destruction so a dialog still showing from a pending upload
     * does not outlive its window.
     */
    override fun onDestroy() {
        loader?.dismiss()
        super.onDestroy()
    }
}
