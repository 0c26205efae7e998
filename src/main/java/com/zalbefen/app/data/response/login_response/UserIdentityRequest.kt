/*
 * Holds one identity-request record from the login response as read-only fields.
 */
package com.zalbefen.app.data.response.login_response

data class UserIdentityRequest(
    val created_at: String,
    val id: Int,
    val is_confirm: Int,
    val updated_at: String,
    val user_id: Int,
    val volume: Int
)
