/*
 * Streams an HTTP resource to a local file in 1 KB chunks, creating parent folders first. After
 * each chunk it updates the activity's audio progress bar on the UI thread. Errors while opening
 * the connection or while copying are logged and shown as a short retry toast. Once copying ends,
 * either way, both streams are closed.
 */
package com.zalbefen.app.ui.home.activity

import android.util.Log
import com.zalbefen.app.util.toastShort
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

suspend fun downloadAudioJob(
    url: String,
    destinationPath: String,
    bookSummaryActivity: BookSummaryActivity,
) {
    try {
        val urlConnection = URL(url).openConnection() as HttpURLConnection
        val fileSize = urlConnection.contentLength

        // The reported content length, in whole kilobytes.
        println("Downloading audio file (${fileSize / 1024} KB)")

        val inputStream = BufferedInputStream(urlConnection.inputStream)
        val file = File(destinationPath)
        file.parentFile?.mkdirs()

        val outputStream = FileOutputStream(destinationPath)
        val data = ByteArray(1024)
        var total: Int = 0
        var count: Int

        try {
            // read returns -1 at end of stream. count holds the bytes actually read, which may be
            // fewer than 1024.
            while (inputStream.read(data, 0, data.size).also { count = it } != -1) {
                outputStream.write(data, 0, count)
                total += count

                // Percentage of the reported content length; for example, 512000 of 1024000 bytes
                // gives 50.
                val progress = ((total.toFloat() / fileSize) * 100).toInt()
                print("\rProgress: $progress%")
                bookSummaryActivity.runOnUiThread {
                    bookSummaryActivity.binding.audioProgressBar.progress = progress
                }
            }
        } catch (e: Exception) {
            Log.e("downloadError", e.toString())
            bookSummaryActivity.runOnUiThread {
                bookSummaryActivity.toastShort("Please try again.")
            }
        } finally {
            outputStream.close()
            inputStream.close()
        }

    } catch (e: Exception) {
        Log.e("downloadError.", e.toString())
        bookSummaryActivity.runOnUiThread {
            bookSummaryActivity.toastShort("Please try again.")
        }
    }
}
