/*
 * Referral code record whose property names double as JSON keys; here referred_by is an Int.
 */
package com.zalbefen.app.data.response.key_response

data class UserReferralCodeDetails(
    val created_at: String,
    val id: Int,
    val referral_cnt: Int,
    val referral_code: String,
    val referred_by: Int,
    val updated_at: String,
    val user_id: Int
)
