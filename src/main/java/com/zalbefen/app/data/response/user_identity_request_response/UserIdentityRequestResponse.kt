/*
 * Wraps a status, message and list of identity requests; otp may be null.
 */
package com.zalbefen.app.data.response.user_identity_request_response

data class UserIdentityRequestResponse(
    val freezed_tiny_boolet_ids: Any,
    val message: String,
    val status: Int,
    val user_identity_request: List<UserIdentityRequest>,
    val otp:String?
)
