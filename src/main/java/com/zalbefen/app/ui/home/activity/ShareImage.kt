package com.zalbefen.app.ui.home.activity

import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import com.zalbefen.app.util.toast
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL

/**
 * Downloads url to destinationPath/fileName, then offers the file through a share chooser. Any
 * failure is caught, printed and told to the user in a toast.
 */
suspend fun shareImage(
    url: String,
    destinationPath: String,
    fileName: String,
    bookSummaryActivity: BookSummaryActivity,
) {
    try {
        // Create a URL from the given string and open a connection
        val urlConnection = URL(url).openConnection()

        // Create input stream
        val outputFile = BufferedInputStream(urlConnection.getInputStream()).use { inputStream ->
            // Create the directory if it doesn't exist
            val destinationDir = File(destinationPath)
            if (!destinationDir.exists()) {
                destinationDir.mkdirs()
            }

            // Open a file output stream for writing
            val targetFile = File(destinationDir, fileName)
            FileOutputStream(targetFile).use { outputStream ->
                // Buffer for reading data
                val buffer = ByteArray(1024)
                var bytesRead: Int

                // Read chunks of data and write to the output file
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    outputStream.write(buffer, 0, bytesRead)
                }
            }
            targetFile
        }

        println("Image downloaded successfully to: ${outputFile.absolutePath}")

        ///downloaded success

        val uriFile = destinationPath + fileName
        val file = File(uriFile)
        file.absolutePath
        val contentUri: Uri =
            FileProvider.getUriForFile(bookSummaryActivity, "com.zalbefen.app.fileprovider", file)
        val shareIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
        shareIntent.type = "*/*"

        val uris = ArrayList<Uri>()
        uris.add(contentUri)

        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)

        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        bookSummaryActivity.startActivity(Intent.createChooser(shareIntent, "Share book..."))


    } catch (e: Exception) {
        e.printStackTrace()
        println("Failed to download image from URL: $url")
        bookSummaryActivity.runOnUiThread {
            toast(bookSummaryActivity, "Unable to share image")
        }
    }
}
