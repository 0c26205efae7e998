/*
 * Holds app-wide helpers as top-level functions, plus mutable state shared by every screen:
 * network checks, Retrofit call wrappers, date and version formatting, and three second-counting
 * timers. The reading, listening and tiny-booklet timers each keep a seconds counter, a coroutine
 * Job, an active flag and a paused Duration. Each timer has pause, resume and reset; the reading
 * and tiny-booklet timers also have a start. Reading progress starts in estimateReadTime and then
 * uses seconds, visibleHeight and totalHeight in updateReadingProgress. That function writes
 * chapter progress through DBViewModel and adds per-chapter shares to PrefRepository's progress
 * count. Listening progress reaches the same count through updateListenProgress and
 * saveR1G1ProgressToDB.
 */
package com.zalbefen.app.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Html
import android.text.Spanned
import android.util.Log
import android.widget.TextView
import androidx.core.app.ShareCompat
import androidx.core.widget.NestedScrollView
import com.zalbefen.app.R
import com.zalbefen.app.constant.AppConstant
import com.zalbefen.app.data.db.entities.Chapter
import com.zalbefen.app.data.repository.PrefRepository
import com.zalbefen.app.data.viewmodel.DBViewModel
import com.zalbefen.app.ui.auth.activity.EnterKeyActivity
import com.zalbefen.app.ui.home.activity.BaseActivity
import com.zalbefen.app.ui.home.activity.BookletOnComputerActivity
import com.zalbefen.app.ui.home.activity.BrowseCategoryActivity
import com.zalbefen.app.ui.home.activity.TinyBookletActivity
import com.zalbefen.app.ui.home.create_key.activity.CreateEditKeyActivity
import com.zalbefen.app.ui.home.optionMenu.activity.SettingActivity
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.Modifier
import java.math.BigDecimal
import java.net.HttpURLConnection
import java.net.URL
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.StringTokenizer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Word count of the last summary passed to estimateReadTime; updateReadingProgress uses it to
 * estimate the user's reading speed.
 */
private var totalWords: Int = 0
/**
 * Estimated reading time in seconds, set by estimateReadTime; updateReadingProgress does nothing
 * while it is 0, so its divisions by this value are never reached with zero.
 */
private var estimateReadTime: Int = 0
/**
 * Reading-timer count in whole seconds; startTimer adds one per tick, resumeTimer recomputes it
 * from wall-clock time, and screens can read or write it directly.
 */
var seconds: Int = 0
/**
 * Coroutine running the reading-timer loop; pauseTimer and resetTimer cancel it.
 */
private var timerJob: Job? = null
/**
 * Stops startTimer and resumeTimer from launching a second loop while one is marked active.
 */
private var isTimerActive: Boolean = false
/**
 * Scrollable content height; updateReadingProgress and calculateRMGMProgress replace 0 with 100
 * before dividing by it.
 */
var totalHeight: Int = 0
/**
 * Height of content scrolled into view, in the same units as totalHeight; visibleHeight * 100 /
 * totalHeight gives the height percentage.
 */
var visibleHeight: Int = 0
/**
 * Reading-timer count captured at pause; resumeTimer restarts from it and clears it, and null
 * makes resume start from 0.
 */
private var pausedTime: Duration? = null
/**
 * Stored progress of the current chapter: above 80 it forces a time percentage of 100, from 71 to
 * 80 it turns banding off, and a new value is written only when it exceeds this.
 */
var previousProgress = 0
/**
 * Chapter id under which read progress, audio progress and the per-chapter shares are recorded.
 */
var progressChapterId = 0
var topHeight: Int = 0
var isMediaPlaying: Boolean = false
var mediaSubTitle: String = ""
var mediaTitle: String = ""
/**
 * Number of chapters in the current book; calculateRMGMProgress divides a chapter's progress by it
 * to get that chapter's share and adds no share while it is 0.
 */
var currentBookChapterCount = 0
var mediaImageUrl: String = ""
var keyCreatedFirstTime: Boolean = false
var bookPosition: Int = -1
/**
 * Listening-timer count in seconds; resumeListenTimer updates it and updateListenProgress clamps
 * it to the audio duration.
 */
var listenSeconds: Int = 0
private var listenIsTimerActive: Boolean = false
var ISBookRead: Boolean = false
var IsIBLLogin = false
/**
 * Added to this chapter's listened percentage in updateListenProgress before the sum is compared
 * with the read progress.
 */
var previousListenProgress: Int = 0
private var listenTimerJob: Job? = null
/**
 * Listening count captured by pauseListenTimer; resumeListenTimer continues from it, or from 0
 * when it is null.
 */
private var listenPausedTime: Duration? = null
/**
 * Tiny-booklet timer count; startTinyBookletTimer adds one per tick and resumeTinyBookletTimer
 * derives it from wall-clock time.
 */
var tinyBookletSeconds: Int = 0
private var tinyBookletTimerJob: Job? = null
private var tinyBookletIsTimerActive: Boolean = false
private var tinyBookletPausedTime: Duration? = null

/**
 * Maps a button label to the screen it opens; "Key" and "Edit key" both lead to
 * CreateEditKeyActivity. Lookups use the exact, case-sensitive label text.
 */
val buttonActivityMap: HashMap<String, Class<out BaseActivity>> = hashMapOf(
    "Key" to CreateEditKeyActivity::class.java,
    "Dark Mode" to SettingActivity::class.java,
    "Identity" to TinyBookletActivity::class.java,
    "Booklet on Laptop" to BookletOnComputerActivity::class.java,
    "Edit key" to CreateEditKeyActivity::class.java,
    "Categories" to BrowseCategoryActivity::class.java
)

var activityMain: String = ""

/**
 * The screens reach these values through accessor functions; JvmName keeps each one apart from
 * the property's own accessor.
 */
@JvmName("setActivityMain_2")
fun setActivityMain(value: String) { activityMain = value }
@JvmName("getKeyCreatedFirstTime_2")
fun getKeyCreatedFirstTime() = keyCreatedFirstTime
@JvmName("setKeyCreatedFirstTime_2")
fun setKeyCreatedFirstTime(value: Boolean) { keyCreatedFirstTime = value }
@JvmName("getListenSeconds_2")
fun getListenSeconds() = listenSeconds
@JvmName("getVisibleHeight_2")
fun getVisibleHeight() = visibleHeight
@JvmName("setVisibleHeight_2")
fun setVisibleHeight(value: Int) { visibleHeight = value }
@JvmName("setTotalHeight_2")
fun setTotalHeight(value: Int) { totalHeight = value }
@JvmName("setTopHeight_2")
fun setTopHeight(value: Int) { topHeight = value }
@JvmName("setBookPosition_2")
fun setBookPosition(value: Int) { bookPosition = value }
@JvmName("setIsIBLLogin_2")
fun setIsIBLLogin(value: Boolean) { IsIBLLogin = value }

/**
 * Runs in GlobalScope on the IO dispatcher, so the callback runs on a background thread, and code
 * that touches views inside it must switch to the main thread. It reports true only when the
 * active network has the internet capability and a request to the probe URL returns HTTP 200
 * within the 3-second connect and read timeouts.
 */
fun internetAvailable(context: Context, callback: (Boolean) -> Unit) {
    GlobalScope.launch(Dispatchers.IO) {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // API 23 and later use NetworkCapabilities; older versions fall back to NetworkInfo.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(network)

            // The capability flag alone does not show that traffic gets through, so a real HTTP
            // request must also succeed.
            if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                // Internet is available
                try {
                    val url = URL(AppConstant.hostUrl("https://www.google.com"))
                    val urlConnection = url.openConnection() as HttpURLConnection
                    urlConnection.setRequestProperty("User-Agent", "Android")
                    urlConnection.connectTimeout = 3000
                    urlConnection.readTimeout = 3000
                    // The response code is read inside try/finally, so the connection is released
                    // even when reading throws; the IOException then reaches the outer catch and
                    // reports false.
                    val result = try { urlConnection.responseCode == HttpURLConnection.HTTP_OK } finally { urlConnection.disconnect() }
                    callback(result)
                } catch (e: IOException) {
                    callback(false)
                }
            } else {
                callback(false)
            }
        } else {
            // Below API 23, a network that is connected or still connecting is enough to go on to
            // the HTTP probe.
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting) {
                // Internet is available on devices running API levels below 23
                try {
                    val url = URL(AppConstant.hostUrl("https://www.google.com"))
                    val urlConnection = url.openConnection() as HttpURLConnection
                    urlConnection.setRequestProperty("User-Agent", "Android")
                    urlConnection.connectTimeout = 3000
                    urlConnection.readTimeout = 3000
                    val result = try { urlConnection.responseCode == HttpURLConnection.HTTP_OK } finally { urlConnection.disconnect() }
                    callback(result)
                } catch (e: IOException) {
                    callback(false)
                }
            } else {
                callback(false)
            }
        }
    }
}

/**
 * The connectivity probe on its own: true when the probe URL answers HTTP 200 within 3 seconds.
 */
private fun internetResult(): Boolean = try {
    val urlConnection = URL(AppConstant.hostUrl("https://www.google.com")).openConnection() as HttpURLConnection
    urlConnection.setRequestProperty("User-Agent", "Android")
    urlConnection.connectTimeout = 3000
    urlConnection.readTimeout = 3000
    try { urlConnection.responseCode == HttpURLConnection.HTTP_OK } finally { urlConnection.disconnect() }
} catch (e: IOException) {
    false
}

// Blocks until the connectivity check on the IO dispatcher has finished
private fun checkInternetConnectivityAsync(): Boolean {
    // The calling thread waits for the whole probe, up to the connect and read timeouts, so this
    // belongs off the main thread.
    return runBlocking {
        async(Dispatchers.IO) {
            internetResult()
        }.await()
    }
}

/**
 * Returns "WIFI" or "MOBILE_DATA" for the first connected network of either type, in
 * allNetworkInfo order, or an empty string when neither type is connected. A disconnected WIFI
 * entry does not end the scan. Reading network state needs the ACCESS_NETWORK_STATE permission.
 */
@SuppressLint("MissingPermission")
fun getNetworkStatus(context: Context): String {
    val conManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkInfo = conManager.allNetworkInfo
    for (nInfo in networkInfo) {
        if (nInfo.typeName.equals("WIFI", ignoreCase = true)) {
            if (nInfo.isConnected) return "WIFI"
        } else if (nInfo.typeName.equals("MOBILE", ignoreCase = true) && nInfo.isConnected) return "MOBILE_DATA"
    }
    return ""
}

/**
 * Returns at once while a new IO-dispatcher scope copies the response body to destinationPath in 1
 * KB chunks, creating parent folders first. Nothing reports completion and IOExceptions are only
 * logged, so callers cannot tell from here whether the file is complete.
 */
fun downloadAudios(urlString: String, destinationPath: String) {

    // Code to be executed in the background
    CoroutineScope(Dispatchers.IO).launch {
        try {
            val url = URL(urlString)
            val connection = url.openConnection() as HttpURLConnection
            try {
                // contentLength is -1 when the server sends no length; it feeds only the printed
                // size and progress, not the copy.
                val contentLength = connection.contentLength

                println("Downloading audio file (${contentLength / 1024} KB)")

                BufferedInputStream(connection.inputStream).use { inputStream ->
                    File(destinationPath).parentFile?.mkdirs()
                    FileOutputStream(destinationPath).use { outputStream ->
                        val buffer = ByteArray(1024)
                        var bytesDownloaded = 0
                        var bytesRead: Int

                        // read returns -1 at end of stream; each pass writes only the bytesRead
                        // actually filled, which can be fewer than the buffer size.
                        while (inputStream.read(buffer, 0, buffer.size).also { bytesRead = it } != -1) {
                            outputStream.write(buffer, 0, bytesRead)
                            bytesDownloaded += bytesRead
                            // Example: with contentLength 4096 and 2048 bytes so far, 2048 / 4096
                            // * 100 = 50, printed as 50%.
                            val progress = bytesDownloaded.toFloat() / contentLength * 100
                            print("\rProgress: ${progress.toInt()}%")
                        }
                    }
                }
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            Log.e("downloadAudios", e.toString())
        }

    }
}

/**
 * Hands a successful response's body to onSuccess. An HTTP error, an empty body or a failed call
 * goes to onError as a message, e.g. "500 Internal Server Error" or "Offline Mode".
 */
fun <T> apiCallback(onSuccess: (T) -> Unit, onError: (String) -> Unit): Callback<T> = object : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {
        val body = response.body()
        if (response.isSuccessful && body != null) onSuccess(body)
        else onError("${response.code()} ${response.message()}")
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        // Throwable.message can be null, so toString still gives at least the exception class
        // name.
        onError(t.message ?: t.toString())
    }
}

/**
 * The no-internet dialog's retry: the same call and callbacks go through makeApiCallWithRetry
 * again. The call was never enqueued, so it can still run.
 */
fun <T> noInternetRetry(
    viewModelScope: CoroutineScope,
    call: Call<T>,
    onSuccess: (T) -> Unit,
    onError: (String) -> Unit,
    context: Context
): () -> Unit = { makeApiCallWithRetry(viewModelScope, call, onSuccess, onError, context) }

/**
 * Enqueues with no connectivity check; enqueue returns at once and Retrofit delivers the result to
 * the callbacks. A Call can be enqueued only once, so running it again needs a clone.
 */
fun <T> makeApiCall(
    viewModelScope: CoroutineScope,
    call: Call<T>,
    onSuccess: (T) -> Unit,
    onError: (String) -> Unit
) {
    viewModelScope.launch {
        call.enqueue(apiCallback(onSuccess, onError))
    }
}

/**
 * Checks isInternetAvailable before enqueuing; when it is false, the no-internet dialog gets a
 * retry that re-enters this function with the same unenqueued call, so each retry checks
 * connectivity again.
 */
fun <T> makeApiCallWithRetry(
    viewModelScope: CoroutineScope,
    call: Call<T>,
    onSuccess: (T) -> Unit,
    onError: (String) -> Unit,
    context: Context
) {
    viewModelScope.launch {
        if (isInternetAvailable(context)) {
            call.enqueue(apiCallback(onSuccess, onError))
        } else showNoInternetDialog(
            context, noInternetRetry(viewModelScope, call, onSuccess, onError, context)
        )
    }
}

/**
 * ANDROID_ID is fixed per device; from Android 8.0 it also differs per app signing key and user,
 * and it changes after a factory reset.
 */
fun getDeviceId(contentResolver: ContentResolver): String {
    return Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
}

/**
 * Expects the date at the start with the month at characters 5 and 6, then a space and the time; a
 * string with no space throws at parts[1]. Only the first two space-separated parts are kept. A
 * month below 10 is padded to three digits (3 becomes "003"), while 11 stays "11".
 */
fun formatMonthToThreeDigits(dateString: String): String {

    // Split the date string into parts based on the space character
    val parts = dateString.split(" ")

    // Get the date and time format parts
    val dateTime = parts[0]
    val format = parts[1]

    // Extract the month part
    val month = dateTime.substring(5, 7).toInt()

    // Format the month as three digits
    val formattedMonth = if (month < 10) {
        String.format("%03d", month)
    } else {
        month.toString()
    }

    // Reconstruct the date and time format parts
    val reconstructedDateTime = dateTime.substring(0, 5) + formattedMonth + dateTime.substring(7)
    return "$reconstructedDateTime $format"
}

fun getPhoneModel(): String {
    return Build.MODEL
}

/**
 * Looks for a Build.VERSION_CODES constant whose value equals the running SDK_INT and returns its
 * name with the level; SDK 30 gives "R (30)". When no constant matches, the release string takes
 * the name's place.
 */
fun getAndroidVersion(): String {
    val fields = Build.VERSION_CODES::class.java.fields
    val codeName = fields.firstOrNull { Modifier.isStatic(it.modifiers) && it.getInt(null) == Build.VERSION.SDK_INT }?.name ?: Build.VERSION.RELEASE
    val apiLevel = Build.VERSION.SDK_INT
    return "$codeName ($apiLevel)"
}

/**
 * Turns "yyyy-MM-dd HH:mm:ss" into day, full month name and year in the default locale; other
 * input makes parse throw ParseException, which is not caught here.
 */
fun formatDate(dateString: String): String {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    val displayFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
    val date = dateFormat.parse(dateString)
    return displayFormat.format(date)
}

/**
 * Reads the versionName of this installed package from PackageManager; returns null when the
 * lookup fails or no versionName is set.
 */
fun getPlayStoreAppVersionName(context: Context): String? {
    val pm = context.applicationContext.packageManager
    var packageName: String? = null
    var info: PackageInfo? = null
    try {
        info = pm.getPackageInfo(context.packageName, 0)
        packageName = info.versionName
    } catch (e: PackageManager.NameNotFoundException) {

    }
    return packageName
}


/**
 * Compares dot-separated numeric parts left to right and returns a negative, zero or positive
 * value like compareTo, so "1.10" beats "1.9" because 10 > 9. When one version is a prefix of the
 * other, the one with more parts is larger, so "1.2" < "1.2.0". A non-numeric part such as
 * "2-beta" throws NumberFormatException.
 */
fun compareAppVersions(version1: String, version2: String): Int {
    val v1Components = version1.split(".").map { it.toInt() }
    val v2Components = version2.split(".").map { it.toInt() }
    Log.e("compare version", "${version2} , ${version1}")
    for (i in 0 until minOf(v1Components.size, v2Components.size)) {
        val comparison = v1Components[i].compareTo(v2Components[i])
        if (comparison != 0) {
            return comparison
        }
    }

    return v1Components.size.compareTo(v2Components.size)
}

/**
 * Any failure to start a viewer, for example when no app handles the URI, is logged and shown as a
 * toast instead of being thrown.
 */
fun openLink(context: Context, url: String) {
    try {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url) // Parse the URL and set it as data
        context.startActivity(intent)
    } catch (e: Exception) {
        Log.e("ExceptionApplication", e.toString())
        toast(context, context.getString(R.string.amazon_link_not_available))
    }
}

/**
 * Behaves like openLink, but the toast shows a fixed message instead of a string resource.
 */
fun openLink1(context: Context, url: String) {
    try {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url) // Parse the URL and set it as data
        context.startActivity(intent)
    } catch (e: Exception) {
        Log.e("ExceptionApplication", e.toString())
        toast(context, "No application found")
    }
}

/**
 * Stores the current local time as "yyyy-MM-dd HH:mm:ss" as the tiny-booklet open date;
 * extractDate can later cut it down to the date.
 */
fun saveDate(prefRepository: PrefRepository) {
// Get the current date and time
    val currentDate = Date()

// Define a date format
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

// Format the current date and time
    val formattedDate = dateFormat.format(currentDate)
    prefRepository.saveTinyBookletOpenDate(formattedDate)
}

/**
 * Keeps only the date part; input that does not parse returns an empty string instead of throwing.
 */
fun extractDate(datetimeString: String): String {
// Date format for input string
    val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

// Date format for output (without time)
    val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

// Parse and reformat the date string
    return try {
        val dateTime = inputFormat.parse(datetimeString)
        outputFormat.format(dateTime)
    } catch (e: Exception) {
// Return an empty string
        ""
    }
}

fun getDateTime(): String {
// Get the current date and time
    val currentDate = Date()

// Define a date format
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.getDefault())

// Format the current date and time
    return dateFormat.format(currentDate)
}

/**
 * Property form of getDateTime; each read formats the current time again, so two reads can differ.
 */
@get:JvmName("getDateTime_2")
val dateTime: String get() = getDateTime()

/**
 * Casts context to Activity, so an application or service context throws ClassCastException. The
 * chooser starts only when some activity resolves it; otherwise nothing happens.
 */
fun shareText(shareString: String, context: Context) {
    val activity = context as Activity
    val shareIntent = ShareCompat.IntentBuilder.from(activity)
        .setType("text/plain")
        .setText(shareString)
        .createChooserIntent()
    if (shareIntent.resolveActivity(activity.packageManager) != null) {
        context.startActivity(shareIntent)
    }
}

/**
 * True only when profile picture, about-yourself text and dedication are all non-null and not
 * blank; text of only whitespace counts as empty.
 */
fun checkStep2Completed(
    prefRepository: PrefRepository
): Boolean {

    // Each flag here is true when its field is filled, so the AND below needs all three.
    val isAnyPlaceEmpty4: Boolean = if (prefRepository.profilePic.isNullOrBlank()) {

        false
    } else {
        true
    }
    val isAnyPlaceEmpty5: Boolean = if (prefRepository.aboutYourself.isNullOrBlank()) {

        false
    } else {
        true
    }
    val isAnyPlaceEmpty6: Boolean = if (prefRepository.dedication.isNullOrBlank()) {

        false
    } else {
        true
    }

    val isStep2Completed = isAnyPlaceEmpty4 && isAnyPlaceEmpty5 && isAnyPlaceEmpty6
    return isStep2Completed
}

/**
 * True only when book price, payment path and address are all non-null and not blank.
 */
fun checkStep3Completed(prefRepository: PrefRepository): Boolean {
    val isAnyPlaceEmpty7: Boolean = if (prefRepository.userBookPrice.isNullOrBlank()) {

        false
    } else {
        true
    }
    val isAnyPlaceEmpty8: Boolean = if (prefRepository.paymentPath.isNullOrBlank()) {

        false
    } else {
        true
    }
    val isAnyPlaceEmpty9: Boolean = if (prefRepository.userAddress.isNullOrBlank()) {

        false
    } else {
        true
    }

    val isStep3Completed = isAnyPlaceEmpty7 && isAnyPlaceEmpty8 && isAnyPlaceEmpty9
    return isStep3Completed
}

/**
 * Counts up from whatever seconds already holds and does not reset it, so call resetTimer first
 * for a fresh count. Each tick follows a 1-second delay instead of reading the clock, unlike
 * resumeTimer.
 */
fun startTimer() {
    if (!isTimerActive) {
        // The loop lives in GlobalScope, so it outlasts any screen and stops only through
        // pauseTimer or resetTimer.
        timerJob = GlobalScope.launch {
            while (isActive) {
                delay(1000)
                seconds++
            }
        }
        isTimerActive = true
    }
}

/**
 * Saves seconds into pausedTime so resumeTimer can continue from it; pausing again while inactive
 * does nothing and keeps the first snapshot.
 */
fun pauseTimer() {
    if (isTimerActive) {
        timerJob?.cancel()
        isTimerActive = false
        pausedTime = Duration.ofSeconds(seconds.toLong())
    }
}

/**
 * Restarts from pausedTime, or from 0 when there was no pause, and moves startTime back by that
 * amount, so each tick sets seconds to the wall-clock time since then. Example: paused at 42 s,
 * then 3 s after resuming the tick computes 45000 / 1000 = 45.
 */
fun resumeTimer() {
    if (!isTimerActive) {
        val elapsedTime = pausedTime?.toMillis() ?: 0L
        Log.e("elapsedTime", elapsedTime.toString())
        // Shows the paused count at once instead of 0 until the first tick.
        seconds = (elapsedTime / 1000).toInt()
        timerJob = GlobalScope.launch {
            val startTime = System.currentTimeMillis() - elapsedTime
            while (isActive) {
                delay(1000)
                val currentTime = System.currentTimeMillis()
                val newElapsedTime = currentTime - startTime
                seconds = (newElapsedTime / 1000).toInt()
                Log.e("resumeTimerSeconds", seconds.toString())
            }
        }
        pausedTime = null
        isTimerActive = true
    }
}

/**
 * Cancels the loop and clears both the count and the snapshot, so the next startTimer or
 * resumeTimer begins at 0.
 */
fun resetTimer() {
    seconds = 0
    pausedTime = null
    timerJob?.cancel()
    timerJob = null
    isTimerActive = false
}

fun calculateChapterProgress(textView: TextView, scrollView: NestedScrollView) {
    // Logs a rough progress estimate from the scroll position and the text length
    val textLength = textView.text.length

    val scrollY = scrollView.scrollY
    val viewHeight = scrollView.height
    // Scrolled fraction of the scrollable range (text height minus viewport), times 100. Example:
    // scrollY 500, text 2000 and view 1000 give 500 / 1000 * 100 = 50.
    val progress = (scrollY.toFloat() / (textView.height - viewHeight)) * 100
    val charactersPerScreen = (progress * textLength) / 100

    // Characters scrolled past, divided by 850, times 100; 1700 characters at 50 give 850, then
    // 850 / 850 * 100 = 100.
    val percentage = charactersPerScreen.toInt().toFloat() / 850
    val percentageRead = percentage * 100

    Log.e("ChaptersPrgressss", percentageRead.toString())
}

/**
 * Strips HTML, counts space-separated tokens and stores a reading time in seconds in
 * estimateReadTime. Each whole multiple of the speed adds 60 s, and any remainder adds 45 s when
 * it is over 30 words, otherwise 25 s. Example: 2000 words at 850 gives 2 * 60 = 120, and the
 * remainder of 300 adds 45, so 165. Only spaces separate tokens, so words joined by a newline
 * count as one.
 */
fun estimateReadTime(summary: String, prefRepository: PrefRepository) {
    val words: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(summary, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(summary)
    }
    val wordsData = StringTokenizer(words.toString(), " ")
    totalWords = wordsData.countTokens()
    val userSpeed = prefRepository.userReadingSpeed
    // A stored speed of 0 falls back to 850 words per minute, which also keeps the division below
    // from being by zero.
    val speed = if (userSpeed != 0) userSpeed else 850

    var estimateTime = 0
    if (totalWords > 0) {
        estimateTime = (totalWords / speed) * 60
        val checkWords = totalWords % speed
        if (checkWords != 0) {
            if (checkWords > 30) {
                estimateTime += 45
            } else {
                estimateTime += 25
            }
        }
    }
    estimateReadTime = estimateTime

    Log.e("estimateReadTime", estimateReadTime.toString())
    Log.e("TotalWords", totalWords.toString())
}

/**
 * Turns reading time and scrolled height into a banded progress step for progressChapterId and
 * writes it only when it beats previousProgress. It does nothing while estimateReadTime is 0 or
 * once previousProgress is 100. A band needs both the time and height percentages to reach it, so
 * fast scrolling alone or idle time alone stays low. Along the way it blends a measured reading
 * speed into the stored one.
 */
fun updateReadingProgress(prefRepository: PrefRepository, dbViewModel: DBViewModel) {
    if (estimateReadTime != 0) {
        // Runs before the height default and the bands below, and it adds any rise in this
        // chapter's share to the stored progress count.
        calculateRMGMProgress(prefRepository)
        if (previousProgress != 100) {
            if (totalHeight == 0) {
                totalHeight = 100
            }
            Log.e("secondsssEsitmateReadTime", "${seconds} , ${estimateReadTime}")

            Log.e("visibleHeight", "${visibleHeight} , ${totalHeight}")
            prefRepository.saveUpdateChangeService(true)
            // Integer division: 30 s of a 165 s estimate gives 3000 / 165 = 18.
            var timeVisiblePercentage = (seconds * 100) / (estimateReadTime)
            val heightPercentage = (visibleHeight * 100) / (totalHeight)
            Log.e("TimePercentageHeight", "${timeVisiblePercentage} , ${heightPercentage}")

            // Above 80 the step becomes 100; from 71 to 80 the raw time percentage is kept without
            // banding; otherwise the bands below apply.
            if (previousProgress > 80) timeVisiblePercentage = 100
            else if (previousProgress > 70);
            else {
                // A band is reached only when both percentages reach it: height 65 and time 72
                // both pass 60 but height misses 70, so the step is 69. Below 7 in either, more
                // than 4 seconds gives 3, otherwise 0.
                if (heightPercentage >= 80 && timeVisiblePercentage >= 80) timeVisiblePercentage =
                    100
                else if (heightPercentage >= 70 && timeVisiblePercentage >= 70) timeVisiblePercentage =
                    79
                else if (heightPercentage >= 60 && timeVisiblePercentage >= 60) timeVisiblePercentage =
                    69
                else if (heightPercentage >= 50 && timeVisiblePercentage >= 50) timeVisiblePercentage =
                    59
                else if (heightPercentage >= 40 && timeVisiblePercentage >= 40) timeVisiblePercentage =
                    49
                else if (heightPercentage >= 30 && timeVisiblePercentage >= 30) timeVisiblePercentage =
                    39
                else if (heightPercentage >= 20 && timeVisiblePercentage >= 20) timeVisiblePercentage =
                    29
                else if (heightPercentage >= 15 && timeVisiblePercentage >= 15) timeVisiblePercentage =
                    19
                else if (heightPercentage >= 10 && timeVisiblePercentage >= 10) timeVisiblePercentage =
                    14
                else if (heightPercentage >= 7 && timeVisiblePercentage >= 7) timeVisiblePercentage =
                    9
                else if (seconds > 4) timeVisiblePercentage = 3
                else timeVisiblePercentage = 0
            }

            Log.e("readProgress", timeVisiblePercentage.toString())
            // Speed is learned only from step 9 up and after a full minute; seconds / 60 counts
            // whole minutes, so 119 s counts as 1.
            if (timeVisiblePercentage >= 9) {
                if (seconds >= 60) {
                    // Words read are estimated as the visible share of totalWords, divided by
                    // minutes, clamped to 200..1500 and averaged with the stored speed. Example:
                    // visible 50 of 100, 2000 words, 120 s gives 1000 / 2 = 500, and averaged with
                    // 850 that is 675.
                    var speed = (((visibleHeight * totalWords / totalHeight) / (seconds / 60)))
                    if (speed < 200) speed = 200
                    else if (speed > 1500) speed = 1500
                    val userSpeed = prefRepository.userReadingSpeed
                    val defaultSpeed = if (userSpeed != 0) userSpeed else 850
                    prefRepository.saveUserReadingSpeed((speed + defaultSpeed) / 2)
                }
            }

            // Progress only moves up; 80 or more is saved as 100 and also marks the chapter read.
            if (timeVisiblePercentage > previousProgress) {

                if (timeVisiblePercentage >= 80) {
                    timeVisiblePercentage = 100
                    Log.e("finalProgress", timeVisiblePercentage.toString())
                    dbViewModel.updateChapterReadProgress(
                        timeVisiblePercentage, progressChapterId
                    )
                    dbViewModel.updateChapterIsRead(true, progressChapterId)
                } else {
                    Log.e("finalProgress", timeVisiblePercentage.toString())
                    dbViewModel.updateChapterReadProgress(
                        timeVisiblePercentage, progressChapterId
                    )
                }
            }
        }
    }
}

fun calculateRMGMProgress(prefRepository: PrefRepository) {
    // Maps reading time and scrolled height to a progress step for the current chapter
    if (totalHeight == 0) {
        totalHeight = 100
    }
    // Same bands as updateReadingProgress but without the previousProgress overrides; it divides
    // by estimateReadTime, so it needs a nonzero estimate.
    var timeVisiblePercentage = (seconds * 100) / (estimateReadTime)
    val heightPercentage = (visibleHeight * 100) / totalHeight

    if (heightPercentage >= 80 && timeVisiblePercentage >= 80) timeVisiblePercentage = 100
    else if (heightPercentage >= 70 && timeVisiblePercentage >= 70) timeVisiblePercentage = 79
    else if (heightPercentage >= 60 && timeVisiblePercentage >= 60) timeVisiblePercentage = 69
    else if (heightPercentage >= 50 && timeVisiblePercentage >= 50) timeVisiblePercentage = 59
    else if (heightPercentage >= 40 && timeVisiblePercentage >= 40) timeVisiblePercentage = 49
    else if (heightPercentage >= 30 && timeVisiblePercentage >= 30) timeVisiblePercentage = 39
    else if (heightPercentage >= 20 && timeVisiblePercentage >= 20) timeVisiblePercentage = 29
    else if (heightPercentage >= 15 && timeVisiblePercentage >= 15) timeVisiblePercentage = 19
    else if (heightPercentage >= 10 && timeVisiblePercentage >= 10) timeVisiblePercentage = 14
    else if (heightPercentage >= 7 && timeVisiblePercentage >= 7) timeVisiblePercentage = 9
    else if (seconds > 4) timeVisiblePercentage = 3
    else timeVisiblePercentage = 0

    // Below 100 the bands stop at 79, so the band value passes on unchanged.
    calculateRMGMProgress(
        prefRepository,
        if (timeVisiblePercentage < 80) timeVisiblePercentage
        else 100,
        progressChapterId
    )
}

fun calculateRMGMProgress(
    prefRepository: PrefRepository, readProgress: Int, progressChapterId: Int
) {
    // Adds any rise in this chapter's share of the progress to the stored progress count
    var readProgress = readProgress
    val progressCount = if (currentBookChapterCount != 0) {
        // The share is the chapter's progress divided by the chapter count, as integers. newShare
        // adds only the rise over the largest share already counted for this chapter, so repeating
        // the same progress adds nothing. Example: 10 chapters and progress 59 give a share of 5;
        // a later 100 gives 10 and adds 5 more.
        newShare(readShares, progressChapterId, readProgress / currentBookChapterCount)
    } else {
        Log.d("chapter_cnt", "chapter cnt : " + currentBookChapterCount)
        0
    }
    try {
        // The running total is capped, so 90 or more is saved as 100.
        readProgress = progressCount + prefRepository.progressCount
        if (readProgress >= 90) readProgress = 100
        try {
            prefRepository.saveProgressCount(readProgress)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    } catch (e: Exception) {
        Log.d("database", e.toString())
    }
}

/**
 * Largest read share counted so far for each chapter id, held in memory for the life of the
 * process rather than in preferences.
 */
private val readShares = HashMap<Int, Int>()
/**
 * Listening shares are tracked apart from readShares, so reading and listening each add a share
 * for the same chapter.
 */
private val listenShares = HashMap<Int, Int>()

/**
 * Records share when it beats the stored value and returns the increase, which is never negative.
 * Example: with 5 stored, a share of 3 returns 0 and keeps 5, while a share of 8 returns 3 and
 * stores 8.
 */
private fun newShare(counted: HashMap<Int, Int>, chapterId: Int, share: Int): Int {
    val previous = counted[chapterId] ?: 0
    if (share > previous) counted[chapterId] = share
    return maxOf(share - previous, 0)
}

/**
 * Saves listenSeconds into listenPausedTime for resumeListenTimer; pausing again while inactive
 * does nothing.
 */
fun pauseListenTimer() {
    if (listenIsTimerActive) {
        listenTimerJob?.cancel()
        listenIsTimerActive = false
        listenPausedTime = Duration.ofSeconds(listenSeconds.toLong())
        Log.e("pauseTimer", listenPausedTime.toString())
    }
}

/**
 * Also acts as the start: with no snapshot it begins at 0. Moving startTime back by the paused
 * time keeps the count continuous, so paused at 10 s, the tick 5 s after resuming yields 15.
 */
fun resumeListenTimer() {
    if (!listenIsTimerActive) {
        val elapsedTime = listenPausedTime?.toMillis() ?: 0L
        Log.e("elapsedTime", elapsedTime.toString())
        val data = (elapsedTime / 1000).toInt()
        // Until the first tick, listenSeconds holds the paused seconds. From
        // the first tick on, it is replaced by the wall-clock time since the backdated start.
        listenSeconds = data
        listenTimerJob = GlobalScope.launch {
            val startTime = System.currentTimeMillis() - elapsedTime
            Log.e("isActive", isActive.toString())
            while (isActive) {
                delay(1000)
                val currentTime = System.currentTimeMillis()
                val newElapsedTime = currentTime - startTime
                listenSeconds = (newElapsedTime / 1000).toInt()
                Log.e("resumeListenTimerSeconds", listenSeconds.toString())
            }
        }
        listenPausedTime = null
        listenIsTimerActive = true
    }
}

/**
 * Cancels the listening loop and clears the count and snapshot, so the next resume starts at 0.
 */
fun resetListenTimer() {
    listenSeconds = 0
    listenPausedTime = null
    listenTimerJob?.cancel()
    listenTimerJob = null
    listenIsTimerActive = false
}

/**
 * Adds previousListenProgress to the listened share of this chapter's audio, and writes the sum as
 * audio progress only when it beats readProgress. Above 90 the sum is saved as 100 and marks the
 * chapter read. The larger of r1g1Progress and the listened percentage then goes to
 * saveR1G1ProgressToDB; with a zero duration, r1g1Progress goes on by itself. readProgress must
 * not be null when the duration is nonzero.
 */
fun updateListenProgress(
    dbViewModel: DBViewModel,
    totalAudioDuration: Int,
    chapter: List<Chapter>,
    prefRepository: PrefRepository,
    r1g1Progress: Int,
    readProgress: Int?
) {
    Log.e("listenSeconds", "${listenSeconds} , ${totalAudioDuration} , ${r1g1Progress}")
    if (totalAudioDuration != 0) {
        if (listenSeconds > totalAudioDuration) {
            listenSeconds = totalAudioDuration
        }
        // listenSeconds is clamped first, so the result is at most 100: 90 s of 120 gives 9000 /
        // 120 = 75.
        val chapterPercentage = (listenSeconds * 100 / totalAudioDuration)
        val finalProgress = previousListenProgress + chapterPercentage
        Log.e("finalProgress", finalProgress.toString())
        Log.e("chapterPercentage", chapterPercentage.toString())

        if (finalProgress > readProgress!!) {
            if (finalProgress > 90) {
                dbViewModel.updateChapterAudioProgress(100, progressChapterId)
                dbViewModel.updateChapterIsRead(
                    true, progressChapterId
                )
            } else {
                dbViewModel.updateChapterAudioProgress(
                    finalProgress, progressChapterId
                )
            }
        }
        if (r1g1Progress > chapterPercentage) {
            saveR1G1ProgressToDB(r1g1Progress, chapter, prefRepository)
        } else saveR1G1ProgressToDB(chapterPercentage, chapter, prefRepository)
    } else saveR1G1ProgressToDB(r1g1Progress, chapter, prefRepository)
}

/**
 * Raises progress of 80 or more to 100 and divides it by the chapter list size to get this
 * chapter's share. Only the rise over the share already in listenShares is added to the stored
 * count, and 90 or more is saved as 100. Example: 4 chapters and progress 80 add 100 / 4 = 25
 * once. An empty chapter list makes the division throw ArithmeticException.
 */
fun saveR1G1ProgressToDB(
    progress: Int, chapter: List<Chapter>, prefRepository: PrefRepository
) {
    Log.e("RMGMPRogressCount", progress.toString())
    val cappedProgress = if (progress >= 80) 100
    else progress
    val count = newShare(listenShares, progressChapterId, cappedProgress / chapter.size) + prefRepository.progressCount
    val rmgmProgress = if (count >= 90) 100
    else count
    Log.e("RMGMProgress", rmgmProgress.toString())
    prefRepository.saveProgressCount(rmgmProgress)
}

/**
 * Counts up from the current tinyBookletSeconds without resetting it, one per 1-second delay; a
 * second call while active does nothing.
 */
fun startTinyBookletTimer() {
    Log.e("StartTinyBookletTimer", "yes")
    if (!tinyBookletIsTimerActive) {
        Log.e("StartTinyBookletTimer", "yes..")
        tinyBookletTimerJob = GlobalScope.launch {
            while (isActive) {
                delay(1000)
                tinyBookletSeconds++
                Log.e("tinyBookletStartTimerSeconds", tinyBookletSeconds.toString())
            }
        }
        tinyBookletIsTimerActive = true
    }
}

/**
 * Saves tinyBookletSeconds for resumeTinyBookletTimer to continue from.
 */
fun pauseTinyBookletTimer() {
    if (tinyBookletIsTimerActive) {
        tinyBookletTimerJob?.cancel()
        tinyBookletIsTimerActive = false
        tinyBookletPausedTime = Duration.ofSeconds(tinyBookletSeconds.toLong())
        Log.e("pauseTimer", tinyBookletSeconds.toString())
    }
}

/**
 * Restarts from the paused count, or 0, and recomputes the count on each tick from wall-clock time
 * since a start moved back by that amount.
 */
fun resumeTinyBookletTimer() {
    if (!tinyBookletIsTimerActive) {
        val elapsedTime = tinyBookletPausedTime?.toMillis() ?: 0L
        Log.e("elapsedTime", elapsedTime.toString())
        tinyBookletSeconds = (elapsedTime / 1000).toInt()
        tinyBookletTimerJob = GlobalScope.launch {
            val startTime = System.currentTimeMillis() - elapsedTime
            while (isActive) {
                delay(1000)
                val currentTime = System.currentTimeMillis()
                val newElapsedTime = currentTime - startTime
                tinyBookletSeconds = (newElapsedTime / 1000).toInt()
            }
        }
        tinyBookletPausedTime = null
        tinyBookletIsTimerActive = true
    }
}

/**
 * Cancels the tiny-booklet loop and clears its count and snapshot.
 */
fun resetTinyBookletTimer() {
    tinyBookletSeconds = 0
    tinyBookletPausedTime = null
    tinyBookletTimerJob?.cancel()
    tinyBookletTimerJob = null
    tinyBookletIsTimerActive = false
}

/**
 * Each digit is drawn on its own from SecureRandom in 0..9, so leading zeros occur and the result
 * must stay a string; digits 0 gives an empty string.
 */
fun generateOTP(digits: Int): String {
    val random = SecureRandom()
    val otp = StringBuilder(digits)

    for (i in 0 until digits) {
        otp.append(random.nextInt(10))
    }
    return otp.toString()

}

/**
 * Only leading and trailing whitespace is ignored; otherwise the match must be exact.
 */
fun checkOTPMatch(myOtp: String, otp: String): Boolean {
    return myOtp.trim() == otp.trim()
}

/**
 * Puts a non-cancelable dialog up. Its positive button clears preferences and all table data,
 * opens EnterKeyActivity and finishes every activity in this task's affinity, so the back button
 * cannot return to them.
 */
fun logout(prefRepository: PrefRepository, dbViewModel: DBViewModel, activity: Activity) {
    showAlertDialog(
        activity, activity.getString(R.string.logout_string)
    ).apply {
        setCancelable(false)
        getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
            prefRepository.clearAllPreferences()
            dbViewModel.deleteAllTableData()
            activity.startActivity(
                Intent(
                    activity, EnterKeyActivity::class.java
                )
            )
            activity.finishAffinity()
        }
    }

}

/**
 * Takes the uppercase first letter of each non-empty space-separated word, except that an
 * all-digit second word is kept whole: "blue river" gives "BR" and "level 12 east" gives "L12E".
 * Double spaces make empty words that still count toward the index, so "a  12" gives "A1".
 */
fun getInitials(name: String): String {
    val words = name.split(" ")
    val initials = StringBuilder()

    for ((index, word) in words.withIndex()) {
        if (word.isNotEmpty()) {
            if (index == 1 && word.all { it.isDigit() }) {
                Log.e("word..", word)
                initials.append(word)
            } else {
                val initial = word[0].uppercaseChar()
                initials.append(initial)
            }
        }
    }

    return initials.toString()
}

@JvmName("getInitials_2")
fun String.getInitials(): String = getInitials(this)


/**
 * Uses the default locale and time zone.
 */
fun getCurrentDate(): String {
    val currentDate = SimpleDateFormat("yyyy-MM-dd").format(Date())

    return currentDate
}

/**
 * Adds one calendar day, which rolls over month and year ends.
 */
fun getTomorrowDate(): String {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd")
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.DAY_OF_YEAR, 1) // Add one day to the current date

    return dateFormat.format(calendar.time)
}

/**
 * Any ringer mode other than the three listed maps to NORMAL.
 */
fun getPhoneAudioMode(context: Context): PhoneAudioMode {
    val mAudioManager: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    return when (mAudioManager.ringerMode) {
        AudioManager.RINGER_MODE_SILENT -> {
            PhoneAudioMode.SILENT
        }
        AudioManager.RINGER_MODE_VIBRATE -> {
            PhoneAudioMode.VIBRATE
        }
        AudioManager.RINGER_MODE_NORMAL -> {
            PhoneAudioMode.NORMAL
        }
        else -> PhoneAudioMode.NORMAL
    }
}

/**
 * Either a wired headset or a Bluetooth A2DP audio route counts as connected.
 */
fun areHeadphonesConnected(context: Context): Boolean {
    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    val isHeadsetConnected = audioManager.isWiredHeadsetOn || audioManager.isBluetoothA2dpOn
    return isHeadsetConnected
}

/**
 * Suspending form of internetAvailable, with the same capability check and HTTP probe, but it
 * returns the result instead of calling back. The && short-circuits, so no request is made when
 * the network lacks the internet capability.
 */
suspend fun internetAvailable1(context: Context): Boolean = withContext(Dispatchers.IO) {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // API 23 and above
        val network = connectivityManager.activeNetwork
        // A null active network gives null capabilities, which never equal true.
        val networkCapabilities = network?.let { connectivityManager.getNetworkCapabilities(it) }
        networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true && try {
            val url = URL(AppConstant.hostUrl("https://www.google.com"))
            val urlConnection = url.openConnection() as HttpURLConnection
            urlConnection.setRequestProperty("User-Agent", "Android")
            urlConnection.connectTimeout = 3000
            urlConnection.readTimeout = 3000
            try { urlConnection.responseCode == HttpURLConnection.HTTP_OK } finally { urlConnection.disconnect() }
        } catch (e: IOException) {
            false
        }
    } else {
        // Below API 23
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting && try {
            val url = URL(AppConstant.hostUrl("https://www.google.com"))
            val urlConnection = url.openConnection() as HttpURLConnection
            urlConnection.setRequestProperty("User-Agent", "Android")
            urlConnection.connectTimeout = 3000
            urlConnection.readTimeout = 3000
            try { urlConnection.responseCode == HttpURLConnection.HTTP_OK } finally { urlConnection.disconnect() }
        } catch (e: IOException) {
            false
        }
    }
}

/**
 * Snaps a percentage to display steps: 80 or more gives 100, and 20 to 79 gives the last number of
 * its ten (65 gives 69). 15 to 19 gives 19, 10 to 14 gives 10, and 1 to 9 are kept. Anything below
 * 1, including negatives, gives 0.
 */
fun getProgress(progress: Int): Int {
    return if (progress >= 80) {
        100
    } else if (progress >= 70) {
        79
    } else if (progress >= 60) {
        69
    } else if (progress >= 50) {
        59
    } else if (progress >= 40) {
        49
    } else if (progress >= 30) {
        39
    } else if (progress >= 20) {
        29
    } else if (progress >= 15) {
        19
    } else if (progress >= 10) {
        10
    } else if (progress >= 9) {
        9
    } else if (progress >= 8) {
        8
    } else if (progress >= 7) {
        7
    } else if (progress >= 6) {
        6
    } else if (progress >= 5) {
        5
    } else if (progress >= 4) {
        4
    } else if (progress >= 3) {
        3
    } else if (progress >= 2) {
        2
    } else if (progress < 1) {
        0
    } else {
        1
    }
}

fun roundToNearestInteger(number: Double): Int {
    val integerPart = number.toInt()
    val fractionPart = number.toBigDecimal().remainder(BigDecimal.ONE).toDouble()   // decimal: 2.8 % 1 is 0.79999…

    // Rounds up only from a fraction of 0.8, so 2.79 gives 2 and 2.8 gives 3. For negative input,
    // the remainder keeps the sign, so the value is always truncated toward zero: -2.9 gives -2.
    return if (fractionPart >= 0.8) {
        integerPart + 1
    } else {
        integerPart
    }
}

/**
 * The callers pass the stored reading IQ (Float) as well as Double, also as an extension.
 */
fun roundToNearestInteger(number: Number): Int = roundToNearestInteger(number.toString().toDouble())   // 17.8f stays 17.8

@JvmName("roundToNearestInteger_2")
fun Number.roundToNearestInteger(): Int = roundToNearestInteger(this)
