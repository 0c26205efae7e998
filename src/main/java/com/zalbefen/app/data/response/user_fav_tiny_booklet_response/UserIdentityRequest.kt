/*
 * Describes one user's identity request, with timestamps kept as strings and confirmation stored
 * as an Int.
 */
package com.zalbefen.app.data.response.user_fav_tiny_booklet_response

data class UserIdentityRequest(
    val created_at: String,
    val id: Int,
    val is_confirm: Int,
    val updated_at: String,
    val user_id: Int,
    val user_identity_request_personal_detail: Any,
    val volume: Int
)
