/*
 * Carries favourite booklets, their ids, a message, a status code and a nullable otp.
 */
package com.zalbefen.app.data.response.add_user_tiny_booklet_response

data class AddUserOwnIdeaResponse(
    val all_favourite_tiny_booklets: List<AllFavouriteTinyBooklet>,
    val favourite_tiny_booklet_ids: List<Int>,
    val message: String,
    val status: Int,
    val otp: String?
)
