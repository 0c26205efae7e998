package com.zalbefen.app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.util.Log
import java.io.File
import kotlin.io.deleteRecursively

class UninstallReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // Matches only removal of this app's own package: the data is a package: URI whose
        // scheme-specific part is the package name.
        if (intent?.action == Intent.ACTION_PACKAGE_REMOVED && intent.data?.encodedSchemeSpecificPart == context?.packageName) {
            // App is being uninstalled, perform cleanup here
            Log.d("UninstallReceiver", "App is being uninstalled. Perform cleanup.")
            // Only the hidden .bookaudio folder under the public Downloads directory is deleted,
            // with everything inside it.
            val folderPath = "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)}/.boocklet/.bookaudio/"
            val folder = File(folderPath)

// Check if the folder exists before deleting
            if (folder.exists() && folder.isDirectory) {
                // Delete the folder and its contents
                folder.deleteRecursively()
            }
        }
    }
}
