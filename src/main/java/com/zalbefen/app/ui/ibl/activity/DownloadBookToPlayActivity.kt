/*
 * Shows one book's cover, title, author and description, and lets the user either open it in
 * BookSummaryActivity when it is already stored locally or request it from the server. onCreate
 * reads the intent extras and, through setData, checks the local database; that check sets
 * isBookAvailable, which decides what the single button does. A download request goes through
 * MainViewModel, and its downloadBook result with status 1 stores the book and chapters, may start
 * audio downloads depending on stored preferences and network type, and shows a congratulation
 * dialog. Status 10 logs the user out, and any non-blank downloadBookError shows an alert.
 */
package com.zalbefen.app.ui.ibl.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.Window
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import com.zalbefen.app.constant.AppConstant
import com.zalbefen.app.R
import com.zalbefen.app.data.repository.PrefRepository
import com.zalbefen.app.data.response.download_book_response.DownloadBookResponse
import com.zalbefen.app.data.response.user_data_response.Chapter
import com.zalbefen.app.data.viewmodel.DBViewModel
import com.zalbefen.app.data.viewmodel.DBViewModelFactory
import com.zalbefen.app.data.viewmodel.MainViewModel
import com.zalbefen.app.data.viewmodel.MyViewModelFactory
import com.zalbefen.app.databinding.ActivityDownloadBookToPlayBinding
import com.zalbefen.app.databinding.DialogBookCongratulationBinding
import com.zalbefen.app.ui.home.activity.BaseActivity
import com.zalbefen.app.ui.home.activity.BookSummaryActivity
import com.zalbefen.app.util.downloadAudios
import com.zalbefen.app.util.getNetworkStatus
import com.zalbefen.app.util.internetAvailable
import com.zalbefen.app.util.logout
import com.zalbefen.app.util.setHtmlTextWithClickableLinks
import com.zalbefen.app.util.showIblAlertDialog
import com.bumptech.glide.Glide
import org.kodein.di.generic.instance

class DownloadBookToPlayActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityDownloadBookToPlayBinding
    private lateinit var viewModel: MainViewModel
    private lateinit var dbViewModel: DBViewModel
    private val dbFactory: DBViewModelFactory by instance()
    private val factory: MyViewModelFactory by instance()
    private val prefRepository: PrefRepository by instance()

    /**
     * Set to true only by checkBookPresentInDB and never reset to false here; onClick uses it to
     * choose between opening the summary and downloading.
     */
    private var isBookAvailable : Boolean = false
    private var bookId     : Int    = 0
    private var bookName   : String = ""
    private var bookImg    : String = ""
    private var bookAuth   : String = ""
    private var bookDesc   : String = ""
    /**
     * Defaults to 2 when the extra is missing, and is forwarded unchanged to BookSummaryActivity.
     */
    private var partCount  : Int    = 2
    private var bookLink: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDownloadBookToPlayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this, factory).get(MainViewModel::class.java)
        dbViewModel = ViewModelProvider(this, dbFactory).get(DBViewModel::class.java)
        // Unless "from" is "schedule", the fields keep their defaults (id 0, empty strings) and
        // setData is skipped, so the button stays in download mode.
        if (intent != null){
            val fromActivity = intent.getStringExtra("from")
            if (fromActivity == "schedule"){
                bookId      = intent.getIntExtra("book_id", 0)
                // getStringExtra returns null for a missing key, and toString() turns that into
                // the text "null" rather than an empty string.
                bookName    = intent.getStringExtra("book_name").toString()
                bookImg     = intent.getStringExtra("book_img").toString()
                bookDesc    = intent.getStringExtra("book_desc").toString()
                bookAuth    = intent.getStringExtra("book_auth").toString()
                partCount   = intent.getIntExtra("part_count", 2)
                bookLink    = intent.getStringExtra("book_store").toString()
                setData(bookId, bookName, bookImg, bookDesc, bookAuth)
            }
        }
        binding.appBar.toolbar.title = ""
        setSupportActionBar(binding.appBar.toolbar)
        binding.appBar.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        binding.bookDownloadBtn.setOnClickListener(this)
        // Stays active for the activity's lifetime, so each new response from downloadBookForIbl
        // is handled here.
        viewModel.downloadBook.observe(this){
            it?.let {
                when(it.status){
                    1 -> {
                        dbViewModel.insertSingleBook(it.book)
                        dbViewModel.insertSingleChapter(it.chapters)
                        // Read before the network check so the callback compares against the
                        // preference as it was when the response arrived.
                        val whichOptIsSelect: Int = prefRepository.mediaDownloadWith
                        if (prefRepository.audioAutoDownload) {
                            internetAvailable(this@DownloadBookToPlayActivity) { isInternetAvailable ->
                                if (isInternetAvailable) {
                                    // Runs the network-type checks and download start on the main
                                    // thread, whatever thread delivers the availability callback.
                                    runOnUiThread {
                                        // 1: Wi-Fi only, 2: mobile data or Wi-Fi
                                        if (whichOptIsSelect == 1) {
                                            if (getNetworkStatus(this@DownloadBookToPlayActivity) == "WIFI") {
                                                try {
                                                    downloadAudioss(it.chapters)
                                                } catch (e: java.lang.Exception) {
                                                }
                                            }
                                        } else if (whichOptIsSelect == 2) {
                                            // Option 2 accepts either network type; any stored
                                            // value other than 1 or 2 skips the audio download
                                            // entirely.
                                            if (getNetworkStatus(this@DownloadBookToPlayActivity) == "MOBILE_DATA" || getNetworkStatus(this@DownloadBookToPlayActivity) == "WIFI") {
                                                try {
                                                    downloadAudioss(it.chapters)
                                                } catch (e: java.lang.Exception) {
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        dbViewModel.deleteDownloadedBook(it.book.id)
                        showCongratulationDialog(it)
                    }
                    10 -> {
                        logout(prefRepository, dbViewModel, this@DownloadBookToPlayActivity)
                    }
                }
            }
        }
        // Only non-blank messages trigger the alert, and the alert shows a fixed string resource
        // instead of the message itself.
        viewModel.downloadBookError.observe(this){
            if (!it.isNullOrBlank()){
                showIblAlertDialog(this, getString(R.string.ibl_wrxong_txt), false, "")
            }
        }
    }

    private fun setData(bookId: Int, bookName: String, bookImg: String, bookDesc: String?, bookAuth: String) {
        // The database check returns synchronously, so the button label is set before the views
        // are filled.
        checkBookPresentInDB(bookId)
        // The cover URL is the host prefix followed by the image name from the intent.
        Glide.with(this)
            .load(AppConstant.hostUrl("https://media.example/covers/") + bookImg)
            .into(binding.bookImg)
        binding.bookName.text = bookName
        binding.bookAuthor.text = bookAuth
        // When called from onCreate, bookDesc is never null, because the missing-extra case has
        // already become the text "null".
        if (bookDesc != null) {
            setHtmlTextWithClickableLinks(bookDesc, binding.bookDesc, this)
        }
    }

    private fun checkBookPresentInDB(bookId: Int) {
        val bookPresent = dbViewModel.checkBook(bookId)
        if (bookPresent) {
            // Clears every compound drawable and relabels the button to show that the book can be
            // opened instead of downloaded.
            binding.bookDownloadBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0)
            binding.bookDownloadBtn.text = getString(R.string.read_listen)
            isBookAvailable = true
        }
    }

    override fun onClick(v: View?) {
        v?.let {
            when(it.id){
                R.id.book_download_btn -> {
                    if (isBookAvailable){
                        gotoSummaryActivity()
                    }else {
                        downloadBookForIBL()
                    }
                }
            }
        }
    }

    /**
     * Sends the book id as a string together with the stored user, progress, OTP and IBL values;
     * the answer arrives through the downloadBook observer.
     */
    private fun downloadBookForIBL() {
        viewModel.downloadBookForIbl(prefRepository.userId.toInt(), bookId.toString(),
            prefRepository.progressName, prefRepository.progressCount,
            prefRepository.OTP, this, prefRepository.IBLCode)
    }

    private fun gotoSummaryActivity() {
        // The outgoing keys differ from the incoming ones: bookLink is sent as "book_link" and
        // bookAuth as "book_author".
        val i = Intent(this, BookSummaryActivity::class.java)
        i.putExtra("part_count",partCount)
        i.putExtra("book_id",bookId)
        i.putExtra("book_name",bookName)
        i.putExtra("book_img",bookImg)
        i.putExtra("book_desc",bookDesc)
        i.putExtra("book_link",bookLink)
        i.putExtra("book_author",bookAuth)
        startActivity(i)
    }

    internal fun downloadAudioss(body: List<Chapter>) {
        // The try wraps the whole loop, so one failing chapter stops downloads for all chapters
        // after it.
        try {
            for (book in body) {
                // For example, book_id 12 and chapter id 5 give "12_5.mp3".
                val audioName = "" + book.book_id + "_" + book.id + ".mp3"
                val aud_ext_storage = Environment.getExternalStorageDirectory()
                    .toString() + "/Android/media/" + packageName + "/.boocklet/.bookaudio/" + audioName
                downloadAudios(book.full_audio_file, aud_ext_storage)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Called only after a status-1 response, when the book and chapters have been handed to
     * DBViewModel for storage.
     */
    private fun showCongratulationDialog(book: DownloadBookResponse?) {
        val binding1 = DialogBookCongratulationBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The dialog can't be dismissed by back or outside touch; only its two buttons close it.
        dialog.setCancelable(false)
        dialog.setContentView(binding1.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding1.popup.animation = AnimationUtils.loadAnimation(this, R.anim.pop_from_click)
        // With a null response the dialog keeps the layout's default text.
        book?.let {
            binding1.textView.text = "You got \"" + it.book.book_name + "\" \n Happy Reading."
        }
        binding1.readListenBtn.setOnClickListener {
            val intent = Intent(this, BookSummaryActivity::class.java)
            book?.let {
                // These extras come from the server response, not from the intent fields used by
                // gotoSummaryActivity.
                intent.putExtra("part_count", it.book.no_of_chapters)
                intent.putExtra("book_id", it.book.id)
                intent.putExtra("book_name", it.book.book_name)
                intent.putExtra("book_img", it.book.book_image)
                intent.putExtra("book_desc", it.book.description)
                intent.putExtra("book_link", it.book.book_store)
                intent.putExtra("book_author", it.book.writer)
            }
            startActivity(intent)
            dialog.dismiss()
            // Finishing removes this screen from the back stack, so returning from the summary
            // does not land here.
            finish()
        }
        binding1.closePopup.setOnClickListener {
            dialog.dismiss()
            // Re-checking the database switches the button to open mode if the book is now stored
            // locally.
            book?.let { checkBookPresentInDB(it.book.id) }
        }
        dialog.show()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Applied after super so the custom slide animation replaces the default closing
        // transition.
        overridePendingTransition(R.anim.slide_out_right,R.anim.slide_in_left)
    }
}
