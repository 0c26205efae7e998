/*
 * Serves as a callback taking an online flag. When online, it shows a progress dialog and asks the
 * view model for this book's chapters for the stored user. When offline, it tells the user,
 * records that they came from the book summary, and closes the activity.
 */
package com.zalbefen.app.ui.home.activity

import com.zalbefen.app.util.showProgressDialog
import com.zalbefen.app.util.toast

class ChaptersAvailabilityHandler(private val bookSummaryActivity: BookSummaryActivity) :
    (Boolean) -> Unit {
    override fun invoke(isOnline: Boolean) {
        if (isOnline) {
            // runOnUiThread runs this block at once if already on the main thread, and otherwise
            // posts it there.
            bookSummaryActivity.runOnUiThread {
                bookSummaryActivity.chaptersNotAvailableLoader =
                    bookSummaryActivity.showProgressDialog()
                bookSummaryActivity.viewModel.getBookChapters(
                    bookSummaryActivity.prefRepository.getUserId()
                        .toInt(), bookSummaryActivity.bookId
                )
            }
        } else {
            bookSummaryActivity.runOnUiThread {
                bookSummaryActivity.toast("You need internet connection to get chapters")
                bookSummaryActivity.prefRepository.saveIsFromBookSummary(true)
                bookSummaryActivity.finish()
            }
        }
    }
}
