/*
 * Holds one identity request record with Int fields and String timestamps.
 */
package com.zalbefen.app.data.response.user_data_response

data class UserIdentityRequest(
    val created_at: String,
    val id: Int,
    val is_confirm: Int,
    val updated_at: String,
    val user_id: Int,
    val volume: Int
)
