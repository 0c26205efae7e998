/*
 * Robolectric tests of key creation from the main menu, with the reading IQ saved to the prefs and
 * the rewards loaded by a refresh. The check helper types a key, taps check, and waits for either
 * a toast (a refusal) or the confirm dialog with yes_btn (a free key), and the tests then assert
 * on whichever appeared. The three tests cover a free key going through confirm, copy, share and
 * edit; the length and taken-key refusals; and the locked form below the key reward's IQ.
 */
package com.zalbefen.app.ui.menu

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.zalbefen.app.R
import com.zalbefen.app.TestServer
import com.zalbefen.app.TestSession
import com.zalbefen.app.ui.home.create_key.activity.CreateEditKeyActivity
import com.zalbefen.app.ui.home.create_key.activity.CreatedKeyActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class KeyTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() { TestServer.server }
    }

    @After fun close() = TestSession.closeDatabase()

    /** Menu → Create key, for a user of [iq] whose rewards came with a refresh. */
    private fun createKeyScreen(iq: Float): CreateEditKeyActivity {
        val main = mainScreen { saveReadingIQ(iq) }
        main.refresh()
        main.menu(R.id.create_key_2)
        return main.opens(CreateEditKeyActivity::class.java)
    }

    /**
     * The wait asserts nothing, so on a timeout the caller's assertions report the failure.
     */
    private fun CreateEditKeyActivity.check(key: String) {
        findViewById<EditText>(R.id.key_edit_tt).setText(key)
        TestSession.tap(findViewById(R.id.check_key_btn))
        TestSession.runUntil(10) { ShadowToast.getLatestToast() != null || ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.yes_btn) != null }
    }

    @Test
    fun aFreeKeyIsCreatedThenCopiedAndShared() {
        val create = createKeyScreen(135f)
        // A three-digit suffix gives keys like NIA482: six characters, the shortest length
        // allowed, and unlikely to clash with a key stored by an earlier run.
        val key = "NIA" + (100..999).random()
        create.check(key)
        TestSession.tap(ShadowDialog.getLatestDialog().findViewById(R.id.yes_btn))
        assertTrue(TestSession.runUntil(10) { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.cool_btn) != null })
        // The key is already in the prefs when the success dialog shows, before cool_btn is
        // pressed.
        assertEquals(key, prefs.userKey)
        TestSession.tap(ShadowDialog.getLatestDialog().findViewById(R.id.cool_btn))
        val created = create.opens(CreatedKeyActivity::class.java)
        assertEquals(key, created.text(R.id.user_key_textview))
        created.findViewById<View>(R.id.copy_key).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(key, clipboard.primaryClip!!.getItemAt(0).text.toString())
        created.findViewById<View>(R.id.share_wp).performClick()
        // Only the tail is checked, so any lead-in text before the key line may vary.
        assertTrue(created.nextIntent()!!.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("My key is: $key"))
        created.findViewById<View>(R.id.edit_key).performClick()   // editing waits for IQ 180
        assertTrue(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.textView).text.contains("IQ 180"))
    }

    @Test
    fun keysMustHaveSixToTenCharactersAndBeFree() {
        val create = createKeyScreen(135f)
        create.check("NIA1")
        assertEquals("Key must be between 6 and 10 characters", ShadowToast.getTextOfLatestToast())
        // Resetting the toast record stops the first refusal from ending the second check's wait.
        ShadowToast.reset()
        create.check("READMORE")
        assertEquals(create.getString(R.string.key_already_taken), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun creatingAKeyWaitsForTheKeyReward() {
        val create = createKeyScreen(5f)
        for (id in listOf(R.id.key_edit_tt, R.id.check_key_btn))   // the form is locked: nothing is asked of the server
            // tap throws IllegalStateException on both the field and the button, which is how the
            // locked form shows here.
            assertThrows(IllegalStateException::class.java) { TestSession.tap(create.findViewById(id)) }
        assertFalse(TestSession.runUntil(2) { ShadowToast.getLatestToast() != null || ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.yes_btn) != null })
        assertTrue(create.text(R.id.homepage_explain).contains("135"))   // the key reward's IQ
    }
}
