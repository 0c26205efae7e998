/*
 * Holds one personal-details record, linked to its identity request through
 * user_identity_request_id.
 */
package com.zalbefen.app.data.response.confirm_user_identity_response

/**
 * Properties are read-only and non-nullable.
 */
data class UserIdentityRequestPersonalDetail(
    val about_you: String,
    val created_at: String,
    val dedication: String,
    val id: Int,
    val profile_image: String,
    val updated_at: String,
    val user_identity_request_id: Int
)
