/*
 * Runs the home screen: a three-tab pager (Read, More books, IBL) under a toolbar with a
 * reading-IQ badge, a search bar, an overflow menu and an icon that opens AmazonActivity, and
 * turns MainViewModel and DBViewModel LiveData results into Room writes and preference updates.
 * onCreate builds the tabs and registers the observers for server responses. Requests then start
 * from onResume (pending progress push, points sync, web-login polling), from the overflow menu
 * (refresh, profile edit) and from the observers themselves, as when user data triggers a rewards
 * fetch. PrefRepository is the shared state: observers write progress, IQ, names and flags into
 * it, and later steps read them back. Most responses treat status 10 by logging the user out.
 */
package com.zalbefen.app.ui.home.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.zalbefen.app.HomeAdapter
import com.zalbefen.app.R
import com.zalbefen.app.adapters.HomeBookAdapter
import com.zalbefen.app.data.db.AppDatabase
import com.zalbefen.app.data.db.entities.Reward
import com.zalbefen.app.data.repository.PrefRepository
import com.zalbefen.app.data.response.user_data_response.Announcements
import com.zalbefen.app.data.response.user_data_response.Book
import com.zalbefen.app.data.response.user_data_response.Chapter
import com.zalbefen.app.data.viewmodel.DBViewModel
import com.zalbefen.app.data.viewmodel.DBViewModelFactory
import com.zalbefen.app.data.viewmodel.MainViewModel
import com.zalbefen.app.data.viewmodel.MyViewModelFactory
import com.zalbefen.app.databinding.ActivityMainBinding
import com.zalbefen.app.databinding.DialogAllRewardPopupBinding
import com.zalbefen.app.databinding.DialogEditProfileBinding
import com.zalbefen.app.databinding.DialogMarkAsCompleteBinding
import com.zalbefen.app.databinding.DialogOpenBookSurpriseBinding
import com.zalbefen.app.databinding.MenuPopupBinding
import com.zalbefen.app.databinding.UpdatedVersionCodeViewBinding
import com.zalbefen.app.ui.home.create_key.activity.CreateEditKeyActivity
import com.zalbefen.app.ui.home.create_key.activity.CreatedKeyActivity
import com.zalbefen.app.ui.home.fragment.MoreBookFragment
import com.zalbefen.app.ui.home.fragment.ReadBookFragment
import com.zalbefen.app.ui.home.fragment.SearchFragment
import com.zalbefen.app.ui.home.optionMenu.activity.AmazonActivity
import com.zalbefen.app.ui.home.optionMenu.activity.AppDetailsActivity
import com.zalbefen.app.ui.home.optionMenu.activity.BookShelfActivity
import com.zalbefen.app.ui.home.optionMenu.activity.ContactActivity
import com.zalbefen.app.ui.home.optionMenu.activity.FutureReadActivity
import com.zalbefen.app.ui.home.optionMenu.activity.HowIQWorkActivity
import com.zalbefen.app.ui.home.optionMenu.activity.IBLAdminSettingActivity
import com.zalbefen.app.ui.home.optionMenu.activity.SettingActivity
import com.zalbefen.app.util.formatMonthToThreeDigits
import com.zalbefen.app.util.getDeviceId
import com.zalbefen.app.util.getKeyCreatedFirstTime
import com.zalbefen.app.util.internetAvailable
import com.zalbefen.app.util.internetAvailable1
import com.zalbefen.app.util.logout
import com.zalbefen.app.util.roundToNearestInteger
import com.zalbefen.app.util.setActivityMain
import com.zalbefen.app.util.showAlertDialog
import com.zalbefen.app.util.showProgressDialog
import com.zalbefen.app.util.toast
import com.zalbefen.app.util.walkthrogh.BubbleShowCase
import com.zalbefen.app.util.walkthrogh.BubbleShowCaseBuilder
import com.zalbefen.app.util.walkthrogh.BubbleShowCaseListener
import com.zalbefen.app.util.walkthrogh.BubbleShowCaseSequence
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.onesignal.OneSignal

import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONObject
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * onClick only reacts to iq_layout, which onCreate registers with this listener. The Kodein
 * container supplies the factories, the database and PrefRepository.
 */
class MainActivity : BaseActivity(), View.OnClickListener, KodeinAware {

    /**
     * The container comes from the application context, and each `by instance()` property below is
     * resolved through it when first read.
     */
    override val kodein by kodein()
    private val factory: MyViewModelFactory by instance()
    internal val prefRepository: PrefRepository by instance()
    /**
     * Assigned in onCreate before any observer is registered, so every method that uses it must
     * run after onCreate.
     */
    internal lateinit var viewModel: MainViewModel
    private val db: AppDatabase by instance()
    lateinit var binding: ActivityMainBinding
    private val dbFactory: DBViewModelFactory by instance()
    private lateinit var dbViewModel: DBViewModel
    /**
     * String form of the rounded reading IQ. It is shown in the badge, passed as the "iq" extra to
     * CreatedKeyActivity and ReadingLifeActivity, and parsed back with toInt in
     * showOptionMenuPopUp, so it must stay a plain integer string.
     */
    lateinit var userIQ: String
    /**
     * Written only by tabFunction. It records the last tab whose content was actually shown.
     */
    internal var previousTabPosition: Int = 0
    private var myMenu: Menu? = null
    private var optionsMenuKeyView: View? = null
    /**
     * Holds binding.searchLayout once onCreate has run. walkThroughNew targets the same view
     * through binding.
     */
    var optionsMenuSearchView: View? = null
    /**
     * Created only when the profile update button is pressed. The userProfile observer checks
     * isInitialized before dismissing it, and errorMessage wraps its dismiss in try.
     */
    private lateinit var loader: ProgressDialog
    /**
     * Created only by the overflow menu's refresh action. Both dismiss sites wrap the call in try,
     * because reading a lateinit property before assignment throws.
     */
    lateinit var refreshLoader: ProgressDialog
    /**
     * Reset to false on every tab selection.
     */
    var ISIBLDirect = false;

    override fun onCreate(savedInstanceState: Bundle?) {


        super.onCreate(savedInstanceState)
        // The binding has to be inflated before setContentView and before any binding field is
        // read below.
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        optionsMenuSearchView = binding.searchLayout
        setActivityMain("this")
        viewModel = ViewModelProvider(this, factory).get(MainViewModel::class.java)
        dbViewModel = ViewModelProvider(this, dbFactory)[DBViewModel::class.java]

        // Activity result launchers must be registered before the activity reaches STARTED, so
        // this happens in onCreate. The callback ignores the answer, so a denial changes nothing
        // here.
        val requestPermissionLauncher =
            registerForActivityResult(
                ActivityResultContracts.RequestPermission()
            ) { isGranted: Boolean ->
            }

        // The request is launched only on API 33 and above, where POST_NOTIFICATIONS is a runtime
        // permission. On older versions this branch does nothing.
        if (!(ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED)
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }

        // Seeds the badge from the stored IQ before any server answer arrives. Later observers
        // overwrite both the field and the text.
        userIQ = roundToNearestInteger(prefRepository.readingIQ).toString()
        binding.userIq.text = userIQ
        /* ------------------------------------ check and store how iq work data ----------------------------- */
        storeHowIQWorkInDB()
        // userId is stored as a string. If toInt or the request throws, the exception is swallowed
        // and no key details arrive, so the stored referral key keeps its old value.
        try {
            viewModel.getUserKeyDetails(prefRepository.userId.toInt(), prefRepository.otp)
        } catch (e: Exception) {

        }
        // Only status 1 is handled. The referral count is always saved when the details are
        // present, but the key is saved only when it is non-empty, so an empty key never wipes a
        // stored one.
        viewModel.userKeyDetails.observe(this, Observer {
            if (it != null) {
                when (it.status) {
                    1 -> {
                        if (it.user_referral_code_details != null) {
                            prefRepository.saveUserReferralCount(it.user_referral_code_details.referral_cnt);
                            val key = it.user_referral_code_details.referral_code;
                            if (key != null && key.isNotEmpty()) {
                                Log.e("showKey", key.toString())
                                prefRepository.saveUserKey(it.user_referral_code_details.referral_code);
                            }
                        }
                    }
                }
            }
        })
        // how iq work
        viewModel.howIQWorks.observe(this, Observer {
            // Each how_iq_works entry is inserted one at a time through the DAO, directly inside
            // the observer.
            for (i in it.how_iq_works) {
                db.getHowIQWorksDao().insert(i)
            }
        })
        setSupportActionBar(binding.mainLayoutToolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        // Tabs are added in a fixed order. Positions 0, 1 and 2 are relied on by onTabSelected,
        // tabFunction, changeSecondTabText and the walkthroughs.
        binding.mainLayoutTabLayout.newTab().setText("Read")
            .also { binding.mainLayoutTabLayout.addTab(it) }
        // At creation the smiley is added only when progressCount is exactly 100.
        // changeSecondTabText, run from onResume, also accepts a reading IQ of 200 or more.
        val second_tab_text =
            if (prefRepository.progressCount == 100) "More books \uD83D\uDE0A" else "More books"
        binding.mainLayoutTabLayout.newTab().setText(second_tab_text)
            .also { binding.mainLayoutTabLayout.addTab(it) }
        binding.mainLayoutTabLayout.newTab().setText("IBL")
            .also { binding.mainLayoutTabLayout.addTab(it) }
        // walkThroughNew saves the flag as soon as it shows the sequence, so this tour runs at
        // most once per stored preference.
        if(!prefRepository.getAmazonWalkThrough()){
            walkThroughNew()
        }
        // The adapter is built after all three tabs exist, so tabCount is 3 here.
        val adapter = HomeAdapter(supportFragmentManager, binding.mainLayoutTabLayout.tabCount)
        binding.mainLayoutViewpager.adapter = adapter
        // Swipes select the matching tab, and tab selection sets the pager page. Both paths meet
        // in onTabSelected.
        binding.mainLayoutViewpager.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                binding.mainLayoutTabLayout
            )
        )
        binding.mainLayoutViewpager.setPageTransformer(false, null)
        // Tab 0 switches at once. Tab 1 switches the page at once but runs tabFunction only after
        // the coroutine connectivity check passes. Tab 2 changes the page only if the callback
        // reports a connection; otherwise only a toast is shown.
        binding.mainLayoutTabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                Log.e("tabposition", tab.position.toString())
                ISIBLDirect = false;
                when (tab.position) {
                    0 -> {//tab 1
                        binding.mainLayoutViewpager.currentItem = tab.position
                        tabFunction(tab)
                    }

                    1 -> {//tab 2
                        binding.mainLayoutViewpager.currentItem = tab.position
                        // handleInternetCheck runs the lambda only on a positive check; when
                        // offline it shows its own toast.
                        handleInternetCheck(tab) { tabFunction(tab) }

                    }

                    2 -> {//tab 3
                        // Whatever thread invokes this callback, runOnUiThread makes sure the view
                        // changes and the toast run on the main thread.
                        internetAvailable(this@MainActivity) { isInternetAvailable ->
                            runOnUiThread {
                                if (isInternetAvailable) {
                                    binding.mainLayoutViewpager.currentItem = tab.position
                                    tabFunction(tab)
                                } else {
                                    toastNoInternet()
                                }
                            }
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // Three pages with a limit of 3 keep every page's fragment alive. tabFunction and
        // updateReadBookAdapter rely on this when they index supportFragmentManager.fragments.
        binding.mainLayoutViewpager.offscreenPageLimit = 3
        binding.iqLayout.setOnClickListener(this)
        // Status 1 saves both names. The loader and the "Profile updated" toast appear only when
        // this screen instance created a loader. hideKeyboard runs for every emission, null
        // included, because it sits outside the null check.
        viewModel.userProfile.observe(this, Observer {
            if (it != null) {
                when (it.status) {
                    1 -> {
                        prefRepository.saveUserFirstName(it.user_info.first_name);
                        prefRepository.saveUserLastName(it.user_info.last_name);
                        if (::loader.isInitialized) {   // a recreated screen gets the last answer again, with no loader
                            loader.dismiss()
                            toast("Profile updated")
                        }
                    }
                    10 -> {
                        logout(prefRepository, dbViewModel, this)
                    }
                }
            }
            hideKeyboard()
        })
        // Handles the refreshData answer. On status 1 it stores the next refresh time and the
        // progress fields, queues wishlisted books, requests rewards, then writes books, chapters,
        // announcements and reading speed. Statuses 3, 4 and 10 are the only other ones with a
        // reaction.
        viewModel.userData.observe(this, Observer {

            if (it != null) {
                var message = it.message;
                when (it.status) {
                    1 -> {
                        // Saves now plus two hours as the next refresh date, through
                        // setNextRefreshDate and parseDateTime.
                        setNextRefreshDate();
                        if (it.rmgmProgress != null) {
//                          saving progress rmgm data
                            prefRepository.saveProgressCount(it.rmgmProgress.progress_percent)
                            prefRepository.saveProgressName(it.rmgmProgress.progress_name.toString())
                            prefRepository.saveProgressTimeStamp(it.rmgmProgress.rmgm_progress_timestamp)
                            prefRepository.saveScratchBookId(it.rmgmProgress.scratch_book);

                        }
                        if (it.books_wishlisted != null) {
                            dbViewModel.insertFutureReadBook(it.books_wishlisted);
                        }
                        // This call passes the raw float's text. A stored IQ of 45.0F goes as
                        // "45.0", while the points and web-app paths send the rounded integer
                        // text.
                        try {
                            viewModel.getRewardsList(
                                prefRepository.readingIQ.toString()
                            );
                        } catch (e: Exception) {
                            Log.e("getRewardListException", e.toString())
                        }
                        // Both insert helpers pass the "insert" mode string to DBViewModel
                        // together with the progress maps and the archived-book list from the same
                        // response.
                        insertBooks(
                            it.books,
                            it.books_progress,
                            it.books_archived
                        )//inserting book and books progress from user data api response
                        insertChapter(
                            it.chapters,
                            it.chapters_progress
                        )//inserting chapter and chapter progress from user data api response
                        // Any failure while storing announcements is swallowed, so it never stops
                        // the reading-speed step below.
                        try {
                            insertAmrutSay(it.announcements)
                        } catch (e: Exception) {

                        }
                        if (it.reading_speed != null) {
                            prefRepository.saveUserReadingSpeed(it.reading_speed.toInt());
                        }
                    }
                    // Status 3 shows the server's message after the word "Error". A null message
                    // still goes through string interpolation and prints as "null".
                    3 -> {
                        toast("Error $message")
                    }
                    // Status 4 shows the fixed text from R.string.work_on_only_3_device instead of
                    // the server's message.
                    4 -> {
                        showAlertDialog(
                            this,
                            getString(R.string.work_on_only_3_device)
                        )
                    }
                    10 -> {
                        logout(prefRepository, dbViewModel, this)
                    }
                }
            }
        })

        // Answer to getAllCategories, which getUserData starts right after the user-data request.
        // On status 1 categories, category-book links and books are stored in that order.
        viewModel.allCategories.observe(this, Observer {
            if (it != null) {
                when (it.status) {
                    1 -> {
                        dbViewModel.insertAllCategories(it.categories)
                        dbViewModel.insertCategoryBook(it.categoryBook)
                        dbViewModel.insertAllBooks(it.books)
                    }
                    10 -> logout(prefRepository, dbViewModel, this)
                }
            }

            // Runs for every emission, whatever the status, so the refresh spinner closes even
            // when categories are not stored. The try covers the case where refreshLoader was
            // never assigned.
            try {
                refreshLoader.dismiss()
            } catch (e: Exception) {

            }

        })
        binding.overflowMenu.setOnClickListener { showOptionMenuPopUp() }
        // Search opens only after a positive connectivity check; otherwise the no-internet toast
        // from the string resource is shown.
        binding.searchLayout.setOnClickListener {
            internetAvailable(this) { isInternetAvailable ->
                runOnUiThread {
                    if (isInternetAvailable) {
                        gotoSearchFragment()
                    } else {
                        toastNoInternet()
                    }
                }
            }
        }
        binding.amazonIcon.setOnClickListener {
            startActivity(Intent(this, AmazonActivity::class.java))
        }
        // Answer to updateChapterProgressToServer. On status 1 it stores the progress fields,
        // clears the pending-progress flag and both JSON buffers, then applies the server's per-id
        // progress to Room.
        viewModel.updatedBookChapterProgress.observe(this, Observer {
            if (it != null) {
                when (it.status) {
                    1 -> {
                        if (it.rmgmProgress != null) {
//                          saving progress rmgm data
                            prefRepository.saveProgressCount(it.rmgmProgress.progress_percent)
                            prefRepository.saveProgressName(it.rmgmProgress.progress_name.toString())
                            prefRepository.saveProgressTimeStamp(it.rmgmProgress.rmgm_progress_timestamp)
                            userIQ =
                                roundToNearestInteger(prefRepository.readingIQ).toString()
                            binding.userIq.text = userIQ
                        }
                        // Clearing the flag and the buffers only on success means fragments queued
                        // while offline, or after a failed push, keep piling up until a push
                        // succeeds.
                        prefRepository.saveUpdateChangeService(false)
                        prefRepository.saveChapterProgressJson("")
                        prefRepository.saveBookProgressJson("")
                        if (it.reading_speed != null) {
                            prefRepository.saveUserReadingSpeed(it.reading_speed.toInt());
                        }
                        // Each map entry pairs a chapter id string with a percent. For example
                        // {"15": 80} sets both the read progress and the audio progress of chapter
                        // 15 to 80. Entries with a null key are skipped.
                        for (map in it.chapters_progress) {
                            for (entry in map.entries) {
                                val key = entry.key
                                val value = entry.value
                                println("Chapter Key: $key, Value: $value")
                                if (key != null) {
                                    Log.e("keysAndValueChapters", "$value , $key")
                                    dbViewModel.updateChapterReadProgress(value, key.toInt())
                                    dbViewModel.updateChapterAudioProgress(value, key.toInt())
                                }
                            }
                        }
                        // Same pass for books, but only read progress is updated. {"7": 100} sets
                        // book 7 to 100.
                        for (map in it.books_progress) {
                            for (entry in map.entries) {
                                val key = entry.key
                                val value = entry.value
                                println("Book Key: $key, Value: $value")
                                if (key != null) {
                                    Log.e("keysAndValueBooks", "$value , $key")
                                    dbViewModel.updateBookReadProgress(value, key.toInt())
                                }
                            }
                        }

                    }
                    10 -> {
                        logout(prefRepository, dbViewModel, this)
                    }
                }
            }
        })
        // Each emission of stored points is turned into a JSON array of objects with point,
        // pt_progress_timestamp and total_point. The whole array is then sent to the server, so
        // every emission, not just new rows, causes a request.
        dbViewModel.allStoredPoints.observe(this, Observer {

            if (it != null) {
                val jsonArrayAggregator = JSONArray()
                for (i in it) {
                    val jsonObject = JSONObject()
                    jsonObject.put("point", i.points)
                    jsonObject.put("pt_progress_timestamp", i.datetime)
                    jsonObject.put("total_point", i.total_points)
                    jsonArrayAggregator.put(jsonObject)
                }


                // The reading IQ goes as a Double and the gamification level is fixed at 4. Its
                // answer reaches storedUserPoints.
                viewModel.storeUserPoints(
                    prefRepository.userId,
                    jsonArrayAggregator,
                    prefRepository.readingIQ.toDouble(),
                    gamificationLevel = 4,
                    otp = prefRepository.otp
                )
            }
        })

        // On status 1 the server's daily points replace the local ones, its total becomes the
        // reading IQ, and rewards are requested for the rounded value. The points flag is cleared
        // only when daily_point is non-empty, so an empty list leaves it set and onResume syncs
        // again.
        viewModel.storedUserPoints.observe(this, Observer {
            if (it != null) {
                when (it.status) {
                    1 -> {
                        // If daily_point is null or empty under status 1, nothing happens at all.
                        if (it.user_points.daily_point != null && it.user_points.daily_point.isNotEmpty()) {
                            dbViewModel.insertOrUpdateUserPoints(it.user_points.daily_point)
                            prefRepository.saveReadingIQ(it.user_points.total_point.toFloat())
                            viewModel.getRewardsList(
                                roundToNearestInteger(
                                    prefRepository.readingIQ
                                ).toString()
                            )
                            prefRepository.savePointsUpdatedFlag(false)
                        }

                    }
                    10 -> {
                        logout(prefRepository, dbViewModel, this)
                    }
                    else -> {
                        // Any status other than 1 or 10 resets the reading IQ to 1 and requests
                        // rewards for "1".
                        prefRepository.saveReadingIQ(1F);
                        viewModel.getRewardsList(
                            "1"
                        );
                    }
                }
            }

        })
        // Merges rewards and then upcoming_rewards of the first list entry into combinedList; only
        // it[0] is read. New rewards are inserted. For existing rows, a locally stored claim is
        // applied with is_claimed = true before updateRewards, so the incoming copy does not drop
        // it.
        viewModel.rewardsList.observe(this, Observer {
            if (it != null) {
                val combinedList = mutableListOf<Reward>()
                if (it.isNotEmpty()) {
                    if (it[0].rewards.isNotEmpty()) {
                        for (item in it[0].rewards) {
                            combinedList.add(item)
                        }
                    }
                    // At this point combinedList holds only the rewards list, not
                    // upcoming_rewards. When its last entry has iq 30 and the stored flag is not
                    // "yes" (case ignored), book id "222" is requested. The request repeats on
                    // each rewards answer until the downloadBook observer saves "yes".
                    if (combinedList.isNotEmpty() && combinedList[combinedList.size - 1].iq == 30 && !prefRepository.is7thHabitDownload()
                            .equals("yes", true)) {
                        viewModel.downloadBook(
                            prefRepository.userId.toInt(),
                            "222",
                            prefRepository.progressName,
                            prefRepository.progressCount,
                            prefRepository.otp
                        )
                    }
                    // upcoming_rewards are added after the 30 check, so they never affect it.
                    if (it[0].upcoming_rewards.isNotEmpty()) {
                        for (item in it[0].upcoming_rewards) {
                            combinedList.add(item)
                        }
                    }
                    if (combinedList.isNotEmpty()) {
                        // getReward and getIsClaimedById are read straight inside the loop. Each
                        // item is looked up before it is written.
                        for (item in combinedList) {
                            // checking whether reward exist in database or not
                            if (dbViewModel.getReward(item.id) == null) {
                                Log.e("dbViewModel", "reward , " + item.id)
                                dbViewModel.insertReward(item)
                            } else {
                                Log.e("dbViewReward", item.toString())
                                if(dbViewModel.getIsClaimedById(item.id) == 1){
                                    item.is_claimed = true
                                }
                                dbViewModel.updateRewards(item)
                            }
                        }
                        // Called once after the loop, so whatever it queries sees every inserted
                        // and updated reward.
                        dbViewModel.getNullIsClaimedReward()
                    }
                }
            }
        })
        // A reward is claimed only once the rounded IQ reaches its iq threshold. A rounded IQ of
        // 30 meets iq 30, while 29 leaves the reward unclaimed until a later emission.
        dbViewModel.rewardsIsClaimed.observe(this, Observer {
            if (it != null) {
                if (roundToNearestInteger(prefRepository.getReadingIQ()) >= it.iq) {
                    // Reward id 11 is saved as claimed without a popup when the user already has a
                    // non-blank key. Without a key it takes the same popup path as every other
                    // reward.
                    if (it.id == 11) {
                        if (prefRepository.userKey != null && !prefRepository.userKey.isBlank()) {
                            dbViewModel.saveRewardIsClaimed(it.id)
                        } else {
                            showRewardPopUp();
                            dbViewModel.saveRewardIsClaimed(it.id)
                            prefRepository.saveRewardPopUpShowNo(it.id);
                            prefRepository.saveIsRewardPopupShow(false);
                        }
                    } else {
                        showRewardPopUp();
                        dbViewModel.saveRewardIsClaimed(it.id)
                        prefRepository.saveRewardPopUpShowNo(it.id);
                        prefRepository.saveIsRewardPopupShow(false);
                    }

                }
            }
        })
        // Only status 1 with book id 222 stores the book and its chapters. Status 2 also marks the
        // download as done, which stops the request in the rewards observer.
        viewModel.downloadBook.observe(this, Observer {
            if (it != null) {
                when (it.status) {
                    1 -> {
                        if (it.book.id == 222) {
                            dbViewModel.insertSingleBook(it.book)
                            dbViewModel.insertSingleChapter(
                                it.chapters
                            )
                            dbViewModel.allBooks;
                            prefRepository.saveIs7thHabitDownload("yes")
                        }
                    }
                    2 -> {
                        prefRepository.saveIs7thHabitDownload("yes")
                    }
                    10 -> logout(prefRepository, dbViewModel, this)
                }

            }
        })
        // Answer to the polling that onResume starts. Status 1 pulls the web-app data.
        viewModel.checkUserWebAppLogin.observe(this, Observer {
            if (it != null) {
                when (it.status) {
                    1 -> {
                        updateWebAppData();
                    }
                    // Status 2 clears the QR flag, so later resumes start no timer. Setting
                    // condition to false makes the running timer cancel itself on its next
                    // one-minute tick.
                    2 -> {
                        prefRepository.saveQRCodeScan(false)
                        condition = false
                    }
                }
            }
        })
        // Mirrors the status-1 branch of userData and also writes daily points, names, the reading
        // IQ and the badge. The fields are read from the response without null checks, except
        // rmgmProgress.
        viewModel.updateWebAppData.observe(this, Observer {
            if (it != null) {
                when (it.status) {
                    1 -> {
                        insertBooks(
                            it.books,
                            it.books_progress,
                            it.books_archived
                        )
                        insertChapter(
                            it.chapters,
                            it.chapters_progress
                        )
                        // Daily points are stored before the total is saved as the reading IQ a
                        // few lines below.
                        dbViewModel.insertOrUpdateUserPoints(it.userPoints.daily_point)
                        if (it.rmgmProgress != null) {
//                          saving progress rmgm data
                            prefRepository.saveProgressCount(it.rmgmProgress.progress_percent)
                            prefRepository.saveProgressName(it.rmgmProgress.progress_name.toString())
                            prefRepository.saveProgressTimeStamp(it.rmgmProgress.rmgm_progress_timestamp)
                            prefRepository.saveScratchBookId(it.rmgmProgress.scratch_book);

                        }
                        prefRepository.saveUserFirstName(it.first_name)
                        prefRepository.saveUserLastName(it.last_name)
                        prefRepository.saveReadingIQ(it.userPoints.total_point.toFloat())
                        userIQ = roundToNearestInteger(prefRepository.readingIQ).toString()
                        binding.userIq.text = userIQ
                    }
                    10 -> logout(prefRepository, dbViewModel, this)
                }
            }
        })
        // Any non-null error closes both spinners. Each dismiss has its own try, so an
        // uninitialized refreshLoader does not stop the loader from being dismissed.
        viewModel.errorMessage.observe(this, Observer {
            if (it != null) {
                try {
                    if (refreshLoader != null) {
                        refreshLoader.dismiss();

                    }
                } catch (e: Exception) {

                }
                try {
                    loader.dismiss();

                } catch (e: Exception) {

                }
            }
        })

        // The update dialog appears only when the update flag is set and the stored version code
        // is above 208, the same number that refreshData sends as app_version.
        if(prefRepository.isUpdate()){
            if(prefRepository.getUpdateVersionCode() != null && !prefRepository.getUpdateVersionCode().isBlank() && prefRepository.getUpdateVersionCode().toInt() > 208){
                showUpdateDialog();
            }
        }


        // On API levels above 9 this lifts StrictMode thread checks, so main-thread disk or
        // network access is no longer flagged.
        if (android.os.Build.VERSION.SDK_INT > 9) {
            val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
            StrictMode.setThreadPolicy(policy)
        }

    }
    /**
     * Shows a dialog that cannot be cancelled, reusing the version layout. Its two buttons either
     * open the store page or leave the app screen.
     */
    private fun showUpdateDialog() {
        val bindingDialog = UpdatedVersionCodeViewBinding.inflate(layoutInflater)
        val dialogM = Dialog(this@MainActivity)
        dialogM.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // With cancelling off, the two buttons are the only way out of the dialog.
        dialogM.setCancelable(false)
        dialogM.setContentView(bindingDialog.root)
        dialogM.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        bindingDialog.popup.setAnimation(AnimationUtils.loadAnimation(this, R.anim.pop_from_click))

        (bindingDialog.closePopup.parent as View).visibility = View.GONE;   // the picture with its word
        bindingDialog.title.text = "Booklet got better!";
        bindingDialog.subtitle.text =
            "We make mistakes, learn and improve. An improved Booklet version is here for you!";
        bindingDialog.downloadBookBtn.text = "UPDATE"
        // Removes the icons that the layout gives this button, so only the "UPDATE" text remains.
        bindingDialog.downloadBookBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        // The store app is tried first through the market: URI. If no activity handles it, the
        // exception sends the user to the web page of the same package.
        bindingDialog.downloadBookBtn.setOnClickListener {
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$packageName")
                    )
                )
            } catch (e: java.lang.Exception) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    )
                )
            }
        }
        // Dismisses the dialog and also finishes MainActivity.
        bindingDialog.downloadBookExist.setOnClickListener {
            dialogM.dismiss()
            finish();
        }
        dialogM.show()
    }

    /**
     * Stores a next refresh time two hours ahead. Date.toString text does not match the
     * "yyyy-MM-dd HH:mm:ss" pattern, so parsing throws, date stays null and the calendar keeps the
     * current time. At 10:15:00 the result is 12:15:00, and 23:30:00 rolls over to 01:30:00 of the
     * next day.
     */
    private fun setNextRefreshDate() {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val calendar = Calendar.getInstance()
        val currentTime: String = calendar.time.toString()
        var date: Date? = null
        try {
            // A ParseException is printed and ignored. Only a successful parse replaces the
            // calendar time.
            date = sdf.parse(currentTime)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        if (date != null) {
            try {
                calendar.time = date
            } catch (e1: Exception) {
                try {
                    calendar.time = Date(currentTime)
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
                e1.printStackTrace()
            }
        }
        //adding 2 hours to current date/time
        calendar.add(Calendar.HOUR, 2)
        // The shifted time is turned back into Date.toString text, which parseDateTime reads with
        // the matching pattern.
        val currentDateTime = calendar.time.toString()
        parseDateTime(currentDateTime)
    }

    /**
     * Converts Date.toString output, which always uses English day and month names, into
     * "yyyy-MM-dd HH:mm:ss" and saves it. On a parse failure nothing is saved.
     */
    private fun parseDateTime(currentDateTime: String) {
        // Locale.US lets the English abbreviations in the input be parsed whatever the device
        // language is.
        val parser = SimpleDateFormat("EEE MMM d HH:mm:ss zzz yyyy", Locale.US)
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        try {
            val output: String = formatter.format(parser.parse(currentDateTime))
            Log.d("mini", "Parsed DT : $output")
            prefRepository.saveNextRefreshDate(output);
        } catch (pe: ParseException) {
            pe.printStackTrace()
        }
    }

    /**
     * Shows the tab's page, records it, and sets toolbar scrolling. On tab 0 the toolbar scrolls
     * away and snaps; on tabs 1 and 2 it stays fixed.
     */
    internal fun tabFunction(tab: TabLayout.Tab) {
        binding.mainLayoutViewpager.currentItem = tab.position
        previousTabPosition = tab.position
        Log.e("position", tab.position.toString())
        if (tab.position == 0) {
            // The layout params are changed and then assigned back, because AppBarLayout applies
            // new scroll flags only through setLayoutParams.
            val params = binding.mainLayoutToolbar.layoutParams as AppBarLayout.LayoutParams
            params.scrollFlags =
                AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP or (AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL)
            binding.mainLayoutToolbar.layoutParams = params
        } else if (tab.position == 1) {
            val params = binding.mainLayoutToolbar.layoutParams as AppBarLayout.LayoutParams
            params.scrollFlags = 0
            binding.mainLayoutToolbar.layoutParams = params
            // Index 1 of the fragment list is cast to MoreBookFragment. If another fragment sits
            // there, for example after SearchFragment has been added, the cast throws and the
            // catch skips the walkthrough.
            try {
                if (!prefRepository.getSearchWalkThrough())
                    (supportFragmentManager.fragments.get(1) as MoreBookFragment).walkthrogh()
            } catch (e: java.lang.Exception) {
                e.stackTrace
            }
        } else {
            val params = binding.mainLayoutToolbar.layoutParams as AppBarLayout.LayoutParams
            params.scrollFlags = 0
            binding.mainLayoutToolbar.layoutParams = params
        }
    }

    /**
     * Formats the current time as "yyyy-MM-dd HH:mm:ss", passes it through
     * formatMonthToThreeDigits, and sends the result to getHowIQWorks. The howIQWorks observer
     * stores the answer.
     */
    private fun storeHowIQWorkInDB() {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        val formatted = LocalDateTime.now().format(formatter)
        Log.e("howIQ", formatMonthToThreeDigits(formatted))
        viewModel.getHowIQWorks(formatMonthToThreeDigits(formatted));
    }


    /**
     * The search screen is added over main_layout, not swapped in, and is put on the back stack so
     * that back removes it.
     */
    internal fun gotoSearchFragment() {
        val fr: FragmentTransaction = supportFragmentManager.beginTransaction()
        fr.add(R.id.main_layout, SearchFragment())
        fr.addToBackStack(null)
        fr.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        fr.commit()
    }

    /**
     * Opens the screen for an existing key and passes the current IQ text as "iq".
     */
    internal fun gotoCreatedKey() {
        val intent = Intent(this, CreatedKeyActivity::class.java);
        intent.putExtra("iq", userIQ);
        startActivity(intent);
    }

    /**
     * Opens the key editor in "create" mode.
     */
    private fun gotoCreateKey() {
        val intent = Intent(this, CreateEditKeyActivity::class.java);
        intent.putExtra("action", "create");
        startActivity(intent);
    }

    /**
     * Inflated again each time the menu opens. The deletedBooksCount observer writes into
     * whichever binding was inflated last.
     */
    private lateinit var menuPopupBinding: MenuPopupBinding

    /* ------------------------------------ show menu popup ----------------------------- */
    private fun showOptionMenuPopUp() {
        // Builds the overflow menu as a dialog pinned to the top end, with wrap-content width.
        // Every entry dismisses the dialog before it acts.
        menuPopupBinding = MenuPopupBinding.inflate(layoutInflater)
        val dialogM = Dialog(this)
        dialogM.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogM.setCancelable(true)
        dialogM.setContentView(menuPopupBinding.root)

        val window = dialogM.window!!
        val layoutParams = window.attributes
        layoutParams.gravity = Gravity.TOP or Gravity.END
        // Set width
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = layoutParams
        // deletedBooksCount holds the integer IQ from userIQ. The future-reads and
        // booklet-on-computer gates compare it with each reward's iq.
        val deletedBooksCount = userIQ.toInt()
        dbViewModel.getAllDeletedBooksCount()
        // Earlier observers are removed before a new one is added, so repeated menu opens do not
        // stack observers on the same LiveData.
        dbViewModel.deletedBooksCount.removeObservers(this)
        dbViewModel.deletedBooksCount.observe(this, Observer {
            menuPopupBinding.bookShelfTxt.text =
                getString(R.string.book_shelf) + " ($it)"
        })
        // Refresh shows refreshLoader, which the allCategories or errorMessage observers dismiss
        // later.
        menuPopupBinding.refreshMenu.setOnClickListener {
            internetAvailable(this) { isInternetAvailable ->
                runOnUiThread {
                    dialogM.dismiss()
                    if (isInternetAvailable) {
                        refreshLoader = showProgressDialog(this)
                        refreshData()
                    } else {
                        toastNoInternet()
                    }
                }
            }
        }
        // The profile editor opens only after a positive connectivity check.
        menuPopupBinding.editProfileMenu.setOnClickListener {
            internetAvailable(this) { isInternetAvailable ->
                runOnUiThread {
                    dialogM.dismiss()
                    if (isInternetAvailable) {
                        showMyProfile()
                    } else {
                        toastNoInternet()
                    }
                }
            }
        }
        menuPopupBinding.howIqWorkMenu.setOnClickListener {
            dialogM.dismiss();
            gotoHowIQWorks();
        }
        menuPopupBinding.appDetailsMenu.setOnClickListener {
            dialogM.dismiss();
            gotoAppDetails();
        }
        menuPopupBinding.settingMenu.setOnClickListener {
            dialogM.dismiss();
            gotoSettings();
        }
         menuPopupBinding.DemoRestart.setOnClickListener {
            dialogM.dismiss()
            getoIBLSetting()
        }
        // Future reads open only when reward 8 exists and the IQ value reaches its iq. A missing
        // row and a low IQ both show the same fixed message.
        menuPopupBinding.futureReadMenu.setOnClickListener {
            dialogM.dismiss()
            val reward_future_reads = dbViewModel.getReward(8)
            if (reward_future_reads != null) {
                if (deletedBooksCount >= reward_future_reads.iq) {
                    gotoFutureRead()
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
        // Reward 3 works the same way, with an extra connectivity check before the screen opens.
        // Its popup text is fixed and does not follow the reward's iq.
        menuPopupBinding.bookletOnComputerMenu.setOnClickListener {
            dialogM.dismiss()
            val reward_booklet_on_computers = dbViewModel.getReward(3)
            if (reward_booklet_on_computers != null) {
                if (deletedBooksCount >= reward_booklet_on_computers.iq) {
                    internetAvailable(this) { isInternetAvailable ->
                        runOnUiThread {
                            if (isInternetAvailable) {
                                gotoBookletOnComputer()
                            } else {
                                toastNoInternet()
                            }
                        }
                    }
                } else {
                    showPopUp(
                        R.drawable.reward_booklet_on_laptop,
                        "You can enrich your reading experience on a larger screen. But only after achieving IQ of 12"

                    )
                }
            } else {
                showPopUp(
                    R.drawable.reward_booklet_on_laptop,
                    "You can enrich your reading experience on a larger screen. But only after achieving IQ of 12"

                )
            }
        }
        menuPopupBinding.bookShelfMenu.setOnClickListener {
            dialogM.dismiss()
            startActivity(Intent(this, BookShelfActivity::class.java));
        }
        try {
            if (getKeyCreatedFirstTime() && !prefRepository.userKey.equals("", true)) {
                menuPopupBinding.createKey2.visibility = View.GONE;
                menuPopupBinding.createKey1.visibility = View.VISIBLE;
            }
        } catch (e: Exception) {
            Log.e("myMenu", e.toString())
        }
        // This branch sets both key entries in every case, so it decides what the menu shows. A
        // non-empty key shows createKey1 (view the key); otherwise createKey2 (create one).
        if (!prefRepository.userKey.equals("", true)) {
            menuPopupBinding.createKey2.visibility = View.GONE;
            menuPopupBinding.createKey1.visibility = View.VISIBLE;
        } else {
            menuPopupBinding.createKey2.visibility = View.VISIBLE;
            menuPopupBinding.createKey1.visibility = View.GONE;
        }
        // Viewing an existing key needs a connection; creating one does not.
        menuPopupBinding.createKey1.setOnClickListener {
            dialogM.dismiss()
            internetAvailable(this) { isInternetAvailable ->
                runOnUiThread {
                    if (isInternetAvailable) {
                        gotoCreatedKey()
                    } else {
                        toastNoInternet()
                    }
                }
            }
        }
        menuPopupBinding.createKey2.setOnClickListener {
            dialogM.dismiss();
            gotoCreateKey();
        }
        menuPopupBinding.contactMenu.setOnClickListener {
            dialogM.dismiss();
            startActivity(Intent(this, ContactActivity::class.java))
        }
        // A transparent window background lets the menu layout's own shape show without the dialog
        // frame.
        dialogM.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogM.show();

    }


    /*navigate to futureRead page*/
    private fun gotoFutureRead() {
        startActivity(Intent(this, FutureReadActivity::class.java));
    }

    /*navigate to Booklet on computer page*/
    internal fun gotoBookletOnComputer() {
        startActivity(Intent(this, BookletOnComputerActivity::class.java));
    }

    /**
     * When no player id is stored, the OneSignal device state supplies one. Any exception,
     * including a null device state, is swallowed and the stored value stays as it is.
     */
    internal fun refreshData() {
        try {
            if (prefRepository.playerId == null || prefRepository.playerId.isBlank()) {
                val OneSignal =
                    OneSignal.getDeviceState()!!
                val playerId = OneSignal.userId
                prefRepository.savePlayerID(playerId)
            }
        } catch (e: Exception) {

        }

        // Requests user data with the fixed app version "208", device type "A" and a fixed
        // timestamp. The stored progress name must parse as an Int.
        getUserData(
            prefRepository.userId,
            "208",
            getDeviceId(contentResolver),
            prefRepository.playerId,
            "A",
            prefRepository.progressName.toInt(),
            "01-01-2015 01:00:00",
            prefRepository.progressCount
        )
    }

    /**
     * Opens a cancellable name editor pre-filled from preferences. A stored value equal to "null"
     * (case ignored) leaves the field empty.
     */
    internal fun showMyProfile() {
        val bindingDialog = DialogEditProfileBinding.inflate(layoutInflater)
        val dialogM = Dialog(this)
        dialogM.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogM.setCancelable(true)
        dialogM.setContentView(bindingDialog.root)
        dialogM.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        bindingDialog.closePopup.setOnClickListener { dialogM.dismiss() }
        val first_name = prefRepository.userFirstName
        val last_name = prefRepository.userLastName
        // The check compares with the text "null", which is how a missing name can reach
        // preferences as a string.
        if (!first_name.equals("null", true)) {
            bindingDialog.firstName.setText(first_name)
        }
        if (!last_name.equals("null", true)) {
            bindingDialog.lastName.setText(last_name)
        }

        dialogM.show()
        // The loader is shown before validation and dismissed again on each validation error.
        bindingDialog.updateBtn.setOnClickListener {
            loader = showProgressDialog(this)
            val first_name = bindingDialog.firstName.text.toString()
            val last_name = bindingDialog.lastName.text.toString()
            if (first_name.isEmpty()) {
                loader.dismiss()
                bindingDialog.firstName.error = "Please enter first name"
            } else if (last_name.isEmpty()) {
                loader.dismiss()
                bindingDialog.lastName.error = "Please enter last name"
            } else {
                // When online, the dialog closes right away but the loader stays open until the
                // userProfile or errorMessage observer dismisses it.
                internetAvailable(this) { isInternetAvailable ->
                    runOnUiThread {
                        if (isInternetAvailable) {
                            viewModel.updateUserProfile(
                                prefRepository.userId.toInt(),
                                first_name,
                                last_name,
                                prefRepository.otp
                            )
                            dialogM.dismiss()
                        } else {
                            loader.dismiss()
                            toastNoInternet()
                        }
                    }
                }
            }
        }
    }

    private fun gotoSettings() {
        startActivity(Intent(this, SettingActivity::class.java));
    }

    private fun getoIBLSetting() {
        startActivity(Intent(this, IBLAdminSettingActivity::class.java));
    }

    private fun gotoAppDetails() {
        startActivity(Intent(this, AppDetailsActivity::class.java));
    }

    private fun gotoHowIQWorks() {
        startActivity(Intent(this, HowIQWorkActivity::class.java));
    }

    /**
     * Chains two bubbles, the AmazonActivity icon and then the search bar. Tapping the target
     * dismisses a bubble, while taps on the dimmed background or on the bubble itself do nothing.
     */
    fun walkThroughNew() {
        val showcaseSequence = BubbleShowCaseSequence()
        var firstView: BubbleShowCaseBuilder  = BubbleShowCaseBuilder(this)
                .title("Your shopping can help the mission")
                .arrowPosition(BubbleShowCase.ArrowPosition.TOP)
                .backgroundColor(ContextCompat.getColor(this, R.color.white))
                .textColor(ContextCompat.getColor(this, R.color.black))
                .titleTextSize(15)
                .descriptionTextSize(14)
                .closeActionImage(null)
                .listener(object : BubbleShowCaseListener {
                    override fun onTargetClick(bubbleShowCase: BubbleShowCase) {
                        bubbleShowCase.dismiss()
                    }

                    override fun onCloseActionImageClick(bubbleShowCase: BubbleShowCase) {
                        bubbleShowCase.dismiss()
                    }

                    override fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase) {}

                    override fun onBubbleClick(bubbleShowCase: BubbleShowCase) {}
                })
                .highlightMode(BubbleShowCase.HighlightMode.VIEW_SURFACE)
                .targetView(binding.amazonIcon)
        var sencondView: BubbleShowCaseBuilder = BubbleShowCaseBuilder(this)
            .title("Search a new book of your choice.")
            .arrowPosition(BubbleShowCase.ArrowPosition.TOP)
            .backgroundColor(ContextCompat.getColor(this, R.color.white))
            .textColor(ContextCompat.getColor(this, R.color.black))
            .titleTextSize(15)
            .descriptionTextSize(14)
            .closeActionImage(null)
            .listener(object : BubbleShowCaseListener {
                override fun onTargetClick(bubbleShowCase: BubbleShowCase) {
                    bubbleShowCase.dismiss()
                }

                override fun onCloseActionImageClick(bubbleShowCase: BubbleShowCase) {
                    bubbleShowCase.dismiss()
                }

                override fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase) {}

                override fun onBubbleClick(bubbleShowCase: BubbleShowCase) {}
            })
            .highlightMode(BubbleShowCase.HighlightMode.VIEW_SURFACE)
            .targetView(binding.searchLayout)
            // Sequence order sets display order: the icon bubble first, then search.
            showcaseSequence.addShowCase(firstView)
        showcaseSequence.addShowCase(sencondView)
        showcaseSequence.show()
        // The flag is saved when the tour is started, not when it ends, so leaving the screen
        // midway does not bring it back.
        prefRepository.SaveAmazonThroght(true)
    }
    /**
     * Shows a single bubble on the second tab, and only when that tab's view exists. The RMGM
     * walkthrough flag is saved only in that case.
     */
    private fun walkthroughMoreBooks() {
        var thirdView: BubbleShowCaseBuilder? = null
        val tabView = binding.mainLayoutTabLayout.getTabAt(1)?.view
        if (tabView != null) {

            thirdView = BubbleShowCaseBuilder(this)
                .title("Only if you read/ re-read any existing Booklet, you will be eligible for a new Booklet. A smiling face \uD83D\uDE0A will appear here if you are eligible")
                .arrowPosition(BubbleShowCase.ArrowPosition.TOP)
                .backgroundColor(ContextCompat.getColor(this, R.color.white))
                .textColor(ContextCompat.getColor(this, R.color.black))
                .titleTextSize(15)
                .descriptionTextSize(14)
                .closeActionImage(null)
                .listener(object : BubbleShowCaseListener {
                    override fun onTargetClick(bubbleShowCase: BubbleShowCase) {
                        bubbleShowCase.dismiss()
                    }

                    override fun onCloseActionImageClick(bubbleShowCase: BubbleShowCase) {
                        bubbleShowCase.dismiss()
                    }

                    override fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase) {}

                    override fun onBubbleClick(bubbleShowCase: BubbleShowCase) {}
                })
                .highlightMode(BubbleShowCase.HighlightMode.VIEW_SURFACE)
                .targetView(tabView)

        }
        if (thirdView != null) {
            val showcaseSequence = BubbleShowCaseSequence()
            showcaseSequence.addShowCase(thirdView)
            showcaseSequence.show()
            prefRepository.saveRMGMWalkthrough(true)

        }
    }

    /**
     * optionsMenuKeyView must be set before this runs, or the `!!` on it throws. Both walkthrough
     * flags are saved even when the sequence is not shown because tab 1's view is missing.
     */
    private fun walkthrough() { //A showcaseSequence BubbleShowCaseSequence to show the targets in sequence

        val firstView: BubbleShowCaseBuilder = BubbleShowCaseBuilder(this)
            .title("Create your own key to encourage new readers.")
            .arrowPosition(BubbleShowCase.ArrowPosition.TOP)
            .backgroundColor(ContextCompat.getColor(this, R.color.white))
            .textColor(ContextCompat.getColor(this, R.color.black))
            .titleTextSize(15)
            .descriptionTextSize(14)
            .closeActionImage(null)
            .listener(object : BubbleShowCaseListener {
                override fun onTargetClick(bubbleShowCase: BubbleShowCase) {
                    bubbleShowCase.dismiss()
                }

                override fun onCloseActionImageClick(bubbleShowCase: BubbleShowCase) {
                    bubbleShowCase.dismiss()
                }

                override fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase) {}

                override fun onBubbleClick(bubbleShowCase: BubbleShowCase) {}
            })
            .highlightMode(BubbleShowCase.HighlightMode.VIEW_SURFACE)
            .targetView(optionsMenuKeyView!!)
        var secondView: BubbleShowCaseBuilder? = null

        val tabView = binding.mainLayoutTabLayout.getTabAt(1)?.view
        if (tabView != null) {
            secondView = BubbleShowCaseBuilder(this)
                .title("Only if you read/ re-read any existing Booklet, you will be eligible for a new Booklet. A smiling face \uD83D\uDE0A will appear here if you are eligible")
                .arrowPosition(BubbleShowCase.ArrowPosition.TOP)
                .backgroundColor(ContextCompat.getColor(this, R.color.white))
                .textColor(ContextCompat.getColor(this, R.color.black))
                .titleTextSize(15)
                .descriptionTextSize(14)
                .closeActionImage(null)
                .listener(object : BubbleShowCaseListener {
                    override fun onTargetClick(bubbleShowCase: BubbleShowCase) {
                        bubbleShowCase.dismiss()
                    }

                    override fun onCloseActionImageClick(bubbleShowCase: BubbleShowCase) {
                        bubbleShowCase.dismiss()
                    }

                    override fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase) {}

                    override fun onBubbleClick(bubbleShowCase: BubbleShowCase) {}
                })
                .highlightMode(BubbleShowCase.HighlightMode.VIEW_SURFACE)
                .targetView(tabView)

        }

        // Without the tab bubble the key bubble is not shown either, since the sequence is built
        // only inside this check.
        if (secondView != null) {
            val showcaseSequence = BubbleShowCaseSequence()
            showcaseSequence.addShowCase(firstView)
            showcaseSequence.addShowCase(secondView)
            showcaseSequence.show()
        }
        prefRepository.saveKeyWalkThrough(true)
        prefRepository.saveRMGMWalkthrough(true)
    }

    /**
     * A null view or any other id falls through without action.
     */
    override fun onClick(item: View?) {
        when (item?.id) {
            R.id.iq_layout -> gotoMyProfile()
        }
    }

    /**
     * Opens ReadingLifeActivity with the current IQ text as "iq".
     */
    private fun gotoMyProfile() {
        val intent: Intent = Intent(this, ReadingLifeActivity::class.java);
        intent.putExtra("iq", userIQ);
        startActivity(intent)
    }

    internal fun toastNoInternet() {
        toast(getString(R.string.noInternetMsg))
    }

    /* --------------------------------------- make get userData api Call ---------------------------- */
    private fun getUserData(
        user_id: String,
        version_code: String,
        device_id: String,
        player_id: String,
        device_type: String,
        progressName: Int,
        progress_date: String,
        progress_percent: Int
    ) {
        // Builds the form fields for the user-data request. Every value is sent as a string,
        // including the numeric progress fields.
        val map = HashMap<String, String>()
        map["user_id"] = user_id;
        map["device_id"] = device_id;
        map["app_version"] = version_code;
        map["player_id"] = player_id;
        map["device_type"] = device_type;
        map["progress_name"] = progressName.toString();
        map["rmgm_progress_timestamp"] = progress_date;
        map["progress_percent"] = progress_percent.toString();
        map["otp"] = prefRepository.otp;
        // A reading speed of 0 is treated as unknown and left out of the request.
        if (prefRepository.userReadingSpeed != 0) {
            map["reading_speed"] = prefRepository.userReadingSpeed.toString();
        }
        viewModel.getUserData(map);
        // The categories request starts right after, without waiting, so the userData and
        // allCategories answers can arrive in either order.
        getAllCategories()
    }

    /*   --------------------------------------- insert or delete book from database ----------------------- */
    private fun insertBooks(
        books: List<Book>?,
        books_progress: ArrayList<HashMap<String, Int>>?,
        books_archived: String?
    ) {

        // Passes the "insert" mode together with the progress maps and the archived list. Null
        // lists go to DBViewModel unchanged.
        dbViewModel.insertOrUpdateBook(books, books_progress, "insert", books_archived)
    }


    /*   --------------------------------------- insert or delete chapter from database ----------------------- */
    private fun insertChapter(
        chapters: List<Chapter>?,
        chapters_progress: ArrayList<HashMap<String, Int>>?
    ) {

        // Same "insert" mode for chapters and their progress maps.
        dbViewModel.insertChapter(chapters, chapters_progress, "insert")
    }

    private fun insertAmrutSay(announcements: Announcements?) {

        dbViewModel.insertAmrutSay(announcements)
    }

    /* --------------------------------------------- get all category data ---------------------------------*/
    private fun getAllCategories() {
        // Uses the same fixed start timestamp as refreshData, plus the stored progress fields.
        viewModel.getAllBookletCategories(
            "01-01-2015 01:00:00",
            prefRepository.userId.toInt(),
            prefRepository.progressName,
            prefRepository.progressTimeStamp,
            prefRepository.progressCount,
            prefRepository.otp
        )
    }

    /**
     * Pushes queued progress only when the flag is set and a connection is available. The work
     * runs on the main thread and its answer reaches updatedBookChapterProgress, which clears the
     * queue.
     */
    private fun updateChapterProgressToServer(isSaveProgress: Boolean) {
        internetAvailable(this) { isInternetAvailable ->
            if (isInternetAvailable) {
                runOnUiThread {
                    if (isSaveProgress) {
                        val readList = dbViewModel.updateReadChapterIds
                        var chapterProgressJSON = prefRepository.chapterProgressJson
                        var bookProgressJSON = prefRepository.bookProgressJson
                        // The names cross twice: books_archived ends up with
                        // dbViewModel.archivedBooks and books_received with
                        // dbViewModel.unArchivedBooks, each joined with commas.
                        val unArchivedBookIds = dbViewModel.archivedBooks
                        val archivedBookIds = dbViewModel.unArchivedBooks
                        val archivedBookIdsString = unArchivedBookIds.joinToString(",")
                        val unArchivedBookIdsString = archivedBookIds.joinToString(",")
                        val chapterReadIdsString = readList.joinToString(",")

                        /* removing last character from progress*/
                        try {
                            // Queued fragments end with a comma, for example
                            // "\"12\":100,\"13\":100,". Dropping the last comma and adding braces
                            // below gives {"12":100,"13":100}. An empty fragment makes get(-1)
                            // throw, the catch absorbs it, and that fragment goes as {}.
                            var lastChar =
                                chapterProgressJSON.get(chapterProgressJSON.length - 1)
                            Log.d("lastchar", lastChar.toString())
                            if ("," == lastChar.toString()) {
                                chapterProgressJSON = chapterProgressJSON.substring(
                                    0,
                                    chapterProgressJSON.length - 1
                                )
                            }
                            lastChar =
                                bookProgressJSON.get(bookProgressJSON.length - 1)
                            if ("," == lastChar.toString()) {
                                bookProgressJSON = bookProgressJSON.substring(
                                    0,
                                    bookProgressJSON.length - 1
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // The braces are added after trimming, so the trailing-comma check above
                        // never sees them.
                        chapterProgressJSON = "{$chapterProgressJSON}"
                        bookProgressJSON = "{$bookProgressJSON}"
                        Log.e("chapterProgress", chapterProgressJSON);
                        Log.e("bookProgress", bookProgressJSON);
                        // The progress name and timestamp go as stored strings, and reading speed
                        // is added only when it is non-zero, as in getUserData.
                        val map = HashMap<String, String>()
                        map["user_id"] = prefRepository.userId;
                        map["books_received"] = unArchivedBookIdsString;
                        map["books_archived"] = archivedBookIdsString;
                        map["chapter_read"] = chapterReadIdsString;
                        map["chapters_progress"] = chapterProgressJSON;
                        map["books_progress"] = bookProgressJSON;
                        map["progress_name"] = prefRepository.progressName;
                        map["rmgm_progress_timestamp"] = prefRepository.progressTimeStamp;
                        map["progress_percent"] = prefRepository.progressCount.toString();
                        map["otp"] = prefRepository.otp;
                        if (prefRepository.userReadingSpeed != 0) {
                            map["reading_speed"] = prefRepository.userReadingSpeed.toString();
                        }
                        viewModel.updateBookChapterProgress(
                            map
                        )
                    }
                }
            }
        }
    }

    /**
     * Read by the polling task on the timer thread. It is set to false only by status 2 of
     * checkUserWebAppLogin.
     */
    var condition: Boolean = true;

    /**
     * Holds the current polling timer so onPause can cancel it. It is null whenever no polling is
     * running.
     */
    private var webLoginTimer: Timer? = null

    /**
     * Each resume offers the mark-as-complete dialog, pushes queued progress, resyncs points if
     * flagged, starts web-login polling if a QR scan is pending, and refreshes the second tab's
     * label.
     */
    @SuppressLint("SuspiciousIndentation")
    override fun onResume() {
        super.onResume()
        // Runs before the push below. A "Yes" in that dialog starts its own push, with the flag
        // and buffers already saved.
        showMarkAsCompleteDialog();
        updateChapterProgressToServer(prefRepository.updateChangeService);
        updateReadingIQ(prefRepository.pointsUpdatedFlag);
        if(prefRepository.qRCodeScan){
            val timer = Timer()
            webLoginTimer = timer
            // The first check runs at once, then every 60000 ms on the timer's own thread, until
            // onPause cancels it or condition turns false.
            timer.schedule(object : TimerTask() {
                override fun run() {
                    // A false condition cancels the timer from inside its own task, so no further
                    // ticks run.
                    if (condition) {
                        checkUserWebAppLogin()
                    } else {
                        timer.cancel()
                        println("Condition is false. Stopped calling the function.")

                    }
                }
            }, 0, 1 * 60 * 1000) // 1 minute in milliseconds


        }
        changeSecondTabText();
    }

    /**
     * Sends only the numeric user id. The checkUserWebAppLogin observer handles the answer.
     */
    private fun checkUserWebAppLogin() {
        viewModel.checkUserWebAppLogin(prefRepository.userId.toInt())
    }

    private fun updateWebAppData() {
        viewModel.updateWebAppData(prefRepository.userId.toInt(), prefRepository.otp)
    }

    /**
     * Runs only when the points flag is set. It refreshes the badge from the stored IQ and reloads
     * stored points, which the allStoredPoints observer sends to the server.
     */
    private fun updateReadingIQ(pointsUpdatedFlag: Boolean) {
        if (pointsUpdatedFlag) {
            Log.e("IQpointsFinal", "updateReadingIQ ${prefRepository.readingIQ.toDouble()}  ");
            userIQ = roundToNearestInteger(prefRepository.readingIQ).toString()
            Log.e("IQpointsFinal", "updateReadingIQ... ${userIQ}  ");
            binding.userIq.text = userIQ
            // The flag is not cleared here. The storedUserPoints observer clears it after a
            // successful answer.
            dbViewModel.getAllUserPoints()
        }
    }

    /**
     * Asks to mark the last-left book as completed when one was recorded, with an id other than 0,
     * and its progress was 75 to 99. At 80 the dialog shows; at 74 or 100 it does not.
     */
    private fun showMarkAsCompleteDialog() {
        val bookProgress = prefRepository.onBackPressBookProgress
        val bookId = prefRepository.onBackPressBookId
        val bookName = prefRepository.onBackPressBookName
        val firstName = prefRepository.userFirstName
        // bookId 0 means nothing is recorded. Both buttons reset it to 0, so the question is asked
        // once per recorded book.
        if (bookId != 0 && bookProgress in 75 until 100) {
            val bindingDialog = DialogMarkAsCompleteBinding.inflate(layoutInflater)

            val dialog = Dialog(this@MainActivity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(false)
            dialog.setContentView(bindingDialog.root)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            bindingDialog.title.text = "I trust you ${firstName}";
            bindingDialog.subtitle.text =
                "Do you think we should mark ${bookName} as Completed ?";
            // "Yes" sets the book to 100 in Room, raises progressCount, queues book and chapter
            // fragments, marks every chapter of the book as 100 in read and audio progress, then
            // pushes at once.
            bindingDialog.yesBtn.setOnClickListener {
                var bookProgressValue = 100
                dbViewModel.updateBookReadProgress(bookProgressValue, bookId);
                // 25 is added and any result of 90 or more becomes 100. For example 50 becomes 75,
                // while 65 and 70 both become 100.
                var progress = prefRepository.progressCount + 25;
                progress = if (progress < 90) progress else 100;
                prefRepository.saveProgressCount(progress);
                var bookIdProgress = prefRepository.bookProgressJson
                val builderBook = StringBuilder(bookIdProgress)
                if (bookIdProgress.isNotEmpty() && !bookIdProgress.endsWith(",")) builderBook.append(",")
                // The book entry ends with a comma, as each chapter entry below and
                // BookSummaryActivity's entries do. The last comma is trimmed in
                // updateChapterProgressToServer.
                builderBook.append("\"" + bookId + "\":" + bookProgressValue + ",")
                // Every chapter id of the book is queued as "\"id\":100,", after whatever was
                // already in the buffer.
                var chapterIdProgress = prefRepository.chapterProgressJson
                val builderChapter = StringBuilder(chapterIdProgress)
                val chapterReadList = dbViewModel.getChaptersId(bookId)
                if (chapterReadList != null && !chapterReadList.isEmpty()) {
                    for (index in chapterReadList) {
                        builderChapter.append("\"" + index.chapter_id + "\":100,")
                    }
                }
                // Clearing the id before the push means a later resume does not ask again, even if
                // the push fails.
                prefRepository.saveOnBackPressBookId(0)
                dbViewModel.updateChapterAudioReadProgressByBookId(bookId, 100);

                // The flag and both buffers are saved before updateChapterProgressToServer,
                // because that method reads them from preferences.
                prefRepository.saveUpdateChangeService(true)
                prefRepository.saveBookProgressJson(builderBook.toString())
                prefRepository.saveChapterProgressJson(builderChapter.toString())
                updateChapterProgressToServer(true)
                dbViewModel.allBooks;
                dialog.dismiss();
            }
            // "No" only clears the recorded book and leaves its progress unchanged.
            bindingDialog.noBtn.setOnClickListener {
                prefRepository.saveOnBackPressBookId(0)
                dialog.dismiss()
            }

            dialog.show()
        }
    }

    /**
     * Shows a cancellable reward notice sized to the screen width minus two _40sdp margins. On a
     * 1080 px screen with a 100 px margin the dialog is 880 px wide.
     */
    private fun showRewardPopUp() {
        val bindingDialog = DialogAllRewardPopupBinding.inflate(layoutInflater)
        val dialogM = Dialog(this)
        dialogM.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogM.setContentView(bindingDialog.root)
        dialogM.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        bindingDialog.popup.setAnimation(AnimationUtils.loadAnimation(this, R.anim.pop_from_click))
        // The display metrics are read from the dialog window's display before the dialog is
        // shown.
        val displayMetrics = DisplayMetrics()
        val display = dialogM.window?.windowManager?.defaultDisplay
        display?.getMetrics(displayMetrics)

        // Set the desired width to the screen width minus the side margins
        val desiredWidth = displayMetrics.widthPixels - 2 * resources.getDimensionPixelSize(R.dimen._40sdp)

        // Set the desired width in the window attributes
        val layoutParams = WindowManager.LayoutParams()
        // The existing window attributes are copied first, so only the width changes when they are
        // assigned back.
        layoutParams.copyFrom(dialogM.window?.attributes)
        layoutParams.width = desiredWidth

// Apply the layout parameters to the dialog's window attributes
        dialogM.window?.attributes = layoutParams
        dialogM.setCancelable(true)
        // The reverse animation runs first, and the dialog is dismissed 500 ms later so the
        // animation can play.
        bindingDialog.closePopup.setOnClickListener {
            val animation = AnimationUtils.loadAnimation(this, R.anim.pop_reverse)
            bindingDialog.popup.startAnimation(animation)
            Handler(Looper.getMainLooper()).postDelayed({
                dialogM.dismiss()
            }, 500)
        }
        // The layout's icon and name are hidden. The message is built from the stored first name
        // and the button opens ReadingLifeActivity.
        bindingDialog.rewardBtn.text = "View Rewards"
        bindingDialog.rewardBtn.visibility = View.VISIBLE
        bindingDialog.rewardIcon.visibility = View.GONE
        bindingDialog.rewardName.visibility = View.GONE
        bindingDialog.rewardMsg.text =
            "Hurray! You deserve a surprise gift from me " + prefRepository.userFirstName + ". Thanks to your growing Reading IQ"
        bindingDialog.rewardBtn.setOnClickListener {
            startActivity(Intent(this, ReadingLifeActivity::class.java));
            dialogM.dismiss();
        }


        dialogM.show();

    }


    /**
     * The iq parameter carries the full message text shown under the icon, not a number.
     */
    private fun showPopUp(icon: Int, iq: String) {
        val bindingDialog = DialogOpenBookSurpriseBinding.inflate(layoutInflater)

        val dialogM = Dialog(this@MainActivity);
        dialogM.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancellable, so the animated button is the only way to close it.
        dialogM.setCancelable(false);
        dialogM.setContentView(bindingDialog.root)
        dialogM.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));

        bindingDialog.imageview.setImageResource(icon)
        bindingDialog.textView.text = "" + iq;
        bindingDialog.popup.setAnimation(
            AnimationUtils.loadAnimation(
                this@MainActivity,
                R.anim.pop_from_click
            )
        );
        // Same close sequence as the reward popup: reverse animation, then dismiss after 500 ms.
        bindingDialog.coolBtn.setOnClickListener {
            val animation = AnimationUtils.loadAnimation(this, R.anim.pop_reverse)
            bindingDialog.popup.startAnimation(animation)
            Handler(Looper.getMainLooper()).postDelayed({
                dialogM.dismiss()
            }, 500)
        }
        dialogM.show()


    }

    /**
     * Back first returns the pager to tab 0. Only on tab 0 does it reach the default handling,
     * which pops an open SearchFragment or leaves the screen.
     */
    override fun onBackPressed() {
        if (binding.mainLayoutViewpager.currentItem != 0) {
            binding.mainLayoutViewpager.currentItem = 0;
        } else {
            super.onBackPressed()
        }
    }

    override fun onStop() {
        super.onStop()
        Log.e("onStopMainActivity", "yes");
    }

    /**
     * Polling stops whenever the screen leaves the foreground. onResume creates a fresh timer if a
     * QR scan is still pending.
     */
    override fun onPause() {
        super.onPause()
        webLoginTimer?.cancel()
        webLoginTimer = null
        Log.e("onPauseMainActivity", "yes");
    }

    /* call hideKeyboard() to hide the keyboard */
    internal fun hideKeyboard() {
        // With no focused view there is no window token to use, so nothing happens. Any exception
        // is swallowed.
        try {
            val v: View? = currentFocus
            if (v != null) {
                (this.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
                    v.windowToken,
                    0
                )
            }
        } catch (e: Exception) {

        }
    }


    /**
     * The smiley is shown when progressCount is exactly 100 or the reading IQ is at least 200. A
     * count of 40 with an IQ of 199.5 shows plain "More books".
     */
    private fun changeSecondTabText() {
        try {
            binding.mainLayoutTabLayout.getTabAt(1)?.text =
                if (!(prefRepository.progressCount == 100 || prefRepository.readingIQ >= 200F)) "More books" else "More books \uD83D\uDE0A"
        } catch (e: Exception) {

        }

    }

    /**
     * Shows a spinner, refreshes ReadBookFragment's list after 500 ms, clears the book-summary
     * flag, and closes the spinner 500 ms later, about one second in all.
     */
    fun updateReadBookAdapter() {
        try {
            Log.e("updateBook", "yes");
            val loader = showProgressDialog(this)
            // The try only covers scheduling. The cast of fragments[0] runs later, inside the
            // posted block.
            Handler().postDelayed({
                val fragment: ReadBookFragment = supportFragmentManager.fragments[0] as ReadBookFragment;
                val adapter: HomeBookAdapter? = fragment.adapter;
                adapter?.notifyDataSetChanged();
                prefRepository.saveIsFromBookSummary(false);

                Handler().postDelayed({ loader.dismiss() }, 500)
            }, 500)
        } catch (e: Exception) {

        }

    }

    /**
     * The coroutine is launched in GlobalScope on the main dispatcher, so it is not cancelled with
     * this activity. onAvailable runs only on a positive check.
     */
    private fun handleInternetCheck(tab: TabLayout.Tab, onAvailable: () -> Unit) {
        GlobalScope.launch(Dispatchers.Main) {
            // The check runs inside the coroutine and its result decides between the callback and
            // the toast.
            val isInternetAvailable = internetAvailable1(this@MainActivity)
            if (isInternetAvailable ) {
                onAvailable()
            } else {
                withContext(Dispatchers.Main) {
                    showToastNoInternet()
                }
            }
        }
    }
    // Function to show a Toast message indicating no internet connection
    fun showToastNoInternet() {
        // Uses fixed text, unlike toastNoInternet, which reads R.string.noInternetMsg.
        Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show()

    }
}
