/*
 * Opens a share chooser that offers a local audio file through the app's FileProvider, together
 * with a text message. The path becomes a content URI under the package-name authority. The grant
 * flag lets the receiving app read it. Exceptions are only printed, so the user sees nothing on
 * failure.
 */
package com.zalbefen.app.ui.home.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.core.content.FileProvider
import java.io.File

suspend fun shareAudioFile(
    audioFileUri: String,
    context: Context,
    shareString: String,
    bookSummaryActivity: BookSummaryActivity,
    url: String,
) {
    try {
        val file = File(audioFileUri)
        file.absoluteFile
        val contentUri: Uri =
            FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        val shareIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
        shareIntent.type = "*/*"

        val uris = ArrayList<Uri>()
        uris.add(contentUri)

        val links = ArrayList<String>()

        Log.e("shareIntentShareString", shareString)

        links.add(shareString)
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareString)

        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)

        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        bookSummaryActivity.startActivity(Intent.createChooser(shareIntent, "Share book..."))

    } catch (e: Exception) {
        e.printStackTrace()
        println("Failed to download image from URL: $url")
    }
}
