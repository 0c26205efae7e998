/*
 * Each test signs a fresh player into a company with `member`, using a code that picks the league
 * case, then opens the league home. `dialogWith` waits for the latest showing dialog to hold a
 * given view, and `crop` answers the image cropper with a small file. The tests then check the
 * preferences and, for the team logo, the upload stored on the test server. The database is closed
 * after every test.
 */
package com.zalbefen.app.ui.ibl

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.canhub.cropper.CropImage
import com.zalbefen.app.R
import com.zalbefen.app.TestServer
import com.zalbefen.app.TestSession
import com.zalbefen.app.data.viewmodel.MainViewModel
import com.zalbefen.app.data.network.RetrofitService
import com.zalbefen.app.data.repository.PrefRepository
import com.zalbefen.app.ui.home.activity.MainActivity
import com.zalbefen.app.ui.ibl.activity.IBLHomeScreenActivity
import com.zalbefen.app.ui.ibl.activity.ParticularJoinTeamActivity
import com.zalbefen.app.ui.ibl.activity.SelectCategoryVoteActivity
import com.zalbefen.app.ui.ibl.activity.VoteCaptainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The league home's own states and dialogs: paused, terminated, the player's profile, quitting, the captain's team. */
@RunWith(RobolectricTestRunner::class)
class LeagueDialogsTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { TestServer.server }
    }
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use builds a `PrefRepository` on the current application.
     */
    private val prefs get() = PrefRepository(app)

    @After fun close() = TestSession.closeDatabase()

    private fun dialogWith(id: Int): View {
        // Only a dialog that is still showing counts, so an earlier, dismissed dialog holding the
        // same id does not end the wait.
        assertTrue(TestSession.runUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(id) != null })
        return ShadowDialog.getLatestDialog().findViewById(id)
    }

    /** The cropper answers [activity] with a picture. */
    private fun crop(activity: Activity) {
        // Four bytes are written to `photo.png` in the cache dir; their count is checked again at
        // the logo upload.
        val photo = Uri.fromFile(File(app.cacheDir, "photo.png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71)) })
        // Takes the next activity started for a result, so the tap that starts the cropper must
        // come before `crop` is called.
        val started = shadowOf(activity).nextStartedActivityForResult
        // Answers it with `RESULT_OK` and a crop result carrying the same file uri twice and no
        // error.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT,
            CropImage.ActivityResult(photo, photo, null, floatArrayOf(), Rect(), 0, Rect(), 1)))
    }

    @Test
    fun aPausedLeagueShowsOnlyTheSuspension() {
        member("REST25")
        val home = leagueHomeOnly()
        // The pager is hidden only once the league status has been read, hence the wait; the
        // suspension text is checked after that.
        assertTrue(TestSession.runUntil { home.findViewById<View>(R.id.iblLayout_viewpager).visibility == View.GONE })
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.user_disqualified).visibility)
        assertTrue(home.findViewById<android.widget.TextView>(R.id.user_disqualified).text.contains("temporarily suspended"))
    }

    @Test
    fun aTerminatedLeagueEndsThePlayersLeagueOnThisDevice() {
        member("STOP25")
        val home = leagueHomeOnly()
        // Tapping `no_btn` on the terminated-league dialog returns to MainActivity with the stored
        // code cleared.
        TestSession.tap(dialogWith(R.id.no_btn))
        opened(home, MainActivity::class.java)
        assertEquals("", prefs.getIBLCode())
    }

    @Test
    fun thePlayerRenamesAndGivesAPictureThenQuitsTheLeague() {
        member("PLAY25")
        // Both permissions are granted up front, so the avatar tap leads to the cropper without a
        // permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        val (home, _) = leagueHome()
        TestSession.tap(home.findViewById(R.id.iprofile))
        // This tap starts the activity for a result that `crop` answers next.
        TestSession.tap(dialogWith(R.id.female_avatar))
        crop(home)
        (dialogWith(R.id.first_name) as EditText).setText("Noor")
        TestSession.tap(dialogWith(R.id.update_btn))
        assertTrue(TestSession.runUntil { prefs.getUserFirstName() == "Noor" })
        // The stored picture name is the user id plus ".jpg"; for example, user 17 gives "17.jpg".
        assertEquals(prefs.getUserId() + ".jpg", prefs.getMyProfilePic())

        val picture = home.findViewById<android.widget.ImageView>(R.id.iprofile)
        assertTrue(TestSession.runUntil { picture.drawable != null })   // the uploaded picture has come
        TestSession.tap(picture)
        TestSession.tap(dialogWith(R.id.QuiteBtn))
        TestSession.tap(dialogWith(R.id.no_btn))   // "Yes"
        opened(home, MainActivity::class.java)
        assertEquals("", prefs.getIBLCode())

        val (_, tab) = iblTab()   // the code again: refused for good
        tab.enterCode("PLAY25")
        // The refusal comes as a dialog whose `textView` says "permanently quit", and the code is
        // still not stored.
        assertTrue("permanently quit" in (dialogWith(R.id.textView) as android.widget.TextView).text)
        assertEquals("", prefs.getIBLCode())
    }

    @Test
    fun theCaptainRenamesTheTeamThenGivesItALogo() {
        member("CAPT25")   // the only player of its only team
        val id = prefs.getUserId().toInt()
        // Runs synchronously with `execute` before the home opens; the same id is passed as voter
        // and candidate, so the player votes for itself.
        RetrofitService.getInstance(app).captainVoting("CAPT25", id, id, prefs.getOTP()).execute()
        val (home, _) = leagueHome()
        assertTrue(TestSession.runUntil { home.findViewById<View>(R.id.c_profile).visibility == View.VISIBLE })
        home.findViewById<View>(R.id.c_profile).performClick()
        (dialogWith(R.id.first_name) as EditText).setText("Golden Finches")
        TestSession.tap(dialogWith(R.id.update_btn))
        assertTrue(TestSession.runUntil { prefs.getIBLTeamName() == "Golden Finches" })

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        home.findViewById<View>(R.id.c_profile).performClick()
        TestSession.tap(dialogWith(R.id.female_avatar))
        crop(home)
        TestSession.tap(dialogWith(R.id.update_btn))
        // A lambda, so each call reads the logo as currently stored and keeps only the part after
        // the last slash.
        val logo = { prefs.getIBLTeamLogo().substringAfterLast('/') }
        // The file name must start with "team", the team id and an underscore; for example, team 5
        // gives "team5_".
        assertTrue(TestSession.runUntil { logo().startsWith("team${prefs.getIBLTeamId()}_") })
        // The server's stored upload under that name holds exactly the four bytes `crop` wrote.
        assertEquals(4, TestServer.server.upload(logo())?.size)
        // The logo update leaves the name set earlier unchanged.
        assertEquals("Golden Finches", prefs.getIBLTeamName())
    }

    @Test
    fun aReaderOnThePublicLeagueSeesTheTeamsPlayersToVoteFor() {
        member("READ24")   // dealt to a seeded team of three
        val (home, live) = leagueHome()
        assertTrue(TestSession.runUntil { live.fragmentLiveScoreBinding.voteLayout.visibility == View.VISIBLE })
        TestSession.tap(live.fragmentLiveScoreBinding.voteLayout)
        val roster = opened(home, ParticularJoinTeamActivity::class.java)
        // The roster lists the player third, marked "You", once the team's answer arrives.
        assertTrue(TestSession.runUntil { roster.findViewById<android.widget.TextView>(R.id.player3_captain).text.toString() == "You" })
        assertEquals(View.VISIBLE, roster.findViewById<View>(R.id.player_1_layout).visibility)
        assertTrue(roster.findViewById<android.widget.TextView>(R.id.player1_captain).text.isNotEmpty())   // a teammate's name
    }

    @Test
    fun aPlayerYetToVoteVotesForATeammateFromTheRoster() {
        repeat(3) { member("VOTE25") }   // the teammates, then the player: the only team of four
        // This fourth sign-up is the player the checks see, since the preferences keep only the
        // latest one.
        member("VOTE25")
        val (home, live) = leagueHome()
        assertTrue(TestSession.runUntil { live.fragmentLiveScoreBinding.voteLayout.visibility == View.VISIBLE })
        TestSession.tap(live.fragmentLiveScoreBinding.voteLayout)
        val roster = opened(home, ParticularJoinTeamActivity::class.java)
        assertTrue(TestSession.runUntil { roster.findViewById<android.widget.TextView>(R.id.player3_captain).text.toString() == "You" })
        roster.findViewById<View>(R.id.player_1_layout).performClick()
        TestSession.tap(dialogWith(R.id.yes_btn))
        assertTrue(TestSession.runUntil { ShadowDialog.getLatestDialog()?.findViewById<android.widget.TextView>(R.id.text)?.text == "Thanks for voting." })
        TestSession.tap(dialogWith(R.id.ok_btn))
        // OK on the thanks dialog closes the roster, and the vote is stored as 1.
        assertTrue(roster.isFinishing)
        assertEquals(1, prefs.getIblIsVoted())
        val back = opened(roster, IBLHomeScreenActivity::class.java)   // the league home, without the vote card
        val again = liveOf(back)
        // Waits for live matches in the home's own `MainViewModel`, so the `GONE` check below runs
        // after the data that decides it rather than before.
        assertTrue(TestSession.runUntil { ViewModelProvider(back)[MainViewModel::class.java].liveMatches.value != null })
        assertEquals(View.GONE, again.fragmentLiveScoreBinding.voteLayout.visibility)
    }

    @Test
    fun theCategoryPickedLastIsTheOnlyOneMarkedAndTheVoteGoesOn() {
        val pick = TestSession.launch(SelectCategoryVoteActivity::class.java)
        val list = pick.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.category_recyclerview)
        // Each read first waits a full second on a predicate that is never true, letting the list
        // lay out its rows; rows 0 to 2 must exist.
        val row = { i: Int -> TestSession.runUntil(1) { false }; list.getChildAt(i) }
        TestSession.tap(row(0).findViewById(R.id.layout))
        TestSession.tap(row(1).findViewById(R.id.layout))
        val mark = { i: Int -> row(i).findViewById<View>(R.id.selected).visibility }
        // Only row 1, tapped last, shows its mark; row 0 loses its mark when row 1 is tapped.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE), (0..2).map(mark))
        TestSession.tap(pick.findViewById(R.id.vote_btn))
        assertEquals(VoteCaptainActivity::class.java.name, shadowOf(pick).nextStartedActivity.component!!.className)
    }
}
