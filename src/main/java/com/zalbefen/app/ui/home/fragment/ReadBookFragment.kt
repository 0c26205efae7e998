/*
 * Shows the user's stored books in a vertical list, a tiny-booklet banner and an announcement
 * badge, and opens BookSummaryActivity when a book is tapped. onCreateView wires observers on two
 * activity-scoped view models. onResume shows a progress dialog and re-requests the books after a
 * delay. Each books emission rebuilds the adapter and dismisses that dialog 500 ms later. The
 * live-match observer writes bookDetails, myMatchId and IsIblBook, which the tap listener later
 * reads to decide which extras the summary screen gets. Helpers for an audio folder under external
 * storage queue a DownloadManager download and play the same file path.
 */
package com.zalbefen.app.ui.home.fragment

import android.annotation.SuppressLint
import com.zalbefen.app.constant.AppConstant
import android.app.Dialog
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalbefen.app.R
import com.zalbefen.app.adapters.HomeBookAdapter
import com.zalbefen.app.data.db.entities.Book
import com.zalbefen.app.data.repository.PrefRepository
import com.zalbefen.app.data.response.ibl.schedule_match_response.BookDetails
import com.zalbefen.app.data.viewmodel.DBViewModel
import com.zalbefen.app.data.viewmodel.DBViewModelFactory
import com.zalbefen.app.data.viewmodel.MainViewModel
import com.zalbefen.app.data.viewmodel.MyViewModelFactory
import com.zalbefen.app.databinding.BookRewardPopupBinding
import com.zalbefen.app.databinding.DialogTinyBokletBinding
import com.zalbefen.app.databinding.FragmentReadBookBinding
import com.zalbefen.app.ui.home.activity.BookSummaryActivity
import com.zalbefen.app.ui.home.activity.MainActivity
import com.zalbefen.app.ui.home.activity.TinyBookletActivity
import com.zalbefen.app.util.getCurrentDate
import com.zalbefen.app.util.internetAvailable
import com.zalbefen.app.util.roundToNearestInteger
import com.zalbefen.app.util.setBookPosition
import com.zalbefen.app.util.showIblAlertDialog
import com.zalbefen.app.util.showProgressDialog
import com.zalbefen.app.util.toastNoInternet
import com.bumptech.glide.Glide
import java.io.File
import java.io.IOException
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

/**
 * Handles clicks on the tiny booklet layout through onClick. As KodeinAware it resolves dbFactory,
 * prefRepository and factory lazily from the injected kodein.
 */
class ReadBookFragment : Fragment(), View.OnClickListener, KodeinAware {

    private lateinit var dbViewModel: DBViewModel
    private lateinit var viewModel: MainViewModel
    /**
     * Created in onCreateView and read with !!, so any method touching it must run only after the
     * view has been created.
     */
    private var readBookBinding: FragmentReadBookBinding? = null
    private var booksArrayList: List<Book> = ArrayList()
    var limit: Int = 10
    var page: Int = 0
    var adapter: HomeBookAdapter? = null
    override val kodein: Kodein by kodein()
    private val dbFactory: DBViewModelFactory by instance()
    private val prefRepository: PrefRepository by instance()
    /**
     * Holds the book most recently tapped in the list, written by SetOnClickImageListener just
     * before it starts the summary screen.
     */
    private var book: Book? = null
    private val factory: MyViewModelFactory by instance()
    private var dialogRewardPopupBinding: BookRewardPopupBinding? = null
    /**
     * Replaced by a new progress dialog on every onResume and dismissed by the books observer 500
     * ms after the list arrives.
     */
    private var pleaseWaitDialog: Dialog? = null
    /**
     * Set by the live match observer to whether the user is still playing in the current live
     * match; it is reset on each schedule and only sent for the match book.
     */
    private var IsIblBook: Boolean = false
    /**
     * Copied from the first live schedule entry. Together with myMatchId, it decides whether a
     * tapped book is sent as the match book.
     */
    private var bookDetails: BookDetails? = null
    /**
     * Stays 0 until a live schedule entry arrives. Zero selects the plain branch of the tap
     * listener, which sends no match extras.
     */
    private var myMatchId: Int = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }

    }

    @SuppressLint("SuspiciousIndentation")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        readBookBinding = FragmentReadBookBinding.inflate(inflater, container, false)
        // Both view models are keyed on the activity, so every fragment of that activity that uses
        // the same factory gets the same instances and the same LiveData.
        dbViewModel = ViewModelProvider(requireActivity(), dbFactory)[DBViewModel::class.java]
        viewModel = ViewModelProvider(requireActivity(), factory)[MainViewModel::class.java]
        Log.e("OnCreatedData","yes")
        // Starts the load; the result arrives asynchronously through the books LiveData observed
        // below.
        dbViewModel.getAllBooks()
        // Runs on every emission, including the reloads started in onResume. Each time it installs
        // a new layout manager and a new adapter.
        dbViewModel.books.observe(viewLifecycleOwner) {
            booksArrayList = it
            Log.e("booksssss",booksArrayList.size.toString()+"")
            readBookBinding!!.readBookRecycler.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // The adapter gets a mutable copy of the list, so changes it makes to its rows do not
            // alter booksArrayList.
            adapter = HomeBookAdapter(
                booksArrayList.toMutableList(),
                requireContext(),
                dbViewModel,
                requireActivity(),
                layoutInflater,
                roundToNearestInteger(prefRepository.getReadingIQ()),
                viewModel,
                prefRepository.getUserId(),
                prefRepository,
                viewLifecycleOwner
            )
            readBookBinding!!.readBookRecycler.adapter = adapter
            adapter!!.setOnImageClickListener(SetOnClickImageListener())
            // The delay gives the new adapter time to lay out before the progress dialog closes.
            // The shelf hint appears only while the stored flag is false, and showBookShelfDialog
            // sets that flag, so the hint is shown once.
            Handler().postDelayed({
              pleaseWaitDialog?.dismiss()
                if (!prefRepository.isBookShelfShow()){
                    showBookShelfDialog()
                }
            }, 500)
        }
        // A null master leaves the banner unchanged. Otherwise the image is loaded from the host
        // prefix joined with master.image, and tapping it opens the caption dialog.
        dbViewModel.amrutSayMasterLiveData.observe(viewLifecycleOwner){ master ->
            if (master != null){
                val image = readBookBinding!!.tinyBookletImageview
                if (image != null){
                    Glide.with(requireContext())
                        .load(AppConstant.hostUrl("https://books.example/images/")+master.image)
                        .into(image)
                    image.setOnClickListener {
                        showTinyBookletDetails(master.image, master.image_caption)
                    }
                }
            }
        }
        /*
        ibl
         */

        val cricLine = prefRepository.getIBLCode()
        val userId = prefRepository.getUserId().toInt()
        val iblTeamId = prefRepository.getIBLTeamId()
        Log.e("datashowIbl","$cricLine , $userId , $iblTeamId")
        // The live-match request is sent only when the code, the user id and the team id are all
        // set. An empty code or a zero id skips the request, but the observer below is still
        // registered, so data already held by the shared view model is still applied.
        if (cricLine.isNotEmpty() && userId != 0 && iblTeamId != 0) {
            Log.e("datashowIbl"," Read book ${getCurrentDate()} ")
            viewModel.getLiveMatches(cricLine,userId,iblTeamId,prefRepository.getOTP(),getCurrentDate(),requireContext())
        }
        viewModel.liveMatches.observe(viewLifecycleOwner){
            Log.e("livematchCall","datasetrepeatingCall ")
            // Only responses with status 1 are processed, and only the first schedule entry is
            // examined.
            if (it.status == 1){
                prefRepository.saveResumeDate(false)
                if (it.myliveSchedule.isNotEmpty()) {
                    val iblUserId = prefRepository.getUserId().toInt()
                    bookDetails = it.myliveSchedule[0].bookDetails
                    myMatchId = it.myliveSchedule[0].match_id
                    // Reset before scanning, so a match in which the user no longer plays leaves
                    // the flag false.
                    IsIblBook = false
                    // The tapped book is compared with the match book when a book is opened.
                    if (bookDetails != null) {
                        // The second team is scanned only if the first-team list is non-empty and
                        // the user was not found in it. With an empty first-team list the flag
                        // stays false.
                        if (it.myliveSchedule[0].individual_score_first_team.isNotEmpty()) {
                            for (i in it.myliveSchedule[0].individual_score_first_team) {
                                // A player counts as active only when their status is exactly "yet
                                // to bat" or "playing". For example, a status of "out" for the
                                // user's id leaves the flag false.
                                if (i.playerId == iblUserId && (i.status == "yet to bat" || i.status == "playing")) {
                                    Log.e("datashowIbl", "play ${i.playerId} , ${i.status} ")
                                    IsIblBook = true
                                }
                            }
                            if (!IsIblBook) {
                                for (i in it.myliveSchedule[0].individual_score_second_team) {
                                    Log.e("datashowIbl", " 2nd ${i.playerId} , ${i.status} ")
                                    if (i.playerId == iblUserId && (i.status == "yet to bat" || i.status == "playing")) {
                                        Log.e("datashowIbl", " data 2nd ${i.playerId} , ${i.status} ")
                                        IsIblBook = true
                                    }

                                }
                            }
                        }
                    }
                }
                }
        }
        // A blank error string is skipped, and a non-blank one leads to no action.
        viewModel.liveMatchesError.observe(viewLifecycleOwner) {
            if (!it.isBlank()) {
                // Errors are currently ignored.
            }
        }

        readBookBinding!!.tinyBookletLayout.setOnClickListener(this)
        return readBookBinding!!.root
    }

    @SuppressLint("SuspiciousIndentation")
    fun showTinyBookletDetails(image: String?, imageCaption: String?) {
        val dialogRewardPopupBinding: DialogTinyBokletBinding =
            DialogTinyBokletBinding.inflate(layoutInflater)
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(dialogRewardPopupBinding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        // For example, a screen 1080 px wide gives a popup 972 px wide; the height wraps its
        // content.
        val displayWidth = displayMetrics.widthPixels
        val popupLayoutWidth =
            (displayWidth * 0.9).toInt() // Set width to 90% of the screen width
        dialog.window?.setLayout(popupLayoutWidth, ViewGroup.LayoutParams.WRAP_CONTENT)

        dialogRewardPopupBinding.closePopup.setOnClickListener{
            dialog.dismiss()
        }
        Glide.with(requireContext())
            .load(AppConstant.hostUrl("https://books.example/images/") + image)
            .into(dialogRewardPopupBinding!!.rewardIcon)
        dialogRewardPopupBinding.rewardName.text = imageCaption
        dialog.show()
    }
/**
 * A click on the tiny booklet layout first checks connectivity. runOnUiThread moves the result
 * onto the main thread before the activity is started or a toast is shown.
 */
override fun onClick(v: View?) {
        if (v!=null){
            when(v.id){
               R.id.tiny_booklet_layout->{
                   internetAvailable(requireContext(), {
                       if (it){
                           requireActivity().runOnUiThread {
                               gotoTinyBooklet()
                           }
                       }
                       else{
                           requireActivity().runOnUiThread {
                               toastNoInternet(requireActivity())
                           }
                       }
                   })
               }
            }
        }
    }

    /**
     * Hides the announcement badge and passes the host's userIQ as "IQ". If the host is not a
     * MainActivity, the extra is null.
     */
    private fun gotoTinyBooklet() {
        val mainActivity = activity as? MainActivity
        val category = mainActivity?.userIQ
        readBookBinding!!.storiesCount.visibility=View.GONE
        val intent = Intent(requireActivity(), TinyBookletActivity::class.java)
        intent.putExtra("IQ", category)
        startActivity(intent)
    }


    /**
     * Every resume shows a progress dialog and reloads the books. The reload waits 10 ms when the
     * user is returning from the book summary and 500 ms otherwise. The books observer dismisses
     * the dialog.
     */
    override fun onResume() {
        super.onResume()
        try {
            hideKeyboard(requireView())
        } catch (e: Exception) {

        }
        if (prefRepository.getIsFromBookSummary()) {
            pleaseWaitDialog = showProgressDialog(requireContext())
            // Clearing the flag here means the next resume falls back to the 500 ms path unless
            // the summary screen sets the flag again.
            prefRepository.saveIsFromBookSummary(false)
            Log.e("bookslistFound","slow")
            Handler().postDelayed({
                dbViewModel.getAllBooks()
            }, 10)
        } else {
            pleaseWaitDialog = showProgressDialog(requireContext())
            Handler().postDelayed({
                dbViewModel.getAllBooks()
            }, 500)
        }
        // A stored value of 1 selects the dark palette. Any other value selects the light colours.
        if (prefRepository.getDarkMode() == 1) {
            readBookBinding!!.tinyBookletTitle.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white_noNight
                )
            )
            readBookBinding!!.subTitle.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.story_secondary
                )
            )
            readBookBinding!!.tinyBookletLayout.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black_noNight
                )
            )
        } else {
            readBookBinding!!.tinyBookletTitle.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                )
            )
            readBookBinding!!.subTitle.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                )
            )
            readBookBinding!!.tinyBookletLayout.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
        }
        val tinyBookletTitle = prefRepository.getTinyBookletTitle()
        Log.e("tinyBookletTitleFrag",tinyBookletTitle.toString())
        // A blank stored title falls back to the fixed default text.
        if (tinyBookletTitle.isNotBlank()) {
            readBookBinding!!.tinyBookletTitle.text = tinyBookletTitle
        }
        else{
            readBookBinding!!.tinyBookletTitle.text = "Rich Vs Wealthy"

        }
        val announcementCount = prefRepository.getAnnouncementCount()
        // A count of zero hides the badge. Any other count sets the text and shows the badge.
        if (announcementCount == 0) {
            readBookBinding!!.storiesCount.visibility=View.GONE
        }
        else{
            readBookBinding!!.storiesCount.text=announcementCount.toString()
            readBookBinding!!.storiesCount.visibility=View.VISIBLE
        }
    }


    /**
     * Hides the soft keyboard attached to the view's window. Any failure is swallowed, so onResume
     * goes on either way.
     */
    private fun hideKeyboard(view: View) {
        try {
            val inputMethodManager =
                view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        } catch (ex: Exception) {
            // Ignore exceptions if any
        }
    }

    /**
     * Plays 10_17.mp3 from the .status folder under the external storage directory. prepare() runs
     * synchronously. On an IOException the player is released before the error is rethrown, and on
     * normal completion the listener releases it.
     */
    @Throws(IOException::class)
    fun readDownloadsFiles() {
        val packageName = requireContext().packageName
        var path = Environment.getExternalStorageDirectory()
        val file = File(path, "Android/media/$packageName/.status")
        val statusFolder = File(file, "10_17.mp3")

        var mediaPlayer = MediaPlayer()
        try {
            mediaPlayer.setDataSource(statusFolder.absolutePath)
            mediaPlayer.prepare()
        } catch (e: IOException) {
            mediaPlayer.release()
            throw e
        }
        mediaPlayer.setOnCompletionListener { it.release() }
        mediaPlayer.start()
    }

    /**
     * Queues a download into 10_17.mp3 inside the given folder, the same path that
     * readDownloadsFiles plays. enqueue returns immediately and the download finishes later, and
     * the returned id is not kept.
     */
    fun downloadFiles(statusFolder: File) {
        val downloadManager =
            requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val request =
            DownloadManager.Request(Uri.parse("https://audio.example/summary_part_1.mp3?X-Amz-Content-Sha256=UNSIGNED-PAYLOAD&X-Amz-Algorithm=AWS4-HMAC-SHA256&X-Amz-Credential=YOUR_ACCESS_KEY_ID&X-Amz-Date=YOUR_DATE&X-Amz-SignedHeaders=host&X-Amz-Expires=604800&X-Amz-Signature=YOUR_SIGNATURE"))
        request.setDestinationUri(Uri.fromFile(File(statusFolder, "10_17.mp3")))

        downloadManager.enqueue(request)
        Log.e("statusFolder", "downloading")
    }

    /**
     * Creates the .status folder when it is missing and then starts the download in both branches,
     * so every call queues a new download. It returns the folder whether or not mkdirs succeeded.
     */
    fun createStatusFolder(context: Context): File {
        val packageName = context.packageName
        val externalStorageDirectory = Environment.getExternalStorageDirectory()
        val file = File(externalStorageDirectory, "Android/media/$packageName/.status")
        if (!file.exists()) {
            Log.e("statusFolder", "Creating")
            file.mkdirs()
            downloadFiles(file)
        } else {
            Log.e("statusFolder", "Creating")
            downloadFiles(file)
        }
        return file
    }

    /**
     * Only logs. No observers or dialogs are released here.
     */
    override fun onPause() {
        super.onPause()
        Log.e("onPause","ReadBookFragment")
    }
    /**
     * Shows the shelf hint with no cancel option, then records that it was shown.
     */
    private fun showBookShelfDialog(){
        showIblAlertDialog(requireContext(),getString(R.string.book_shelf_txt),false,"")
        prefRepository.saveBookShelfShow(true)
    }

    inner class SetOnClickImageListener() : HomeBookAdapter.OnClickImageListener {
        /**
         * position indexes into bookData. A null list leaves book null, and neither branch then
         * starts an activity.
         */
        override fun onclick(position: Int, bookData: ArrayList<Book>?) {
            book = bookData?.get(position)
            Log.e("livematchCall","datasetrepeatingCallsetOn ")
            if (myMatchId != 0) {
                book?.let {
                    val intent = Intent(context, BookSummaryActivity::class.java)
                    intent.putExtra("part_count", it.chapter_count)
                    intent.putExtra("book_id", it.book_id)
                    intent.putExtra("book_name", it.book_name)
                    intent.putExtra("book_img", it.book_img)
                    intent.putExtra("book_desc", it.book_desc)
                    intent.putExtra("book_link", it.book_store)
                    intent.putExtra("book_author", it.book_writer)
                    // True only when the user is active in the match and the tapped book is the
                    // match book. For example, match book_id 12 with IsIblBook true gives true for
                    // book 12 and false for book 7.
                    intent.putExtra("ibl",IsIblBook && bookDetails?.book_id == it.book_id)
                    intent.putExtra("bookDetails",bookDetails)
                    intent.putExtra("matchId",myMatchId)
                    // context is null once the fragment is detached, and then nothing is started.
                    context?.startActivity(intent)
                }
            }
            else{
                book?.let {
                    val intent = Intent(context, BookSummaryActivity::class.java)
                    intent.putExtra("part_count", it.chapter_count)
                    intent.putExtra("book_id", it.book_id)
                    intent.putExtra("book_name", it.book_name)
                    intent.putExtra("book_img", it.book_img)
                    intent.putExtra("book_desc", it.book_desc)
                    intent.putExtra("book_link", it.book_store)
                    intent.putExtra("book_author", it.book_writer)
                    // Only the non-match branch stores the tapped position before opening the
                    // summary.
                    setBookPosition(position)
                    context?.startActivity(intent)
                }
            }

        }

    }


    companion object
}
