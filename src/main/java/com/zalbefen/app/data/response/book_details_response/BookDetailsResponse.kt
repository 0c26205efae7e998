/*
 * Wraps a book-details reply: an AllBooklets payload, a message, a status code and a nullable otp.
 */
package com.zalbefen.app.data.response.book_details_response

import com.zalbefen.app.data.db.entities.AllBooklets

data class BookDetailsResponse(
    val books: AllBooklets,
    val message: String,
    val status: Int,
    val otp:String?
)
