package com.zalbefen.app.ui.ideas

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.database.MatrixCursor
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalbefen.app.R
import com.zalbefen.app.TestSession
import com.zalbefen.app.data.db.AppDatabase
import com.zalbefen.app.data.network.RetrofitService
import com.zalbefen.app.data.repository.DBRepository
import com.zalbefen.app.data.repository.PrefRepository
import com.zalbefen.app.ui.home.activity.TinyBookletActivity
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File

/** Helpers of the daily-ideas tests: what the signed-up user needs, made through the app's own calls. */
object Ideas {
    private val service get() = RetrofitService.getInstance(app)
    private val app get() = org.robolectric.RuntimeEnvironment.getApplication()
    private val prefs get() = PrefRepository(app)
    private val user get() = prefs.getUserId().toInt()

    /** A signed-up user on a network with internet (Robolectric's connectivity service has none by default). */
    fun signUp() {
        TestSession.signUp(app)
        TestSession.online()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_CHOOSER),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "android"; name = "Chooser" } })
    }

    /** After each test: late answers land in their own test, and the database singleton (in this test's files) is closed. */
    fun tearDown() {
        TestSession.runUntil(1) { false }
        TestSession.closeDatabase()
    }

    /** The Read tab's card opens the daily ideas so (ReadBookFragment.gotoTinyBooklet). */
    fun openDailyIdeas(): TinyBookletActivity {
        val activity = TestSession.launch(TinyBookletActivity::class.java,
            Intent(app, TinyBookletActivity::class.java).putExtra("IQ", "2"))
        check(TestSession.runUntil { activity.binding.tinyBookletRecyclerView.adapter?.itemCount == 5 })
        return activity
    }

    /** The rewards list as the sign-up stores it, and a reading IQ of [iq]. */
    fun unlockRewards(iq: Float) {
        val item = service.getRewardsList(iq.toString()).execute().body()!![0]
        val repo = DBRepository(AppDatabase.getInstance(app))
        (item.rewards.onEach { it.is_claimed = true } + item.upcoming_rewards).forEach { repo.insertRewards(it) }
        prefs.saveReadingIQ(iq)
    }

    /** [count] own ideas in volume 1, written as WriteYourOwnIdeaActivity sends them. */
    fun writeIdeas(count: Int) = repeat(count) {
        service.addUserOwnTinyBooklet(user, 1, "Idea $it", "Thought $it", prefs.getOTP()).execute()
    }

    /** Daily idea [id] printed into volume 1, as the print button sends it. */
    fun favourite(id: Int) = service.addUserFavTinyBooklet(user, 1, id, prefs.getOTP()).execute()

    fun favourites(volume: Int = 1) =
        service.getUserFavTinyBooklets(user, volume, prefs.getOTP()).execute().body()!!.all_favourite_tiny_booklets.orEmpty()

    /** Volume 1 published with 50 ideas, as step 3 sends it. */
    fun publishVolume() {
        writeIdeas(50)
        val text = { s: String -> RequestBody.create(MediaType.parse("multipart/form-data"), s) }
        val image = { name: String -> MultipartBody.Part.createFormData(name, "$name.png",
            RequestBody.create(MediaType.parse("*/*"), screenshotFile())) }
        val done = service.confirmUserIdentityRequest(user, 1, text("Reader"), text("For Mum"), image("profile_image"),
            image("payment_image"), text("1 Main Road"), text("9876543210"), 1, prefs.getOTP()).execute().body()!!
        check(done.status == 1)
    }

    fun screenshotFile(): File = File(app.cacheDir, "screenshot.png").apply { if (!exists()) writeBytes(byteArrayOf(-119, 80, 78, 71)) }

    /** The gallery answers the picker [activity] started with a screenshot (a content Uri whose DATA is a file). */
    fun pickScreenshot(activity: Activity) {
        Robolectric.setupContentProvider(Gallery::class.java, "ideas.gallery")
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://ideas.gallery/1")))
        ShadowLooper.idleMainLooper()
        while (shadowOf(activity).nextStartedActivity != null) Unit    // the pickers are done with
    }

    /** Taps [id] in the dialog on top. */
    fun tapInDialog(id: Int) {
        TestSession.tap(ShadowDialog.getLatestDialog().findViewById(id))
        ShadowLooper.idleMainLooper()
    }

    /** Taps the row of [position] in a list of FavBooksIdeaAdapter ([id]: the row or its edit icon). */
    fun tapRow(list: RecyclerView, position: Int, id: Int = R.id.fav_book_layout) {
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick()
    }

    class Gallery : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { addRow(arrayOf(screenshotFile().path)) }
        override fun getType(uri: Uri): String = "image/png"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }
}
