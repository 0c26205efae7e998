/*
 * Links the user's account to a computer by scanning a booklet QR code with the camera, then
 * records the link and closes. On start it asks for camera and storage permission and asks the
 * server whether the user is signed in to the web app; a status of 1 starts a data fetch whose
 * books, chapters, points, progress and name are saved to the local database and preferences.
 * Every decoded code pauses the scanner, which resumes after a rejection dialog is dismissed, a
 * failed link, a permission grant or an activity resume. Server results reach the activity through
 * LiveData on MainViewModel.
 */
package com.zalbefen.app.ui.home.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import com.zalbefen.app.R
import com.zalbefen.app.data.repository.PrefRepository
import com.zalbefen.app.data.response.user_data_response.Book
import com.zalbefen.app.data.response.user_data_response.Chapter
import com.zalbefen.app.data.viewmodel.DBViewModel
import com.zalbefen.app.data.viewmodel.DBViewModelFactory
import com.zalbefen.app.data.viewmodel.MainViewModel
import com.zalbefen.app.data.viewmodel.MyViewModelFactory
import com.zalbefen.app.databinding.ActivityBookletOnLaptopBinding
import com.zalbefen.app.util.logout
import com.zalbefen.app.util.showAlertDialog
import com.zalbefen.app.util.toast
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import org.kodein.di.generic.instance

class BookletOnComputerActivity : BaseActivity() {

    lateinit var binding: ActivityBookletOnLaptopBinding
    private lateinit var dbViewModel: DBViewModel
    private lateinit var viewModel: MainViewModel
    /**
     * Injected through Kodein and resolved lazily on first use.
     */
    private val factory: MyViewModelFactory by instance()
    private val prefRepository: PrefRepository by instance()
    private val dbFactory: DBViewModelFactory by instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title is set on the inflated binding before it becomes the content view.
        binding = ActivityBookletOnLaptopBinding.inflate(layoutInflater)
        val view = binding.root
        binding.appBar.pageTitle.text = getString(R.string.booklet_on_computer)
        setContentView(view)
        // Both ViewModels must exist before the server check on the next lines and before the
        // observers are attached.
        viewModel = ViewModelProvider(this, factory).get(MainViewModel::class.java)
        dbViewModel = ViewModelProvider(this, dbFactory).get(DBViewModel::class.java)
        setSupportActionBar(binding.appBar.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.appBar.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        requestPermissionForApp()
        // The reply arrives through the checkUserWebAppLogin observer below, which can go on to
        // call updateWebAppData.
        checkUserWebAppLogin()

        binding.qrView.decodeContinuous(object : BarcodeCallback {
            override fun barcodeResult(result: BarcodeResult) {
                val res = result.text
                // Only text containing this marker is sent. Pausing first stops continuous
                // decoding from sending the same code again while the request is running.
                if (res.contains("Booklet - Make India Read_")) {
                    binding.qrView.pause()
                    sendQRCode(res)
                } else {
                    // Any other code also pauses the scanner. Scanning resumes only when the
                    // dialog's positive button is tapped.
                    binding.qrView.pause()
                    val alertDialog =
                        this@BookletOnComputerActivity.showAlertDialog("Please scan our booklet QR Code")
                    val positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    positiveButton.setOnClickListener {
                        alertDialog.dismiss()
                        binding.qrView.visibility = View.VISIBLE
                        binding.qrView.resume()
                    }
                }
            }

            // Candidate points found during decoding are ignored, so only completed decodes act.
            override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>) {

            }

        })

        // A non-null reply marks the scan as done in preferences and closes the screen. A null
        // reply reopens the camera for another try.
        viewModel.qrCodeRequest.observe(this) { response ->
            if (response != null) {
                prefRepository.saveQRCodeScan(true)
                toast(this@BookletOnComputerActivity, "Successfully connected")
                finish()
            } else {
                binding.qrView.visibility = View.VISIBLE
                binding.qrView.resume()
            }

        }

        // A non-null reply shows a confirmation. A null reply asks the user to scan again.
        viewModel.sendInternetStatus.observe(this) { response ->
            if (response != null) {
                toast(this@BookletOnComputerActivity, "Internet is on")
            } else {
                toast(this@BookletOnComputerActivity, "Something went wrong, please scan again")
            }
        }

        viewModel.updateWebAppData.observe(this) { response ->
            if (response != null) {
                // Status 1 syncs the server data and status 10 logs the user out. Any other status
                // is ignored.
                when(response.status) {
                    1 -> {
                        // books_progress goes to both inserts, but each stores its own list of
                        // items.
                        insertBooks(response.books, response.books_progress, response.books_archived)
                        insertChapter(response.chapters, response.books_progress, response.chapters_progress)
                        dbViewModel.insertOrUpdateUserPoints(response.userPoints.daily_point)

                        // When rmgmProgress is absent, the saved progress, name, timestamp and
                        // scratch book id keep their earlier values.
                        if (response.rmgmProgress != null) {
                            prefRepository.saveProgressCount(response.rmgmProgress.progress_percent)
                            prefRepository.saveProgressName(response.rmgmProgress.progress_name.toString())
                            prefRepository.saveProgressTimeStamp(response.rmgmProgress.rmgm_progress_timestamp)
                            prefRepository.saveScratchBookId(response.rmgmProgress.scratch_book)
                        }
                        prefRepository.saveUserFirstName(response.first_name)
                        prefRepository.saveUserLastName(response.last_name)
                    }

                    10 -> {
                        logout(prefRepository, dbViewModel, this@BookletOnComputerActivity)
                    }
                }

            }
        }

        // Only status 1 triggers the full data fetch. A null reply or any other status leaves the
        // local data as it is.
        viewModel.checkUserWebAppLogin.observe(this) { response ->
            if (response != null) {
                if (response.status == 1) {
                    updateWebAppData()
                }
            }
        }

    }

    private fun insertBooks(
        books: List<Book?>?,
        booksProgress: ArrayList<HashMap<String, Int>>,
        booksArchived: String
    ) {
        // Books are written in "insert" mode along with their progress map and archived value.
        dbViewModel.insertOrUpdateBook(books, booksProgress, "insert", booksArchived)
    }

    private fun insertChapter(
        chapters: List<Chapter?>?,
        booksProgress: ArrayList<HashMap<String, Int>>,
        chaptersProgress: ArrayList<HashMap<String, Int>>
    ) {
        // Chapters are stored with their chapter progress in "insert" mode.
        dbViewModel.insertChapter(chapters, chaptersProgress, "insert")
    }

    private fun sendQRCode(res: String?) {
        if (res != null) {
            // The user id is stored as a string. toInt throws NumberFormatException if it isn't a
            // whole number.
            viewModel.sendQRCode(prefRepository.getUserId().toInt(), res)
        }
    }

    private fun sendInternetStatus(date: String) {
        // Sends the given date with the fixed flag 1.
        viewModel.sendInternetStatus(prefRepository.getUserId().toInt(), date, 1)
    }

    private fun checkUserWebAppLogin() {
        viewModel.checkUserWebAppLogin(prefRepository.getUserId().toInt())
    }

    private fun updateWebAppData() {
        // The stored OTP is sent along with the user id to authorise the fetch.
        viewModel.updateWebAppData(prefRepository.getUserId().toInt(), prefRepository.getOTP())
    }

    fun requestPermissionForApp() {
        // Request code 201 is matched in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(
            this, arrayOf(
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE
            ), 201
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 201) {
            // Only the first result, the camera permission, decides whether scanning starts. The
            // storage result is not checked.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted, start QR code scanning
                binding.qrView.resume()
            } else {
                Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Without the camera permission the scanner stays paused until the permission callback
        // resumes it.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            binding.qrView.resume()
        }
    }

    override fun onPause() {
        // The camera is paused before super.onPause so that it is released while the view is still
        // attached.
        binding.qrView.pause()
        super.onPause()
    }

    override fun onDestroy() {
        // Pauses again in case the activity is destroyed without a preceding onPause path stopping
        // the camera.
        binding.qrView.pause()
        super.onDestroy()

    }
}
