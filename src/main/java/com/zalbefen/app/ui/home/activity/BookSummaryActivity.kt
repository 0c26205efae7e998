/*
 * Runs a book-summary screen for a single book, with one tab per chapter, a locally stored MP3 per
 * chapter, and bookkeeping that turns reading and listening time into stored progress and IQ
 * points. Intent extras pick the book. DBViewModel supplies the chapters, and MainViewModel
 * fetches them from the server when none are stored; each chapter then becomes a BookPartsFragment
 * tab. Switching tabs, tapping the IBL "Play" tab and pressing back all run the same order of
 * steps: measure reading from scroll position and timers, save chapter progress, update speed and
 * IQ, save the audio position, then reset the player. A single MediaPlayer is shared by the seek
 * bar, the play button, the AudioService notification and two broadcast receivers, and it is
 * reloaded for each chapter from a fixed external-storage folder.
 */
package com.zalbefen.app.ui.home.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.animation.AnimationUtils
import android.widget.SeekBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zalbefen.app.R
import com.zalbefen.app.adapters.BookSummaryAdapter
import com.zalbefen.app.constant.AppConstant
import com.zalbefen.app.data.db.entities.AudioListenTimePoint
import com.zalbefen.app.data.db.entities.Chapter
import com.zalbefen.app.data.db.entities.Reward
import com.zalbefen.app.data.repository.PrefRepository
import com.zalbefen.app.data.response.ibl.schedule_match_response.BookDetails
import com.zalbefen.app.data.response.user_point_response.DailyPoint
import com.zalbefen.app.data.viewmodel.DBViewModel
import com.zalbefen.app.data.viewmodel.DBViewModelFactory
import com.zalbefen.app.data.viewmodel.MainViewModel
import com.zalbefen.app.data.viewmodel.MyViewModelFactory
import com.zalbefen.app.databinding.ActivityBookSummaryBinding
import com.zalbefen.app.databinding.DialogOpenBookSurpriseBinding
import com.zalbefen.app.databinding.DialogWhatsappDownloadAudioBinding
import com.zalbefen.app.databinding.ShareBottomSheetBinding
import com.zalbefen.app.services.AudioPlaybackCallBack
import com.zalbefen.app.services.AudioService
import com.zalbefen.app.ui.home.fragment.BookPartsFragment
import com.zalbefen.app.ui.ibl.activity.RuleActivity
import com.zalbefen.app.util.*
import com.zalbefen.app.util.audio_notification.AudioPlayerNotification
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.Serializable
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.generic.instance

/**
 * Acts as the click listener for its own buttons and as the AudioPlaybackCallBack that the bound
 * AudioService calls back through playAudio and pauseAudio. The one MediaPlayer field is reused
 * across chapters: it is reset to idle and given a new data source, not replaced.
 */
class BookSummaryActivity : BaseActivity(), View.OnClickListener, AudioPlaybackCallBack {

    companion object {
        const val ACTION_PAUSE_AUDIO = "com.zalbefen.ACTION_PAUSE_AUDIO"
        const val ACTION_PLAY_AUDIO = "com.zalbefen.ACTION_PLAY_AUDIO"
    }

    /**
     * These are Kodein lazy delegates, so each dependency is resolved on first access. The two
     * factories are first read in onCreate, when the ViewModels are built.
     */
    private val dbFactory: DBViewModelFactory by instance()
    val prefRepository: PrefRepository by instance()
    private val factory: MyViewModelFactory by instance()

    /**
     * Grows through calculateR1G1 while the current chapter is read and is set back to 0 on every
     * tab switch. It is passed to updateListenProgress, and calculateUserReadingAverageSpeed only
     * updates the stored speed once it reaches 9.
     */
    var r1g1Progress = 0
    /**
     * This is the millisecond position the prepared player seeks to. The stored listen point sets
     * it, and it is cleared to 0 whenever the chapter changes, so a new chapter starts from the
     * beginning.
     */
    var audioSeekProgress = 0
    /**
     * Holds the seek bar value restored when the player becomes prepared. It uses the same
     * millisecond units as the seek bar max set in onPrepared.
     */
    var audioSeekBarProgress = 0
    /**
     * Holds the length of the loaded audio in whole seconds, set in onPrepared as duration / 1000.
     * It is passed to updateListenProgress when leaving a chapter.
     */
    var audioDuration: Int = 0
    /**
     * Sums the words counted over each measured read span. calculateUserReadingAverageSpeed
     * divides it by whole minutes of duplicateSeconds.
     */
    var duplicateWordCount = 0
    /**
     * Adds up the reading seconds credited by calculateChapterProgressPercentage. It is reset to 0
     * on each tab switch and feeds the words-per-minute estimate.
     */
    var duplicateSeconds = 0
    /**
     * Holds the seconds passed to calculateUserIQ. Unlike duplicateSeconds, it also receives the
     * capped time spent on passages that were already read.
     */
    var iQDuplicateSeconds = 0
    /**
     * Holds the current chapter's read percentage. It is seeded from the stored read_progress when
     * a tab is selected, raised by calculateChapterProgressPercentage, and written out by
     * saveChapterProgressToDB.
     */
    var chapterProgress = 0
    private var bookName: String = ""
    private var bookImg: String = ""
    private var bookDesc: String = ""
    private var bookLink: String = ""
    private var bookWriter: String = ""
    /**
     * Identifies the book whose chapters are queried. It is 0 when the extra is missing.
     */
    var bookId = 0
    /**
     * Is only set once onServiceConnected runs. isAudioServiceBound records whether onDestroy
     * still has a binding to release.
     */
    private lateinit var audioService: AudioService
    private var isAudioServiceBound = false
    internal lateinit var binding: ActivityBookSummaryBinding
    internal lateinit var viewModel: MainViewModel
    lateinit var chapter: List<Chapter>
    var bookParts = 0
    /**
     * Set to 1 after the extras are read, so the block that reads them and queries chapters runs
     * once per activity instance.
     */
    private var isIntentDone = 0
    /**
     * When true, back navigation opens MainActivity and finishes the task's activities instead of
     * returning to the previous screen.
     */
    var newBook = false
    private lateinit var dbViewModel: DBViewModel
    /**
     * Holds the index of the chapter tab being read. Every chapter[position] lookup in the save
     * and audio paths depends on it, and it changes only inside onTabSelected, after the outgoing
     * chapter has been saved.
     */
    var position = 0
    /**
     * Set by audioPlay and cleared when a chapter is reloaded. The completion listener only
     * auto-advances to the next chapter when this is true.
     */
    var isPlayingStarted = false
    var isShare = false
    /**
     * Progress dialog shown while chapters are fetched from the server. Every branch of the
     * chapters-response observer dismisses it.
     */
    internal var chaptersNotAvailableLoader: ProgressDialog? = null
    private var audioPlayerNotification: AudioPlayerNotification? = null
    var mediaPlayer = MediaPlayer()
    private var isSeeking = false
    /**
     * Set by the completion listener before switching to the next tab. onPrepared starts playback
     * when it sees the flag and then clears it, and checkAudioIsPresentAndPlay clears it when the
     * next chapter has no file.
     */
    var fromAutoPlay = false
    /**
     * Marks that the last chapter audio played to the end. The next saved listen point is then
     * stored as position 0, so that chapter restarts from the beginning later.
     */
    var isAudioFinish = false
    /**
     * Collects IQ gained across tab switches in this session. calculateFinalUserIQ commits it on
     * back press.
     */
    var finalUserIQ = 0.0
    private var shareReward: Reward? = null
    var isIbl = false

    /**
     * Casts the binder to AudioService.AudioBinder, keeps the service, and registers this activity
     * as its audio-focus listener so that the service can call playAudio and pauseAudio.
     */
    private val audioServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            val binder = service as AudioService.AudioBinder
            audioService = binder.getService()
            audioService.setAudioFocusChangeListener(this@BookSummaryActivity)
            isAudioServiceBound = true
        }

        override fun onServiceDisconnected(name: ComponentName) {
            Log.e("onServiceDisconnected","true")
            isAudioServiceBound = false
        }
    }


    /**
     * Handles "play_pause_action" broadcasts with the same audioPause(true) and audioPlay(true)
     * calls the on-screen button uses. Those calls also re-send the current state to AudioService.
     */
    private val audioPlayerToggleReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "play_pause_action") {
                if (mediaPlayer.isPlaying) {
                    Log.e("audioPause", "audioPause")
                    audioPause(true)
                } else {
                    Log.e("audioPlay", "audioPlay")
                    audioPlay(true)
                }
            }
        }
    }

    /**
     * The system sends ACTION_AUDIO_BECOMING_NOISY when output is about to move to the speaker,
     * for example when headphones are unplugged. Playback pauses only if it is running.
     */
    private val audioBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == AudioManager.ACTION_AUDIO_BECOMING_NOISY) {
                Log.e("audioBroadcastReceiver", "audioBecomingNoisy")
                if (mediaPlayer.isPlaying) audioPause(true)
            }
        }
    }

    /**
     * The annotation is needed because startForegroundService, used on the save and play paths,
     * exists from API 26. onCreate builds the ViewModels, reads the extras, wires the tabs and all
     * observers, and attaches the player listeners.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBookSummaryBinding.inflate(layoutInflater)
        val view = binding.root
        // The stored readingIQ is rounded so it can be compared as a whole number with a reward's
        // iq threshold.
        val iQ = roundToNearestInteger(prefRepository.readingIQ)
        setContentView(view)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        dbViewModel =
            ViewModelProvider(this, dbFactory).get(DBViewModel::class.java)

        viewModel = ViewModelProvider(this, factory).get(MainViewModel::class.java)

        // The reward fetched with id 15 picks which layout is visible. If the rounded IQ meets
        // reward.iq, the share layout shows; otherwise, or when no reward is stored, the teaser
        // layout shows. For example, IQ 12 against reward.iq 15 shows the teaser.
        val reward = dbViewModel.getReward(15)
        shareReward = reward

        if (reward != null) {
            if (iQ >= reward.iq) {
                binding.shareLayout.visibility = View.VISIBLE
                binding.newFeatureLayout.visibility = View.GONE
            } else {
                binding.shareLayout.visibility = View.GONE
                binding.newFeatureLayout.visibility = View.VISIBLE
            }
        } else {
            binding.shareLayout.visibility = View.GONE
            binding.newFeatureLayout.visibility = View.VISIBLE
        }

        binding.downloadAudio.setOnClickListener(this)
        binding.deleteAudio.setOnClickListener(this)
        binding.bookName.setOnClickListener(this)
        binding.amazon.setOnClickListener(this)
        binding.newFeatureLayout.setOnClickListener(this)
        binding.shareLayout.setOnClickListener(this)
        binding.backwordAudio.setOnClickListener(this)
        // Raises the book name above overlapping siblings in its parent so it draws on top.
        binding.bookName.bringToFront()
        if (intent != null) {
            Log.e("bluethooth", "connectDisscounnect")
            if (intent != null && isIntentDone != 1) {
                Log.e("datashowIbl", "intent")
                Log.e("datashowIbl", bookId.toString())
                // part_count sets how many tabs are built and defaults to 2. The tab loop reads
                // chapter[i] for each part, so the chapter list must hold at least that many
                // entries.
                bookParts = intent.getIntExtra("part_count", 2)
                // getStringExtra returns null for a missing extra, and toString() turns that into
                // the text "null". The R.id.amazon branch compares bookLink against that text.
                bookName = intent.getStringExtra("book_name").toString()
                bookDesc = intent.getStringExtra("book_desc").toString()
                bookImg = intent.getStringExtra("book_img").toString()
                bookLink = intent.getStringExtra("book_link").toString()
                bookWriter = intent.getStringExtra("book_author").toString()
                bookId = intent.getIntExtra("book_id", 0)
                newBook = intent.getBooleanExtra("newBook", false)
                isShare = intent.getBooleanExtra("isShare", false)
                isIbl = intent.getBooleanExtra("ibl", false)
                isIntentDone = 1
                // Starts the chapters query. Its result arrives asynchronously through the
                // chapters observer registered below.
                dbViewModel.getChapterParts(bookId)
            }
            binding.bookName.text = bookName
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            binding.toolbar.setNavigationOnClickListener { onBackPressed() }
            val adapter = BookSummaryAdapter(supportFragmentManager)
            binding.bookSummaryLayoutViewpager.adapter = adapter
            binding.bookTabLayout.setupWithViewPager(binding.bookSummaryLayoutViewpager)
            // This observer can fire more than once. It fires first from the query started above
            // and again after a server fetch has inserted chapters and re-queried.
            dbViewModel.chapters.observe(
                this
            ) {
                chapter = it
                Log.e("chapterrrrr", chapter.toString())
                if (chapter.isNotEmpty()) {
                    // A shared launch starts downloading the first chapter's audio at once.
                    // Because fromShareClick is true, the share step runs when the download
                    // finishes.
                    if (isShare) {
                        downloadAudioPartWise(0, true)
                    }
                    for (i in 0 until bookParts) {
                        val secondFragment = BookPartsFragment.newInstance(chapter[i], "")
                        binding.bookTabLayout.addTab(binding.bookTabLayout.newTab().setText("Part ${i + 1}"))
                        adapter.addFragment(secondFragment, "Part ${i + 1}")
                    }
                    try {
                        Log.e("iblBrak", isIbl.toString())
                        // An IBL launch adds an extra tab titled "Play" with a custom view.
                        // onTabSelected skips tabs with that text, so all of its work is done in
                        // the click listener set here.
                        if (isIbl){
                             val intent = Intent(this, RuleActivity::class.java)
                                    val rlBtn = binding.bookTabLayout.newTab()
                                        .setText("Play")
                                    rlBtn.setCustomView(R.layout.play_btn_custom)
                                    binding.bookTabLayout.addTab(rlBtn)
                                    val bookDetails = getIntent().getSerializableExtra("bookDetails")
                                    // A bookDetails extra of any other type is passed on as null.
                                    val iBookDetails = if (bookDetails is BookDetails) bookDetails else null
                                    val matchid = getIntent().getIntExtra("matchId", 0)
                                    intent.putExtra("bookDetails", iBookDetails as Serializable?)
                                    intent.putExtra("matchId", matchid)
                                    intent.putExtra("summary", true)
                                    rlBtn.view.setOnClickListener {
                                        try {
                                            // calculateReadingProgressOnPause has to run first. It
                                            // updates chapterProgress, duplicateSeconds and
                                            // iQDuplicateSeconds, which the three calls after it
                                            // read.
                                            calculateReadingProgressOnPause()
                                            saveChapterProgressToDB()
                                            calculateUserReadingAverageSpeed()
                                            calculateUserIQ(iQDuplicateSeconds)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                        if (chapter.size > position){
                                            if (chapter[position].read_progress != null) {
                                                updateListenProgress(
                                                    dbViewModel, audioDuration,
                                                    chapter, prefRepository, r1g1Progress, chapter[position].read_progress
                                                )
                                            } else {
                                                updateListenProgress(
                                                    dbViewModel, audioDuration,
                                                    chapter, prefRepository, r1g1Progress, 0
                                                )
                                            }
                                        }

                                        // A listen point is stored only when the player has moved
                                        // from position 0. After a finished chapter it is stored
                                        // as 0 so the audio restarts next time.
                                        if (mediaPlayer != null) {
                                            if (mediaPlayer.currentPosition != 0) {
                                                val audioListenTimePoint: AudioListenTimePoint
                                                if (isAudioFinish) {
                                                    audioListenTimePoint = AudioListenTimePoint(
                                                        chapter_id = chapter[position].chapter_id,
                                                        seekbar_progress = 0,
                                                        current_listening_time = "0"
                                                    )
                                                } else {
                                                    audioListenTimePoint = AudioListenTimePoint(
                                                        chapter_id = chapter[position].chapter_id,
                                                        seekbar_progress = binding.seekbar.progress,
                                                        current_listening_time = mediaPlayer.currentPosition.toString()
                                                    )
                                                }
                                                isAudioFinish = false
                                                saveAudioProgressToDB(audioListenTimePoint)
                                            }

                                            // Asks AudioService to leave the foreground. Any
                                            // exception from starting it is swallowed.
                                            try {
                                                val intentUpdateUI = Intent(this, AudioService::class.java).apply {
                                                    action = "ACTION_STOP_FOREGROUND_SERVICE"
                                                }
                                                startForegroundService(intentUpdateUI)
                                            } catch (e: java.lang.Exception) {
                                            }
                                            // reset returns the player to the idle state, and
                                            // checkAudioIsPresentAndPlay needs that before it can
                                            // call setDataSource again. The same chapter is
                                            // reloaded because position has not changed.
                                            mediaPlayer.pause()
                                            mediaPlayer.reset()
                                            audioSeekProgress = 0
                                            audioSeekBarProgress = 0
                                            isPlayingStarted = false
                                            checkAudioIsPresentAndPlay(chapter[position])
                                        }
                                        // Opens RuleActivity with the bookDetails, matchId and
                                        // summary extras collected above, after progress has been
                                        // saved.
                                        startActivity(intent)
                                    }

                        }
                    } catch (e: Exception) {
                        Log.e("PlayIntent", e.toString())
                    }
                } else {
                    // No stored chapters: when online, a blocking loader is shown and the chapters
                    // are requested from the server for this user and book; when offline, only a
                    // toast appears.
                    internetAvailable(this) { isInternetAvailable ->
                        if (isInternetAvailable) {
                            runOnUiThread {
                                // Chapters are missing locally, fetch them from the server
                                chaptersNotAvailableLoader = ProgressDialog(this)
                                chaptersNotAvailableLoader?.setMessage("Loading chapters...")
                                chaptersNotAvailableLoader?.setCancelable(false)
                                chaptersNotAvailableLoader?.show()
                                viewModel.getBookChapters(prefRepository.userId.toInt(), bookId)
                            }
                        } else {
                            runOnUiThread {
                                toastNoInternet(this)
                            }
                        }
                    }
                }
            }
            // A status of 1 with a non-empty all_chapters list stores the chapters and re-runs
            // getChapterParts, which re-fires the chapters observer with data. Every other
            // outcome, null included, shows the dialog that closes the screen.
            viewModel.getBookChaptersResponse().observe(this, Observer { response ->
                if (response != null) {
                    if (response.status == 1) {
                        if (response.all_chapters != null && response.all_chapters.isNotEmpty()) {
                            dbViewModel.insertSingleChapter(response.all_chapters)
                            dbViewModel.getChapterParts(bookId)
                            chaptersNotAvailableLoader?.dismiss()
                        } else {
                            chaptersNotAvailableLoader?.dismiss()
                            showChaptersNotAvailableDialog()
                        }
                    } else {
                        chaptersNotAvailableLoader?.dismiss()
                        showChaptersNotAvailableDialog()
                    }
                } else {
                    chaptersNotAvailableLoader?.dismiss()
                    showChaptersNotAvailableDialog()
                }
            })

            // Loads the cover from the image host plus the bookImg path into the header image.
            Glide.with(this)
                .load(AppConstant.hostUrl("https://cdn-images.example/") + bookImg)
                .into(binding.bookImg)
            binding.downloadAudio.setOnClickListener(this)
            // A tab switch can come from a tap or, through the page-change listener, from a swipe
            // or setCurrentItem. Either way, the outgoing chapter is saved before position moves.
            binding.bookTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    if (tab.text != "Play") {
                        Log.e("onTabSelected", position.toString())

                        try {
                            // position still holds the old tab here. The reading measurement,
                            // progress save, speed and IQ updates therefore apply to the chapter
                            // being left.
                            calculateReadingProgressOnPause()
                            saveChapterProgressToDB()
                            calculateUserReadingAverageSpeed()
                            calculateUserIQ(iQDuplicateSeconds)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        if (chapter[position].read_progress != null) {
                            updateListenProgress(
                                dbViewModel, audioDuration,
                                chapter, prefRepository, r1g1Progress, chapter[position].read_progress
                            )
                        } else {
                            updateListenProgress(
                                dbViewModel, audioDuration,
                                chapter, prefRepository, r1g1Progress, 0
                            )
                        }

                        // This block saves the old chapter's audio point and resets the player
                        // before the new file is loaded. Without the reset, setDataSource would be
                        // called on a player that is not idle.
                        if (mediaPlayer != null) {
                            if (mediaPlayer.currentPosition != 0) {
                                val audioListenTimePoint: AudioListenTimePoint
                                if (isAudioFinish) {
                                    audioListenTimePoint = AudioListenTimePoint(
                                        chapter_id = chapter[position].chapter_id,
                                        seekbar_progress = 0,
                                        current_listening_time = "0"
                                    )
                                } else {
                                    audioListenTimePoint = AudioListenTimePoint(
                                        chapter_id = chapter[position].chapter_id,
                                        seekbar_progress = binding.seekbar.progress,
                                        current_listening_time = mediaPlayer.currentPosition.toString()
                                    )
                                }
                                isAudioFinish = false
                                saveAudioProgressToDB(audioListenTimePoint)
                            }

                            try {
                                val intentUpdateUI = Intent(this@BookSummaryActivity, AudioService::class.java).apply {
                                    action = "ACTION_STOP_FOREGROUND_SERVICE"
                                }
                                startForegroundService(intentUpdateUI)
                            } catch (e: java.lang.Exception) {

                            }
                            mediaPlayer.pause()
                            mediaPlayer.reset()
                        }
                        audioSeekProgress = 0
                        audioSeekBarProgress = 0
                        // position changes only now, so everything from here on refers to the
                        // newly selected chapter.
                        position = tab.position

                        isPlayingStarted = false

                        checkAudioIsPresentAndPlay(chapter[position])
                        // Resets the per-chapter counters and restarts the reading timer, so time
                        // from the previous chapter is not credited to this one.
                        duplicateSeconds = 0
                        iQDuplicateSeconds = 0
                        seconds = 0
                        resetListenTimer()
                        r1g1Progress = 0
                        topHeight = 0
                        startTimer()
                        // Sets the baseline used by saveChapterProgressToDB and
                        // calculateChapterProgressPercentage. Once a chapter has reached 100, no
                        // more read ranges or progress are written for it.
                        previousProgress = chapter[position].read_progress ?: 0
                        // Names the chapter that updateChapterReadProgress writes to. The !!
                        // requires chapter_id to be present.
                        progressChapterId = chapter[position].chapter_id!!
                        currentBookChapterCount = chapter.size
                        if (chapter[position].audio_progress != null) {
                            previousListenProgress = chapter[position].audio_progress!!
                        }

                        if (chapter[position].read_progress != null) {
                            chapterProgress = chapter[position].read_progress!!
                        } else {
                            chapterProgress = 0
                        }
                        // Shows the pager again when TalkBack is on, because playback of the old
                        // chapter has stopped.
                        hideShowPartIfTalkBackIsOn(false)
                    }
                }


                override fun onTabReselected(tab: TabLayout.Tab) {

                }

                override fun onTabUnselected(tab: TabLayout.Tab) {


                }
            })
            // Creates the notification helper that playAudio and pauseAudio later recreate and
            // post.
            audioPlayerNotification = AudioPlayerNotification(this)


        }

        // Asks for READ_PHONE_STATE at startup when it has not yet been granted.
        val permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->

        }

        val permission = Manifest.permission.READ_PHONE_STATE

        // Check if the permission is already granted
        if (ContextCompat.checkSelfPermission(
                this,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        ) {


        } else {
            // Permission not granted, request it
            permissionLauncher.launch(permission)
        }
        // Keeps the selected tab in step with pager swipes. A swipe therefore reaches
        // onTabSelected and runs the same save-and-switch steps as a tap.
        binding.bookSummaryLayoutViewpager.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                binding.bookTabLayout
            )
        )
        // An offset of 0 means the app bar is fully expanded, so white icons and zero margin are
        // used. Any other offset sets the collapsing scroll flags. When the absolute offset equals
        // totalScrollRange the bar is fully collapsed, and the icons follow darkMode: 1 selects
        // the white set, any other value the black set.
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (verticalOffset == 0) {
                // Fully expanded
                binding.toolbar.setBackgroundColor(Color.TRANSPARENT)
                binding.toolbar.setNavigationIcon(R.drawable.back_arrow_white)
                val layoutParams =
                    binding.downloadedAudioLayout.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.marginStart = 0
                binding.downloadedAudioLayout.layoutParams = layoutParams

                binding.seekbar.progressDrawable =
                    AppCompatResources.getDrawable(this, R.drawable.seek_bar_style)
                binding.downloadAudioTxt.setTextColor(resources.getColor(R.color.white_noNight))
                binding.audioTime.setTextColor(resources.getColor(R.color.white_noNight))
                try {
                    if (mediaPlayer != null) {
                        if (mediaPlayer.isPlaying) {
                            binding.playAudio.setImageResource(R.drawable.pause_white)
                        } else {
                            binding.playAudio.setImageResource(R.drawable.play_white)
                        }
                        binding.backwordAudio.setImageResource(R.drawable.backward_white)
                    }
                } catch (e: java.lang.Exception) {

                }

            } else {
                binding.toolbar.setBackgroundColor(Color.TRANSPARENT)
                binding.toolbar.setNavigationIcon(R.drawable.back_arrow_white)
                val layoutParams =
                    binding.collapsingToolbar.layoutParams as AppBarLayout.LayoutParams
                // Clearing the flags first and then assigning the combined value leaves exactly
                // scroll, exit-until-collapsed and snap set.
                layoutParams.scrollFlags = 0
                layoutParams.scrollFlags =
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED or AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
                binding.collapsingToolbar.layoutParams = layoutParams

                if (Math.abs(verticalOffset) == appBarLayout.totalScrollRange) {
                    // Fully collapsed
                    binding.toolbar.setBackgroundColor(getColor(R.color.tab_selected_bk))
                    val layoutParams1 =
                        binding.downloadedAudioLayout.layoutParams as ViewGroup.MarginLayoutParams
                    // MarginLayoutParams values are in pixels, so this is 55 px rather than 55 dp.
                    layoutParams1.marginStart = 55
                    binding.downloadedAudioLayout.layoutParams = layoutParams1

                    if (prefRepository.darkMode == 1) {
                        binding.toolbar.setNavigationIcon(R.drawable.back_arrow_white)
                        binding.seekbar.progressDrawable =
                            AppCompatResources.getDrawable(this, R.drawable.seek_bar_style)
                        binding.downloadAudioTxt.setTextColor(resources.getColor(R.color.white_noNight))

                        try {
                            if (mediaPlayer != null) {
                                if (mediaPlayer.isPlaying) {
                                    binding.playAudio.setImageResource(R.drawable.pause_white)
                                } else {
                                    binding.playAudio.setImageResource(R.drawable.play_white)
                                }
                                binding.backwordAudio.setImageResource(R.drawable.backward_white)
                            }
                        } catch (e: java.lang.Exception) {

                        }

                    } else {
                        binding.toolbar.setNavigationIcon(R.drawable.back_key)
                        binding.seekbar.progressDrawable =
                            AppCompatResources.getDrawable(this, R.drawable.seek_bar_collapse_style)
                        binding.downloadAudioTxt.setTextColor(resources.getColor(R.color.black_noNight))
                        binding.audioTime.setTextColor(resources.getColor(R.color.black_noNight))

                        if (mediaPlayer != null) {
                            try {
                                if (mediaPlayer.isPlaying) {
                                    binding.playAudio.setImageResource(R.drawable.pause_black)
                                } else {
                                    binding.playAudio.setImageResource(R.drawable.play_black)
                                }
                                binding.backwordAudio.setImageResource(R.drawable.backward_black)
                            } catch (e: java.lang.Exception) {

                            }
                        }
                    }
                }
            }
        })



         // Restores the stored position for the chapter that checkAudioIsPresentAndPlay just
         // loaded. It sets the seek bar and the player, and formats the label from milliseconds.
         // For example, a stored time of "125000" gives 125 seconds, which shows as "02:05".
         dbViewModel.audioListenPoint.observe(this@BookSummaryActivity, Observer {
            if (it != null) {
                Log.e("audioListenPoint", it.toString())
                binding.seekbar.post {
                    binding.seekbar.progress = it.seekbar_progress!!
                }
                audioSeekBarProgress = it.seekbar_progress!!
                if (mediaPlayer != null) {
                    // A stored time of 0 or null skips the seek and the label update, leaving the
                    // chapter at its start.
                    if ((it.current_listening_time?.toInt() ?: 0) != 0) {
                        it.current_listening_time?.let {
                            mediaPlayer.seekTo(it.toInt())
                            audioSeekProgress = it.toInt()
                        }
                        binding.audioTime.post {
                            val milliseconds: Int? =it.current_listening_time?.toInt()
                            val totalSeconds = (milliseconds ?: 0) / 1000
                            val minutes = totalSeconds / 60
                            val seconds = totalSeconds % 60
                            val formattedTime = String.format("%02d:%02d", minutes, seconds)
                            binding.audioTime.text = formattedTime
                        }
                    }
                }
            }
        })

        // The play button gets its listener only once the player is prepared, so a tap cannot
        // start an unprepared player. The seek bar max is set to the duration in milliseconds, the
        // same unit as currentPosition and the stored seekbar_progress.
        mediaPlayer.setOnPreparedListener { mp ->
            binding.playAudio.setOnClickListener(this)
            val totalDuration = mediaPlayer.duration
            binding.seekbar.max = totalDuration

            Log.e(
                "audioSeekBarProgress", audioSeekProgress.toString()
                        + " , " + audioSeekBarProgress.toString()
                        + " , " + fromAutoPlay.toString()
                        + " , " + isPlayingStarted.toString()
            )

            // Both branches apply the same progress and seek. The first also resets the label to
            // 00:00 when either stored value is 0, which is the case after a tab switch, because
            // both values are then cleared.
            if (audioSeekProgress == 0 || audioSeekBarProgress == 0) {
                binding.seekbar.post {
                    binding.seekbar.progress = audioSeekBarProgress
                }
                mp.seekTo(audioSeekProgress)

                binding.audioTime.text = "00:00"
            } else {
                binding.seekbar.post {
                    binding.seekbar.progress = audioSeekBarProgress
                }
                mp.seekTo(audioSeekProgress)

            }

            audioDuration = mediaPlayer.duration / 1000
            // Continues an automatic advance by starting the new chapter through the full play
            // path, then clears the flag so that later prepares do not auto-start.
            if (fromAutoPlay) {
                audioPlay(true)
                fromAutoPlay = false
            }
        }

        // Auto-advance happens only after real playback and only when the next chapter's file
        // already exists. For example, finishing position 1 of 3 parts moves the pager to index 2;
        // onTabSelected then loads that file, and fromAutoPlay makes onPrepared start it.
        mediaPlayer.setOnCompletionListener {
            Log.e("isPlayingStarted", isPlayingStarted.toString())
            if (isPlayingStarted) {
                Log.e("mediaFinish", "mediaFinish")
                audioPause(true)
                val nextFragment = position + 1
                isAudioFinish = true
                if (nextFragment < bookParts) {
                    try {
                        if (checkAudioPresentOrNot(chapter[nextFragment])) {
                            binding.bookSummaryLayoutViewpager.setCurrentItem(nextFragment, true)
                            fromAutoPlay = true
                        }
                    } catch (e: java.lang.Exception) {

                    }
                }
            } else {
                Log.e("mediaFinish", "isPlayingStarted")

            }
        }

        // Fires after calculateBookProgress on back press. For each chapter the larger of
        // read_progress and audio_progress counts, the values are averaged, and the result is
        // capped at 100. For example, chapters at 100, 40 and 0 give 140 / 3 = 46 (integer
        // division), which is stored for the book and in the preference texts.
        dbViewModel.chapters1.observe(this) {
            if (it != null) {
                val chapterProgressJsonObj =
                    StringBuilder(prefRepository.chapterProgressJson)
                val bookProgressJsonObj = StringBuilder(prefRepository.bookProgressJson)
                var percentage = 0
                it.forEach { chapter ->
                    // Calculate percentage and append to String objects
                    val readProgress = chapter.read_progress ?: 0
                    val audioProgress = chapter.audio_progress ?: 0
                    val progress =
                        if (readProgress > audioProgress) {
                            if (readProgress != 0) {
                                // Adds a "chapter_id":value fragment with a trailing comma to the
                                // stored chapter text. Chapters with 0 progress add nothing.
                                chapterProgressJsonObj.append("\"${chapter.chapter_id}\":${readProgress},")
                            }
                            readProgress
                        } else {
                            if (audioProgress != 0) {
                                chapterProgressJsonObj.append("\"${chapter.chapter_id}\":${audioProgress},")
                            }
                            audioProgress
                        }
                    percentage += progress
                }
                val chapterCount = it.size
                // Calculate final percentage
                val temp = if (chapterCount != 0) {
                    percentage / chapterCount
                } else {
                    println("Chapter count is 0")
                    0
                }

                if (temp > 100) {
                    percentage = 100
                } else {
                    percentage = temp
                }

                prefRepository.saveOnBackPressBookProgress(percentage)
                // Uses the first chapter's book_id as the id of the whole book for the saved
                // back-press state and the database update.
                if (it[0].book_id != null) {
                    prefRepository.saveOnBackPressBookId(it[0].book_id!!)
                }
                prefRepository.saveOnBackPressBookName(bookName)
                dbViewModel.updateBookReadProgress(
                    percentage,
                    it[0].book_id!!
                )
                Log.e("chapterProgressgress", "......$percentage, ${it[0].book_id}")

                if (percentage != 0) {
                    bookProgressJsonObj.append("\"${it[0].book_id}\":${percentage},")
                }
                prefRepository.saveChapterProgressJson(chapterProgressJsonObj.toString())
                prefRepository.saveBookProgressJson(bookProgressJsonObj.toString())
            }
        }

    }

    /**
     * The positive button sets the from-book-summary flag and closes the screen. The dialog cannot
     * be cancelled, so this button is the way out.
     */
    private fun showChaptersNotAvailableDialog() {
        val alertdialog =
            showAlertDialog(this, "Chapters not available..")
        alertdialog.setCancelable(false)
        alertdialog.getButton(DialogInterface.BUTTON_POSITIVE)
            .setOnClickListener {
                prefRepository.saveIsFromBookSummary(true)
                finish()
            }
    }


    private fun getLastReadPointAndSet() {
        val ranges = fetchAllReadEndPointRanges(chapter[position].chapter_id!!)
        if (ranges != null) {
            // Find highest bottom value
            val highestBottomValue = ranges.maxOf { it.second }
            Log.e("MaxValues", highestBottomValue.toString())
            val partsFragment =
                (binding.bookSummaryLayoutViewpager.adapter as BookSummaryAdapter).getItem(position) as BookPartsFragment
            Handler().post {
                partsFragment.fragmentBookPartsBinding.nestedScrollView.smoothScrollTo(
                    0,
                    highestBottomValue
                )
            }
        }
    }

    /**
     * The file path is built from book and chapter ids; for example, book 12, chapter 40 gives
     * 12_40.mp3 in the .bookaudio folder. If the file exists, the player control is shown,
     * prepareAsync starts loading it (onPrepared continues), and the stored listen point is
     * requested. Otherwise the download control is shown. Callers reset the player first, because
     * setDataSource needs the idle state.
     */
    private fun checkAudioIsPresentAndPlay(chapter: Chapter) {
        val fileName =
            chapter.book_id.toString() + "_" + chapter.chapter_id + ".mp3"
        val filePath = Environment.getExternalStorageDirectory()
            .toString() + "/Android/media/" + packageName + "/" + ".boocklet/.bookaudio/" + fileName

        val file = File(filePath)

        //  Check if the file exists
        if (file.exists()) {
            // File exists
            binding.downloadAudio.visibility = View.GONE
            binding.downloadedAudioLayout.visibility = View.VISIBLE
            binding.audioTime.visibility = View.VISIBLE
            binding.audioProgressBar.visibility = View.INVISIBLE
            binding.downloadAudioTxt.visibility = View.GONE

            try {
                Log.e("filePath", file.absolutePath.toString())
                mediaPlayer.setDataSource(file.absolutePath.toString())
                mediaPlayer.prepareAsync()
                chapter.chapter_id?.let { dbViewModel.getAudioListenTimePoint(it) }
            } catch (e: Exception) {
                Log.e("ErrorOcuured : ", e.toString())
                e.printStackTrace()
            }
        } else {
            // File does not exist
            fromAutoPlay = false
            binding.downloadAudio.visibility = View.VISIBLE
            binding.downloadedAudioLayout.visibility = View.GONE
            binding.audioTime.visibility = View.GONE
            binding.downloadAudioTxt.visibility = View.VISIBLE
            // During a share-triggered download the progress bar is left visible, because that
            // download is still running.
            if (!isShare)
                binding.audioProgressBar.visibility = View.INVISIBLE
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // A download needs a server path for the chapter. internetAvailable answers through a
            // callback, so UI work is posted back with runOnUiThread.
            R.id.download_audio -> {

                if (chapter[position].chapter_audio_file_server_path.isNullOrEmpty()){
                    showAlertDialog(this, "Audio not available for download.")
                }else {
                    internetAvailable(this@BookSummaryActivity) { isInternetAvailable ->
                        if (isInternetAvailable) {
                            runOnUiThread {
                                downloadAudioPartWise(binding.bookTabLayout.selectedTabPosition, false)
                            }
                        } else {
                            runOnUiThread {
                                toastNoInternet(this@BookSummaryActivity)
                            }
                        }
                    }
                }
            }



            // After confirmation, the file and its stored listen point are deleted and the
            // controls switch back to the download state.
            R.id.delete_audio -> {
                showYesNoAlertDialog(
                    this, "Are you sure you want to delete voice? ",
                    {
                        deleteAudioFile(binding.bookTabLayout.selectedTabPosition)
                        binding.downloadAudio.visibility = View.VISIBLE
                        binding.downloadedAudioLayout.visibility = View.GONE
                        binding.audioTime.visibility = View.GONE
                        binding.downloadAudioTxt.visibility = View.VISIBLE
                        binding.downloadAudio.isEnabled = true
                        it.dismiss()
                    },
                    { it.dismiss() }
                )
            }



            // If audio is playing, the tap pauses it. Otherwise, with headphones connected,
            // playback starts through the full service path. Without headphones the ringer mode
            // decides: normal plays on the speaker through playAudio, silent or vibrate asks
            // first, and any other mode does nothing.
            R.id.play_audio -> {
                if (mediaPlayer.isPlaying) {
                    audioPause(true)
                } else {
                    val headphonesConnected = areHeadphonesConnected(this)
                    Log.e("phone_is_on", "headphone - $headphonesConnected")
                    if (headphonesConnected) {
                        audioPlay(true)
                    } else {
                        when (getPhoneAudioMode(this)) {
                            PhoneAudioMode.NORMAL -> {
                                Log.e("phone_is_on", "normal")
                                playAudio()
                            }

                            PhoneAudioMode.SILENT -> {
                                Log.e("phone_is_on", "silent")
                                showYesNoAlertDialog(
                                    this,
                                    "Your phone is on silent mode. Use headphones or do you wish to play audio summary on speaker?",
                                    { playAudio() },
                                    { it.dismiss() }
                                )

                            }

                            PhoneAudioMode.VIBRATE -> {
                                Log.e("phone_is_on", "vibrate")
                                showYesNoAlertDialog(
                                    this,
                                    "Your phone is on vibrate mode. Use headphones or do you wish to play audio summary on speaker?",
                                    { playAudio() },
                                    { it.dismiss() }
                                )
                            }

                            else -> {}
                        }
                    }
                }
            }
            // Rewinds by 10 seconds, clamped at 0, and only while playing. For example, 7000 ms
            // becomes -3000 and is clamped to 0.
            R.id.backword_audio -> {
                if (mediaPlayer.isPlaying){
                    var backSec=mediaPlayer.currentPosition-(10 * 1000)
                    if (backSec<0){
                        backSec=0
                    }
                    mediaPlayer.seekTo(backSec)
                }
            }

            // Opens the book details with a shared-element transition named "book_transition" on
            // the cover image.
            R.id.book_name -> {
                val intent = Intent(this, AboutTheBookActivity::class.java)
                intent.putExtra("book_img", bookImg)
                intent.putExtra("book_desc", bookDesc)
                intent.putExtra("book_name", bookName)
                intent.putExtra("book_link", bookLink)
                intent.putExtra("book_author", bookWriter)
                val p = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    this,
                    binding.bookImg,
                    "book_transition"
                )

                startActivity(intent, p.toBundle())
            }

            // The reward with id 2 controls access to the book link. When the rounded IQ meets
            // reward.iq, the link opens unless it is the text "null". Otherwise a popup shows the
            // needed IQ in place of {iq}, and a fixed 8 is used when no reward is stored.
            R.id.amazon -> {
                val reward = dbViewModel.getReward(2)
                if (reward != null) {
                    if (roundToNearestInteger(prefRepository.readingIQ) >= reward.iq) {
                        try {
                            Log.e("bookLink", bookLink)
                        } catch (e: Exception) {

                        }

                        if (bookLink == "null") {
                            toast(this, getString(R.string.amazon_link_not_available))
                        } else {
                            openLink(this, bookLink)
                        }
                    } else {
                        showPopUp(
                            R.drawable.amazon, getString(R.string.amazon_reward_string).replace(
                                "{iq}",
                                reward.iq.toString()
                            )
                        )
                    }
                } else {
                    showPopUp(
                        R.drawable.amazon, getString(R.string.amazon_reward_string).replace(
                            "{iq}",
                            8.toString()
                        )
                    )
                }
            }

            // Shows the teaser popup with the share reward's IQ, or a fixed 150 when none is
            // stored.
            R.id.new_feature_layout -> {
                if (shareReward != null) {
                    showPopUp(R.drawable.reward_share, shareReward!!.iq.toString())
                } else {
                    showPopUp(R.drawable.reward_share, (150).toString())
                }
            }

            R.id.share_layout -> {
                internetAvailable(this@BookSummaryActivity) { isInternetAvailable ->
                    if (isInternetAvailable) {
                        runOnUiThread {
                            shareBookDialog()
                        }
                    } else {
                        runOnUiThread {
                            toastNoInternet(this@BookSummaryActivity)
                        }
                    }
                }

            }
        }
    }

    /**
     * If the first chapter's audio exists, the cover, the audio and the summary text are shared
     * together. Otherwise the pager jumps to the first tab and the audio is downloaded with
     * fromShareClick true. Its completion calls this method again, so the cycle ends once the file
     * exists or the download fails.
     */
    private fun checkAudioPresentOrNotForShare(chapter: Chapter) {
        val imageUrl = AppConstant.hostUrl("https://cdn-images.example/") + bookImg
        val destinationDirectory =
            Environment.getExternalStorageDirectory().toString() + "/Android/media/" + packageName + "/" + ".boocklet/.bookimage/"
        val shareString =
            "Book Name : $bookName" + " , Book Author : $bookWriter" + " \n Book Summary : " + getHtmlParseText(
                chapter.chapter_summary.toString()
            )
        val fileName = chapter.book_id.toString() + "_" + chapter.chapter_id + ".mp3"
        val filePath = Environment.getExternalStorageDirectory()
            .toString() + "/Android/media/" + packageName + "/" + ".boocklet/.bookaudio/" + fileName

        val file = File(filePath)
        Log.e("filePAth", "$file ,..., $filePath")
        if (file.exists()) {
            // The file exists

            downloadImage(
                this,
                imageUrl,
                destinationDirectory,
                "my_image.jpg",
                shareString,
                filePath
            )
        } else {
            // The file does not exist
            binding.bookSummaryLayoutViewpager.setCurrentItem(0)
            downloadAudioPartWise(0, true)
        }
    }

    /**
     * Resumes the listen timer and starts the player. fromPlayButton true also fills the shared
     * media fields and starts AudioService in the foreground with the "AAAA" action; the playAudio
     * callback passes false and posts the notification itself.
     */
    private fun audioPlay(fromPlayButton: Boolean) {
        resumeListenTimer()
        isMediaPlaying = true
        isPlayingStarted = true
        binding.playAudio.setImageResource(R.drawable.pause_white)
        binding.playAudio.contentDescription = "Pause audio"
        mediaPlayer.start()
        val part = position + 1
        Log.e("bookImage", bookImg)
        if (fromPlayButton) {
            try {
                mediaTitle = bookName
                mediaSubTitle = "Part $part"
                isMediaPlaying = true
                mediaImageUrl = AppConstant.hostUrl("https://cdn-images.example/") + bookImg
            } catch (e: java.lang.Exception) {


            }
            try {
                val intentUpdateUI = Intent(this, AudioService::class.java).apply {
                    Log.e("AudioPlay", ".......")
                    action = "AAAA"
                }
                startForegroundService(intentUpdateUI)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        // Copies the player position into the seek bar every 1000 ms by reposting itself on the
        // seek bar's queue. The seek bar max is the duration in milliseconds, so the raw position
        // fits directly.
        val runnable = object : Runnable {
            override fun run() {
                try {
                    if (mediaPlayer.isPlaying) {
                        val progress = mediaPlayer.currentPosition
                        binding.seekbar.progress = progress
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                binding.seekbar.postDelayed(this, 1000)
            }
        }
        binding.seekbar.postDelayed(runnable, 0)

        // Updates the mm:ss label every second from the player position. For example, 125000 ms
        // shows as 02:05.
        val runnable1 = object : Runnable {
            override fun run() {
                try {
                    if (mediaPlayer.isPlaying) {
                        val totalSeconds = mediaPlayer.currentPosition / 1000
                        val minutes = totalSeconds / 60
                        val seconds = totalSeconds % 60
                        val formattedTime = String.format("%02d:%02d", minutes, seconds)
                        binding.audioTime.text = formattedTime
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                binding.audioTime.postDelayed(this, 1000)
            }
        }

        // The player seeks only while the user is dragging, between start and stop of tracking.
        // Progress set by the timer runnable arrives while isSeeking is false, so it does not feed
        // back into seekTo.
        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (isSeeking) {
                    mediaPlayer.seekTo(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                isSeeking = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                isSeeking = false
            }
        })
        binding.audioTime.postDelayed(runnable1, 0)
        hideShowPartIfTalkBackIsOn(true)
    }

    /**
     * Applies only when isTalkBackEnabled is true. It then hides the chapter text pager while
     * audio plays and shows it again on pause.
     */
    private fun hideShowPartIfTalkBackIsOn(isAudioPlay: Boolean) {
        try {
            val isTalkBackOn = isTalkBackEnabled(this)
            Log.e(
                "isTalkBackOn",
                isTalkBackOn.toString() + " " + isAudioPlay.toString()
            )
            if (isTalkBackOn) {
                if (isAudioPlay) {
                    binding.bookSummaryLayoutViewpager.visibility = View.INVISIBLE
                } else {
                    binding.bookSummaryLayoutViewpager.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {

        }

    }

    /**
     * Pauses the listen timer and the player and sets the play icon. fromPauseButton true also
     * updates the shared media fields and re-sends the "AAAA" action to AudioService, so the
     * foreground service reflects the pause.
     */
    fun audioPause(fromPauseButton: Boolean) {
        pauseListenTimer()
        val part = position + 1

        if (fromPauseButton) {
            mediaTitle = bookName
            mediaSubTitle = "Part $part"
            isMediaPlaying = false
            mediaImageUrl = AppConstant.hostUrl("https://cdn-images.example/") + bookImg
            try {
                val intentUpdateUI = Intent(this, AudioService::class.java).apply {
                    Log.e("AudioPlay", ".....")
                    action = "AAAA"
                }
                startForegroundService(intentUpdateUI)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        try {
            binding.playAudio.setImageResource(R.drawable.play_white)
            binding.playAudio.contentDescription = "play audio"
            mediaPlayer.pause()
        } catch (e: java.lang.Exception) {

        }
        hideShowPartIfTalkBackIsOn(false)

    }

    /**
     * Shows the progress bar and disables the download button, then downloads into the .bookaudio
     * folder. If the folder is missing it is created first. If creating it fails, deleteOwnFolder
     * clears the app's media folder and calls this method again.
     */
    private fun downloadAudioPartWise(selectedTab: Int, fromShareClick: Boolean) {
        binding.audioProgressBar.visibility = View.VISIBLE
        binding.downloadAudioTxt.visibility = View.GONE
        binding.downloadAudio.isEnabled = false
        val fileName =
            chapter[selectedTab].book_id.toString() + "_" + chapter[selectedTab].chapter_id + ".mp3"

        val statusFolder = File(
            Environment.getExternalStorageDirectory(),
            "/Android/media/" + this@BookSummaryActivity.packageName + "/" + ".boocklet/.bookaudio/"
        )
        if (!statusFolder.exists()) {
            // Folder does not exist, create it
            val created = statusFolder.mkdirs()
            if (created) {
                Log.e("statusFolder", "Folder created")
                val destinationPath = Environment.getExternalStorageDirectory()
                    .toString() + "/Android/media/" + packageName + "/" + ".boocklet/.bookaudio/" + fileName
                internetAvailable(this@BookSummaryActivity) { isInternetAvailable ->
                    if (isInternetAvailable) {
                        runOnUiThread {
                            downloadAudio(
                                AppConstant.hostUrl("https://cdn-audio.example/") + chapter[selectedTab].chapter_audio_file_server_path,
                                destinationPath,
                                selectedTab,
                                fromShareClick
                            )
                        }
                    } else {
                        runOnUiThread {
                            toastNoInternet(this@BookSummaryActivity)
                        }
                    }
                }
            } else {
                // There was an error creating the folder
                Log.e("statusFolder", "Failed to create folder")
                deleteOwnFolder(this.packageName, selectedTab, fromShareClick)
            }
        } else {
            // Folder already exists
            Log.e("statusFolder", "Folder already exists")
            val destinationPath =
                Environment.getExternalStorageDirectory().toString() + "/Android/media/" + packageName + "/" + ".boocklet/.bookaudio/" + fileName

            internetAvailable(this@BookSummaryActivity) { isInternetAvailable ->
                if (isInternetAvailable) {
                    runOnUiThread {
                        downloadAudio(
                            AppConstant.hostUrl("https://cdn-audio.example/") + chapter[selectedTab].chapter_audio_file_server_path,
                            destinationPath,
                            selectedTab,
                            fromShareClick
                        )
                    }
                } else {
                    runOnUiThread {
                        toastNoInternet(this@BookSummaryActivity)
                    }
                }
            }
        }

    }

    /**
     * Recursively removes Android/media/folderName and then retries the download. If that folder
     * does not exist, it returns without retrying.
     */
    fun deleteOwnFolder(folderName: String, selectedTab: Int, fromShareClick: Boolean) {
        getExternalMediaDirs()
        val external_dir: File = Environment.getExternalStorageDirectory()
        val folder = File(external_dir, "Android/media/" + folderName)
        Log.e("folderr", external_dir.toString())
        if (folder.exists()) {
            folder.deleteRecursively()
            Log.e("FolderDelete", "yes")
            downloadAudioPartWise(selectedTab, fromShareClick)
        }
    }

    private fun getFileNameFromUrl(url: String): String {
        val regex = ".*/([^/?]+\\.[^./?]+).*".toRegex()
        val matchResult = regex.find(url)
        return matchResult?.groupValues?.get(1) ?: ""
    }

    /**
     * The download runs on the IO dispatcher and copies the stream in 1 KB chunks into the
     * destination file. An IOException is caught, the partial file is removed and the download is
     * reported as failed.
     */
    private fun downloadAudio(urlString: String,destinationPath: String,selectedTab: Int,fromShareClick: Boolean) {
        val coroutineScope = CoroutineScope(Dispatchers.IO)
        // Written inside the coroutine and read in invokeOnCompletion, which runs after the
        // coroutine body has finished.
        var downloadFailed = false

        coroutineScope.launch {
            try {
                    val url = URL(urlString)

                    // A non-success HTTP status makes getInputStream throw an IOException. That
                    // lands in the catch below, the partial file is removed and the failure UI is
                    // shown.
                    val connection = url.openConnection() as HttpURLConnection
                    try {
                        connection.connect()

                        val destinationFile = File(destinationPath)
                        connection.inputStream.use { inputStream ->
                            FileOutputStream(destinationFile).use { outputStream ->
                                val buffer = ByteArray(1024)
                                var bytesRead: Int
                                // read returns -1 at end of stream, and only bytesRead bytes of
                                // each 1 KB buffer are written, so the last short chunk is not
                                // padded.
                                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                                    outputStream.write(buffer, 0, bytesRead)
                                }
                            }
                        }
                    } finally {
                        connection.disconnect()
                    }


            } catch (e: IOException) {
                e.printStackTrace()
                downloadFailed = true
                File(destinationPath).delete()
            }
        }.invokeOnCompletion {
            // The completion handler can run on a background thread, so all view changes are
            // posted to the main thread.
            runOnUiThread {
                if (downloadFailed) {
                    binding.audioProgressBar.visibility = View.INVISIBLE
                    binding.downloadAudioTxt.visibility = View.VISIBLE
                    binding.downloadAudio.isEnabled = true
                    toast(this, "Audio download failed.")
                    return@runOnUiThread
                }
                println("\nAudio downloaded successfully.")
                binding.downloadAudio.visibility = View.GONE
                binding.downloadedAudioLayout.visibility = View.VISIBLE
                binding.audioTime.visibility = View.VISIBLE
                binding.audioProgressBar.visibility = View.INVISIBLE
                binding.seekbar.progress = 0
                binding.audioTime.text = "00:00"
                binding.downloadAudio.isEnabled = true
                // Loads the downloaded chapter into the player and, for a share request, continues
                // with sharing the first chapter.
                checkAudioIsPresentAndPlay(chapter[selectedTab])
                if (fromShareClick)
                    checkAudioPresentOrNotForShare(chapter[0])
            }
        }
    }

    /**
     * Pauses and resets the player before deleting the file. The stored listen point is removed
     * only when the delete succeeds.
     */
    private fun deleteAudioFile(position: Int) {
        val fileName =
            chapter[position].book_id.toString() + "_" + chapter[position].chapter_id + ".mp3"
        val destinationPath =
            Environment.getExternalStorageDirectory().toString() + "/Android/media/" + packageName + "/" + ".boocklet/.bookaudio/" + fileName
        if (mediaPlayer != null) {
            mediaPlayer.pause()
            mediaPlayer.reset()

        }
        val file = File(destinationPath)
        if (file.exists()) {
            if (file.delete()) {
                chapter[position].chapter_id?.let { dbViewModel.deleteChapterPoint(it) }
                Log.e("fileDelete", "success")
            } else {
                Log.e("fileDelete", "fail")
            }
        } else {
            Log.e("fileDelete", "does not exist")
        }
    }

    private fun showDownloadAudioDialog() {
        val binding: DialogWhatsappDownloadAudioBinding = DialogWhatsappDownloadAudioBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(binding.root)
        val window = dialog.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val pop = AnimationUtils.loadAnimation(this, R.anim.pop_from_click)
        binding.popup.animation = pop
        binding.downloadBtn.setOnClickListener {

            val pop = AnimationUtils.loadAnimation(this, R.anim.pop_reverse)
            binding.popup.startAnimation(pop)

            this@BookSummaryActivity.binding.bookSummaryLayoutViewpager.setCurrentItem(0)
            downloadAudioPartWise(0, true)
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    dialog.dismiss()
                }, 500
            )
        }


        dialog.show()
    }

    /**
     * Text that starts with "On achieving IQ" is shown as is; anything else gets the surprise_iq
     * string in front. The dialog cannot be cancelled, and the button plays the reverse animation
     * and dismisses after 500 ms so the animation can finish.
     */
    private fun showPopUp(id: Int, reward: String) {
        val binding: DialogOpenBookSurpriseBinding = DialogOpenBookSurpriseBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(binding.root)
        val window = dialog.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        binding.imageview.setImageResource(id)
        if (reward.startsWith("On achieving IQ")){
            binding.textView.text = "" + reward
        }else {
            binding.textView.text = this.getString(R.string.surprise_iq) + " " + reward
        }
        val pop = AnimationUtils.loadAnimation(this, R.anim.pop_from_click)
        binding.popup.animation = pop
        binding.coolBtn.setOnClickListener {

            val pop = AnimationUtils.loadAnimation(this, R.anim.pop_reverse)
            binding.popup.startAnimation(pop)

            Handler(Looper.getMainLooper()).postDelayed(
                {
                    dialog.dismiss()
                }, 500
            )
        }


        dialog.show()
    }


    /**
     * super.onBackPressed runs only when the screen was not opened as a new book. The order is:
     * measure and save reading, commit IQ, update listen progress, save the audio point, recompute
     * book progress, stop timers and the player, stop the service, then navigate.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        try {
            calculateReadingProgressOnPause()
            saveChapterProgressToDB()
            calculateUserReadingAverageSpeed()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            calculateUserIQ(iQDuplicateSeconds)
            // calculateFinalUserIQ is called only here, so IQ gathered across tab switches is
            // saved once, when the screen is left.
            calculateFinalUserIQ()
        } catch (e: Exception) {

        }
        if (chapter[position].read_progress != null) {
            updateListenProgress(
                dbViewModel, audioDuration,
                chapter, prefRepository, r1g1Progress, chapter[position].read_progress
            )
        } else {
            updateListenProgress(
                dbViewModel, audioDuration,
                chapter, prefRepository, r1g1Progress, 0
            )
        }
        if (mediaPlayer != null) {
            try {
                // Stores the resume point of the current chapter. A finished chapter is stored as
                // 0 so it restarts, otherwise the seek bar value and the millisecond position are
                // stored.
                if (mediaPlayer.currentPosition != 0) {
                    Log.e("mediaPlayerBckPosition", mediaPlayer.currentPosition.toString())
                    val audioListenTimePoint: AudioListenTimePoint
                    if (isAudioFinish) {
                        audioListenTimePoint = AudioListenTimePoint(
                            chapter_id = chapter[position].chapter_id,
                            seekbar_progress = 0,
                            current_listening_time = "0"
                        )
                    } else {
                        audioListenTimePoint = AudioListenTimePoint(
                            chapter_id = chapter[position].chapter_id,
                            seekbar_progress = binding.seekbar.progress,
                            current_listening_time = mediaPlayer.currentPosition.toString()
                        )
                    }
                    isAudioFinish = false
                    saveAudioProgressToDB(audioListenTimePoint)
                }

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        // Starts the chapter query whose result the chapters1 observer turns into the book
        // percentage and preference texts.
        chapter[position].book_id?.let { calculateBookProgress(it) }
        resetTimer()
        resetListenTimer()
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying) {
                    mediaPlayer.stop()
                }
                mediaPlayer.release()
            }
        }catch (e: java.lang.Exception) {

        }
        Log.e("MyReadTime", seconds.toString())

        try {
            // Clears the shared media fields before asking AudioService to leave the foreground.
            mediaTitle = ""
            mediaSubTitle = ""
            mediaImageUrl = ""
            isMediaPlaying = false
            val intent = Intent(this, AudioService::class.java).apply {
                action = "ACTION_STOP_FOREGROUND_SERVICE"
            }
            startForegroundService(intent)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        prefRepository.saveIsFromBookSummary(true)
        // finishAffinity closes this task's activities after MainActivity starts, so back does not
        // return to the screens behind this one.
        if (newBook) {
            startActivity(Intent(this, MainActivity::class.java))
            finishAffinity()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Credits 0.1 IQ per minute from the larger of listenSeconds and the given reading seconds.
     * For example, 90 listening seconds against 120 reading seconds uses 120, which gives 2.0 ×
     * 0.1 = 0.2 added to finalUserIQ.
     */
    private fun calculateUserIQ(seconds: Int) {

        Log.e("iqSeconds", seconds.toString() + " , " + listenSeconds.toString())
        val currentSeconds: Int = if (listenSeconds > seconds) {
            listenSeconds
        } else {
            seconds
        }
        val iQ = (currentSeconds / 60.0) * 0.1
        finalUserIQ += iQ
        Log.e("IQpoints", iQ.toString())

    }

    /**
     * Rounds the session total to two decimals in Locale.US, which keeps the dot separator that
     * toFloat needs. For example, 0.234 becomes "0.23", which passes the 0.1 threshold; with a
     * stored readingIQ of 12.5 the new total is "12.73". The new total is saved, a DailyPoint row
     * is written, and the points-updated flag is set.
     */
    private fun calculateFinalUserIQ() {
        val formattedIQ = String.format(Locale.US, "%.2f", finalUserIQ)
        Log.e("IQpointsFinal", "$finalUserIQ , $formattedIQ")
        val iqPointsDB = formattedIQ
        //30 sec 0.05
        // 1 min 0.1 iq
        if (iqPointsDB.toFloat() >= 0.1f) {
            val iqUser = prefRepository.readingIQ
            val currentIQ = iqUser + iqPointsDB.toFloat()
            val formattedCurrentIQ = String.format(Locale.US, "%.2f", currentIQ)
            val userPoints: ArrayList<DailyPoint> = ArrayList()
            userPoints.add(DailyPoint(iqPointsDB, dateTime, formattedCurrentIQ))

            prefRepository.saveReadingIQ(formattedCurrentIQ.toFloat())
            dbViewModel.insertOrUpdateUserPoints(userPoints)
            prefRepository.savePointsUpdatedFlag(true)
        }
    }

    /**
     * Needs r1g1Progress of at least 9 and at least 60 reading seconds, and uses whole minutes.
     * For example, 150 s gives 2 minutes, and 900 words gives 450 wpm, clamped to 200–1500. That
     * value is averaged with a stored 300, giving 375, and clamped again before saving.
     */
    private fun calculateUserReadingAverageSpeed() {
        if (r1g1Progress >= 9) {
            if (duplicateSeconds >= 60) {
                val minutes = duplicateSeconds / 60
                val averageWordPerMinute = duplicateWordCount / minutes
                Log.e(
                    "userReadingAvergaeSpeed",
                    r1g1Progress.toString() + " , " + duplicateSeconds.toString() + " , " + minutes.toString() + " , " + averageWordPerMinute.toString() + " , " + duplicateWordCount
                )
                var avg: Int
                avg = if (averageWordPerMinute < 200) {
                    200
                } else if (averageWordPerMinute > 1500) {
                    1500
                } else {
                    averageWordPerMinute
                }
                val userSpeed = (avg + prefRepository.userReadingSpeed) / 2
                avg = if (userSpeed < 200) {
                    200
                } else if (userSpeed > 1500) {
                    1500
                } else {
                    userSpeed
                }


                prefRepository.saveUserReadingSpeed(avg)

            }
        }
    }

    /**
     * Writes only when progress rose past the stored value, or when there is any progress and none
     * was stored, and only while the chapter was under 100. Values of 80 or more are saved as 100.
     * For example, a stored 30 and a current 85 are saved as 100.
     */
    private fun saveChapterProgressToDB() {
        if (chapter[position].read_progress != null) {
            if (chapterProgress > chapter[position].read_progress!! && previousProgress < 100) {
                prefRepository.saveUpdateChangeService(true)
                Log.e("chapterProgress", chapterProgress.toString())
                if (chapterProgress >= 80) {
                    dbViewModel.updateChapterReadProgress(100, progressChapterId)

                } else {
                    dbViewModel.updateChapterReadProgress(chapterProgress, progressChapterId)
                }
            }
        } else {
            if (chapterProgress != 0 && previousProgress < 100) {
                prefRepository.saveUpdateChangeService(true)
                Log.e("chapterProgress", chapterProgress.toString())
                if (chapterProgress >= 80) {
                    dbViewModel.updateChapterReadProgress(100, progressChapterId)

                } else {
                    dbViewModel.updateChapterReadProgress(chapterProgress, progressChapterId)
                }
            }
        }
    }

    /**
     * Treats the screen as a pixel window from startLine (topHeight or 0) to visibleHeight (1200
     * when unset). It counts the words in that window, estimates their reading time at the user's
     * speed, and scales the window by the share of that time actually spent. The resulting span is
     * then checked against the ranges already stored for the chapter.
     */
    fun calculateReadingProgressOnPause() {
        Log.e("onBackPressedOnPause", "ResetTimer")
        val partsFragment =
            (binding.bookSummaryLayoutViewpager.adapter as BookSummaryAdapter).getItem(position) as BookPartsFragment
        val partsBinding = partsFragment.fragmentBookPartsBinding
        val height = partsBinding.nestedScrollView.getChildAt(0)
        // totalHeight is taken from the scroll content height only while it is 0, so later calls
        // reuse the first measurement.
        if (totalHeight == 0) {
            totalHeight = height.height
        }
        val currentScrollY = partsFragment.mScrollY
        val scrollViewHeight = partsBinding.nestedScrollView.height

        var startLine: Int
        if (topHeight > 0) {
            startLine = topHeight
        } else {
            startLine = 0
        }

        if (visibleHeight == 0) {
            visibleHeight = 1200
        }
        Log.e("startLineOnPause", startLine.toString())
        val visibleText =
            partsBinding.bookPartTxt // The TextView you want to calculate visible lines for
        val layout = visibleText.layout
        // getLineForVertical maps pixel offsets to line indexes, and getLineStart and getLineEnd
        // turn those lines into character offsets into the laid-out text.
        val startLineIndex = layout.getLineForVertical(startLine)
        val endLineIndex = layout.getLineForVertical(visibleHeight)
        val startLineTopInDisplays = try {
            layout.getLineStart(startLineIndex)
        } catch (e: Exception) {
            0
        }
        val endLineBottomInDisplays = layout.getLineEnd(endLineIndex)
        val visibleHeights = visibleText.layout.text.subSequence(
            startLineTopInDisplays,
            endLineBottomInDisplays
        ).toString()
        val wordCountOnPause =
            visibleHeights.split(Regex("\\s+")).size // Split by whitespace and get the count
        val allText = visibleText.text.toString().split(Regex("\\s+")).size
        Log.e("WordCountOnPause", "$wordCountOnPause , $allText")


        // A stored speed of 0 becomes 850, anything up to 250 becomes 300, and anything from 1500
        // up becomes 1500.
        var userPauseSpeed = prefRepository.userReadingSpeed
        userPauseSpeed = if (userPauseSpeed == 0) {
            850
        } else if (userPauseSpeed <= 250) {
            300
        } else if (userPauseSpeed >= 1500) {
            1500
        } else {
            userPauseSpeed
        }
        Log.e("userSpeedOnPause", userPauseSpeed.toString())

        var estimateReadingTimePause =
            calculateEstimateReadingTime(wordCountOnPause, userPauseSpeed)
        Log.e(
            "EstimateReadTimeOnPause",
            "$estimateReadingTimePause , $seconds , $visibleHeight"
        )

        // Reading time is capped at the estimate, so the percentage never exceeds 100
        val readingPercentage =
            ((if (seconds > estimateReadingTimePause) estimateReadingTimePause else seconds).toDouble() / estimateReadingTimePause) * 100
        // For example, 45 seconds against an estimate of 90 is 50%. With startLine 200 and
        // visibleHeight 1200, that gives a readPortion of 500 px and an endPoint of 700.
        val readPortion = (visibleHeight - startLine) * (readingPercentage / 100)
        val endPoint = startLine + readPortion.toInt()


        // Counts only the words between startLine and endPoint, so duplicateWordCount grows by
        // what was estimated as read, not by the whole visible window.
        val startLineIndex1 = layout.getLineForVertical(startLine)
        val endLineIndex1 = layout.getLineForVertical(endPoint)
        val startLineTopInDisplays1 = try {
            layout.getLineStart(startLineIndex1)
        } catch (e: Exception) {
            0
        }
        val endLineBottomInDisplays1 = layout.getLineEnd(endLineIndex1)
        val visibleHeights1 = visibleText.layout.text.subSequence(
            startLineTopInDisplays1,
            endLineBottomInDisplays1
        ).toString()
        val wordCountOrg =
            visibleHeights1.split(Regex("\\s+")).size


        Log.e("wordCountOrg", wordCountOrg.toString())
        duplicateWordCount += wordCountOrg
        val alreadyRangesList = fetchAllReadEndPointRanges(chapter[position].chapter_id!!)
        Log.e(
            "ranges : ",
            "$alreadyRangesList , $startLine , $endPoint , $readPortion"
        )

        if (alreadyRangesList != null) {
            // A span that lies fully inside one stored range counts as re-reading. No chapter
            // progress or range is added. The IQ seconds get the elapsed time, capped at estimate
            // + 60, and seconds is reset.
            val alreadyRead = checkPartAlreadyRead(startLine, endPoint, alreadyRangesList)
            if (alreadyRead) {
                Log.e("ChapterAlreadyRead", "Yes")
                var estimateTime = seconds
                if (seconds > estimateReadingTimePause) {
                    estimateTime = estimateReadingTimePause + 60
                }
                iQDuplicateSeconds += estimateTime
                seconds = 0
                calculateR1G1(readPortion)
            } else {
                var isOverlapping = false
                // Trims the window against each stored range. A start inside a range moves to that
                // range's end, and a bottom inside a range moves to its start. For example,
                // startLine 200 inside 0:700 becomes 700.
                for (range in alreadyRangesList) {
                    val alreadyStart = range.first
                    val alreadyEnd = range.second
                    if (startLine >= alreadyStart && startLine <= alreadyEnd) {
                        startLine = alreadyEnd
                        isOverlapping = true
                    }
                    if (visibleHeight >= alreadyStart && visibleHeight <= alreadyEnd) {
                        visibleHeight = alreadyStart
                        isOverlapping = true
                    }
                }

                if (isOverlapping) {

                    // The trimmed window is scaled by the same reading percentage. For example,
                    // 1200 − 700 = 500 px at 50% credits 250 px from 700.
                    val readingHeight = visibleHeight - startLine
                    Log.e("visibleOverlaping", "$visibleHeight , $startLine")
                    val readPortionOver = readingHeight * (readingPercentage / 100)
                    val addReadLength = startLine + readPortionOver

                    Log.e("ChapterAlreadyRead", "NO:Overlapping , $readPortionOver , $addReadLength")
                    // The time credited is the actual seconds, or estimate + 60 when reading took
                    // longer. For example, 200 s against a 90 s estimate credits 150.
                    if (seconds > estimateReadingTimePause) {
                        estimateReadingTimePause += 60
                    } else {
                        estimateReadingTimePause = seconds
                    }
                    calculateChapterProgressPercentage(
                        readPortionOver,
                        totalHeight,
                        startLine,
                        addReadLength.toInt(),
                        estimateReadingTimePause
                    )
                    calculateR1G1(readPortionOver)
                } else {
                    Log.e("ChapterAlreadyRead", "NO:Overlapping:NO , $readPortion , $endPoint")
                    if (seconds > estimateReadingTimePause) {
                        estimateReadingTimePause += 60
                    } else {
                        estimateReadingTimePause = seconds
                    }
                    calculateChapterProgressPercentage(
                        readPortion,
                        totalHeight,
                        startLine,
                        endPoint,
                        estimateReadingTimePause
                    )
                    calculateR1G1(readPortion)
                }
            }


        } else {
            Log.e("ChapterAlreadyRead", "NO:Else , $readPortion")
            if (seconds > estimateReadingTimePause) {
                estimateReadingTimePause += 60
            } else {
                estimateReadingTimePause = seconds
            }
            calculateChapterProgressPercentage(
                readPortion,
                totalHeight,
                startLine,
                endPoint,
                estimateReadingTimePause
            )
            calculateR1G1(readPortion)
        }

    }

    /**
     * Converts the read pixels into a percentage of the chapter height. For example, 500 of 5000
     * px is 10, and getProgress of 10 is added. Values below 1% add nothing.
     */
    private fun calculateR1G1(readPortion: Double) {
        val readHeight = totalHeight
        val r1g1Rough = (readPortion / readHeight) * 100
        Log.e("calculateR1G1", r1g1Rough.toString())
        if (r1g1Rough >= 1.0) {
            r1g1Progress += getProgress(r1g1Rough.toInt())
            Log.e(
                "rmgmProgressCalculate..",
                r1g1Progress.toString() + " , " + readPortion.toString() + " , " + readHeight.toString()
            )

        }
        Log.e(
            "rmgmProgressCalculate",
            r1g1Progress.toString() + " , " + readPortion.toString() + " , " + readHeight.toString()
        )

    }


    /**
     * Computes the share against the totalHeight field. For example, 500 of 5000 px gives 10, and
     * getProgress of 10 is added to chapterProgress. The start:lastReadPoint range is recorded
     * only while the chapter is under 100. The elapsed time is credited to both duplicate counters
     * whether or not progress was added, and seconds is then reset.
     */
    private fun calculateChapterProgressPercentage(
        readPortion: Double,
        totalHeightArg: Int,
        start: Int,
        lastReadPoint: Int,
        elapsedTime: Int
    ) {
        val currentie =
            (((readPortion) / (totalHeight)) * 100)
        Log.e(
            "chapterProgressssssOnPause..",
            "$currentie , , ${lastReadPoint} , $totalHeight "
        )

        if (currentie >= 1) {
            chapterProgress += getProgress(currentie.toInt())
            if (previousProgress < 100) updateReadEndPoints(start, lastReadPoint,chapter[position].chapter_id!!)
        }
        duplicateSeconds += elapsedTime
        iQDuplicateSeconds += elapsedTime
        seconds = 0
    }

    /**
     * True only when both ends fall inside the same stored range. For example, 100–600 lies within
     * 0:700, but 600–900 does not fall within any one of 0:700 or 700:1500.
     */
    private  fun checkPartAlreadyRead(start: Int, end: Int, ranges: List<Pair<Int, Int>>): Boolean {
        for (range in ranges) {
            if (start in range.first..range.second && end in range.first..range.second) {
                return true
            }
        }
        return false
    }


    /**
     * Ranges are stored as one comma-separated text of start:end pairs, and each call appends a
     * pair. For example, "0:700" becomes "0:700,700:950".
     */
    private fun updateReadEndPoints(start: Int, end: Int, id: Int) {
        // Fetch existing values
        val existingValues = dbViewModel.getReadEndPoints(id)

        // Append new values to existing ones
        var updatedValues: String = ""
        if (existingValues != null) {
            updatedValues = "$existingValues,$start:$end"
        } else {
            updatedValues = "$start:$end"
        }


        // Update the existing values with the new ones
        dbViewModel.updateReadEndPoints(updatedValues, id)
    }


    /**
     * Parses the stored text back into pairs and drops any whose numbers do not parse. It returns
     * null when nothing is stored for the chapter.
     */
    private fun fetchAllReadEndPointRanges(id: Int): List<Pair<Int, Int>>? {
        // Fetch existing values
        val existingValues = dbViewModel.getReadEndPoints(id)
        Log.e("pointRangess", existingValues.toString())
        // If existing values are not null, parse them into a list of ranges
        return existingValues?.split(",")?.mapNotNull {
            val parts = it.split(":")
            val start = parts[0].toIntOrNull()
            val end = parts[1].toIntOrNull()
            if (start != null && end != null) {
                Pair(start, end)
            } else {
                null
            }
        }
    }

    private fun checkRangesOverlaping(start: Int, end: Int, ranges: List<Pair<Int, Int>>) {
    }

    /**
     * Releases what onResume and onCreate set up: both receivers, the player and the service
     * binding. isAudioServiceBound keeps unbindService from running twice.
     */
    override fun onDestroy() {
        Log.e("onDestroy", "ResetTimer")
        resetTimer()
        resetListenTimer()
        unregisterReceiver(audioPlayerToggleReceiver)
        if (mediaPlayer != null) {
            mediaPlayer.release()
        }
        super.onDestroy()
        unregisterReceiver(audioBroadcastReceiver)
        if (isAudioServiceBound) {
            unbindService(audioServiceConnection)
            isAudioServiceBound = false
        }
    }

    /**
     * RECEIVER_NOT_EXPORTED keeps both receivers from receiving broadcasts sent by other apps.
     * BIND_AUTO_CREATE creates AudioService if needed. While media is marked as playing, the
     * "AAAA" intent is sent again to refresh the service.
     */
    override fun onResume() {
        Log.e("onResume", "...")
        val filter = IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
        registerReceiver(
            audioBroadcastReceiver,
            filter,
            Context.RECEIVER_NOT_EXPORTED
        )
        val intent = Intent(this, AudioService::class.java)
        bindService(intent, audioServiceConnection, Context.BIND_AUTO_CREATE)
        val filter1 = IntentFilter("play_pause_action")
        registerReceiver(
            audioPlayerToggleReceiver,
            filter1,
            Context.RECEIVER_NOT_EXPORTED
        )
        if (isMediaPlaying) {
            try {
                val intentUpdateUI = Intent(this, AudioService::class.java).apply {
                    action = "AAAA"
                }
                startForegroundService(intentUpdateUI)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        super.onResume()
    }

    private fun saveAudioProgressToDB(audioListenTimePoint: AudioListenTimePoint) {
        dbViewModel.insertOrUpdateAudioListenPoint(audioListenTimePoint)
    }

    private fun calculateBookProgress(book_id: Int) {
        dbViewModel.getAllChaptersById(book_id)
    }

    /**
     * Glide's submit().get() blocks, so the image is fetched on the IO dispatcher. Both files are
     * exposed through the app's FileProvider authority, and the chooser is started on the main
     * thread with read permission granted on the URIs.
     */
    private fun downloadImage(
        context: Context,
        imageUrl: String,
        destinationDirectory: String,
        fileName: String,
        shareString: String,
        filePath: String
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // Share the book cover together with the downloaded audio and the summary text
                val imageFile = Glide.with(context).asFile().load(imageUrl).submit().get()
                val streams = arrayListOf<Uri>(FileProvider.getUriForFile(context, "com.zalbefen.app.fileprovider", imageFile),
                    FileProvider.getUriForFile(context, "com.zalbefen.app.fileprovider", File(filePath)))
                withContext(Dispatchers.Main) {
                    val shareIntent = Intent(Intent.ACTION_SEND_MULTIPLE).apply {
                        type = "*/*"
                        putExtra(Intent.EXTRA_TEXT, shareString)
                        putParcelableArrayListExtra(Intent.EXTRA_STREAM, streams)
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    startActivity(Intent.createChooser(shareIntent, "Share"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Called by AudioService and by the speaker path of the play button. It starts playback
     * without the service intent and posts the notification directly from the shared media fields.
     */
    override fun playAudio() {
        audioPlay(false)
        try {
            audioPlayerNotification = AudioPlayerNotification(this)
            audioPlayerNotification?.showNotification(
                mediaTitle,
                mediaSubTitle,
                isMediaPlaying,
                mediaImageUrl
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The accessibility event prompts screen readers to re-read the play button's changed
     * description. The notification is then reposted in the paused state.
     */
    override fun pauseAudio() {
        audioPause(false)
        try {
            binding.playAudio.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED)
        } catch (e: Exception) {
        }
        isMediaPlaying = false
        try {
            audioPlayerNotification = AudioPlayerNotification(this@BookSummaryActivity)
            audioPlayerNotification?.showNotification(
                mediaTitle,
                mediaSubTitle,
                isMediaPlaying,
                mediaImageUrl
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Offers text, image or audio sharing. Only the audio option closes the sheet before it
     * starts.
     */
    private fun shareBookDialog() {
        val binding: ShareBottomSheetBinding = ShareBottomSheetBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(binding.root)
        val window: Window? = dialog.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        binding.shareText.setOnClickListener {
            shareSummary()
        }
        binding.shareImg.setOnClickListener {
            shareImage()
        }
        binding.shareAudio.setOnClickListener {
            dialog.dismiss()
            shareAudio()
        }
        dialog.show()
    }

    /**
     * Uses the first chapter's summary. When the "BUY THIS BOOK" or "Buy the book" marker is
     * present, the marker is removed and the book link is added. Uri.encode makes the text safe to
     * place in the text query parameter of the VIEW intent.
     */
    private fun shareSummary() {
        var valuesToPass = chapter[0].chapter_summary.toString()

        if (valuesToPass.contains("BUY THIS BOOK") || valuesToPass.contains("Buy the book")) {
            val bookSummary = valuesToPass.replace("BUY THIS BOOK", "")
                .replace("Buy the book", "")
            valuesToPass =
                "Book Name : $bookName" + " " + "\n\n" + "Book Author : $bookWriter" + " " + "\n\n" + "Book Link : $bookLink" + " " + "\n\n" + "Book Summary : " + getHtmlParseText(
                    bookSummary
                ) + " "
            valuesToPass = Uri.encode(valuesToPass)
        } else {
            valuesToPass =
                "Book Name : $bookName" + " , " + "\n\n" + "Book Author : $bookWriter" + " " + "\n\n" + "Book Summary : " + getHtmlParseText(
                    chapter[0].chapter_summary.toString()
                )
            valuesToPass = Uri.encode(valuesToPass)
        }
        val intent = Intent(
            Intent.ACTION_VIEW, Uri
                .parse("https://api.whatsapp.com/send?text=$valuesToPass")
        )
        startActivity(intent)
    }

    private fun shareImage() {
        val imageUrl = AppConstant.hostUrl("https://cdn-images.example/") + bookImg
        val destinationDirectory =
            Environment.getExternalStorageDirectory().toString() + "/Android/media/" + packageName + "/" + ".boocklet/.bookimage/"

        GlobalScope.launch(Dispatchers.IO) {
            try {
                // Download the book cover into the image folder and share it
                val directory = File(destinationDirectory)
                if (!directory.exists()) {
                    directory.mkdirs()
                }
                val imageFile = File(directory, "my_image.jpg")
                val connection = URL(imageUrl).openConnection() as HttpURLConnection
                connection.inputStream.use { input ->
                    FileOutputStream(imageFile).use { output -> input.copyTo(output) }
                }
                connection.disconnect()
                withContext(Dispatchers.Main) {
                    val shareIntent = Intent(Intent.ACTION_SEND).apply {
                        type = "image/*"
                        putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this@BookSummaryActivity, "com.zalbefen.app.fileprovider", imageFile))
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    startActivity(Intent.createChooser(shareIntent, "Share"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun shareAudio() {
        checkAudioPresentOrNotForShare(chapter[0])
    }

    /**
     * True only when accessibility is on and touch exploration is active, which is the state a
     * screen reader such as TalkBack turns on.
     */
    fun isTalkBackEnabled(context: Context): Boolean {
        val am = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        return am.isEnabled && am.isTouchExplorationEnabled
    }

    /**
     * Uses the same bookId_chapterId.mp3 path as checkAudioIsPresentAndPlay. The completion
     * listener uses it to decide whether to auto-advance.
     */
    fun checkAudioPresentOrNot(chapter: Chapter): Boolean {
        val fileName =
            chapter.book_id.toString() + "_" + chapter.chapter_id + ".mp3"
        val filePath = Environment.getExternalStorageDirectory()
            .toString() + "/Android/media/" + packageName + "/" + ".boocklet/.bookaudio/" + fileName

        val file = File(filePath)

        // Check if the file exists
        return file.exists()
    }

    // Estimated reading time in seconds, with one extra minute of margin
    private fun calculateEstimateReadingTime(wordCount: Int, userSpeed: Int): Int {
        // For example, 425 words at 850 wpm gives (0.5 + 1) × 60 = 90 seconds, and 0 words still
        // gives 60.
        return ((wordCount.toDouble() / userSpeed + 1) * 60).toInt()
    }

}
