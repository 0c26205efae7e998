/*
 * Downloads an image from a URL and decodes it into a Bitmap. The result is null when the bytes
 * are not a decodable image. Any IOException, including a malformed URL, prints its stack trace
 * and returns null. An opened stream is closed in the finally block.
 */
package com.zalbefen.app.ui.ibl.fragment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

suspend fun getBitmapFromUrl(imageUrl: String): Bitmap? {
    var inputStream: InputStream? = null
    try {
        val url = URL(imageUrl)
        val connection = url.openConnection() as HttpURLConnection
        connection.doInput = true
        connection.connect()
        inputStream = connection.inputStream
        return BitmapFactory.decodeStream(inputStream)
    } catch (e: IOException) {
        e.printStackTrace()
        return null
    } finally {
        inputStream?.close()
    }
}
