/*
 * Shows a horizontally paged list of short readings for the user's current volume, lets the user
 * add the visible one to a favourites list, and adds reading time to a stored reading IQ. onCreate
 * checks connectivity and asks for the identity request. Its observer picks the volume and then
 * fetches favourites and booklets. The booklet observer builds the pager and decides whether to
 * jump back to the last read booklet. The favourite observers keep the page count and the saved id
 * JSON current. State is shared through position, tinyBookletId, volume and several preference
 * keys: the tiny id, the tiny date, the last shown date and the pos tiny id. The reading timer
 * starts in onResume and is turned into IQ points in onPause.
 */
package com.zalbefen.app.ui.home.activity

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.zalbefen.app.R
import com.zalbefen.app.adapters.TinyBookletAdapter
import com.zalbefen.app.data.db.entities.AmrutSay
import com.zalbefen.app.data.db.entities.Reward
import com.zalbefen.app.data.repository.PrefRepository
import com.zalbefen.app.data.response.announcement_details_response.AnnouncementsDetail
import com.zalbefen.app.data.response.user_data_response.Announcements
import com.zalbefen.app.data.response.user_fav_tiny_booklet_response.AllFavouriteTinyBooklet
import com.zalbefen.app.data.response.user_point_response.DailyPoint
import com.zalbefen.app.data.viewmodel.DBViewModel
import com.zalbefen.app.data.viewmodel.DBViewModelFactory
import com.zalbefen.app.data.viewmodel.MainViewModel
import com.zalbefen.app.data.viewmodel.MyViewModelFactory
import com.zalbefen.app.databinding.ActivityTinyBookletBinding
import com.zalbefen.app.databinding.Dialog50TinyBookletCompleteBinding
import com.zalbefen.app.databinding.DialogOpenBookSurpriseBinding
import com.zalbefen.app.databinding.SwipeReadMoreBinding
import com.zalbefen.app.util.getDateTime
import com.zalbefen.app.util.getListenSeconds
import com.zalbefen.app.util.internetAvailable
import com.zalbefen.app.util.logout
import com.zalbefen.app.util.resetTinyBookletTimer
import com.zalbefen.app.util.pauseTinyBookletTimer
import com.zalbefen.app.util.startTinyBookletTimer
import com.zalbefen.app.util.tinyBookletSeconds
import com.zalbefen.app.util.roundToNearestInteger
import com.zalbefen.app.util.saveDate
import com.zalbefen.app.util.shareText
import com.zalbefen.app.util.getHtmlParseText
import com.zalbefen.app.util.showProgressDialog
import com.zalbefen.app.util.showYesNoAlertDialog
import com.zalbefen.app.util.toastNoInternet
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.kodein.di.generic.instance
import java.io.Serializable
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Registered as the click listener for six views in onCreate. The print and share views get their
 * own listeners later, once setupRecyclerView runs.
 */
class TinyBookletActivity : BaseActivity(), View.OnClickListener {

    lateinit var binding: ActivityTinyBookletBinding
    lateinit var data: ArrayList<AmrutSay>
    /**
     * Bounce animation loaded when booklets arrive. printTinyBooklet plays it on the print icon,
     * and the add-favourite observer attaches its end listener.
     */
    lateinit var animation: Animation

    internal val prefRepository: PrefRepository by instance()
    private val dbFactory: DBViewModelFactory by instance()
    private val factory: MyViewModelFactory by instance()
    internal lateinit var tinyBookletAdapter: TinyBookletAdapter
    private lateinit var dbViewModel: DBViewModel
    private lateinit var viewModel: MainViewModel
    /**
     * Booklet id read from preferences when the list arrives, used to decide where reading
     * resumes.
     */
    var lastTinyId: Int = 0
    /**
     * Id of the final booklet in the fetched list, compared with the saved pos tiny id to choose
     * between resuming and offering a re-read.
     */
    var lastPosTinyId: Int = 0
    /**
     * Rewards looked up by ids 15 and 1. Their iq thresholds unlock sharing and printing, and they
     * feed the locked popups in onClick.
     */
    private var shareReward: Reward? = null
    private var printReward: Reward? = null
    /**
     * Loader shown while jumping back to the last read booklet on the first resume of the day; it
     * is dismissed 1500 ms later.
     */
    internal var loader: ProgressDialog? = null
    /**
     * Loader shown in onCreate. It is closed when a non-empty booklet list has been laid out, or
     * when the identity request throws.
     */
    private var fetchingLoader: ProgressDialog? = null
    /**
     * Adapter index of the booklet currently snapped into view; print and share both act on
     * amrutSays[position].
     */
    var position: Int = 0
    /**
     * Volume derived from the newest identity request, used for every fetch and add, and passed on
     * to PublishBookActivity.
     */
    var volume = 0
    /**
     * Price from the favourites response, only forwarded to PublishBookActivity.
     */
    private var bookPrice = 0
    internal var tinyBookletId: Int = 0
    /**
     * Mutable copy of the fetched booklets, kept so the re-read choice can rebuild the pager from
     * the same list.
     */
    internal lateinit var recyclerItem: MutableList<AnnouncementsDetail>

    /**
     * Replaced by all_favourite_tiny_booklets on every response that carries them, then sent as a
     * Serializable extra. The local vals of the same name in the observers and in printTinyBooklet
     * are JSON strings that shadow this field.
     */
    private var favIdsList: MutableList<AllFavouriteTinyBooklet> = ArrayList()
    /**
     * Set once the resume handling has run, so a later emission of the booklet list does not
     * repeat it.
     */
    var isDialogShow: Boolean = false
    /**
     * Id of the latest booklet scheduled at or before the saved tiny date; 0 when none qualifies.
     */
    var idToShowDialog: Int = 0
    /**
     * Rounded reading IQ as text, handed to the adapter with the print button.
     */
    lateinit var userIQ: String
    /**
     * Progress dialog for adding a favourite; it is created only while this is null.
     */
    internal var addTinyBookletLoader: ProgressDialog? = null

    private var lastTinyDate: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            com.zalbefen.app.databinding.ActivityTinyBookletBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.myLegacyBtn.setOnClickListener(this)
        binding.pagesBtn.setOnClickListener(this)
        binding.printTinyBooklet.setOnClickListener(this)
        binding.whyShuuLayout.setOnClickListener(this)
        binding.newFeatureLayout.setOnClickListener(this)
        binding.shareLayout.setOnClickListener(this)
        // Opening this screen resets the stored announcement count to zero.
        prefRepository.saveAnnouncementCount(0)
        dbViewModel = ViewModelProvider(this, dbFactory).get(DBViewModel::class.java)

        viewModel = ViewModelProvider(this, factory).get(MainViewModel::class.java)

        // Share and print are each unlocked when the rounded reading IQ is at least the matching
        // reward's iq. A missing reward counts as locked, which shows the teaser layout instead.
        intent?.let {
            // userIQ must be set before setupRecyclerView, which passes it to the adapter.
            userIQ = roundToNearestInteger(prefRepository.getReadingIQ()).toString()
            val iq = roundToNearestInteger(prefRepository.getReadingIQ())
            shareReward = dbViewModel.getReward(15)
            printReward = dbViewModel.getReward(1)
            shareReward?.let {
                // For example, a reward iq of 150 with a rounded IQ of 150 shows shareLayout; a
                // rounded IQ of 149 shows newFeatureLayout.
                if (iq >= it.iq) {
                    binding.newFeatureLayout.visibility = View.GONE
                    binding.shareLayout.visibility = View.VISIBLE
                } else {
                    binding.newFeatureLayout.visibility = View.VISIBLE
                    binding.shareLayout.visibility = View.GONE
                }
            } ?: run {
                binding.newFeatureLayout.visibility = View.VISIBLE
                binding.shareLayout.visibility = View.GONE
            }
            printReward?.let {
                if (iq >= it.iq) {
                    binding.whyShuuLayout.visibility = View.GONE
                    binding.printTinyBooklet.visibility = View.VISIBLE
                } else {
                    binding.whyShuuLayout.visibility = View.VISIBLE
                    binding.printTinyBooklet.visibility = View.GONE
                }
            } ?: run {
                binding.whyShuuLayout.visibility = View.VISIBLE
                binding.printTinyBooklet.visibility = View.GONE
            }
        }

        // Resume logic in the booklet observer compares against the item at this index, so it
        // starts at the first booklet.
        position = 0
        // The availability result arrives off the main thread, so every UI step below is posted
        // back with runOnUiThread.
        internetAvailable(this) { isAvailable ->
            if (isAvailable) {
                runOnUiThread {
                    // The dialog is skipped once the activity is finishing, so no window is
                    // attached to a closing screen.
                    if (!isFinishing) {
                        val currentDate = Calendar.getInstance().time
                        val lastShownDateString = prefRepository.getLastShownDate()
                        // The last shown date is stored as yyyy-MM-dd, and an empty value means no
                        // resume has been recorded yet.
                        val lastShownDate: Date? = if (!lastShownDateString.isNullOrEmpty()) {
                            SimpleDateFormat(
                                "yyyy-MM-dd",
                                Locale.getDefault()
                            ).parse(lastShownDateString)
                        } else {
                            null
                        }

                        // Show dialog based on the last shown date
                        fetchingLoader = when {
                            // On a day the resume was already shown, the message promises the last
                            // read booklet; otherwise it announces new stories.
                            lastShownDate != null && isSameDay(
                                lastShownDate,
                                currentDate
                            ) -> {
                                showProgressDialog(
                                    this,
                                    "Taking you to your last read tiny booklet"
                                )
                            }

                            else -> {
                                showProgressDialog(this, "Fetching new stories")
                            }
                        }
                    }
                    // The request is sent even when the loader was skipped. A thrown exception
                    // only closes the loader, so the screen stays without data.
                    try {
                        viewModel.getIdentityRequest(
                            prefRepository.getUserId(),
                            prefRepository.getOTP()
                        )
                    } catch (e: Exception) {
                        fetchingLoader?.dismiss()
                    }
                }
            } else {
                runOnUiThread {
                    toastNoInternet(this)
                }
            }
        }
        // Only the newest identity request counts. If it is confirmed, the next volume is used: a
        // confirmed volume 2 gives 3. If it is unconfirmed, the same volume is used and its cover
        // image is stored when it is not blank. With no requests at all, the volume is 1.
        viewModel.userIdentityRequest.observe(this) { response ->
            response?.let {
                if (it.status == 1) {
                    if (!it.user_identity_request.isNullOrEmpty()) {
                        if (it.user_identity_request[it.user_identity_request.size - 1].is_confirm == 1) {
                            volume =
                                (it.user_identity_request[it.user_identity_request.size - 1].volume) + 1
                            Log.e("volume", volume.toString())
                            viewModel.getUserFavIdFromVolume(
                                prefRepository.getUserId(),
                                volume, prefRepository.getOTP()
                            )

                        } else {
                            volume =
                                it.user_identity_request[it.user_identity_request.size - 1].volume
                            Log.e("volume", volume.toString())
                            viewModel.getUserFavIdFromVolume(
                                prefRepository.getUserId(),
                                volume, prefRepository.getOTP()
                            )
                            val bookCover =
                                it.user_identity_request[it.user_identity_request.size - 1].image
                            if (!bookCover.isNullOrBlank()) {
                                prefRepository.saveBookCover(bookCover)
                            }
                        }
                    } else {
                        volume = 1
                        Log.e("volume", volume.toString())
                        viewModel.getUserFavIdFromVolume(
                            prefRepository.getUserId(),
                            volume, prefRepository.getOTP()
                        )
                    }
                    // Favourites and booklets are requested for the same volume, and each answer
                    // comes back through its own LiveData in no fixed order.
                    Log.e("volumeeTinyBooklet", volume.toString())
                    // Get Tiny Booklets
                    viewModel.getTinyBooklets(
                        prefRepository.getUserId(),
                        volume, prefRepository.getOTP()
                    )

                } else if (it.status == 10) {
                    logout(prefRepository, dbViewModel, this@TinyBookletActivity)
                }
            }
        }
        viewModel.tinyBooklets.observe(this) { response ->
            response?.let {
                when (it.status) {
                    1 -> {
                        // Everything up to the fetching loader dismissal runs only for a non-empty
                        // list, which setupRecyclerView and recyclerItem.last() both need.
                        if (!it.announcements_details.isNullOrEmpty()) {
                            Log.e("tinyBooklets", "observing")
                            recyclerItem = it.announcements_details.toMutableList()
                            // setupRecyclerView sets tinyBookletId to the first booklet; the
                            // branches below may change it to the resumed one.
                            setupRecyclerView(recyclerItem)
                            lastTinyId = prefRepository.getTinyId()
                            lastTinyDate = prefRepository.getTinyDate()
                            try {
                                lastPosTinyId = recyclerItem.last().id
                            } catch (e: Exception) {

                            }
                            Log.e("idToShow..", lastTinyDate.toString())
                            // Resume handling needs a saved tiny date, which is written by
                            // saveTinyLastDate or the re-read choice.
                            if (lastTinyDate.isNotEmpty()) {
                                idToShowDialog =
                                    getTinyIdtoShowDialog(
                                        it.announcements_details,
                                        lastTinyDate
                                    )
                                Log.e("idToShow..", idToShowDialog.toString())
                                // The handling continues only when the latest booklet scheduled at
                                // or before the saved date is the one at the current position,
                                // which is still index 0 unless the user has already swiped.
                                if (idToShowDialog == it.announcements_details.get(position).id) {
                                    Log.e("idToShow", idToShowDialog.toString())
                                    if (lastTinyId != 0) {
                                        // Differing ids mean the user last stopped on a booklet
                                        // other than the one found above.
                                        if (idToShowDialog != lastTinyId) {
                                            Log.e("idToShow.", lastTinyId.toString())
                                            if (!isDialogShow) {
                                                val currentDate = Calendar.getInstance().time
                                                val lastShownDateString =
                                                    prefRepository.getLastShownDate()
                                                val lastShownDate: Date? =
                                                    if (!lastShownDateString.isNullOrEmpty()) {
                                                        SimpleDateFormat(
                                                            "yyyy-MM-dd",
                                                            Locale.getDefault()
                                                        ).parse(lastShownDateString)
                                                    } else {
                                                        null
                                                    }

                                                // Show dialog based on the last shown date
                                                if (lastPosTinyId != prefRepository.getPosTinyId()) {
                                                    // On the first resume of a day, a loader is shown
                                                    // and today's date is recorded; on later resumes the
                                                    // same day, the list just scrolls.
                                                    if (!(lastShownDate != null && isSameDay(
                                                            lastShownDate,
                                                            currentDate
                                                        ))
                                                    ) {
                                                        loader =
                                                            showProgressDialog(this@TinyBookletActivity)
                                                        // indexOfFirst gives -1 when the saved id is not in
                                                        // this list, and coerceAtLeast turns that into 0.
                                                        // For example, ids [7, 8, 9] with a saved id of 8
                                                        // give position 1, and a saved id of 4 gives 0.
                                                        position = it.announcements_details.indexOfFirst { detail ->
                                                            detail.id == lastTinyId
                                                        }.coerceAtLeast(0)
                                                        binding.tinyBookletRecyclerView.scrollToPosition(
                                                            position
                                                        )
                                                        prefRepository.saveTinyId(lastTinyId)
                                                        tinyBookletId = lastTinyId
                                                        // The loader is closed after a fixed 1500 ms,
                                                        // whatever the state of the scroll.
                                                        Handler().postDelayed({
                                                            // Dismiss the dialog
                                                            loader?.dismiss()
                                                        }, 1500)
                                                        // Update last shown date
                                                        val newLastShownDate =
                                                            SimpleDateFormat(
                                                                "yyyy-MM-dd",
                                                                Locale.getDefault()
                                                            ).format(currentDate)
                                                        prefRepository.saveLastShownDate(
                                                            newLastShownDate
                                                        )
                                                    } else {
                                                        position = it.announcements_details.indexOfFirst { detail ->
                                                            detail.id == lastTinyId
                                                        }.coerceAtLeast(0)
                                                        binding.tinyBookletRecyclerView.scrollToPosition(
                                                            position
                                                        )
                                                        prefRepository.saveTinyId(lastTinyId)
                                                        tinyBookletId = lastTinyId
                                                        Log.e("idToShow....", "true")
                                                    }
                                                    // Marks the resume as handled for this activity
                                                    // instance.
                                                    isDialogShow = true
                                                } else {
                                                    // Yes rebuilds the pager at the first booklet, saves
                                                    // that booklet's id and schedule as the reading
                                                    // point, and stores the final id as the pos tiny id.
                                                    // No closes the screen.
                                                    showYesNoAlertDialog(
                                                        this@TinyBookletActivity,
                                                        "You have read all tiny booklets. Do you want to re read?",
                                                        {
                                                            position = 0
                                                            setupRecyclerView(recyclerItem)
                                                            prefRepository.saveTinyId(
                                                                recyclerItem.first().id
                                                            )
                                                            tinyBookletId =
                                                                recyclerItem.first().id
                                                            prefRepository.saveTinyDate(
                                                                recyclerItem.first().live_schedule.toString()
                                                            )
                                                            prefRepository.savePosTinyId(
                                                                lastPosTinyId
                                                            )
                                                        },
                                                        {
                                                            finish()
                                                        }
                                                    )
                                                }
                                            }
                                        } else {
                                            // The saved id is the latest booklet itself. On the
                                            // first visit of the day only the date is recorded; on
                                            // later visits the saved id is written again and
                                            // becomes the current one.
                                            if (!isDialogShow) {
                                                val currentDate = Calendar.getInstance().time
                                                val lastShownDateString =
                                                    prefRepository.getLastShownDate()
                                                val lastShownDate: Date? =
                                                    if (!lastShownDateString.isNullOrEmpty()) {
                                                        SimpleDateFormat(
                                                            "yyyy-MM-dd",
                                                            Locale.getDefault()
                                                        ).parse(lastShownDateString)
                                                    } else {
                                                        null
                                                    }

                                                // Show dialog based on the last shown date
                                                if (!(lastShownDate != null && isSameDay(
                                                        lastShownDate,
                                                        currentDate
                                                    ))
                                                ) {
                                                    // Update last shown date
                                                    val newLastShownDate =
                                                        SimpleDateFormat(
                                                            "yyyy-MM-dd",
                                                            Locale.getDefault()
                                                        ).format(currentDate)
                                                    prefRepository.saveLastShownDate(
                                                        newLastShownDate
                                                    )
                                                    isDialogShow = true
                                                } else {
                                                    prefRepository.saveTinyId(lastTinyId)
                                                    tinyBookletId = lastTinyId
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Loaded only after a non-empty list arrives, and needed by
                            // printTinyBooklet and the add-favourite observer.
                            animation =
                                AnimationUtils.loadAnimation(this, R.anim.bounce_image)
                            // The swipe hint appears until its flag has been saved once.
                            if (!prefRepository.isSwipeShow()) {
                                showSwipeDialog()
                            }
                            fetchingLoader?.dismiss()
                        }
                        // The newest entry of announcement_all_tiny_books provides the stored
                        // title and id.
                        if (!it.announcement_all_tiny_books.isNullOrEmpty()) {
                            val announcementAllTinyBooks =
                                it.announcement_all_tiny_books[it.announcement_all_tiny_books.size - 1]
                            Log.e("tinyBookletTitle", announcementAllTinyBooks.toString())
                            prefRepository.saveTinyBookletTitle(announcementAllTinyBooks.title)
                            prefRepository.saveAnnouncementAmdId(
                                it.announcement_all_tiny_books[it.announcement_all_tiny_books.size - 1].id
                            )
                        }
                        // Any exception from storing the announcements is swallowed, so the rest
                        // of the response still applies.
                        try {
                            insertAmrutSay(it.announcements)
                        } catch (e: Exception) {

                        }
                    }

                    10 -> {
                        logout(prefRepository, dbViewModel, this@TinyBookletActivity)
                    }
                }
            }
        }
        // For a non-empty status 1 answer, the button text shows the volume's id count with
        // singular or plural wording: 1 id gives "1 page", 3 give "3 pages". The ids are saved as
        // JSON. Status 3, or an empty list, shows "0 page" and saves "[]". printTinyBooklet reads
        // this JSON to enforce its limit.
        viewModel.userFavIdFromVolume.observe(this) { response ->
            response?.let {
                when (it.status) {
                    1 -> {
                        if (!it.all_favourite_tiny_booklets.isNullOrEmpty()) {
                            Log.e("bookPrice", it.volume_price.toString())
                            bookPrice = it.volume_price
                            Log.e(
                                "pagess",
                                it.volume_wise_favourite_tiny_booklet_ids.size.toString()
                            )
                            val text =
                                it.volume_wise_favourite_tiny_booklet_ids.size.toString() + if (it.volume_wise_favourite_tiny_booklet_ids.size == 1) " page" else " pages"
                            binding.pagesBtn.text =
                                text
                            val favIdsList =
                                Gson().toJson(it.volume_wise_favourite_tiny_booklet_ids)
                            prefRepository.saveFavIdList(favIdsList)
                        } else {
                            Log.e("tinyBooklet", "1 else")
                            binding.pagesBtn.text = "0 page"
                            val favIdsList =
                                Gson().toJson(emptyList<Int>())
                            prefRepository.saveFavIdList(favIdsList)
                        }
                    }

                    3 -> {
                        Log.e("tinyBooklet", "3")
                        binding.pagesBtn.text = "0 page"
                        val favIdsList =
                            Gson().toJson(emptyList<Int>())
                        prefRepository.saveFavIdList(favIdsList)
                    }

                    10 -> {
                        logout(prefRepository, dbViewModel, this@TinyBookletActivity)
                    }
                }
                // Applied after the status handling, so any response carrying favourites replaces
                // the field's contents completely.
                if (!it.all_favourite_tiny_booklets.isNullOrEmpty()) {
                    if (favIdsList.isNotEmpty()) {
                        favIdsList.clear()
                        favIdsList.addAll(it.all_favourite_tiny_booklets)
                    } else {
                        favIdsList.clear()
                        favIdsList.addAll(it.all_favourite_tiny_booklets)
                    }
                }
            }
        }
        // Re-enables the print icon that printTinyBooklet disabled, for every status.
        viewModel.addUserFavTinyBooklet.observe(this) { response ->
            response?.let {
                binding.printImgView.isEnabled = true
                when (it.status) {
                    1 -> {
                        binding.printImgView.setImageResource(R.drawable.print_selected)
                        // The page count and saved JSON are refreshed only when the response lists
                        // favourite ids.
                        if (!it.favourite_tiny_boolet_ids.isNullOrEmpty()) {
                            val text =
                                it.volume_wise_favourite_tiny_booklet_ids.size.toString() + if (it.volume_wise_favourite_tiny_booklet_ids.size == 1) " page" else " pages"
                            Log.e(
                                "pagessss",
                                it.volume_wise_favourite_tiny_booklet_ids.size.toString()
                            )
                            binding.pagesBtn.text =
                                text
                            val favIdsList =
                                Gson().toJson(it.volume_wise_favourite_tiny_booklet_ids)
                            prefRepository.saveFavIdList(favIdsList)
                            // The listener stays on the shared animation, so it also fires at the
                            // end of later print animations until printTinyBooklet clears it at
                            // the 50 limit. Its end step is handed to
                            // TinyBookletAnimationListener.
                            animation.setAnimationListener(object : Animation.AnimationListener {
                                override fun onAnimationStart(animation: Animation?) {
                                    binding.printImgView.setImageResource(R.drawable.print_selected)
                                }

                                override fun onAnimationEnd(animation: Animation?) {
                                    TinyBookletAnimationListener(this@TinyBookletActivity).onAnimationEnd(this@TinyBookletActivity.animation)
                                }

                                override fun onAnimationRepeat(animation: Animation?) {

                                }

                            })
                        }
                        // Keeps the field matching the server list after an add, so the next
                        // navigation passes the current favourites.
                        if (!it.all_favourite_tiny_booklets.isNullOrEmpty()) {
                            if (!favIdsList.isNullOrEmpty()) {
                                favIdsList.clear()
                                favIdsList.addAll(it.all_favourite_tiny_booklets)
                            } else {
                                favIdsList.clear()
                                favIdsList.addAll(it.all_favourite_tiny_booklets)
                            }
                        }
                    }

                    10 -> {
                        logout(prefRepository, dbViewModel, this@TinyBookletActivity)
                    }
                }

            }
        }
        saveDate(prefRepository)
    }

    /**
     * The seen flag is saved as soon as the hint is shown, so closing it by back or by an outside
     * touch also counts as seen; tapping the layout saves it again and closes the hint.
     */
    private fun showSwipeDialog() {
        val dialog = SwipeReadMoreBinding.inflate(layoutInflater)
        val swipeDialog = Dialog(this)
        swipeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        swipeDialog.setCancelable(true)
        swipeDialog.setContentView(dialog.root)
        swipeDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.layout.setOnClickListener {
            prefRepository.saveSwipeShow(true)
            swipeDialog.dismiss()
        }
        swipeDialog.show()
        prefRepository.saveSwipeShow(true)
    }

    /**
     * Legacy and pages need connectivity and navigate on the main thread. The two locked layouts
     * show the unlock threshold, falling back to the shown values when a reward is missing. Print
     * and share have no branch, because setupRecyclerView replaces their listeners.
     */
    override fun onClick(view: View?) {
        view?.let {
            when (it.id) {
                R.id.my_legacy_btn -> {
                    internetAvailable(this) { isAvailable ->
                        if (isAvailable) {
                            runOnUiThread {
                                gotoMyLegacy()
                            }
                        } else {
                            runOnUiThread {
                                toastNoInternet(this)
                            }
                        }
                    }
                }

                R.id.pages_btn -> {
                    internetAvailable(this) { isAvailable ->
                        if (isAvailable) {
                            runOnUiThread {
                                gotoPublishBook()
                            }
                        } else {
                            runOnUiThread {
                                toastNoInternet(this)
                            }
                        }
                    }
                }

                R.id.why_shuu_layout -> {
                    printReward?.let {
                        showPopUp(R.drawable.ic_print_popup, it.iq.toString())
                    } ?: run {
                        showPopUp(R.drawable.ic_print_popup, "4")
                    }
                }

                R.id.new_feature_layout -> {
                    shareReward?.let {
                        showPopUp(R.drawable.reward_share, it.iq.toString())
                    } ?: run {
                        showPopUp(R.drawable.reward_share, "150")
                    }
                }
            }
        }
    }

    /**
     * The dialog cannot be cancelled. Only the button closes it: it plays the reverse pop
     * animation and dismisses 500 ms later. The text is the surprise_iq string, a space, then iq.
     */
    private fun showPopUp(drawable: Int, iq: String) {
        Log.e("showPopUp", drawable.toString() + iq)
        val bind = DialogOpenBookSurpriseBinding.inflate(layoutInflater)
        val context = this
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(bind.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        bind.imageview.setImageResource(drawable)
        bind.textView.text = context.getString(R.string.surprise_iq) + " " + iq
        bind.popup.setAnimation(AnimationUtils.loadAnimation(context, R.anim.pop_from_click))
        bind.coolBtn.setOnClickListener {
            val pop = AnimationUtils.loadAnimation(context, R.anim.pop_reverse)
            bind.popup.startAnimation(pop)
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                dialog.dismiss()
            }, 500)
        }
        dialog.show()
    }

    /**
     * goto is "1" from the pages button and "2" from the 50-complete dialog. The field is created
     * as an ArrayList and only cleared or filled afterwards, so the Serializable cast holds.
     */
    private fun gotoPublishBook() {
        Intent(this, PublishBookActivity::class.java).also {
            it.putExtra("favIdsList", favIdsList as Serializable)
            it.putExtra("volume", volume)
            it.putExtra("goto", "1")
            it.putExtra("bookPrice", bookPrice)
            startActivity(it)
        }
    }

    private fun gotoMyLegacy() {
        Intent(this, MyLegacyActivity::class.java).also {
            startActivity(it)
        }
    }

    /**
     * Called with a non-empty list, because amrutSays[0] is read. Each call builds a new adapter
     * and snap helper, as happens when the re-read choice rebuilds the pager.
     */
    private fun setupRecyclerView(amrutSays: List<AnnouncementsDetail>) {

        // Setup RecyclerView
        binding.tinyBookletRecyclerView.apply {
            layoutManager = LinearLayoutManager(
                context, RecyclerView.HORIZONTAL, false
            )
            tinyBookletAdapter =
                TinyBookletAdapter(amrutSays, context, userIQ, binding.printTinyBooklet)
        }
        var snapHelper = PagerSnapHelper();
        // SnapHelper.attachToRecyclerView throws IllegalStateException when a fling listener is
        // already set, so the previous helper's listener is cleared before a rebuild.
        binding.tinyBookletRecyclerView.onFlingListener = null;
        snapHelper.attachToRecyclerView(binding.tinyBookletRecyclerView);

        binding.tinyBookletRecyclerView.adapter = tinyBookletAdapter
        // The first booklet is the current one until a scroll settles or the resume logic changes
        // it.
        tinyBookletId = amrutSays[0].id

        val animationLeftToRight = AnimationUtils.loadAnimation(this, R.anim.slide_in_right)
        val animationController = LayoutAnimationController(animationLeftToRight).apply {
            delay = 0.2f // Stagger delay between items (adjust as needed)
            order =
                LayoutAnimationController.ORDER_NORMAL // Or ORDER_REVERSE for reverse staggering
        }
        binding.tinyBookletRecyclerView.layoutAnimation = animationController

        // When scrolling stops, the snapped view's adapter position becomes position, and 0 is
        // used if no view is found. Reaching the final item saves it as the reading point: with 10
        // booklets, snapping to index 9 matches size 10 == 9 + 1.
        binding.tinyBookletRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val snapView = snapHelper.findSnapView(recyclerView.layoutManager)
                    val snapPosition =
                        snapView?.let { recyclerView.layoutManager?.getPosition(it) } ?: 0
                    position = snapPosition
                    tinyBookletId = amrutSays[position].id

                    // Track the snapped item once scrolling has stopped
                    when (amrutSays.size) {
                        position + 1 -> {
                            // Snapped to the last item in the adapter
                            prefRepository.saveTinyId(amrutSays[position].id)
                            // saveTinyLastDate then replaces this schedule with the current time,
                            // so the stored tiny date ends up as now.
                            prefRepository.saveTinyDate(amrutSays[position].live_schedule.toString())
                            saveTinyLastDate()
                        }

                        else -> {
                            // Snapped to a regular item
                        }

                    }

                }
            }
        })

        // Print Tiny Booklet Button
        binding.printTinyBooklet.setOnClickListener {
            // The availability callback comes on a worker thread; the print and its dialogs run on the main one.
            internetAvailable(this) { isAvailable -> runOnUiThread {
                if (isAvailable) {
                    printTinyBooklet(amrutSays[position])
                } else {
                    toastNoInternet(this@TinyBookletActivity)
                }
            } }
        }
        // The shared text is the title, " :-", a newline, then the description with its HTML
        // parsed to text.
        binding.shareLayout.setOnClickListener {
            shareText(
                amrutSays[position].title + " :-\n" + amrutSays[position].description.getHtmlParseText(),
                this
            )
        }
    }

    override fun onResume() {
        super.onResume()
        Log.e("OnResume", "yeah")
        // The timer counts while the screen is in front; onPause turns its seconds into IQ points.
        startTinyBookletTimer()
    }

    override fun onPause() {
        Log.e("onPause", "TinyBookletActivity")
        // The time spent on the ideas counts towards the reading IQ.
        pauseTinyBookletTimer()
        calculateFinalUserIQ(tinyBookletSeconds)
        super.onPause()
    }

    /**
     * Credits 0.1 point per minute, rounded to two decimals with Locale.US so that toFloat reads a
     * dot. For example, 90 s gives 0.15, added to a stored 12.34 for 12.49. 20 s gives 0.03, which
     * is below 0.05 and is dropped. The timer is reset either way, so time under 30 s does not
     * carry over to the next visit.
     */
    private fun calculateFinalUserIQ(
        tinyBookletSeconds: Int,
    ) {
        Log.e("iqSeconds", "$tinyBookletSeconds , ${getListenSeconds()}")

        val iqFromTinyBooklet = tinyBookletSeconds / 60.0 * 0.1
        Log.e("IQpoints", iqFromTinyBooklet.toString())
        // Format the IQ points to have two decimal places
        var iqPoints = String.format(Locale.US, "%.2f", iqFromTinyBooklet)
        Log.e("IQpointsFinal", "$iqFromTinyBooklet , $iqPoints")
        if (iqPoints.toFloat() >= 0.05) {
            val totalPoints = prefRepository.getReadingIQ() + iqPoints.toFloat()
            val format = String.format(Locale.US, "%.2f", totalPoints)
            Log.e("TotalPoints", totalPoints.toString())
            val usePointsList: MutableList<DailyPoint> = ArrayList()
            // One record holds the new points, the current date-time and the new total, and is
            // stored through dbViewModel.
            usePointsList.add(DailyPoint(iqPoints, getDateTime(), format))
            prefRepository.saveReadingIQ(format.toFloat())
            dbViewModel.insertOrUpdateUserPoints(usePointsList)
            // The flag marks that the points have changed, for code that reads it.
            prefRepository.savePointsUpdatedFlag(true)
        }
        resetTinyBookletTimer()

    }

    /**
     * The icon stays disabled until the add-favourite observer answers. The saved JSON of
     * favourite ids limits the list: 49 ids still allow an add, while 50 or more open the
     * completion dialog instead. An empty or missing list allows an add.
     */
    internal fun printTinyBooklet(tinyBooklet: AnnouncementsDetail) {
        binding.printImgView.isEnabled = false
        binding.printImgView.startAnimation(animation)
        val favIdsList = prefRepository.getFavIdList()
        val gson = Gson()
        val type: Type = object : TypeToken<ArrayList<Int>>() {}.type

        Log.e("json....", favIdsList.toString())
        if (favIdsList.isNullOrBlank() && favIdsList.isNullOrEmpty()) {
            printTinyBooklet(tinyBooklet.id, volume)
        } else {
            // The JSON is the list written by the favourite observers, either the volume's ids or
            // "[]".
            val settingsObj = gson.fromJson<ArrayList<Int>>(favIdsList, type)
            if (settingsObj.isNotEmpty()) {
                if (settingsObj.size >= 50) {
                    // Nothing is added, so the removal set up by an earlier print must not run.
                    animation.setAnimationListener(null)
                    show50CompleteDialog()
                } else {
                    printTinyBooklet(tinyBooklet.id, volume)
                }
            } else {
                printTinyBooklet(tinyBooklet.id, volume)
            }
        }
    }

    /**
     * Reuses one loader while the field holds one; the booklet is added to the given volume for
     * this user.
     */
    private fun printTinyBooklet(bookletId: Int, volume: Int) {
        if (addTinyBookletLoader == null && !isFinishing) {
            addTinyBookletLoader = showProgressDialog(this, "Adding to your favourite list...")
        }
        viewModel.addFavTinyBooklet(
            prefRepository.getUserId(),
            volume, bookletId, prefRepository.getOTP()
        )

    }

    /**
     * OK closes the dialog and opens PublishBookActivity with goto "2" and the same extras as the
     * pages button. The text is the user's first name followed by the booklet_50_complete string.
     */
    private fun show50CompleteDialog() {
        val bind = Dialog50TinyBookletCompleteBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(bind.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        bind.textView.text = prefRepository.getUserFirstName() + getString(R.string.booklet_50_complete)
        bind.okBtn.setOnClickListener {
            dialog.dismiss()
            Intent(this, PublishBookActivity::class.java).also {
                it.putExtra("favIdsList", favIdsList as Serializable)
                it.putExtra("volume", volume)
                it.putExtra("goto", "2")
                it.putExtra("bookPrice", bookPrice)
                startActivity(it)
            }
        }
        dialog.show()
    }

    private fun insertAmrutSay(announcements: Announcements) {
        dbViewModel.insertAmrutSay(announcements)
    }

    /**
     * Writes the current time in the same yyyy-MM-dd HH:mm:ss pattern that getTinyIdtoShowDialog
     * parses. Called on back, on destroy and on reaching the final booklet.
     */
    private fun saveTinyLastDate() {
        val currentDateTime = LocalDateTime.now()
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        val formattedDateTime = currentDateTime.format(formatter)
        prefRepository.saveTinyDate(formattedDateTime.toString())
    }

    /**
     * Returns the id of the booklet with the latest schedule at or before lastTinyDate, or 0 when
     * none qualifies. For schedules 09:00, 10:00 and 11:00 with a saved 10:30, the 10:00 booklet
     * wins. The saved date and every live_schedule must match the pattern, or LocalDateTime.parse
     * throws DateTimeParseException.
     */
    private fun getTinyIdtoShowDialog(
        announcementsDetails: List<AnnouncementsDetail>,
        lastTinyDate: String,
    ): Int {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        val lastDate = LocalDateTime.parse(lastTinyDate, formatter)

        // Keep only booklets scheduled at or before the last read date
        val filteredDetails = announcementsDetails.filter {
            val liveSchedule = LocalDateTime.parse(it.live_schedule, formatter)
            liveSchedule.isBefore(lastDate) || liveSchedule.isEqual(lastDate)
        }

        // Find the object with the latest live_schedule
        val latestDetail = filteredDetails.maxByOrNull { LocalDateTime.parse(it.live_schedule, formatter) }

        return latestDetail?.id ?: 0
    }


    /**
     * Returns a negative, zero or positive value as date1 is before, equal to or after date2,
     * comparing only yyyy-MM-dd. A string that does not parse throws ParseException.
     */
    @Throws(ParseException::class)
    fun compareDates(date1: String, date2: String): Int {
        val format = SimpleDateFormat("yyyy-MM-dd")
        val d1 = format.parse(date1)
        val d2 = format.parse(date2)
        return d1.compareTo(d2)
    }

    /**
     * The current time is saved as the reading point after the default back handling; any
     * exception from saving is ignored.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        try {
            saveTinyLastDate()
        } catch (e: Exception) {

        }
    }

    /**
     * Two dates match when the year and the day of the year agree in the default time zone: 31 Dec
     * and 1 Jan of the next year differ in both.
     */
    internal fun isSameDay(d1: Date, d2: Date): Boolean {
        val cal1 = Calendar.getInstance()
        cal1.time = d1
        val cal2 = Calendar.getInstance()
        cal2.time = d2

        return cal1[Calendar.YEAR] == cal2[Calendar.YEAR] &&
                cal1[Calendar.DAY_OF_YEAR] == cal2[Calendar.DAY_OF_YEAR]
    }

    /**
     * Saves the current time as the reading point before the activity is torn down; errors are
     * ignored.
     */
    override fun onDestroy() {
        try {
            saveTinyLastDate()
        } catch (e: Exception) {

        }
        super.onDestroy()
    }

    fun doSomething() {}

}
