/*
 * Carries a list of WishListBook entities together with a message, an integer status and an otp
 * that may be null.
 */
package com.zalbefen.app.data.response.future_read_response

import com.zalbefen.app.data.db.entities.WishListBook

data class FutureReadResponse(
    val books_wishlisted: List<WishListBook>,
    val message: String,
    val status: Int,
    val otp: String?
)
