/*
 * Holds one address record, linked to its identity request through user_identity_request_id.
 */
package com.zalbefen.app.data.response.confirm_user_identity_response

/**
 * All properties are read-only and non-nullable.
 */
data class UserIdentityRequestAddressDetail(
    val address: String,
    val contact_no: String,
    val created_at: String,
    val id: Int,
    val is_reprint: Int,
    val no_of_copies: Int,
    val payment_image: String,
    val updated_at: String,
    val user_identity_request_id: Int
)
