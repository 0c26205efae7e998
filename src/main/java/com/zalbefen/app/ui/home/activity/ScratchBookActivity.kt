/*
 * Shows one book's name, author, description and cover from the launching Intent, and lets the
 * user either download it or add it to future reads. Both buttons go through onClick, which checks
 * connectivity and eligibility stored in PrefRepository before opening a dialog or calling
 * MainViewModel. Results come back through LiveData observers registered in onCreate: a download
 * is saved to the local database and opens a congratulation dialog, while a restore of a deleted
 * book is read back through DBViewModel.singleBook. The field bookDeleted decides which of the two
 * paths the download button takes.
 */
package com.zalbefen.app.ui.home.activity

import android.app.Dialog
import com.zalbefen.app.constant.AppConstant
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.Window
import android.view.animation.AnimationUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zalbefen.app.R
import com.zalbefen.app.data.db.entities.Book
import com.zalbefen.app.data.repository.PrefRepository
import com.zalbefen.app.data.response.download_book_response.DownloadBookResponse
import com.zalbefen.app.data.response.user_data_response.Chapter
import com.zalbefen.app.data.viewmodel.DBViewModel
import com.zalbefen.app.data.viewmodel.DBViewModelFactory
import com.zalbefen.app.data.viewmodel.MainViewModel
import com.zalbefen.app.data.viewmodel.MyViewModelFactory
import com.zalbefen.app.databinding.DialogBookCongratulationBinding
import com.zalbefen.app.databinding.DialogDownloadBookBinding
import com.zalbefen.app.databinding.DialogOpenBookSurpriseBinding
import com.zalbefen.app.databinding.DialogR1g1NotEligibleBinding
import com.zalbefen.app.databinding.FragmentScratchBookBinding
import com.zalbefen.app.util.downloadAudios
import com.zalbefen.app.util.getNetworkStatus
import com.zalbefen.app.util.internetAvailable
import com.zalbefen.app.util.logout
import com.zalbefen.app.util.roundToNearestInteger
import com.zalbefen.app.util.setHtmlTextWithClickableLinks
import com.zalbefen.app.util.showProgressDialog
import com.zalbefen.app.util.toast
import com.zalbefen.app.util.toastNoInternet
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import org.kodein.di.generic.instance

class ScratchBookActivity : BaseActivity(), View.OnClickListener{

    lateinit var binding: FragmentScratchBookBinding

    private val prefRepository: PrefRepository by instance()
    private val dbFactory: DBViewModelFactory by instance()
    private val factory: MyViewModelFactory by instance()

    private lateinit var bookName: String
    private lateinit var bookAuth: String
    private lateinit var bookDesc: String
    private lateinit var bookImg: String
    /**
     * Stays 0 when the Intent has no "book_id" extra, and showEligibleDialog then sends no request
     * at all.
     */
    var  bookId: Int = 0
    /**
     * Holds "YES" (any case) when the book was deleted locally; that value turns the download
     * button into a restore from the database instead of a server download.
     */
    lateinit var  bookDeleted: String
    lateinit var dbViewModel: DBViewModel
    lateinit var viewModel: MainViewModel
    /**
     * Kept as a field so that the futureRead and errorMessage observers can dismiss the spinner
     * opened in onClick; it stays null if the activity was finishing when the spinner would have
     * been shown.
     */
    private var futureReadDialog: ProgressDialog? = null
    private lateinit var crossFadeFactory: DrawableCrossFadeFactory

    /**
     * Builds the screen, fills it from the Intent extras and registers every observer. The
     * observers stay bound to this activity's lifecycle, so responses are delivered only while it
     * is active.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentScratchBookBinding.inflate(layoutInflater)
        val view = binding.root


        dbViewModel = ViewModelProvider(this, dbFactory).get(DBViewModel::class.java)
        viewModel = ViewModelProvider(this, factory).get(MainViewModel::class.java)

        crossFadeFactory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()

        binding.appBar.pageTitle.text = getString(R.string.read_1_get_1)

        setSupportActionBar(binding.appBar.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        binding.appBar.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // The view was inflated through the binding, so the toolbar and title changes made above
        // already live in this view when it is attached.
        setContentView(view)

        val intent = intent
        if (intent != null) {
            // Kotlin's toString() on a null String? returns the four-character text "null", so a
            // missing extra becomes "null" rather than null. This keeps the lateinit fields
            // initialised, and the check on bookDesc below depends on it.
            bookName = (intent.getStringExtra("book_name") as String?).toString()
            bookDesc = (intent.getStringExtra("book_desc") as String?).toString()
            bookImg = (intent.getStringExtra("book_img") as String?).toString()
            bookAuth = (intent.getStringExtra("book_auth") as String?).toString()
            bookId = intent.getIntExtra("book_id", 0)
            bookDeleted = (intent.getStringExtra("book_deleted") as String?).toString()
            val notification = (intent.getStringExtra("noti") as String?).toString()
            if (notification.equals("yes", ignoreCase = true)){
                binding.appBar.pageTitle.text = "I just added a new summary for you in Booklet House"
            }

            // A deleted book only changes the button label here; onClick checks bookDeleted again
            // to choose the flow.
            if (bookDeleted.equals("YES", ignoreCase = true)){
                binding.bookDownloadBtn.text = "Re-Download"
            }

            Log.e("bookDesc", bookDesc)

            // No description was passed in, so fetch it from the server
            if (bookDesc == "null"){
                // The details response arrives asynchronously. Until it does, the literal "null"
                // set from bookDesc a few lines below is what the description view shows; the
                // observer then overwrites it when the status is 1.
                viewModel.getBookDetails(bookId.toString(), roundToNearestInteger(prefRepository.userId.toDouble()) ,prefRepository.otp)
                viewModel.bookDetails.observe(this, Observer { response->
                    if (response != null){
                        if (response.status == 1) {
                            val des = response.books.book_desc.toString()
                            setHtmlTextWithClickableLinks(des, binding.bookDesc, this)
                        }else if(response.status == 10){
                            // Status 10 means the session is no longer accepted, so the user is
                            // logged out instead of being shown details.
                            logout(prefRepository, dbViewModel, this)
                        }
                    }
                })
            }

            binding.bookName.text = bookName

            setHtmlTextWithClickableLinks(bookDesc, binding.bookDesc, this)

            binding.bookAuthor.text = bookAuth


            // The cover URL is the host prefix followed by the image name from the Intent; the app
            // logo is shown while the image loads and again if loading fails.
            Glide.with(this)
                .load(AppConstant.hostUrl("https://cdn.coverstore.example/covers/") + bookImg)
                .placeholder(R.drawable.ic_logo)
                .transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory))
                .error(R.drawable.ic_logo)
                .into(binding.bookImg)


            binding.bookDownloadBtn.setOnClickListener(this)
            binding.bookFutureRead.setOnClickListener(this)


        }

        // Handles the reply to viewModel.downloadBook, which only showEligibleDialog triggers. On
        // status 1 the book and its chapters are stored first, then the dialog opens, and the
        // reading-progress values returned with the book replace the ones kept in preferences.
        viewModel.downloadBook.observe(this, Observer { response ->
            if (response != null) {
                when(response.status){

                    1 -> {
                        dbViewModel.insertSingleBook(response.book)
                        dbViewModel.insertSingleChapter(response.chapters)

                        showCongratulationDialog(response)

                        // These values feed the next eligibility check in onClick. The new
                        // progress count from the server decides whether progressCount < 100
                        // blocks the next download.
                        prefRepository.saveProgressCount(response.rmgmProgress.progress_percent)
                        prefRepository.saveProgressName(response.rmgmProgress.progress_name.toString())
                        prefRepository.saveProgressTimeStamp(response.rmgmProgress.rmgm_progress_timestamp)
                        prefRepository.saveScratchBookId(response.rmgmProgress.scratch_book)
                        prefRepository.saveBookScratch(false)

                        val audioDownloadSaved = prefRepository.mediaDownloadWith
                        // Audio is fetched only when auto-download is on and a connectivity check
                        // passes. The network type must then match the saved preference, so with
                        // setting 1 on mobile data nothing is downloaded.
                        if (prefRepository.audioAutoDownload) {
                            internetAvailable(this) {
                                if (it) {
                                    runOnUiThread {
                                        // 1: Wi-Fi only, 2: Wi-Fi or mobile data
                                        when (audioDownloadSaved) {
                                            1 -> {
                                                if (getNetworkStatus(this) == "WIFI") {
                                                    try {
                                                        downloadAudioss(response.chapters)
                                                    } catch (e: Exception) {

                                                    }
                                                }
                                            }
                                            2 -> {
                                                if (getNetworkStatus(this) == "MOBILE_DATA" || getNetworkStatus(this) == "WIFI") {
                                                    try {
                                                        downloadAudioss(response.chapters)
                                                    } catch (e: Exception) {

                                                    }

                                                }
                                            }
                                        }

                                    }
                                }
                            }
                        }

                        // Runs after the insert calls and the dialog, using the id of the book
                        // that was just stored.
                        dbViewModel.deleteDownloadedBook(response.book.id)
                    }

                    10 -> {
                        logout(prefRepository, dbViewModel, this)
                    }

                }

            }
        })
        // Receives the Book that dbViewModel.getSingleBook loads for a restore. A non-null result
        // clears the deleted flag for bookId, raises the update-change flag in preferences and
        // shows the restore version of the congratulation dialog.
        dbViewModel.singleBook.observe(this, Observer { response ->

            if (response != null) {
                dbViewModel.updateBookIsDeleted(bookId, "NO", "")
                prefRepository.saveUpdateChangeService(true)
                showCongratulationDialogReDownload(response)

            }
        })

        // The spinner is dismissed for every reply, including a null one, so it never stays on
        // screen after an answer. Statuses 1 and 3 both write the returned wishlist into the local
        // database, so local future reads match the server even when the book was already present.
        viewModel.futureRead.observe(this, Observer { response ->
            try {
                futureReadDialog?.dismiss()
            }catch (e: Exception){
                Log.e("futurreReadDialogCLose", e.toString())
            }

            if (response != null) {

                when(response.status) {

                    1 -> {
                        dbViewModel.insertFutureReadBook(response.books_wishlisted)
                        toast(this, "Added to future reads.")
                    }

                    2 -> {
                        toast(this, "You can not add more than 5 books in future reads.")
                    }

                    3 -> {
                        dbViewModel.insertFutureReadBook(response.books_wishlisted)
                        toast(this, "You have already added this book in future reads.")
                    }

                    10 -> {
                        logout(prefRepository, dbViewModel, this)
                    }

                }

            }

        })
        // Any non-null error closes a pending future-read spinner and shows the no-internet toast,
        // whichever request failed.
        viewModel.errorMessage.observe(this, Observer { error ->
            if(error != null){
                try {
                    futureReadDialog?.dismiss()
                }catch (e: Exception){
                }
                toastNoInternet(this)
            }

        })


    }

    /**
     * Each chapter's audio is saved as "<book_id>_<chapter id>.mp3" under the app's media folder
     * on external storage; for example, chapter 7 of book 12 becomes "12_7.mp3". A single try
     * wraps the whole loop, so an exception ends it and later chapters are not started.
     */
    fun downloadAudioss(chapters: List<Chapter>) {
        try {
            for (i in chapters) {
                val fileName = "${i.book_id}_${i.id}.mp3"
                val dir =
                    Environment.getExternalStorageDirectory().toString() + "/Android/media/${packageName}/.boocklet/.bookaudio/" + fileName
                downloadAudios(i.full_audio_file, dir)
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Used for a book restored from the local database. It reads the Book entity's field names
     * (chapter_count, book_img, book_writer), which differ from the names in the download response
     * used by showCongratulationDialog.
     */
    private fun showCongratulationDialogReDownload(book: Book?) {
        val dialogBinding = DialogBookCongratulationBinding.inflate(layoutInflater)

        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so the user must leave through one of the two buttons, and each of them
        // ends this activity.
        dialog.setCancelable(false)
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogBinding.popup.setAnimation(AnimationUtils.loadAnimation(this, R.anim.pop_from_click))

        if (book != null) {
            val nameString = "You got \"${book.book_name}\" \n Happy Reading."
            dialogBinding.textView.text = nameString
        }

        dialogBinding.readListenBtn.setOnClickListener {

            // These extras are the keys BookSummaryActivity receives; "newBook" is set to true for
            // both restored and downloaded books.
            val intent = Intent(this, BookSummaryActivity::class.java)
            intent.putExtra("part_count", book!!.chapter_count)
            intent.putExtra("book_id", book.id)
            intent.putExtra("book_name", book.book_name)
            intent.putExtra("book_img", book.book_img)
            intent.putExtra("book_desc", book.book_desc)
            intent.putExtra("book_link", book.book_store)
            intent.putExtra("book_author", book.book_writer)
            intent.putExtra("newBook", true)
            startActivity(intent)
            dialog.dismiss()
            finish()
        }
        // Records in preferences that the user came from a book summary, opens MainActivity, and
        // finishAffinity closes this activity together with the ones below it in the task.
        dialogBinding.closePopup.setOnClickListener {
            prefRepository.saveIsFromBookSummary(true)
            startActivity(Intent(this, MainActivity::class.java))
            dialog.dismiss()
            finishAffinity()
        }

        dialog.show()
    }

    /**
     * Same dialog as the restore version but filled from DownloadBookResponse.book. If book is
     * null, the read button still opens BookSummaryActivity, only without extras.
     */
    private fun showCongratulationDialog(book: DownloadBookResponse?) {
        val dialogBinding = DialogBookCongratulationBinding.inflate(layoutInflater)

        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogBinding.popup.setAnimation(AnimationUtils.loadAnimation(this, R.anim.pop_from_click))

        if (book != null) {
            val nameString = "You got \"${book.book.book_name}\" \n Happy Reading."
            dialogBinding.textView.text = nameString
        }

        dialogBinding.readListenBtn.setOnClickListener {

            val intent = Intent(this, BookSummaryActivity::class.java)
            if (book != null){
                intent.putExtra("part_count", book.book.no_of_chapters)
                intent.putExtra("book_id", book.book.id)
                intent.putExtra("book_name", book.book.book_name)
                intent.putExtra("book_img", book.book.book_image)
                intent.putExtra("book_desc", book.book.description)
                intent.putExtra("book_link", book.book.book_store)
                intent.putExtra("book_author", book.book.writer)
                intent.putExtra("newBook", true)
            }
            startActivity(intent)
            dialog.dismiss()
            finish()
        }
        dialogBinding.closePopup.setOnClickListener {
            prefRepository.saveIsFromBookSummary(true)
            startActivity(Intent(this, MainActivity::class.java))
            dialog.dismiss()
            finishAffinity()
        }

        dialog.show()
    }


    /**
     * Dispatches the two buttons by view id. The internetAvailable callbacks wrap UI work in
     * runOnUiThread, so dialogs and toasts run on the main thread whichever thread delivers the
     * result.
     */
    override fun onClick(v: View?) {
        when(v?.id){

            R.id.book_download_btn -> {
                internetAvailable(this){
                    if (it){
                        runOnUiThread{

                            // A deleted book skips the eligibility check and goes straight to the
                            // download dialog, where it is restored locally.
                            if (bookDeleted.equals("YES", ignoreCase = true)){
                                showEligibleDialog()
                            }else{

                                Log.e("bookDownloadprogressCount", "getReadingIQ ${prefRepository.readingIQ}")
                                Log.e("bookDownloadprogressCount", "getProgressCount ${prefRepository.progressCount}")
                                // A reading IQ of at least 200 stores a progress count of 101 so
                                // that the check below passes. For example, an IQ of 250 with a
                                // stored count of 40 becomes 101 and the book is eligible, while
                                // an IQ of 150 with a count of 40 gets the not-eligible dialog.
                                if (prefRepository.readingIQ >= 200f){
                                    prefRepository.saveProgressCount(101)
                                }

                                if (prefRepository.progressCount < 100){
                                    // Showing a dialog from a finishing activity would fail
                                    // because its window is going away, so the callback does
                                    // nothing in that case.
                                    if (!isFinishing){
                                        showNotEligibleDialog()
                                    }
                                }else{
                                    if (!isFinishing){
                                        showEligibleDialog()
                                    }
                                }

                            }
                        }

                    }else{
                        runOnUiThread { toastNoInternet(this) }
                    }
                }

            }
            R.id.book_future_read -> {

                // Reward 8 from the local database sets the IQ needed for future reads. If that
                // reward is missing, or, say, its iq is 60 and the rounded reading IQ is 45, the
                // explanatory popup is shown instead of a request.
                val iq = roundToNearestInteger(prefRepository.readingIQ)
                val reward = dbViewModel.getReward(8)
                if (reward != null && iq >= reward.iq) {

                    internetAvailable(this){
                        if (it){
                            runOnUiThread {
                                if (!isFinishing){
                                    futureReadDialog = showProgressDialog(this)
                                }

                                // The request is sent even when the spinner was skipped, and its
                                // reply is handled by the futureRead observer in onCreate.
                                viewModel.addToFutureRead(prefRepository.userId.toInt(), bookId.toString(),prefRepository.otp)
                            }

                        }else{
                            runOnUiThread {
                                toast(this, getString(R.string.noInternetMsg))
                            }
                        }
                    }

                }else{
                    showPopUp(R.drawable.reward_future_reads, "Buck up and reach IQ of 60 to get some power in your reading life.")
                }


            }
        }
    }

    /**
     * The second argument is shown as the popup's text, and image is a drawable resource id.
     */
    private fun showPopUp(image: Int, iq: String) {
        val dialogBinding = DialogOpenBookSurpriseBinding.inflate(layoutInflater)

        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogBinding.imageview.setImageResource(image)
        dialogBinding.textView.text = "$iq"

        dialogBinding.popup.setAnimation(AnimationUtils.loadAnimation(this, R.anim.pop_from_click))

        dialogBinding.coolBtn.setOnClickListener {

            val animAgain = AnimationUtils.loadAnimation(this, R.anim.pop_reverse)
            dialogBinding.popup.startAnimation(animAgain)

            // The 500 ms delay lets the reverse pop animation play before the dialog is removed.
            Handler(Looper.getMainLooper()).postDelayed({
                dialog.dismiss()
            }, 500)
        }

        dialog.show()


    }

    /**
     * Confirmation step before a download or restore, reached from onClick either through
     * eligibility or through the deleted-book path. The download button checks connectivity again,
     * since time may have passed since the first check.
     */
    private fun showEligibleDialog() {

        val dialogBinding = DialogDownloadBookBinding.inflate(layoutInflater)

        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogBinding.popup.setAnimation(AnimationUtils.loadAnimation(this, R.anim.pop_from_click))

        dialogBinding.closePopup.setOnClickListener {
            val animAgain = AnimationUtils.loadAnimation(this, R.anim.pop_reverse)
            dialogBinding.popup.startAnimation(animAgain)

            Handler(Looper.getMainLooper()).postDelayed({
                dialog.dismiss()
            }, 500)
        }

        dialogBinding.downloadBookBtn.setOnClickListener {

            internetAvailable(this){
                if (it){

                    runOnUiThread{

                        if (bookId != 0) {
                            // A deleted book is restored from the local database instead of downloaded again
                            if (bookDeleted.equals("YES", ignoreCase = true)){
                                // The result comes back through dbViewModel.singleBook, whose
                                // observer shows the restore dialog. No server call is made for a
                                // deleted book.
                                dbViewModel.getSingleBook(bookId)

                            }else{
                                // The stored progress name and count are sent with the request.
                                // The reply is handled by the downloadBook observer, which also
                                // replaces these values with the ones from the server.
                                viewModel.downloadBook(
                                    prefRepository.userId.toInt(),
                                    bookId.toString(),
                                    prefRepository.progressName,
                                    prefRepository.progressCount, prefRepository.otp)
                            }

                        }
                    }

                }else{
                    runOnUiThread{
                        toastNoInternet(this)
                    }
                }
            }

        }
        dialog.show()

    }

    /**
     * Unlike the other dialogs, this one can be dismissed with back or an outside tap, since it
     * offers no action.
     */
    private fun showNotEligibleDialog() {

        val dialogBinding = DialogR1g1NotEligibleBinding.inflate(layoutInflater)

        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogBinding.popup.setAnimation(AnimationUtils.loadAnimation(this, R.anim.pop_from_click))

        dialogBinding.coolBtn.setOnClickListener{
            val animAgain = AnimationUtils.loadAnimation(this, R.anim.pop_reverse)
            dialogBinding.popup.startAnimation(animAgain)

            Handler(Looper.getMainLooper()).postDelayed({
                dialog.dismiss()
            }, 500)

        }
        // The greeting is the stored first name followed directly by the string resource, with no
        // separator added here.
        dialogBinding.textView.text = "Hey ${prefRepository.userFirstName}"+getString(R.string.r1g1_not_eligible)

        dialog.show()

    }

}
