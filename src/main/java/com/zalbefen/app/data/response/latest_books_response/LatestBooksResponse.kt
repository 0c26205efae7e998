/*
 * Pairs a list of AllBooklets entries with a message and integer status.
 */
package com.zalbefen.app.data.response.latest_books_response

import com.zalbefen.app.data.db.entities.AllBooklets

data class LatestBooksResponse(
    val book_details: List<AllBooklets>,
    val message: String,
    val status: Int
)
