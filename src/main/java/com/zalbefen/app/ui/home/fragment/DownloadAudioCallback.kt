/*
 * Decides whether to start downloading a book's chapter audio once a yes/no check reports true,
 * depending on the allowed network. With mediaDownloadWith 1 it calls downloadAudioss only on
 * WIFI; with 2 it accepts WIFI or MOBILE_DATA; any other value, and a false argument, do nothing.
 */
package com.zalbefen.app.ui.home.fragment

import com.zalbefen.app.data.response.download_book_response.DownloadBookResponse
import com.zalbefen.app.util.getNetworkStatus
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class DownloadAudioCallback(
   private val mediaDownloadWith: Int,
   private val fragment: CategoriesBooksFragment,
   private val response: DownloadBookResponse,
) : Lambda<Unit>(1), Function1<Boolean, Unit> {
   override fun invoke(p1: Boolean) {
      if (p1) {
         val response: DownloadBookResponse = this.response
         val fragment: CategoriesBooksFragment = this.fragment
         val mediaDownloadWith: Int = this.mediaDownloadWith
         when (mediaDownloadWith) {
            1 -> if (getNetworkStatus(fragment.requireContext()) == "WIFI") {
               // Exceptions thrown by downloadAudioss are swallowed in both branches, so a failed
               // start leaves no trace here.
               try {
                  fragment.downloadAudioss(response.chapters)
               } catch (e: Exception) {
               }

            }

            2 -> if (!(getNetworkStatus(fragment.requireContext()) == "MOBILE_DATA" || getNetworkStatus(
                  fragment.requireContext()
               ) == "WIFI")
            ) {
               return
            } else {
               try {
                  fragment.downloadAudioss(response.chapters)
               } catch (e: Exception) {
               }
            }

            else -> {}
         }
      }
   }
}
