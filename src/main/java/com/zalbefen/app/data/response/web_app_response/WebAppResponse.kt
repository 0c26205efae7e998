/*
 * Bundles status, message, user name, books and chapters with their progress maps, points and a
 * nullable otp into one value.
 */
package com.zalbefen.app.data.response.web_app_response

import com.zalbefen.app.data.response.user_data_response.Book
import com.zalbefen.app.data.response.user_data_response.Chapter
import com.zalbefen.app.data.response.user_point_response.UserPoints

/**
 * userPoints uses the imported user_point_response UserPoints, which shadows this package's own
 * UserPoints class.
 */
data class WebAppResponse(
    val books: List<Book>,
    val books_archived: String,
    val books_progress: ArrayList<HashMap<String, Int>>,
    val chapter_read: String,
    val chapters: List<Chapter>,
    val chapters_progress: ArrayList<HashMap<String, Int>>,
    val first_name: String,
    val last_name: String,
    val message: String,
    val rmgmProgress: RmgmProgress,
    val status: Int,
    val userPoints: UserPoints,
    val otp:String?
)
