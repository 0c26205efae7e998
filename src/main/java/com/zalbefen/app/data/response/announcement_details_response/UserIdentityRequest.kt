/*
 * Holds one user's identity request fields as an immutable, value-compared data class.
 */
package com.zalbefen.app.data.response.announcement_details_response

data class UserIdentityRequest(
    val created_at: String,
    val id: Int,
    val is_confirm: Int,
    val updated_at: String,
    val user_id: Int,
    val volume: Int
)
