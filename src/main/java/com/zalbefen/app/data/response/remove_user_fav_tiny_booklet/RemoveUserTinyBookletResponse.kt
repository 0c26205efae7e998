/*
 * Holds a reply with message, status, favourite id lists, favourite entries and an otp that may be
 * null.
 */
package com.zalbefen.app.data.response.remove_user_fav_tiny_booklet

/**
 * all_favourite_tiny_booklets holds AllFavouriteTinyBooklet from user_fav_tiny_booklet_response,
 * not the same-named class in this package.
 */
data class RemoveUserTinyBookletResponse(
    val all_favourite_tiny_booklets: List<com.zalbefen.app.data.response.user_fav_tiny_booklet_response.AllFavouriteTinyBooklet>,
    val favourite_tiny_boolet_ids: List<Int>,
    val freezed_tiny_boolet_ids: Any,
    val message: String,
    val status: Int,
    val volume_wise_favourite_tiny_booklet_ids: List<Int>,
    val otp: String?

)
