/*
 * Immutable request record that nests one UserIdentityRequestPersonalDetail and a list of
 * UserIdentityRequestAddressDetail; is_confirm is an Int, not a Boolean.
 */
package com.zalbefen.app.data.response.confirm_user_identity_response

data class UserIdentityRequest(
    val created_at: String,
    val id: Int,
    val is_confirm: Int,
    val updated_at: String,
    val user_id: Int,
    val user_identity_request_address_detail: List<UserIdentityRequestAddressDetail>,
    val user_identity_request_personal_detail: UserIdentityRequestPersonalDetail,
    val volume: Int
)
