/*
 * Acts on a yes/no result for one book. True with a non-zero bookId asks the fragment's view model
 * to download that book, sending the user id parsed as an Int, the id as text, the progress name
 * and count and the getOTP value; false shows the no-internet toast, posted to the UI thread.
 */
package com.zalbefen.app.ui.home.fragment

import com.zalbefen.app.util.toastNoInternet
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class ShowEligibleDialogCallback(
    private val bookId: Int,
    private val fragment: CategoriesBooksFragment,
) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        if (p1) {
            val id = this.bookId
            if (id != 0) {
                this.fragment.viewModel
                    .downloadBook(
                        fragment.prefRepository.getUserId().toInt(),
                        id.toString() + "",
                        fragment.prefRepository.getProgressName(),
                        fragment.prefRepository.getProgressCount(),
                        fragment.prefRepository.getOTP(),
                    )

            }
        } else {
            this.fragment.requireActivity().runOnUiThread {
                toastNoInternet(fragment.requireContext())
            }
        }
    }
}
