/*
 * Firebase messaging service that logs the title and body of incoming notifications and posts each
 * refreshed token to a server. A new token goes to sendRegistrationToServer, which opens an HTTP
 * POST on a separate thread so the callback returns at once. The request sends a small JSON body,
 * then logs the response code and each response line; any exception is caught and logged.
 */
package com.zalbefen.app.util

import android.util.Log
import com.zalbefen.app.constant.AppConstant
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // Handle the notification message here.
        remoteMessage.notification?. let {
            Log.d(TAG, "Message Notification Title: ${it.title}")
            Log.d(TAG, "Message Notification Body: ${it.body}")
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d(TAG, "Refreshed token")

        // Send the token to your app server.
        sendRegistrationToServer(token)
    }

    private fun sendRegistrationToServer(token: String) {
        // Code to upload the token to your server.
        Thread {
            try {
                val url = URL(AppConstant.hostUrl("https://yourserver.com/api/register_token"))
                val connection = url.openConnection() as HttpURLConnection
                connection.apply {
                    requestMethod = "POST"
                    setRequestProperty("Content-Type", "application/json; charset=UTF-8")
                    doOutput = true
                    doInput = true
                }

                val jsonInputString = """
                    {
                        "token": "$token"
                    }
                """.trimIndent()

                // Closing the writer finishes the request body before the response is read.
                OutputStreamWriter(connection.outputStream).apply {
                    write(jsonInputString)
                    flush()
                    close()
                }

                // Reading the response code sends the request and waits for the server's reply.
                val responseCode = connection.responseCode
                Log.d(TAG, "Server response code: $responseCode")

                // Read the server response
                connection.inputStream.bufferedReader().use {
                    it.lines().forEach { line ->
                        Log.d(TAG, "Server response: $line")
                    }
                }
            } catch (e: Exception) {
                Log.e(TAG, "Error sending token to server", e)
            }
        }.start()
    }

    companion object {
        private const val TAG = "MyFirebaseMsgService"
    }
}
