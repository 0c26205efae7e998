/*
 * Holds one user's referral code record as a plain data class.
 */
package com.zalbefen.app.data.response.user_data_response

/**
 * Only referred_by is untyped, declared non-null Any.
 */
data class UserReferralCodeDetails(
    val created_at: String,
    val id: Int,
    val referral_cnt: Int,
    val referral_code: String,
    val referred_by: Any,
    val updated_at: String,
    val user_id: Int
)
