/*
 * Holds one identity request record; timestamps stay plain strings and is_confirm is an Int.
 */
package com.zalbefen.app.data.response.user_identity_request_response

data class UserIdentityRequest(
    val created_at: String,
    val id: Int,
    val image: String,
    val is_confirm: Int,
    val prize: Int,
    val updated_at: String,
    val user_id: Int,
    val volume: Int
)
