/*
 * Models the favourite tiny booklet response, pairing full booklet entries with id lists, an
 * identity request, a volume price and a status message.
 */
package com.zalbefen.app.data.response.user_fav_tiny_booklet_response

/**
 * Only otp may be null, and fields typed Any need casting before use.
 */
data class UserFavTinyBookletResponse(
    val all_favourite_tiny_booklets: List<AllFavouriteTinyBooklet>,
    val favourite_tiny_boolet_ids: List<Int>,
    val freezed_tiny_boolet_ids: Any,
    val message: String,
    val status: Int,
    val userIdentityRequestAddressDetail: Any,
    val user_identity_request: UserIdentityRequest,
    val volume_price: Int,
    val volume_wise_favourite_tiny_booklet_ids: List<Int>,
    val otp: String?
)
