/*
 * Holds a user's referral record; referral_code may be null and referred_by is typed Any.
 */
package com.zalbefen.app.data.response.login_response

data class UserReferralCodeDetails(
    val created_at: String,
    val id: Int,
    val referral_cnt: Int,
    val referral_code: String?,
    val referred_by: Any,
    val updated_at: String,
    val user_id: Int
)
