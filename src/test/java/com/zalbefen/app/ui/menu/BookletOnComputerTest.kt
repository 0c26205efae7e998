/*
 * Robolectric tests of the booklet-on-computer scanner, which links the app to a web session
 * through a QR code. Scans are fed by calling the barcode view's private callback through
 * reflection, and valid codes come from the test server's newWebQr. The tests check that a
 * connected session pulls profile and book data and is followed on each resume of the main screen
 * until a web logout. They also check that foreign and forged codes are refused and that the menu
 * starts nothing below IQ 12.
 */
package com.zalbefen.app.ui.menu

import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.zalbefen.app.R
import com.zalbefen.app.TestServer
import com.zalbefen.app.TestSession
import com.zalbefen.app.data.network.RetrofitService
import com.zalbefen.app.ui.home.activity.BookletOnComputerActivity
import com.zalbefen.app.ui.home.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import androidx.test.platform.app.InstrumentationRegistry
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import android.hardware.Camera
import android.widget.TextView
import org.robolectric.shadows.ShadowCamera

@RunWith(RobolectricTestRunner::class)
class BookletOnComputerTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() { TestServer.server }
    }

    @After fun close() = TestSession.closeDatabase()

    /** What the camera hands the scanner's callback when it reads [text]. */
    private fun BookletOnComputerActivity.scan(text: String) {
        val view = findViewById<DecoratedBarcodeView>(R.id.qr_view).barcodeView
        // The field is looked up by name with setAccessible, so renaming it in the library would
        // make this throw NoSuchFieldException.
        val callback = BarcodeView::class.java.getDeclaredField("callback").apply { isAccessible = true }.get(view) as BarcodeCallback
        callback.barcodeResult(BarcodeResult(Result(text, null, null, BarcodeFormat.QR_CODE), null))
    }

    private fun MainActivity.bookletOnComputer(): BookletOnComputerActivity {
        // Earlier starts, such as permission requests, are dropped first so that opens sees the
        // scanner.
        drainStarts()
        menu(R.id.booklet_on_computer_menu)
        return opens(BookletOnComputerActivity::class.java)
    }

    @Test
    fun aScannedWebCodeLogsInAndTheWebAppsDataComesBack() {
        val main = mainScreen { saveReadingIQ(12f) }
        main.refresh()
        val scanner = main.bookletOnComputer()
        scanner.scan(TestServer.server.newWebQr())
        assertTrue(TestSession.runUntil(10) { scanner.isFinishing })
        assertEquals("Successfully connected", ShadowToast.getTextOfLatestToast())
        // The names are changed on the server and the book table is emptied, so the values seen
        // after the next open can only come from a fresh fetch.
        RetrofitService.getInstance(app).updateProfile(prefs.userId.toInt(), "Webby", "Reader", prefs.otp).execute()
        db.getBookDao().deleteTable()
        val again = main.bookletOnComputer()   // logged in on the web: its data comes into Room and the prefs
        assertTrue(TestSession.runUntil(10) { prefs.userFirstName == "Webby" })
        assertTrue(TestSession.runUntil(5) { db.getBookDao().getAllBooksCount() > 0 })
        again.finish()
        RetrofitService.getInstance(app).updateProfile(prefs.userId.toInt(), "Watch", "Reader", prefs.otp).execute()
        // Pausing and resuming the main activity through the instrumentation runs its resume path
        // without starting any activity.
        val back = { InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(main); callActivityOnResume(main) } }
        back()   // on the main screen again, the scan's web-app watch runs
        assertTrue(TestSession.runUntil(10) { prefs.userFirstName == "Watch" })
        assertTrue(TestServer.server.webLogout(prefs.userId.toInt()))
        back()
        assertTrue(TestSession.runUntil(10) { !prefs.qRCodeScan })   // logged out on the web: the watch ends
    }

    @Test
    fun otherCodesAreRefused() {
        // Registering camera 0 gives the scanner a camera, which the cameraInstance check below
        // needs.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())   // a phone with a back camera
        val scanner = mainScreen { saveReadingIQ(12f) }.apply { refresh() }.bookletOnComputer()
        scanner.scan("https://example.com/not-ours")
        // The condition is never true, so this waits the full 3 seconds, giving a wrongly accepted
        // scan time to finish the activity.
        TestSession.runUntil(3) { false }
        assertEquals(false, scanner.isFinishing)
        val alert = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        assertEquals("Please scan our booklet QR Code", alert.text.toString())
        ShadowDialog.getLatestDialog().dismiss()
        scanner.scan("Booklet - Make India Read_forged")   // ours in form, but not a code the server issued
        val camera = scanner.findViewById<DecoratedBarcodeView>(R.id.qr_view).barcodeView
        assertTrue(TestSession.runUntil(5) { camera.cameraInstance != null })   // refused: the scanner is resumed
        assertEquals(false, scanner.isFinishing)
        // The forged code leaves qRCodeScan unset; only the server-issued code that follows sets
        // it.
        assertEquals(false, prefs.qRCodeScan)
        scanner.scan(TestServer.server.newWebQr())   // then a code the server issued connects
        assertTrue(TestSession.runUntil(10) { scanner.isFinishing && prefs.qRCodeScan })
    }

    @Test
    fun theMenuItemWaitsForIq12() {
        val main = mainScreen { saveReadingIQ(5f) }
        main.refresh()
        main.menu(R.id.booklet_on_computer_menu)
        // nextIntent polls for up to 2 seconds and skips permission requests, so null means no
        // screen was started.
        assertEquals(null, main.nextIntent(2))
    }
}
