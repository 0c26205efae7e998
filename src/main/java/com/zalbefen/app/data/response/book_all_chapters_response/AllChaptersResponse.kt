/*
 * Wraps a list of chapters with a status code, a message and an optional otp.
 */
package com.zalbefen.app.data.response.book_all_chapters_response

import com.zalbefen.app.data.response.user_data_response.Chapter

/**
 * The list holds Chapter from the user data package, not AllChapter from this package.
 */
data class AllChaptersResponse(
    val all_chapters: List<Chapter>,
    val message: String,
    val otp: String?,
    val status: Int
)
