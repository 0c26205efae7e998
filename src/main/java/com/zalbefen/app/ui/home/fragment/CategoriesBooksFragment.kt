/*
 * Shows up to three randomly ordered booklets from one category that the user does not own yet,
 * and lets the user pick one, request it as a download, or add it to future reads. Data flows
 * through the activity-scoped DBViewModel: the owned book ids and the category's comma-separated
 * book_id string are observed, the unowned ids go to getBooks, and the resulting bookss list is
 * shuffled into threeBooksList, which each click handler then reads by index. Server calls go
 * through MainViewModel, whose downloadBook and futureRead LiveData are observed in onCreateView
 * and drive dialogs, local inserts and preference updates. There are two layouts: a three-card
 * one, also used with two cards hidden for a single book, and a separate two-card one. Each button
 * id maps to a fixed list index.
 */
package com.zalbefen.app.ui.home.fragment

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
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalbefen.app.R
import com.zalbefen.app.data.db.entities.AllBooklets
import com.zalbefen.app.data.db.entities.CategoryBooks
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
import com.zalbefen.app.databinding.FragmentCategoriesBooksBinding
import com.zalbefen.app.ui.home.activity.BookSummaryActivity
import com.zalbefen.app.ui.home.activity.BrowseCategoryActivity
import com.zalbefen.app.ui.home.activity.MainActivity
import com.zalbefen.app.util.downloadAudios
import com.zalbefen.app.util.getHtmlParseText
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
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance
import java.util.Collections

/**
 * Implements View.OnClickListener so one onClick handles every card, download and future-read
 * button by view id. Implements KodeinAware so the view model factories and PrefRepository are
 * injected lazily through the instance() delegates.
 */
class CategoriesBooksFragment : Fragment(), View.OnClickListener, KodeinAware {

    /**
     * Category whose booklets are listed. It is read from the arguments in onCreate and passed to
     * getRMGMCategoryBooklets.
     */
    private var categoryId = 0
    /**
     * Shown as the toolbar title and inside the all-read message.
     */
    private var categoryName = ""
    /**
     * Latest category row from categoryBooklet; only its book_id string is used.
     */
    private var categoryBook: CategoryBooks? = null
    /**
     * Built once in onCreateView and shared by every card image load, so all cards cross-fade in
     * the same way.
     */
    private lateinit var crossFadeFactory: DrawableCrossFadeFactory

    /**
     * Holds both the three-card and the two-card layouts. It is set in onCreateView, so any use
     * before that throws.
     */
    lateinit var fragmentCategoriesBooksBinding: FragmentCategoriesBooksBinding
    /**
     * Progress dialog shown while an add-to-future-reads request runs, and dismissed by the
     * futureRead observer. Each new request replaces it with a new dialog.
     */
    private var futureReadDialog: ProgressDialog? = null
    /** Set when this fragment asks for a book, so that the activity's last answer is handled once. */
    private var bookRequested = false

    /**
     * Kodein container that the instance() delegates below resolve from.
     */
    override val kodein by kodein()
    /**
     * Both factories are used with requireActivity(), so the view models they build are scoped to
     * the hosting activity rather than to this fragment.
     */
    private val dbFactory: DBViewModelFactory by instance()
    private val factory: MyViewModelFactory by instance()
    private lateinit var dbViewModel: DBViewModel
    /**
     * Carries the network calls downloadBook and addToFutureRead and exposes their replies as
     * LiveData observed in onCreateView.
     */
    internal lateinit var viewModel: MainViewModel
    /**
     * Source of the user id, otp, reading IQ, progress values and audio settings read throughout
     * this class.
     */
    internal val prefRepository: PrefRepository by instance()
    /**
     * Ids from the category that the user does not own. The categoryBooklet observer adds them and
     * sends them to getBooks. Nothing in this class clears the list.
     */
    private val selectedBookIds = ArrayList<Int>()
    /**
     * Ids of books already owned, set by the myBooksIds observer. The categoryBooklet observer
     * reads it, so that LiveData must have delivered first.
     */
    private lateinit var myBooksIdsList: List<Int>
    /**
     * Category book_id string with one trailing comma removed, e.g. "12,15,20".
     */
    private var booksIds = ""
    /**
     * Shuffled books from getBooks. Indices 0 to 2 feed the three-card layout, 0 and 1 feed the
     * two-card layout, and 0 alone covers the single-book case. The click handlers rely on this
     * mapping.
     */
    private val threeBooksList: ArrayList<AllBooklets> = ArrayList()

    /**
     * Only reads arguments; all view and data setup happens in onCreateView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the fragment was created without arguments. A missing categoryId key
        // gives 0, because Bundle.getInt defaults to 0.
        categoryId = arguments?.getInt(ARG_PARAM1)!!
        // toString() turns a missing name into the text "null" rather than null.
        categoryName = arguments?.getString(ARG_PARAM2).toString()
    }

    /**
     * Builds the view, wires the listeners, obtains the view models and registers five observers
     * that stay active for the view lifecycle. The chain runs like this: getAllMyBooksIds and
     * getRMGMCategoryBooklets start the loads, categoryBooklet triggers getBooks, and bookss fills
     * the cards. The downloadBook and futureRead observers answer the button actions made in
     * onClick.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        fragmentCategoriesBooksBinding = FragmentCategoriesBooksBinding.inflate(layoutInflater)
        // set the toolbar title
        val toolbar = (requireActivity() as BrowseCategoryActivity).binding.appBar
        // The cast above requires the host to be BrowseCategoryActivity; any other host throws
        // ClassCastException before the title is set.
        toolbar.pageTitle.text = categoryName

        // set onclick listeners
        fragmentCategoriesBooksBinding.categoryBookLayout1.setOnClickListener(this)
        // Every card and button shares this fragment as its listener, and onClick tells them apart
        // by view id.
        fragmentCategoriesBooksBinding.categoryBookLayout2.setOnClickListener(this)
        fragmentCategoriesBooksBinding.categoryBookLayout3.setOnClickListener(this)
        fragmentCategoriesBooksBinding.selectedBookDownloadBtn1.setOnClickListener(this)
        fragmentCategoriesBooksBinding.selectedBookDownloadBtn2.setOnClickListener(this)
        fragmentCategoriesBooksBinding.selectedBookDownloadBtn3.setOnClickListener(this)
        fragmentCategoriesBooksBinding.selectedBookFutureRead1.setOnClickListener(this)
        fragmentCategoriesBooksBinding.selectedBookFutureRead2.setOnClickListener(this)
        fragmentCategoriesBooksBinding.selectedBookFutureRead3.setOnClickListener(this)

        //-------------for 2 Books---------------
        fragmentCategoriesBooksBinding.categoryBookLayout1For2.setOnClickListener(this)
        // Two-card views are wired as well, although only one of the two scroll views is visible
        // at a time.
        fragmentCategoriesBooksBinding.categoryBookLayout2For2.setOnClickListener(this)
        fragmentCategoriesBooksBinding.selectedBookDownloadBtn1For2.setOnClickListener(this)
        fragmentCategoriesBooksBinding.selectedBookDownloadBtn2For2.setOnClickListener(this)
        fragmentCategoriesBooksBinding.selectedBookFutureRead1For2.setOnClickListener(this)
        fragmentCategoriesBooksBinding.selectedBookFutureRead2For2.setOnClickListener(this)

        // get view models
        dbViewModel = ViewModelProvider(requireActivity(), dbFactory)[DBViewModel::class.java]
        // Both view models come from requireActivity(), so a LiveData value already set before
        // this view was created is delivered to the new observers as soon as they start.
        viewModel = ViewModelProvider(requireActivity(), factory)[MainViewModel::class.java]

        // create transition factory for animating to drawable images
        crossFadeFactory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()

        // Starts the owned-ids load; the result arrives through myBooksIds.
        dbViewModel.getAllMyBooksIds()
        dbViewModel.myBooksIds.observe(viewLifecycleOwner) {
            myBooksIdsList = it
        }

        // Requests the category row; its book_id string is parsed in the observer below.
        dbViewModel.getRMGMCategoryBooklets(categoryId)
        dbViewModel.categoryBooklet.observe(viewLifecycleOwner) {
            categoryBook = it
            Log.e("categoryBooklet", categoryBook.toString())
            // Any exception in this block is caught below and ends the pass without a getBooks
            // call. Examples are a null categoryBook, a myBooksIdsList not yet set, or a
            // non-numeric id.
            try {
                var bookIds = categoryBook!!.book_id
                if (bookIds != null) {
                    // Drops one trailing comma so that split does not produce an empty last
                    // element, which parseInt would reject. Example: "12,15,20," becomes
                    // "12,15,20".
                    if (bookIds.endsWith(",")) {
                        bookIds = bookIds.substring(0, bookIds.length - 1)
                    }
                    this.booksIds = bookIds
                }
                // booksIds keeps its previous value when book_id is null, so a later null row does
                // not clear it.
                if (booksIds.isNotEmpty()) {
                    val categoryBookletTempBook = booksIds.split(",")
                    Log.e("categoryBookletTempBook", categoryBookletTempBook.toString())
                    if (booksIds.isNotBlank() && booksIds != ",") {
                        Log.e("categoryBookletBookIdsNoyBlank", booksIds)
                        // collect the category's books the user does not own yet
                        for (element in categoryBookletTempBook) {
                            Log.e("categoryBookletelement", element)
                            // parseInt throws on blank or non-numeric parts, such as one with a
                            // space. Ids added before that point stay in selectedBookIds, but
                            // getBooks is not called.
                            val id = Integer.parseInt(element)
                            // Worked example: for ids 12, 15 and 20 with 15 owned, this adds 12
                            // and 20.
                            if (!myBooksIdsList.contains(id)) {
                                Log.e("categoryBookletmyBooksIdsList", id.toString())
                                selectedBookIds.add(id)
                            }
                        }
                        // When the user owns every listed book, getBooks is skipped here.
                        if (selectedBookIds.size > 0) {
                            dbViewModel.getBooks(selectedBookIds)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Fills the cards from the books loaded by getBooks. The list is copied and shuffled on
        // every emission, so which books appear, and in which slot, can change each time.
        dbViewModel.bookss.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                // clear followed by addAll replaces the previous set, so indices never mix old and
                // new books.
                threeBooksList.clear()
                threeBooksList.addAll(it)
                // Slots are assigned after shuffling. The click handlers later read this same
                // order, so a card and its detail panel match until the next emission.
                Collections.shuffle(threeBooksList)
                // With three or more books, only the first three after shuffling are shown, in the
                // three-card layout. Each Glide load shows ic_logo while loading and on error, and
                // cross-fades in with the shared factory.
                if (threeBooksList.size >= 3) {
                    //-------------3 Books layout---------
                    Glide.with(requireContext())
                        .load(BOOK_IMAGE_URL + threeBooksList[0].book_img)
                        .placeholder(R.drawable.ic_logo)
                        .error(R.drawable.ic_logo)
                        .transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory))
                        .into(fragmentCategoriesBooksBinding.categoryBookImg1)
                    fragmentCategoriesBooksBinding.categoryBookName1.text =
                        threeBooksList[0].book_name

                    Glide.with(requireContext())
                        .load(BOOK_IMAGE_URL + threeBooksList[1].book_img)
                        .placeholder(R.drawable.ic_logo)
                        .error(R.drawable.ic_logo)
                        .transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory))
                        .into(fragmentCategoriesBooksBinding.categoryBookImg2)
                    fragmentCategoriesBooksBinding.categoryBookName2.text =
                        threeBooksList[1].book_name

                    Glide.with(requireContext())
                        .load(BOOK_IMAGE_URL + threeBooksList[2].book_img)
                        .placeholder(R.drawable.ic_logo)
                        .error(R.drawable.ic_logo)
                        .transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory))
                        .into(fragmentCategoriesBooksBinding.categoryBookImg3)
                    fragmentCategoriesBooksBinding.categoryBookName3.text =
                        threeBooksList[2].book_name
                } else if (threeBooksList.size == 2) {
                    // With exactly two books, the three-card scroll view is hidden and the
                    // duplicate scroll view, whose cards use the For2 views, is shown.
                    fragmentCategoriesBooksBinding.scrollview.visibility = View.GONE
                    fragmentCategoriesBooksBinding.scrollviewDup.visibility = View.VISIBLE
                    //--------------2 Books Layout----------
                    Glide.with(requireContext())
                        .load(BOOK_IMAGE_URL + threeBooksList[0].book_img)
                        .placeholder(R.drawable.ic_logo)
                        .error(R.drawable.ic_logo)
                        .transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory))
                        .into(fragmentCategoriesBooksBinding.categoryBookImg1For2)
                    fragmentCategoriesBooksBinding.categoryBookName1For2.text =
                        threeBooksList[0].book_name

                    Glide.with(requireContext())
                        .load(BOOK_IMAGE_URL + threeBooksList[1].book_img)
                        .placeholder(R.drawable.ic_logo)
                        .error(R.drawable.ic_logo)
                        .transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory))
                        .into(fragmentCategoriesBooksBinding.categoryBookImg2For2)
                    fragmentCategoriesBooksBinding.categoryBookName2For2.text =
                        threeBooksList[1].book_name
                } else if (threeBooksList.size == 1) {
                    // A single book reuses the three-card layout: slots 1 and 3 are hidden and the
                    // book goes into slot 2. This is why the slot-2 handlers fall back to index 0.
                    fragmentCategoriesBooksBinding.categoryBookLayout1.visibility = View.GONE
                    fragmentCategoriesBooksBinding.categoryBookLayout3.visibility = View.GONE
                    Glide.with(requireContext())
                        .load(BOOK_IMAGE_URL + threeBooksList[0].book_img)
                        .placeholder(R.drawable.ic_logo)
                        .error(R.drawable.ic_logo)
                        .transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory))
                        .into(fragmentCategoriesBooksBinding.categoryBookImg2)
                    fragmentCategoriesBooksBinding.categoryBookName2.text =
                        threeBooksList[0].book_name
                } else {
                    fragmentCategoriesBooksBinding.categoryBooksLayout.visibility = View.GONE
                }
            } else {
                // An empty list means there are no unowned books to show, so the card area is
                // hidden and the text says the whole category has been read.
                fragmentCategoriesBooksBinding.categoryBooksLayout.visibility = View.GONE
                fragmentCategoriesBooksBinding.afterReadingTextview.text =
                    ("You have read all booklets from '" + categoryName
                            + "' category. ")
            }
        }

        // Handles the reply to downloadBook. Status 1 stores the book, shows the congratulation
        // dialog and updates the progress preferences. Status 10 logs the user out. Any other
        // status, and a null reply, do nothing.
        viewModel.downloadBook.observe(viewLifecycleOwner) {
            if (!bookRequested) return@observe
            // Reset first, so at most one reply is handled per request.
            bookRequested = false
            if (it != null) {
                val status = it.status
                if (status == 1) {
                    // The book and its chapters are written to the local database before the
                    // dialog offers to open the book.
                    dbViewModel.insertSingleBook(it.book)
                    dbViewModel.insertSingleChapter(it.chapters)

                    // show dialog for reading
                    showCongratulationDialog(it)

                    // refresh data
                    prefRepository.saveProgressCount(it.rmgmProgress.progress_percent)
                    // These values come from the reply's rmgmProgress and overwrite the stored
                    // ones. The eligibility check in onClick reads progressCount on the next
                    // download attempt.
                    prefRepository.saveProgressName(it.rmgmProgress.progress_name.toString())
                    prefRepository.saveProgressTimeStamp(it.rmgmProgress.rmgm_progress_timestamp)
                    prefRepository.saveScratchBookId(it.rmgmProgress.scratch_book)

                    // make scratch false
                    prefRepository.saveBookScratch(false)

                    // download book audio if the option is enabled
                    if (prefRepository.audioAutoDownload) {
                        // Audio is fetched only when the setting is on, the connectivity check
                        // reports a connection and the network is one the saved choice allows.
                        internetAvailable(requireContext(), DownloadAudioCallback(prefRepository.mediaDownloadWith, this, it)::invoke)
                    }
                    // Called last with the new book's id, after the dialog, preference and audio
                    // steps above.
                    dbViewModel.deleteDownloadedBook(it.book.id)

                } else if (status == 10) {
                    // logout user
                    logout(prefRepository, dbViewModel, requireActivity())
                }
            }
        }

        // Handles the reply to addToFutureRead. The progress dialog is closed first, whatever the
        // reply.
        viewModel.futureRead.observe(viewLifecycleOwner) {
            // hide progress bar
            try {
                // The try absorbs the exception that !! throws when no dialog was ever created.
                futureReadDialog!!.dismiss()
            } catch (ignored: Exception) {

            }
            if (it != null) {
                val status = it.status
                // Statuses 1 and 3 both store books_wishlisted locally; their toasts report the
                // book as added or as already present. Status 2 only shows the limit toast, status
                // 10 logs out, and any other code shows nothing.
                when (status) {
                    1 -> {
                        val myBooks = it.books_wishlisted
                        dbViewModel.insertFutureReadBook(myBooks)
                        toast(requireContext(), "Added to future reads.")
                    }
                    2 ->
                        toast(requireContext(), "You can not add more than 5 books in future reads.")
                    3 -> {
                        val myBooks1 = it.books_wishlisted
                        dbViewModel.insertFutureReadBook(myBooks1)
                        toast(requireContext(), "You have already added this book in future reads.")
                    }
                    10 ->
                        // logout user
                        logout(prefRepository, dbViewModel, requireActivity())
                }
            }
        }
        // Returns the binding root; the observers above stay attached until the view lifecycle is
        // destroyed.
        return fragmentCategoriesBooksBinding.root
    }

    /**
     * Routes clicks by view id. A card click copies one book into its detail panel and changes
     * which card is hidden. Download and future-read clicks check eligibility and connectivity
     * before calling the view model. Indices are fixed per id, so they follow the shuffled
     * threeBooksList order set by the bookss observer.
     */
    override fun onClick(v: View?) {
        if (v != null) {
            when (v.id) {
                R.id.category_book_layout1 -> {
                    // The try turns an out-of-range index, such as a click before bookss has
                    // delivered, into a logged stack trace instead of a crash.
                    try {
                        // set book details
                        Glide.with(requireContext())
                            .load(BOOK_IMAGE_URL + threeBooksList[0].book_img)
                            .placeholder(R.drawable.ic_logo)
                            .error(R.drawable.ic_logo)
                            .into(fragmentCategoriesBooksBinding.selectedBookImg1)
                        fragmentCategoriesBooksBinding.selectedBookName1.text =
                            threeBooksList[0].book_name
                        fragmentCategoriesBooksBinding.selectedBookAuthor1.text =
                            threeBooksList[0].book_author

                        // A plain parsed text is set first. setHtmlTextWithClickableLinks is then
                        // given the same description and this same view.
                        fragmentCategoriesBooksBinding.bookDesc1.text =
                            threeBooksList[0].book_desc.toString().getHtmlParseText()
                        setHtmlTextWithClickableLinks(
                            threeBooksList[0].book_desc.toString(),
                            fragmentCategoriesBooksBinding.bookDesc1,
                            requireContext()
                        )

                        // Only one detail panel is visible at a time. The chosen card is hidden
                        // and the other two are shown, so picking another card moves the panel.
                        fragmentCategoriesBooksBinding.bookSelected1.visibility = View.VISIBLE
                        fragmentCategoriesBooksBinding.bookSelected2.visibility = View.GONE
                        fragmentCategoriesBooksBinding.bookSelected3.visibility = View.GONE
                        //Hide the selected book's CardView
                        fragmentCategoriesBooksBinding.categoryBookLayout1.visibility = View.GONE
                        //Visible other two CardView
                        fragmentCategoriesBooksBinding.categoryBookLayout2.visibility = View.VISIBLE
                        fragmentCategoriesBooksBinding.categoryBookLayout3.visibility = View.VISIBLE
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // The two-card handlers use INVISIBLE instead of GONE, so hidden cards and panels
                // keep their space and the layout does not shift.
                R.id.category_book_layout1_for_2 -> {
                    try {
                        Glide.with(requireContext())
                            .load(BOOK_IMAGE_URL + threeBooksList[0].book_img)
                            .placeholder(R.drawable.ic_logo)
                            .error(R.drawable.ic_logo)
                            .into(fragmentCategoriesBooksBinding.selectedBookImg1For2)
                        fragmentCategoriesBooksBinding.selectedBookName1For2.text =
                            threeBooksList[0].book_name
                        fragmentCategoriesBooksBinding.selectedBookAuthor1For2.text =
                            threeBooksList[0].book_author
                        setHtmlTextWithClickableLinks(
                            threeBooksList[0].book_desc.toString(),
                            fragmentCategoriesBooksBinding.bookDesc1For2,
                            requireContext()
                        )

                        fragmentCategoriesBooksBinding.bookSelected1For2.visibility = View.VISIBLE
                        fragmentCategoriesBooksBinding.bookSelected2For2.visibility = View.INVISIBLE
                        //Hide the selected book's CardView
                        fragmentCategoriesBooksBinding.categoryBookLayout1For2.visibility =
                            View.INVISIBLE
                        //Visible the other CardView
                        fragmentCategoriesBooksBinding.categoryBookLayout2For2.visibility =
                            View.VISIBLE
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                R.id.category_book_layout2 -> {
                    try {
                        // Slot 2 serves two cases. With three or more books it shows index 1. With
                        // one book it shows index 0, the only book the bookss observer placed
                        // there. With exactly two books this layout is not shown.
                        if (threeBooksList.size >= 3) {
                            // set book details
                            Glide.with(requireContext())
                                .load(BOOK_IMAGE_URL + threeBooksList[1].book_img)
                                .placeholder(R.drawable.ic_logo)
                                .error(R.drawable.ic_logo)
                                .into(fragmentCategoriesBooksBinding.selectedBookImg2)
                            fragmentCategoriesBooksBinding.selectedBookName2.text =
                                threeBooksList[1].book_name
                            fragmentCategoriesBooksBinding.selectedBookAuthor2.text =
                                threeBooksList[1].book_author

                            setHtmlTextWithClickableLinks(
                                threeBooksList[1].book_desc.toString(),
                                fragmentCategoriesBooksBinding.bookDesc2,
                                requireContext()
                            )

                            fragmentCategoriesBooksBinding.bookSelected1.visibility = View.GONE
                            fragmentCategoriesBooksBinding.bookSelected2.visibility = View.VISIBLE
                            fragmentCategoriesBooksBinding.bookSelected3.visibility = View.GONE
                            //Hide the selected book's CardView
                            fragmentCategoriesBooksBinding.categoryBookLayout2.visibility =
                                View.GONE
                            //Visible other two CardView
                            fragmentCategoriesBooksBinding.categoryBookLayout1.visibility =
                                View.VISIBLE
                            fragmentCategoriesBooksBinding.categoryBookLayout3.visibility =
                                View.VISIBLE

                        } else if (threeBooksList.size == 1) {
                            // In the single-book case, both all-read texts and every card are
                            // hidden, leaving only the detail panel.
                            fragmentCategoriesBooksBinding.afterReadingTextviewFor2.visibility =
                                View.GONE
                            fragmentCategoriesBooksBinding.afterReadingTextview.visibility =
                                View.GONE
                            Glide.with(requireContext())
                                .load(BOOK_IMAGE_URL + threeBooksList[0].book_img)
                                .placeholder(R.drawable.ic_logo)
                                .error(R.drawable.ic_logo)
                                .into(fragmentCategoriesBooksBinding.selectedBookImg2)
                            fragmentCategoriesBooksBinding.selectedBookName2.text =
                                threeBooksList[0].book_name
                            fragmentCategoriesBooksBinding.selectedBookAuthor2.text =
                                threeBooksList[0].book_author

                            setHtmlTextWithClickableLinks(
                                threeBooksList[0].book_desc.toString(),
                                fragmentCategoriesBooksBinding.bookDesc2,
                                requireContext()
                            )

                            fragmentCategoriesBooksBinding.bookSelected1.visibility = View.GONE
                            fragmentCategoriesBooksBinding.bookSelected2.visibility = View.VISIBLE
                            fragmentCategoriesBooksBinding.bookSelected3.visibility = View.GONE
                            //Hide all book CardViews
                            fragmentCategoriesBooksBinding.categoryBookLayout1.visibility =
                                View.GONE
                            fragmentCategoriesBooksBinding.categoryBookLayout2.visibility =
                                View.GONE
                            fragmentCategoriesBooksBinding.categoryBookLayout3.visibility =
                                View.GONE
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Mirrors the first two-card handler for index 1.
                R.id.category_book_layout2_for_2 -> {
                    try {
                        Glide.with(requireContext())
                            .load(BOOK_IMAGE_URL + threeBooksList[1].book_img)
                            .placeholder(R.drawable.ic_logo)
                            .error(R.drawable.ic_logo)
                            .into(fragmentCategoriesBooksBinding.selectedBookImg2For2)
                        fragmentCategoriesBooksBinding.selectedBookName2For2.text =
                            threeBooksList[1].book_name
                        fragmentCategoriesBooksBinding.selectedBookAuthor2For2.text =
                            threeBooksList[1].book_author
                        setHtmlTextWithClickableLinks(
                            threeBooksList[1].book_desc.toString(),
                            fragmentCategoriesBooksBinding.bookDesc2For2,
                            requireContext()
                        )


                        fragmentCategoriesBooksBinding.bookSelected1For2.visibility = View.INVISIBLE
                        fragmentCategoriesBooksBinding.bookSelected2For2.visibility = View.VISIBLE
                        //Hide the selected book's CardView
                        fragmentCategoriesBooksBinding.categoryBookLayout2For2.visibility =
                            View.INVISIBLE
                        //Visible the other CardView
                        fragmentCategoriesBooksBinding.categoryBookLayout1For2.visibility =
                            View.VISIBLE

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Mirrors the first card's handler for index 2.
                R.id.category_book_layout3 -> {
                    try {
                        // set book details
                        Glide.with(requireContext())
                            .load(BOOK_IMAGE_URL + threeBooksList[2].book_img)
                            .placeholder(R.drawable.ic_logo)
                            .error(R.drawable.ic_logo)
                            .into(fragmentCategoriesBooksBinding.selectedBookImg3)
                        fragmentCategoriesBooksBinding.selectedBookName3.text =
                            threeBooksList[2].book_name
                        fragmentCategoriesBooksBinding.selectedBookAuthor3.text =
                            threeBooksList[2].book_author

                        setHtmlTextWithClickableLinks(
                            threeBooksList[2].book_desc.toString(),
                            fragmentCategoriesBooksBinding.bookDesc3,
                            requireContext()
                        )

                        fragmentCategoriesBooksBinding.bookSelected1.visibility = View.GONE
                        fragmentCategoriesBooksBinding.bookSelected2.visibility = View.GONE
                        fragmentCategoriesBooksBinding.bookSelected3.visibility = View.VISIBLE
                        //Hide the selected book's CardView
                        fragmentCategoriesBooksBinding.categoryBookLayout3.visibility = View.GONE
                        //Visible other two CardView
                        fragmentCategoriesBooksBinding.categoryBookLayout1.visibility = View.VISIBLE
                        fragmentCategoriesBooksBinding.categoryBookLayout2.visibility = View.VISIBLE
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Download flow: connectivity first, then eligibility. The callback's work runs
                // through runOnUiThread, so dialogs and preferences are touched on the main thread
                // whichever thread the callback uses.
                R.id.selected_book_download_btn1 -> {
                    // check internet availability
                    internetAvailable(requireContext())
                    { available: Boolean ->
                        if (available) {
                            requireActivity().runOnUiThread {

                                // set progress count to 101 if reading IQ is at least 200
                                if (prefRepository.readingIQ >= 200) {
                                    prefRepository.saveProgressCount(101)
                                }
                                // check whether user is eligible or not based on his/her progress
                                when {
                                    // Eligibility requires a progressCount of at least 100.
                                    // Example: with readingIQ 250, the save above stores 101, and
                                    // when progressCount returns that value the check passes. With
                                    // readingIQ 150 and progressCount 80, the not-eligible dialog
                                    // opens.
                                    prefRepository.progressCount < 100 -> {
                                        // user not eligible
                                        showNotEligibleDialog()
                                    }
                                    else -> {
                                        // user is eligible
                                        showEligibleDialog(threeBooksList[0].book_id!!)
                                    }
                                }
                            }

                        } else {
                            requireActivity().runOnUiThread {
                                toastNoInternet(
                                    requireContext()
                                )
                            }
                        }
                    }

                }

                // Same flow as the first download button, for the first card of the two-card
                // layout (index 0).
                R.id.selected_book_download_btn1_for_2 -> {
                    // check internet availability
                    internetAvailable(requireContext())
                    { available: Boolean ->
                        if (available) {
                            requireActivity().runOnUiThread {

                                // set progress count to 101 if reading IQ is at least 200
                                if (prefRepository.readingIQ >= 200) {
                                    prefRepository.saveProgressCount(101)
                                }
                                // check whether user is eligible or not based on his/her progress
                                when {
                                    prefRepository.progressCount < 100 -> {
                                        // user not eligible
                                        showNotEligibleDialog()
                                    }
                                    else -> {
                                        // user is eligible
                                        showEligibleDialog(threeBooksList[0].book_id!!)
                                    }
                                }
                            }

                        } else {
                            requireActivity().runOnUiThread {
                                toastNoInternet(
                                    requireContext()
                                )
                            }
                        }
                    }
                }
                // Same flow. The book index follows the slot-2 rule: index 1 with three or more
                // books, index 0 with one.
                R.id.selected_book_download_btn2 -> {
                    // check internet availability
                    internetAvailable(requireContext())
                    { available: Boolean ->
                        if (available) {
                            requireActivity().runOnUiThread {

                                // set progress count to 101 if reading IQ is at least 200
                                if (prefRepository.readingIQ >= 200) {
                                    prefRepository.saveProgressCount(101)
                                }
                                // check whether user is eligible or not based on his/her progress
                                when {
                                    prefRepository.progressCount < 100 -> {
                                        // user not eligible
                                        showNotEligibleDialog()
                                    }
                                    else -> {
                                        // user is eligible
                                        if (threeBooksList.size >= 3) {
                                            showEligibleDialog(threeBooksList[1].book_id!!)
                                        } else if (threeBooksList.size == 1) {
                                            showEligibleDialog(threeBooksList[0].book_id!!)
                                        }
                                    }
                                }
                            }

                        } else {
                            requireActivity().runOnUiThread {
                                toastNoInternet(
                                    requireContext()
                                )
                            }
                        }
                    }
                }
                // Same flow for the second card of the two-card layout (index 1).
                R.id.selected_book_download_btn2_for_2 -> {
                    // check internet availability
                    internetAvailable(requireContext())
                    { available: Boolean ->
                        if (available) {
                            requireActivity().runOnUiThread {

                                // set progress count to 101 if reading IQ is at least 200
                                if (prefRepository.readingIQ >= 200) {
                                    prefRepository.saveProgressCount(101)
                                }
                                // check whether user is eligible or not based on his/her progress
                                when {
                                    prefRepository.progressCount < 100 -> {
                                        // user not eligible
                                        showNotEligibleDialog()
                                    }
                                    else -> {
                                        // user is eligible
                                        showEligibleDialog(threeBooksList[1].book_id!!)
                                    }
                                }
                            }

                        } else {
                            requireActivity().runOnUiThread {
                                toastNoInternet(
                                    requireContext()
                                )
                            }
                        }
                    }
                }

                // Same flow for the third card (index 2).
                R.id.selected_book_download_btn3 -> {
                    // check internet availability
                    internetAvailable(requireContext())
                    { available: Boolean ->
                        if (available) {
                            requireActivity().runOnUiThread {
                                // set progress count to 101 if reading IQ is at least 200
                                if (prefRepository.readingIQ >= 200) {
                                    prefRepository.saveProgressCount(101)
                                }
                                // check whether user is eligible or not based on his/her progress
                                when {
                                    prefRepository.progressCount < 100 -> {
                                        // user not eligible
                                        showNotEligibleDialog()
                                    }
                                    else -> {
                                        // user is eligible
                                        showEligibleDialog(threeBooksList[2].book_id!!)
                                    }
                                }
                            }
                        } else {
                            requireActivity().runOnUiThread {
                                toastNoInternet(
                                    requireContext()
                                )
                            }
                        }
                    }
                }
                // Future reads need two checks before any network call: getReward(8) must return a
                // reward, and the rounded reading IQ must reach that reward's iq. Failing either
                // check shows the same pop-up and sends nothing.
                R.id.selected_book_future_read1 -> {
                    // check if user have enough iq or not
                    val iq = roundToNearestInteger(prefRepository.readingIQ)
                    // get reward of fav book
                    val reward = dbViewModel.getReward(8)
                    if (reward != null) {
                        if (iq >= reward.iq) {
                            // check internet availability
                            internetAvailable(requireContext())
                            { available: Boolean ->
                                if (available) {
                                    requireActivity().runOnUiThread {

                                        // Stored so that the futureRead observer can dismiss it
                                        // when the reply arrives.
                                        futureReadDialog = showProgressDialog(requireContext())

                                        // The book id is sent as a string, and the reply arrives
                                        // through the futureRead observer.
                                        viewModel.addToFutureRead(
                                            prefRepository.userId.toInt(),
                                            threeBooksList[0].book_id.toString(),
                                            prefRepository.otp
                                        )
                                    }
                                } else {
                                    requireActivity().runOnUiThread {
                                        toastNoInternet(
                                            requireContext()
                                        )
                                    }
                                }
                            }
                        } else {
                            showPopUp(
                                R.drawable.reward_future_reads,
                                "Buck up and reach IQ of 60 to get some power in your reading life."
                            )
                        }
                    } else {
                        showPopUp(
                            R.drawable.reward_future_reads,
                            "Buck up and reach IQ of 60 to get some power in your reading life."
                        )
                    }
                }

                // Same checks for the first card of the two-card layout (index 0).
                R.id.selected_book_future_read1_for_2 -> {
                    // check if user have enough iq or not
                    val iq = roundToNearestInteger(prefRepository.readingIQ)
                    // get reward of fav book
                    val reward = dbViewModel.getReward(8)
                    if (reward != null) {
                        if (iq >= reward.iq) {
                            // check internet availability
                            internetAvailable(requireContext())
                            { available: Boolean ->
                                if (available) {
                                    requireActivity().runOnUiThread {

                                        futureReadDialog = showProgressDialog(requireContext())

                                        viewModel.addToFutureRead(
                                            prefRepository.userId.toInt(),
                                            threeBooksList[0].book_id.toString(),
                                            prefRepository.otp
                                        )
                                    }
                                } else {
                                    requireActivity().runOnUiThread {
                                        toastNoInternet(
                                            requireContext()
                                        )
                                    }
                                }
                            }
                        } else {
                            showPopUp(
                                R.drawable.reward_future_reads,
                                "Buck up and reach IQ of 60 to get some power in your reading life."
                            )
                        }
                    } else {
                        showPopUp(
                            R.drawable.reward_future_reads,
                            "Buck up and reach IQ of 60 to get some power in your reading life."
                        )
                    }
                }

                // Same checks for slot 2 of the three-card layout.
                R.id.selected_book_future_read2 -> {
                    // check if user have enough iq or not
                    val iq = roundToNearestInteger(prefRepository.readingIQ)
                    // get reward of fav book
                    val reward = dbViewModel.getReward(8)
                    if (reward != null) {
                        if (iq >= reward.iq) {
                            // check internet availability
                            internetAvailable(requireContext())
                            { available: Boolean ->
                                if (available) {
                                    requireActivity().runOnUiThread {

                                        futureReadDialog = showProgressDialog(requireContext())
                                        // Index 1 with three or more books, otherwise 0, matching
                                        // the slot-2 single-book case.
                                        val bookIndex = if (threeBooksList.size >= 3) 1 else 0
                                        viewModel.addToFutureRead(
                                            prefRepository.userId.toInt(),
                                            threeBooksList[bookIndex].book_id.toString(),
                                            prefRepository.otp
                                        )
                                    }
                                } else {
                                    requireActivity().runOnUiThread {
                                        toastNoInternet(
                                            requireContext()
                                        )
                                    }
                                }
                            }
                        } else {
                            showPopUp(
                                R.drawable.reward_future_reads,
                                "Buck up and reach IQ of 60 to get some power in your reading life."
                            )
                        }
                    } else {
                        showPopUp(
                            R.drawable.reward_future_reads,
                            "Buck up and reach IQ of 60 to get some power in your reading life."
                        )
                    }
                }

                // Same checks for the second card of the two-card layout (index 1).
                R.id.selected_book_future_read2_for_2 -> {
                    // check if user have enough iq or not
                    val iq = roundToNearestInteger(prefRepository.readingIQ)
                    // get reward of fav book
                    val reward = dbViewModel.getReward(8)
                    if (reward != null) {
                        if (iq >= reward.iq) {
                            // check internet availability
                            internetAvailable(requireContext())
                            { available: Boolean ->
                                if (available) {
                                    requireActivity().runOnUiThread {

                                        futureReadDialog = showProgressDialog(requireContext())

                                        viewModel.addToFutureRead(
                                            prefRepository.userId.toInt(),
                                            threeBooksList[1].book_id.toString(),
                                            prefRepository.otp
                                        )
                                    }
                                } else {
                                    requireActivity().runOnUiThread {
                                        toastNoInternet(
                                            requireContext()
                                        )
                                    }
                                }
                            }
                        } else {
                            showPopUp(
                                R.drawable.reward_future_reads,
                                "Buck up and reach IQ of 60 to get some power in your reading life."
                            )
                        }
                    } else {
                        showPopUp(
                            R.drawable.reward_future_reads,
                            "Buck up and reach IQ of 60 to get some power in your reading life."
                        )
                    }
                }

                // Same checks for the third card (index 2).
                R.id.selected_book_future_read3 -> {
                    // check if user have enough iq or not
                    val iq = roundToNearestInteger(prefRepository.readingIQ)
                    // get reward of fav book
                    val reward = dbViewModel.getReward(8)
                    if (reward != null) {
                        if (iq >= reward.iq) {
                            // check internet availability
                            internetAvailable(requireContext())
                            { available: Boolean ->
                                if (available) {
                                    requireActivity().runOnUiThread {

                                        futureReadDialog = showProgressDialog(requireContext())

                                        viewModel.addToFutureRead(
                                            prefRepository.userId.toInt(),
                                            threeBooksList[2].book_id.toString(),
                                            prefRepository.otp
                                        )
                                    }
                                } else {
                                    requireActivity().runOnUiThread {
                                        toastNoInternet(
                                            requireContext()
                                        )
                                    }
                                }
                            }
                        } else {
                            showPopUp(
                                R.drawable.reward_future_reads,
                                "Buck up and reach IQ of 60 to get some power in your reading life."
                            )
                        }
                    } else {
                        showPopUp(
                            R.drawable.reward_future_reads,
                            "Buck up and reach IQ of 60 to get some power in your reading life."
                        )
                    }
                }
            }
        }
    }

    /**
     * Shows a non-cancelable pop-up with the given image and text, which only coolBtn can close.
     * That button starts the pop_reverse animation and dismisses the dialog 500 ms later.
     */
    private fun showPopUp(image: Int, text: String) {
        val dialogBinding =
            DialogOpenBookSurpriseBinding.inflate(layoutInflater)
        val myDialog = Dialog(requireContext())
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        myDialog.setCancelable(false)
        myDialog.setContentView(dialogBinding.root)
        myDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogBinding.imageview.setImageResource(image)
        dialogBinding.textView.text = "" + text

        val popup_animation = AnimationUtils.loadAnimation(
            requireContext(), R.anim.pop_from_click
        )
        // Assigned rather than started, so the entrance animation plays once the dialog view is
        // first drawn.
        dialogBinding.popup.animation = popup_animation

        dialogBinding.coolBtn.setOnClickListener {
            val popupExit_Animation = AnimationUtils.loadAnimation(
                requireContext(), R.anim.pop_reverse
            )
            dialogBinding.popup.startAnimation(popupExit_Animation)
            // The dialog is dismissed 500 ms after the exit animation starts, whether or not the
            // animation has finished.
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    myDialog.dismiss()
                }, 500
            )
        }
        myDialog.show()

    }

    /**
     * Opens the download confirmation for bookId. The dialog stays open after a download request;
     * only closePopup dismisses it. Each press of the download button checks connectivity again
     * and sends a new request.
     */
    private fun showEligibleDialog(bookId: Int) {
        val dialogBinding = DialogDownloadBookBinding.inflate(layoutInflater)
        val myDialog = Dialog(requireContext())
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        myDialog.setCancelable(false)
        myDialog.setContentView(dialogBinding.root)
        myDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val popup_animation = AnimationUtils.loadAnimation(
            requireContext(), R.anim.pop_from_click
        )
        dialogBinding.popup.animation = popup_animation

        dialogBinding.closePopup.setOnClickListener {
            val popupExit_Animation = AnimationUtils.loadAnimation(
                requireContext(), R.anim.pop_reverse
            )
            dialogBinding.popup.startAnimation(popupExit_Animation)
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    myDialog.dismiss()
                }, 500
            )
        }

        dialogBinding.downloadBookBtn.setOnClickListener {
            // check internet availability, then request the book download
            internetAvailable(requireContext()) { available: Boolean ->
                if (available) {
                    requireActivity().runOnUiThread {
                        // Set before the call, so the downloadBook observer accepts the reply that
                        // this request produces.
                        bookRequested = true
                        // Sends the current progressName and progressCount, which may include the
                        // 101 saved by the reading-IQ rule in onClick.
                        viewModel.downloadBook(
                            prefRepository.userId.toInt(),
                            bookId.toString(),
                            prefRepository.progressName,
                            prefRepository.progressCount,
                            prefRepository.otp
                        )
                    }
                } else {
                    requireActivity().runOnUiThread {
                        toastNoInternet(
                            requireContext()
                        )
                    }
                }
            }
        }
        myDialog.show()
    }

    /**
     * Unlike the other dialogs, this one is cancelable, so the back key also closes it and skips
     * the exit animation.
     */
    private fun showNotEligibleDialog() {
        val dialogBinding =
            DialogR1g1NotEligibleBinding.inflate(layoutInflater)
        val myDialog = Dialog(requireContext())
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        myDialog.setCancelable(true)
        myDialog.setContentView(dialogBinding.root)
        myDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val popup_animation = AnimationUtils.loadAnimation(
            requireContext(), R.anim.pop_from_click
        )
        dialogBinding.popup.animation = popup_animation

        dialogBinding.coolBtn.setOnClickListener {
            val popupExit_Animation = AnimationUtils.loadAnimation(
                requireContext(), R.anim.pop_reverse
            )
            dialogBinding.popup.startAnimation(popupExit_Animation)
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    myDialog.dismiss()
                }, 500
            )
        }

        // The first name is joined directly to the r1g1_not_eligible string, so any space between
        // them must come from that resource.
        dialogBinding.textView.text =
            "Hey ${prefRepository.userFirstName}${getString(R.string.r1g1_not_eligible)}"

        myDialog.show()

    }

    /**
     * Shown after a successful download. readListenBtn opens BookSummaryActivity with the book's
     * fields as extras and newBook set to true, and leaves this dialog open. closePopup sets
     * saveIsFromBookSummary(true), starts MainActivity and finishes the current activity stack.
     */
    private fun showCongratulationDialog(downloadBook: DownloadBookResponse?) {
        val dialogBinding =
            DialogBookCongratulationBinding.inflate(layoutInflater)
        val myDialog = Dialog(requireContext())
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        myDialog.setCancelable(false)
        myDialog.setContentView(dialogBinding.root)
        myDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val popup_animation = AnimationUtils.loadAnimation(
            requireContext(), R.anim.pop_from_click
        )
        dialogBinding.popup.animation = popup_animation

        // A null reply keeps the layout's default text, and readListenBtn then sends an intent
        // with no extras.
        if (downloadBook != null)
            dialogBinding.textView.text =
                ("You got \"" + downloadBook.book.book_name
                        + "\" \n Happy Reading.")

        dialogBinding.readListenBtn.setOnClickListener {
            val intent = Intent(
                requireContext(),
                BookSummaryActivity::class.java
            )
            if (downloadBook != null) {
                intent.putExtra("part_count", downloadBook.book.no_of_chapters)
                intent.putExtra("book_id", downloadBook.book.id)
                intent.putExtra("book_name", downloadBook.book.book_name)
                intent.putExtra("book_img", downloadBook.book.book_image)
                intent.putExtra("book_desc", downloadBook.book.description)
                intent.putExtra("book_link", downloadBook.book.book_store)
                intent.putExtra("book_author", downloadBook.book.writer)
                intent.putExtra("newBook", true)
            }
            startActivity(intent)
        }

        dialogBinding.closePopup.setOnClickListener {
            prefRepository.saveIsFromBookSummary(true)
            val intent = Intent(
                requireContext(),
                MainActivity::class.java
            )
            startActivity(intent)
            myDialog.dismiss()
            // Finishes this activity and the ones below it in the task that share its affinity.
            requireActivity().finishAffinity()
        }
        myDialog.show()
    }

    /**
     * Calls downloadAudios once per chapter. Each file is named from the book id and chapter id
     * and saved under this package's folder in Android/media on external storage. Example: book_id
     * 12 and chapter id 7 give ".../.boocklet/.bookaudio/12_7.mp3". An exception from any step
     * ends the loop silently, so the remaining chapters are skipped.
     */
    internal fun downloadAudioss(
        audioChapters: List<Chapter>
    ) {
        try {
            var fileName: String
            var audioDownloadDirectory: String

            for (chapter in audioChapters) {

                fileName = "" + chapter.book_id + "_" + chapter.id + ".mp3"
                audioDownloadDirectory =
                    (Environment.getExternalStorageDirectory().toString() + "/Android/media/"
                            + requireContext().packageName
                            + "/.boocklet/.bookaudio/"
                            + fileName)
                downloadAudios(chapter.full_audio_file, audioDownloadDirectory)
            }
        } catch (ignored: Exception) {

        }
    }

    /**
     * Argument keys and the image base URL shared by all instances.
     */
    companion object {
        private const val ARG_PARAM1 = "categoryId"
        private const val ARG_PARAM2 = "categoryName"
        /**
         * Prefix for every book_img passed to Glide. The URL is this value followed directly by
         * the image name, with no separator added.
         */
        private val BOOK_IMAGE_URL = AppConstant.hostUrl("https://cdn.example/book-images/")

        /**
         * param1 must be a decimal integer string, or toInt() throws NumberFormatException before
         * a fragment is returned. For example, "42" stores 42 and "abc" fails.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String): CategoriesBooksFragment {
            val fragment = CategoriesBooksFragment()
            fragment.arguments = Bundle().apply {
                putInt(ARG_PARAM1, param1.toInt())
                putString(ARG_PARAM2, param2)
            }
            return fragment
        }
    }
}
