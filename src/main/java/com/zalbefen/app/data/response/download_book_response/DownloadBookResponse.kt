/*
 * Groups a book, its chapters, a progress record, a status, a message and a nullable otp into one
 * response value.
 */
package com.zalbefen.app.data.response.download_book_response

import com.zalbefen.app.data.response.user_data_response.Book
import com.zalbefen.app.data.response.user_data_response.Chapter

/**
 * Book and Chapter here resolve to the explicitly imported user_data_response types, not to this
 * package's Chapter.
 */
data class DownloadBookResponse(
    val book: Book,
    val chapters: List<Chapter>,
    val message: String,
    val rmgmProgress: RmgmProgress,
    val status: Int,
    val otp:String?
)
