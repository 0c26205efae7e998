/*
 * Shows one recommended book hidden under a scratch card, plus a browse-categories entry that
 * unlocks at a reading IQ threshold. The book id is kept in preferences: if none is stored, the
 * already assigned ids and the full book list are loaded from the local database and an id is
 * drawn at random, saved, reported to the server and then loaded like a stored one, with a server
 * request when the database lacks it. Scratching the card, or an active touch-exploration service,
 * reveals the book, which opens ScratchBookActivity on tap. On resume the fragment applies dark
 * mode, checks the reward threshold and reloads all categories into the database when the last
 * load is at least 24 hours old.
 */
package com.zalbefen.app.ui.home.fragment

import android.app.Dialog
import com.zalbefen.app.constant.AppConstant
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.accessibility.AccessibilityManager
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalbefen.app.R
import com.zalbefen.app.data.db.entities.AllBooklets
import com.zalbefen.app.data.db.entities.Reward
import com.zalbefen.app.data.repository.PrefRepository
import com.zalbefen.app.data.viewmodel.DBViewModel
import com.zalbefen.app.data.viewmodel.DBViewModelFactory
import com.zalbefen.app.data.viewmodel.MainViewModel
import com.zalbefen.app.data.viewmodel.MyViewModelFactory
import com.zalbefen.app.databinding.DialogOpenBookSurpriseBinding
import com.zalbefen.app.databinding.FragmentMoreBookBinding
import com.zalbefen.app.ui.home.activity.BrowseCategoryActivity
import com.zalbefen.app.ui.home.activity.MainActivity
import com.zalbefen.app.ui.home.activity.ScratchBookActivity
import com.zalbefen.app.util.logout
import com.zalbefen.app.util.roundToNearestInteger
import com.zalbefen.app.util.showProgressDialog
import com.zalbefen.app.util.scratch.ScratchViews
import com.zalbefen.app.util.walkthrogh.BubbleShowCase
import com.zalbefen.app.util.walkthrogh.BubbleShowCaseBuilder
import com.zalbefen.app.util.walkthrogh.BubbleShowCaseListener
import com.zalbefen.app.util.walkthrogh.BubbleShowCaseSequence
import com.bumptech.glide.Glide
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Random
import java.util.concurrent.TimeUnit
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.Rotation
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.core.models.Size
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class MoreBookFragment : Fragment(), View.OnClickListener, KodeinAware {

    /**
     * Both view models come from the activity's store, so their LiveData is shared with the
     * activity and replays its last value to the observers added here.
     */
    override val kodein by closestKodein()

    private lateinit var viewModel: MainViewModel

    private lateinit var crossFadeFactory: DrawableCrossFadeFactory

    private val dbFactory: DBViewModelFactory by instance()
    private val factory: MyViewModelFactory by instance()

    private lateinit var dbViewModel: DBViewModel

    private var param1: String? = null
    private var param2: String? = null

    private val prefRepository: PrefRepository by instance()
    /**
     * Read in onResume from getReward(4); its iq is the threshold for browsing categories, and
     * while it is null browsing stays locked.
     */
    private var categoryReward: Reward? = null
    private lateinit var allBooks: List<AllBooklets>
    /**
     * Ids from getAllMyBooksIds; a book in this list is never drawn as the recommendation.
     */
    private var alreadyAssignedIds: MutableList<Int> = arrayListOf()
    /**
     * Preference value for the browse icon: blank or CLOSE selects the new_browse_categories
     * variant.
     */
    private var showNew = ""
    private var iq = ""

    lateinit var moreBookBinding: FragmentMoreBookBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        moreBookBinding = FragmentMoreBookBinding.inflate((layoutInflater))

        dbViewModel = ViewModelProvider(requireActivity(), dbFactory).get(DBViewModel::class.java)
        crossFadeFactory = DrawableCrossFadeFactory.Builder()
            .setCrossFadeEnabled(true)
            .build()
        viewModel = ViewModelProvider(requireActivity(), factory).get(MainViewModel::class.java)

        // A stored id of 0 means no recommendation has been chosen yet.
        val scratchBookId = prefRepository.scratchBookId

        val readingIQ = prefRepository.readingIQ
        val roundReadingIQ = roundToNearestInteger(readingIQ)

        showNew = prefRepository.browseCategoryOpen

        // A known id is looked up in the database. Otherwise getAllMyBooksIds starts a chain: its
        // result loads all books, whose observer picks and saves an id and calls getBook.
        if (scratchBookId != 0) {
            dbViewModel.getBook(prefRepository.scratchBookId)
        } else {
            generateScratchBookId()
        }

        // A book missing from the database is fetched from the server by its stored id, and
        // bookDetails then supplies it.
        dbViewModel.book.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            if (it != null) {
                Log.e("MoreBookNewID", "it = " + scratchBookId)
                scratchBook = it
                setData(it)
            } else {
                Log.e("MoreBookNewID", scratchBookId.toString())
                viewModel.getBookDetails(
                    prefRepository.scratchBookId.toString(),
                    prefRepository.userId.toInt(),
                    prefRepository.getOTP()
                )
            }
        })

        // Status 1 shows the returned book and keeps it for the tap; 0 and 2 switch to the
        // not-available text; other statuses change nothing.
        viewModel.bookDetails.observe(viewLifecycleOwner, androidx.lifecycle.Observer {

            it?.let { response ->

                when (response.status) {

                    0, 2 -> {

                        moreBookBinding.textBookNotAvailable!!.visibility = View.VISIBLE
                        moreBookBinding.text.visibility = View.GONE
                        moreBookBinding.relativeLayout!!.visibility = View.GONE
                    }
                    1 -> {
                        scratchBook = it.books
                        setData(it.books)
                    }
                    else -> {

                    }
                }

            }

        })

        // The assigned ids are stored before the full list is requested, so the filter below can
        // use them. A null list shows the not-available text.
        dbViewModel.myBooksIds.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            if (it != null) {
                alreadyAssignedIds = it as MutableList<Int>
                dbViewModel.getAllBookss()
            } else {
                moreBookBinding.textBookNotAvailable!!.visibility = View.VISIBLE
                moreBookBinding.text.visibility = View.GONE
                moreBookBinding.relativeLayout!!.visibility = View.GONE

            }
        })


        // Splits unassigned books by their position in the list as delivered, not by id: those at
        // positions 0 to 50 go to belowFifty and later ones to aboveFifty, except ids 222 and 238,
        // which are left out only beyond position 50. For example, with 60 books and none
        // assigned, aboveFifty holds the ids at positions 51 to 59.
        dbViewModel.booksss.observe(viewLifecycleOwner, androidx.lifecycle.Observer {


            Log.e("booksss", it.toString())

            if (it != null) {

                allBooks = it
                val aboveFifty = arrayListOf<Int>()
                val belowFifty = arrayListOf<Int>()

                val allBookId = arrayListOf<Int>()

                var keep_loop = true
                if (allBooks.isNotEmpty()) {
                    for (i in 0 until allBooks.size) {

                        if (alreadyAssignedIds != null) {
                            if (!alreadyAssignedIds.contains(allBooks[i].book_id)) {
                                allBooks[i].book_id?.let { allBookId.add(it) }
                                Log.e("MoreBookNewID", " i = $i")
                                if (i <= 50) {
                                    allBooks[i].book_id?.let {
                                        belowFifty.add(it)
                                    }
                                } else if (allBooks[i].book_id == 222 || allBooks[i].book_id == 238) {
                                    // these books are never recommended
                                } else {
                                    allBooks[i].book_id?.let {
                                        aboveFifty.add(it)
                                    }
                                }

                            }

                        }
                    }
                    // allBookId holds every unassigned id, including ones the two lists leave out,
                    // so it only tells whether anything is left.
                    if (allBookId.isNotEmpty()) {
                        Log.e("MoreBookNewID", " rmgm = " + prefRepository.scratchBookId)
                        // A pick happens only when no id is stored yet; if one already is, this
                        // branch leaves the display to the book observer.
                        if (prefRepository.scratchBookId == 0) {
                            // aboveFifty is preferred; the first index is drawn from whichever
                            // list the loop will use, and is 0 when both are empty.
                            var random: Int =
                                if (aboveFifty.isNotEmpty()) Random().nextInt(aboveFifty.size) else if (belowFifty.isNotEmpty()) Random().nextInt(
                                    belowFifty.size
                                ) else 0
                            Log.e("MoreBookNewID", " aboveFifty[random] = " + aboveFifty.getOrNull(random))

                            // Draws again while the drawn id is in alreadyAssignedIds and stops
                            // after saving an id, or at once when both lists are empty.
                            while (keep_loop == true) {

                                try {
                                    if (aboveFifty.size > 0) {
                                        if (alreadyAssignedIds.contains(aboveFifty[random])) {
                                            random = Random().nextInt(aboveFifty.size)
                                        } else {
                                            Log.e("MoreBookNewID", " Size =  ${aboveFifty[random]}")

                                            prefRepository.saveScratchBookId(aboveFifty[random])

                                            keep_loop = false
                                        }
                                    } else {


                                        if (belowFifty.size > 0) {
                                            Log.e("MoreBookNewID", " Size1 =  ${belowFifty[random]}")
                                            if (alreadyAssignedIds.contains(belowFifty[random])) {
                                                random = Random().nextInt(belowFifty.size)
                                            } else {
                                                prefRepository.saveScratchBookId(belowFifty[random])
                                                keep_loop = false
                                            }
                                        } else {
                                            keep_loop = false
                                        }
                                    }

                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                }
                            }
                            // A saved pick is reported to the server and then loaded from the
                            // database, so the book observer displays it; without a pick the
                            // not-available text is shown.
                            if (prefRepository.scratchBookId != 0) {
                                Log.e("MoreBookNewID", prefRepository.scratchBookId.toString())
                                storeRecommendedBookletId(prefRepository.scratchBookId)
                                dbViewModel.getBook(prefRepository.scratchBookId)

                            } else {
                                Log.e("MoreBookNewID", "else.")
                                moreBookBinding.textBookNotAvailable!!.visibility = View.VISIBLE
                                moreBookBinding.text.visibility = View.GONE
                                moreBookBinding.relativeLayout!!.visibility = View.GONE
                            }

                        }
                    } else {
                        Log.e("MoreBookNewID", "else..")
                        moreBookBinding.textBookNotAvailable!!.visibility = View.VISIBLE
                        moreBookBinding.text.visibility = View.GONE
                        moreBookBinding.relativeLayout!!.visibility = View.GONE
                    }
                } else {
                    Log.e("MoreBookNewID", "else...")
                    moreBookBinding.textBookNotAvailable!!.visibility = View.VISIBLE
                    moreBookBinding.text.visibility = View.GONE
                    moreBookBinding.relativeLayout!!.visibility = View.GONE
                }
            } else {
                Log.e("MoreBookNewID", "else....")
                moreBookBinding.textBookNotAvailable!!.visibility = View.VISIBLE
                moreBookBinding.text.visibility = View.GONE
                moreBookBinding.relativeLayout!!.visibility = View.GONE
            }


        })



        moreBookBinding.scratchCard1?.setBackground(
            AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.scratch_it_svg
            )
        )

        // Captured by the reveal listener so the celebration runs at most once for this view.
        var isRevealed = false
        val context = requireContext()
        // With touch exploration on, the card is skipped: the book shows straight away and counts
        // as scratched.
        if (isTalkBackEnabled(context)) {
            moreBookBinding.scratchCard1.visibility = View.GONE
            moreBookBinding.scratchBookImg.visibility = View.VISIBLE
            prefRepository.saveBookScratch(true)
        }
        moreBookBinding.scratchCard1.setOnRevealingListener(object :
            ScratchViews.OnRevealingListener {
            // Any scratching progress swaps the prompt for the tap instruction.
            override fun onRevealing(f: Float) {
                moreBookBinding.scratchItTxt!!.text = "Tap the book                     "

            }

            // Reaching the reveal point hides the card, marks the book as scratched in preferences
            // and fires confetti: a two-second emitter at 100 pieces per second with a full
            // 360-degree spread, released along the whole top edge and started four times.
            override fun onRevealingReached() {
                if (!isRevealed) {
                    moreBookBinding.scratchCard1.visibility = View.GONE
                    moreBookBinding.scratchBookImg.visibility = View.VISIBLE
                    prefRepository.saveBookScratch(true)
                    val colors = listOf(
                        0xfce18a,
                        0xff726d,
                        0xf4306d,
                        0xb48def
                    )
                    val emitterConfig = Emitter(duration = 2, TimeUnit.SECONDS).perSecond(100)
                    val party = Party(
                        angle = 90,
                        spread = 360,
                        speed = 5f,
                        maxSpeed = 15f,
                        damping = 0.9f,
                        colors = colors,
                        emitter = emitterConfig,
                        position = Position.Relative(0.0, 0.0).between(Position.Relative(1.0, 0.0))
                    )


                    // Creating multiple streams of confetti
                    moreBookBinding.konfettiView.bringToFront()
                    repeat(4) {
                        moreBookBinding.konfettiView.start(party)
                    }

                    isRevealed = true
                }
            }
        })
        moreBookBinding.browseCategoryLayout.setOnClickListener(this)

        moreBookBinding.whyLockedLayout.setOnClickListener(this)

        moreBookBinding.scratchBookImg.setOnClickListener { gotoScratchBookActivity() }

        // Status 1 writes categories, category-book links and books to the local database, then
        // records the time for the 24-hour check; status 10 logs out.
        viewModel.allCategories.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            it?.also { response ->
                when (response.status) {

                    1 -> {
                        dbViewModel.insertAllCategories(response.categories)
                        dbViewModel.insertCategoryBook(response.categoryBook)
                        dbViewModel.insertAllBooks(response.books)
                        saveLastCallDate()

                    }

                    10 -> {
                        logout(prefRepository, dbViewModel, requireActivity())
                    }

                }
            }
        })

        return moreBookBinding.root

    }

    private fun saveLastCallDate() {
// getting current date
        val calender = Calendar.getInstance()
        val currentDateTime = calender.time

        val dateFormat =
            SimpleDateFormat("dd-MM-yyyy HH:mm:ss")

        try {
            // The current time is stored in the pattern that setUserVisibleHint parses first. Its
            // second pattern reads the raw Date.toString text that the catch branch stores.
            val formattedDate = dateFormat.format(currentDateTime)

            prefRepository.saveLastCallTime(formattedDate)
        } catch (e: ParseException) {
            e.printStackTrace()
            prefRepository.saveLastCallTime(currentDateTime.toString())
        }
    }

    /**
     * Reloads all booklet categories from the API when at least 24 hours have passed since the last call.
     */
    //Method which will be executed on changing a fragment
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        val defaultDate = "01-01-2015 01:00:00"
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {

            val calender = Calendar.getInstance()
            val currentDateTime = calender.time

            val dateFormat =
                SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
            var modifiedDateTime: Date? = currentDateTime
            // The current time is printed with Date.toString and parsed back, which drops its
            // milliseconds, so a time saved exactly 24 hours earlier can compare equal. If the
            // parse throws, the unparsed current time is used.
            val sdf = SimpleDateFormat("EE MMM dd HH:mm:ss z yyyy")
            try {
                modifiedDateTime = sdf.parse(currentDateTime.toString())
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

            val cal = Calendar.getInstance()
            var timeMillis: Long = 0
            // An empty lastCallTime falls back to defaultDate, far in the past, so the refresh
            // runs. The pattern uses HH (24-hour clock).
            try {
                timeMillis =
                    dateFormat.parse(
                        prefRepository.lastCallTime!!
                            .let { if (it != "") it else defaultDate }).time
            } catch (e: Exception) {
                // If both patterns fail, timeMillis stays 0, so the check compares against the
                // epoch and the refresh runs.
                try {
                    e.printStackTrace()
                    timeMillis = sdf.parse(
                        prefRepository.lastCallTime!!
                            .let { if (it != "") it else defaultDate }).time
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            try {
                cal.timeInMillis = timeMillis
            } catch (e: Exception) {
                e.printStackTrace()
            }


            // adding 24 hours to date
            cal.add(Calendar.HOUR, 24)

            // The refresh runs when the last call plus 24 hours is not after now. Example: saved
            // at 10:00:00, a check at 09:59:59 the next day skips it, while one at 10:00:00 runs
            // it.
            if (cal.time != null && (cal.time!!.before(modifiedDateTime) || cal.time == modifiedDateTime)) {
                getAllCategories()
            }
        }
    }


    /**
     * Requests every category with a fixed starting timestamp string, the same text as the
     * fallback in setUserVisibleHint, together with the user id (which must be numeric text), the
     * progress fields and the getOTP value; the allCategories observer stores the result.
     */
    private fun getAllCategories() {

        viewModel.getAllBookletCategories(
            "01-01-2015 01:00:00",
            prefRepository.userId.toInt(),
            prefRepository.progressName,
            prefRepository.progressTimeStamp,
            prefRepository.progressCount,
            prefRepository.getOTP()
        )
    }

    /**
     * Sends the chosen book id to the server through storeRecommendedBookId, along with the user
     * id and the three progress values, all as strings.
     */
    private fun storeRecommendedBookletId(scratchBookId: Int) {

        val userId = prefRepository.userId
        val progressName = prefRepository.progressName
        val progressTimeStamp = prefRepository.progressTimeStamp
        val progressCount = prefRepository.progressCount

        val hashMap = HashMap<String, String>()
        hashMap.put("user_id", userId)
        hashMap.put("book_id", scratchBookId.toString())
        hashMap.put("progress_name", progressName)
        hashMap.put("rmgm_progress_timestamp", progressTimeStamp)
        hashMap.put("progress_percent", progressCount.toString())
        viewModel.storeRecommendedBookId(hashMap)

    }

    /**
     * Only starts the chain; the pick itself happens in the booksss observer.
     */
    private fun generateScratchBookId() {
        dbViewModel.getAllMyBooksIds()
    }

    /**
     * A BitmapDrawable hands back its bitmap; any other drawable is drawn onto a new ARGB_8888
     * bitmap of its intrinsic size, which must be positive both ways, since createBitmap rejects
     * sizes of zero or less.
     */
    fun drawableToBitmap(drawable: Drawable): Bitmap {

        // Check if the Drawable is a BitmapDrawable
        if (drawable is BitmapDrawable) {
            // Return the bitmap from the drawable
            return drawable.bitmap
        } else {
            // Create a new bitmap with the intrinsic width and height
            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )

            // Create a canvas with the bitmap to draw the drawable onto it
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)

            // Draw the drawable onto the canvas
            drawable.draw(canvas)

            // Return the bitmap
            return bitmap
        }
    }


    /**
     * Book currently shown, set from the database or from the server response; a tap does nothing
     * until it is set.
     */
    var scratchBook: AllBooklets? = null

    /**
     * Loads the cover into the book image, then sets scratch card visibility; a null book changes
     * nothing.
     */
    fun setData(it: AllBooklets?) {
        it?.let {
            Glide.with(requireContext()).load(AppConstant.hostUrl("https://book-images.example/") + it.book_img)
                .into(moreBookBinding?.scratchBookImg!!)

            // The scratch card is hidden only when the walkthrough has been shown and the book was
            // already scratched. Otherwise the card is shown again, unless touch exploration
            // skipped it.
            if (prefRepository.searchWalkThrough) {
                if (prefRepository.bookScratch) {
                    moreBookBinding.scratchCard1.visibility = View.GONE
                    moreBookBinding.scratchBookImg.visibility = View.VISIBLE
                    moreBookBinding?.scratchItTxt!!.text = "Tap the book                     "
                } else {
                    moreBookBinding.scratchCard1.visibility = View.VISIBLE
                    moreBookBinding.scratchBookImg.visibility = View.GONE
                    moreBookBinding?.scratchItTxt!!.visibility = View.VISIBLE

                }
            } else if (!isTalkBackEnabled(requireContext())) {
                moreBookBinding.scratchCard1.visibility = View.VISIBLE
                moreBookBinding.scratchBookImg.visibility = View.GONE
                moreBookBinding?.scratchItTxt!!.visibility = View.VISIBLE
            }

        }
    }

    /**
     * Passes the book's id, name, image, description and author to ScratchBookActivity. The
     * progress dialog is dismissed as soon as startActivity returns, before the new screen
     * appears.
     */
    private fun gotoScratchBookActivity() {
        if (scratchBook != null) {
            val context = requireContext()
            val progressDialog = showProgressDialog(context)
            val landscapeIntent =
                Intent(requireActivity(), ScratchBookActivity::class.java)
            landscapeIntent.putExtra("book_id", scratchBook!!.book_id as Serializable)
            landscapeIntent.putExtra("book_name", scratchBook!!.book_name)
            landscapeIntent.putExtra("book_img", scratchBook!!.book_img)
            landscapeIntent.putExtra("book_desc", scratchBook!!.book_desc)
            landscapeIntent.putExtra("book_auth", scratchBook!!.book_author)


            startActivity(landscapeIntent)
            progressDialog.dismiss()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            MoreBookFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    /**
     * The browse layout opens the category list; the why-locked layout explains the threshold,
     * using 20 when no reward record is loaded.
     */
    override fun onClick(view: View?) {

        view?.let {
            when (it.id) {

                R.id.browse_category_layout -> {

                    gotoBrowseCategory()

                }

                R.id.why_locked_layout -> {
                    if (categoryReward != null) {
                        showPopUp(
                            R.drawable.why_locked,
                            categoryReward!!.iq
                        )
                    } else {
                        showPopUp(
                            R.drawable.why_locked,
                            20
                        )
                    }
                }
            }
        }
    }

    private fun gotoBrowseCategory() {
        // The first visit marks the category screen as opened, and showNew is re-read to match.
        if (showNew.isNullOrBlank() || showNew.equals("CLOSE", false)) {
            prefRepository.saveBrowseCategoryOpen("OPEN")
            showNew = prefRepository.browseCategoryOpen
        }
        startActivity(Intent(requireActivity(), BrowseCategoryActivity::class.java))

    }

    /**
     * Runs a two-step guide: first the search view from MainActivity's options menu, then the
     * scratch card. The host must be MainActivity with that view already created, since the target
     * is read with !!. A tap on the dimmed background dismisses the first bubble but ends the
     * whole sequence on the second. searchWalkThrough is saved as soon as the sequence starts, and
     * setData reads it.
     */
    fun walkthrogh() {
        val mActivity = activity as MainActivity?
        val builder = BubbleShowCaseBuilder(requireActivity())
            .title("Search a new book of your choice.") //Any title for the bubble view
            .arrowPosition(BubbleShowCase.ArrowPosition.TOP)
            .backgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
            .textColor(ContextCompat.getColor(requireContext(), R.color.black))
            .titleTextSize(15)
            .descriptionTextSize(14)
            .closeActionImage(null)
            .listener(object : BubbleShowCaseListener {
                override fun onTargetClick(bubbleShowCase: BubbleShowCase) {}
                override fun onCloseActionImageClick(bubbleShowCase: BubbleShowCase) {}
                override fun onBubbleClick(bubbleShowCase: BubbleShowCase) {}
                override fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase) {
                    bubbleShowCase.dismiss()
                }
            })
            .highlightMode(BubbleShowCase.HighlightMode.VIEW_SURFACE)
            .targetView(mActivity?.optionsMenuSearchView!!)
        val builder1 = BubbleShowCaseBuilder(requireActivity())
            .title("Scratch to get Booklet Guy's recommendation.") //Any title for the bubble view
            .arrowPosition(BubbleShowCase.ArrowPosition.TOP)
            .backgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
            .textColor(ContextCompat.getColor(requireContext(), R.color.black))
            .titleTextSize(15)
            .descriptionTextSize(14)
            .closeActionImage(null)
            .listener(object : BubbleShowCaseListener {
                override fun onTargetClick(bubbleShowCase: BubbleShowCase) {}
                override fun onCloseActionImageClick(bubbleShowCase: BubbleShowCase) {}
                override fun onBubbleClick(bubbleShowCase: BubbleShowCase) {}
                override fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase) {

                    bubbleShowCase.finishSequence()
                }
            })
            .highlightMode(BubbleShowCase.HighlightMode.VIEW_SURFACE)
            .targetView(moreBookBinding.scratchCard1)

        BubbleShowCaseSequence()
            .addShowCase(builder)
            .addShowCase(builder1) //Second Bubble Show Case in sequence
            .show() //Show the sequence
        prefRepository.saveSearchWalkThrough(true)
    }

    /**
     * Confetti presets returning Party lists. explode sends up to 100 pieces within 100 ms, spread
     * all round from relative position 0.5, 0.3.
     */
    fun explode(): List<Party> {

        val colors = listOf(
            0xfce18a,
            0xff726d,
            0xf4306d,
            0xb48def
        )
        val emitterConfig = Emitter(duration = 100, TimeUnit.MILLISECONDS).max(100)
        return listOf(

            // Explode from center
            Party(
                speed = 0f,
                maxSpeed = 30f,
                damping = 0.9f,
                spread = 360,
                colors = colors,
                emitter = emitterConfig,
                position = Position.Relative(0.5, 0.3)
            )
        )

    }

    /**
     * Two five-second streams at 30 pieces per second from the middle of each side; the right one
     * copies the left with its angle turned 90 degrees, from -45 to -135.
     */
    fun parade(): List<Party> {
        // Emit from both sides
        val colors = listOf(
            0xfce18a,
            0xff726d,
            0xf4306d,
            0xb48def
        )
        val emitterConfig =
            Emitter(duration = 5, TimeUnit.SECONDS).perSecond(30)
        val leftParty = Party(
            angle = -45,
            spread = 30,
            speed = 10f,
            maxSpeed = 30f,
            damping = 0.9f,
            colors = colors,
            emitter = emitterConfig,
            position = Position.Relative(0.0, 0.5)
        )
        val rightParty = leftParty.copy(
            angle = leftParty.angle - 90,
            // Flipping the position to emit from the right side of the view
            position = Position.Relative(1.0, 0.5)
        )

        return listOf(
            leftParty,
            rightParty
        )

    }


    /**
     * Four bursts of 100 ms each from the bottom centre at angle 270, in small and large sizes and
     * living 3000 ms. The copies differ in spread, speed and particle count: up to 30 for the
     * base, 10 for centerSmall and rightParty, and 40 for leftParty.
     */
    fun festive(): List<Party> {

        val colors = listOf(
            0xfce18a,
            0xff726d,
            0xf4306d,
            0xb48def
        )
        // Setting up emitter configs
        val fastExplosionConfig = Emitter(duration = 100, TimeUnit.MILLISECONDS).max(30)
        val explosionPosition = Position.Relative(0.5, 1.0)
        val rightSideConfig = Emitter(duration = 100, TimeUnit.MILLISECONDS).max(40)

        val leftSideConfig = Emitter(duration = 100, TimeUnit.MILLISECONDS).max(10)
        // Doing multiple sizes
        val baseParty = Party(
            speed = 30f,
            maxSpeed = 50f,
            damping = 0.9f,
            angle = 270,
            spread = 45,
            size = listOf(Size.SMALL, Size.LARGE),
            colors = colors,
            emitter = fastExplosionConfig,
            position = explosionPosition,
            rotation = Rotation(),
            timeToLive = 3000
        )

        val centerSmall = baseParty.copy(
            spread = 10,
            speed = 55f,
            maxSpeed = 65f,
            emitter = leftSideConfig
        )

        val leftParty = baseParty.copy(
            spread = 120,
            speed = 50f,
            maxSpeed = 60f,
            emitter = rightSideConfig
        )

        val rightParty = baseParty.copy(
            spread = 10,
            speed = 65f,
            maxSpeed = 80f,
            emitter = leftSideConfig
        )

        return listOf(
            baseParty,
            centerSmall,
            leftParty,
            rightParty
        )

    }

    /**
     * Runs on every return to the screen: hides the keyboard (a missing view is ignored), treats
     * darkMode 1 as black background with white text and any other value as the reverse, then
     * unlocks browsing only when the rounded reading IQ reaches the reward's iq.
     */
    override fun onResume() {

        try {
            val currentView = requireView()
            hideKeyboard(currentView)
        } catch (e: Exception) {

        }

        val darkMode = prefRepository.darkMode

        if (darkMode == 1) {
            moreBookBinding.moreBookFrag.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black_noNight
                )
            )
            moreBookBinding.text.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white_noNight
                )
            )
        } else {
            moreBookBinding.moreBookFrag.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            moreBookBinding.text.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                )
            )
        }

        val readingIQ = prefRepository.readingIQ
        val roundReadingIQ = roundToNearestInteger(readingIQ)
        // Example: a rounded reading IQ of 25 against a reward iq of 20 shows the browse layout,
        // and 15 shows why-locked; a missing reward also shows why-locked.
        categoryReward = dbViewModel.getReward(4)

        categoryReward?.let {

            if (roundReadingIQ >= it.iq) {

                // The icon follows showNew as held in this fragment, which gotoBrowseCategory
                // updates.
                if (showNew.isNullOrBlank() || showNew.equals("CLOSE", false)) {

                    moreBookBinding.browseCategoryImgview.setImageDrawable(
                        requireActivity().getDrawable(
                            R.drawable.new_browse_categories
                        )
                    )

                } else {

                    moreBookBinding.browseCategoryImgview.setImageDrawable(
                        requireActivity().getDrawable(
                            R.drawable.browse_categories
                        )
                    )
                }

                moreBookBinding.browseCategoryLayout.visibility = View.VISIBLE

                moreBookBinding.whyLockedLayout.visibility = View.GONE
            } else {

                moreBookBinding.browseCategoryLayout.visibility = View.GONE
                moreBookBinding.whyLockedLayout.visibility = View.VISIBLE

            }
        } ?: run {

            moreBookBinding.browseCategoryLayout.visibility = View.GONE
            moreBookBinding.whyLockedLayout.visibility = View.VISIBLE
        }

        // The pager (BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) resumes the shown page instead of
        // setting its visible hint, so the 24-hour refresh check runs from here.
        setUserVisibleHint(true)
        super.onResume()
    }

    // Why Locked popup
    private fun showPopUp(gifMedia: Int, iq: Int) {
        val closePopupBinding = DialogOpenBookSurpriseBinding.inflate(layoutInflater)

        val closePopupDialog = Dialog(requireContext())
        closePopupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        closePopupDialog.setCancelable(false)
        closePopupDialog.setContentView(closePopupBinding.root)
        val window = closePopupDialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        closePopupBinding.imageview.setImageResource(gifMedia)

        closePopupBinding.textView.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        // The {iq} placeholder in why_locked_string is filled with the threshold passed in.
        val whyLockedString =
            requireContext().getString(R.string.why_locked_string)
        closePopupBinding.textView.text =
            whyLockedString.replace("{iq}", iq.toString())

        val popUpAnimation =
            AnimationUtils.loadAnimation(requireContext(), R.anim.pop_from_click)

        closePopupBinding.popup.animation = popUpAnimation
        // The dialog cannot be cancelled; this button plays pop_reverse and dismisses 500 ms
        // later, giving the closing animation time to run.
        closePopupBinding.coolBtn.setOnClickListener { v: View? ->
            val popUpOutAnimation =
                AnimationUtils.loadAnimation(requireContext(), R.anim.pop_reverse)
            closePopupBinding.popup.startAnimation(popUpOutAnimation)
            Handler(Looper.getMainLooper()).postDelayed({
                closePopupDialog.dismiss()
            }, 500)
        }
        closePopupDialog.show()


    }

    /**
     * True only when accessibility is enabled and touch exploration, as screen readers use it, is
     * on; "accessibility" is the value of Context.ACCESSIBILITY_SERVICE.
     */
    fun isTalkBackEnabled(context: Context): Boolean {
        val am = context.getSystemService("accessibility") as AccessibilityManager
        return am.isEnabled && am.isTouchExplorationEnabled
    }


    /**
     * Any failure to reach the input method service is ignored.
     */
    private fun hideKeyboard(view: View) {
        try {
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as
                    InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        } catch (ignored: Exception) {
        }
    }

}
