/*
 * Immutable response grouping a UserIdentityRequest with AllFavouriteTinyBooklet entries; only otp
 * is declared nullable.
 */
package com.zalbefen.app.data.response.confirm_user_identity_response

data class ConfirmUserIdentityResponse(
    val all_favourite_tiny_booklets: List<AllFavouriteTinyBooklet>,
    val message: String,
    val next_volume: Int,
    val status: Int,
    val user_identity_request: UserIdentityRequest,
    val otp: String?
)
