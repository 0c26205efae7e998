/*
 * Callback passed to internetAvailable after a book has been fetched. It acts only when invoked
 * with true, and then switches to the fragment's UI thread to download every chapter's audio.
 * mediaDownloadWith selects the network rule: 1 requires the status "WIFI", 2 accepts "WIFI" or
 * "MOBILE_DATA", and any other value downloads nothing.
 */
package com.zalbefen.app.ui.ibl.fragment

import android.util.Log
import com.zalbefen.app.data.response.download_book_response.DownloadBookResponse
import com.zalbefen.app.util.getNetworkStatus

class MediaDownloadCallback constructor(
    private val fragment: LiveScoreFragment,
    private val mediaDownloadWith: Int,
    private val response: DownloadBookResponse
) : (Boolean) -> Unit {
    override fun invoke(expanded: Boolean) {
        if (expanded) {
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // when the callback runs.
            fragment.requireActivity()?.runOnUiThread {
                when (mediaDownloadWith) {
                    1 -> {
                        if (getNetworkStatus(fragment.requireContext()) == "WIFI") {
                            try {
                                fragment.downloadAudioss(response.chapters)
                            } catch (e: Exception) {
                                Log.e("MediaDownloadCallback", "Chapter download failed", e)
                            }
                        }
                    }

                    2 -> {
                        // getNetworkStatus is queried once for each comparison, so mode 2 may ask
                        // twice.
                        if (getNetworkStatus(fragment.requireContext()) == "MOBILE_DATA" || getNetworkStatus(
                                fragment.requireContext()
                            ) == "WIFI"
                        ) {
                            try {
                                fragment.downloadAudioss(response.chapters)
                            } catch (e: Exception) {
                                Log.e("MediaDownloadCallback", "Chapter download failed", e)
                            }
                        }
                    }
                }
            }
        }
    }
}
