/*
 * Holds a user's referral-code record; referral_code is its only field that may be null.
 */
package com.zalbefen.app.data.response.signup_response

data class UserReferralCodeDetails(
    val created_at: String,
    val id: Int,
    val referral_cnt: Int,
    val referral_code: String?,
    val referred_by: Int,
    val updated_at: String,
    val user_id: Int
)
