/*
 * Puts a key on the clipboard or hands it to the WhatsApp app as plain text; only the share path
 * reports failure, by posting a string to errorMsg for an observer.
 */
package com.zalbefen.app.ui.home.create_key.viewmodel

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalbefen.app.R

/**
 * Copies or shares the reader's key; a failure is reported through errorMsg.
 */
class CreatedKeyViewModel : ViewModel() {

    /**
     * Set through value, so the share call must run on the main thread.
     */
    val errorMsg = MutableLiveData<String?>()

    fun copyTextToClipboard(text: String, context: Context) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("key", text))
    }

    fun shareTextToWhatsApp(text: String, context: Context) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.setPackage("com.whatsapp")
        intent.putExtra(Intent.EXTRA_TEXT, text)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            errorMsg.value = context.getString(R.string.whatsapp_not_installed_msg)
        }
    }
}
