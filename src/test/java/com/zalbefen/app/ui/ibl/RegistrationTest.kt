/*
 * Tests the IBL tab for a signed-up user who is not in a league. The first test walks through
 * registration: open the form, answer the image picker with a file from the cache, send, and wait
 * for the league code to be saved. The second test writes each registration status straight into
 * the tab view model's registerForPublicIbl LiveData and checks the text or screen each status
 * brings. The database is closed after each test.
 */
package com.zalbefen.app.ui.ibl

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.zalbefen.app.TestServer
import com.zalbefen.app.TestSession
import com.zalbefen.app.data.repository.PrefRepository
import com.zalbefen.app.data.response.ibl.register_for_public_ibl_response.RegisterForPublicIblResponse
import com.zalbefen.app.ui.ibl.activity.CompanyProfileActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The IBL tab of a reader outside the league: registering with a payment screenshot, and what each registration status shows. */
@RunWith(RobolectricTestRunner::class)
class RegistrationTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { TestServer.server }
    }
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Closes the database after each test so none stays open into the next one.
     */
    @After fun close() = TestSession.closeDatabase()

    @Test
    fun aReaderRegistersWithThePaymentScreenshot() {
        TestSession.signUp(app)
        // Granted before the upload tap, so nothing stands between that tap and the picker read
        // below.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        val (main, tab) = iblTab()
        val ibl = tab.fragmentIBLBinding
        // Waits until the registration answer has arrived and newLatestLayout is shown.
        assertTrue(TestSession.runUntil { tab.viewModel.registerForPublicIbl.value != null && ibl.newLatestLayout.visibility == View.VISIBLE })
        TestSession.tap(ibl.RegistrationLayout)
        assertFalse(ibl.updateBtn.isShown)   // nothing to send before the screenshot
        TestSession.tap(ibl.UploadLayout)
        val shot = Uri.fromFile(File(app.cacheDir, "payment.png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71)) })
        // The picker the upload tap started; receiveResult hands it RESULT_OK with the file Uri as
        // a gallery would.
        val picker = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(shot))
        assertTrue(TestSession.runUntil { ibl.updateBtn.visibility == View.VISIBLE })
        TestSession.tap(ibl.updateBtn)
        // The league code lands in prefs once the update has gone through.
        assertTrue(TestSession.runUntil { PrefRepository(app).getIBLCode() == "READ24" })
        assertTrue(ibl.tvPaymentSuccessfulText.text.isNotEmpty())
    }

    @Test
    fun eachRegistrationStatusShowsItsMessageOrLeadsToTheCompany() {
        TestSession.signUp(app)
        val (main, tab) = iblTab()
        val ibl = tab.fragmentIBLBinding
        assertTrue(TestSession.runUntil { ibl.newLatestLayout.visibility == View.VISIBLE })
        // Only the status varies between answers; the other fields, including the code READ24,
        // stay fixed.
        val answer = { status: Int -> tab.viewModel.registerForPublicIbl.value =
            RegisterForPublicIblResponse(status, "", "", "READ24", "2026-01-09", "2026-01-01", "1") }
        answer(5)
        assertEquals("Currently no IBL is scheduled, kindly check back later.", ibl.textView1.text.toString())
        answer(7)
        assertEquals("Registrations are closed now.", ibl.textView1.text.toString())
        answer(6)
        assertEquals(View.VISIBLE, ibl.llRequestNotAcceptedDialog.visibility)
        answer(3)   // registered, teams not formed yet
        opened(main, CompanyProfileActivity::class.java)
        // The code is taken from the answer's code field.
        assertEquals("READ24", PrefRepository(app).getIBLCode())
    }
}
