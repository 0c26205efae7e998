/*
 * Wraps a response message and status around a user's referral code record and a participation
 * code record.
 */
package com.zalbefen.app.data.response.key_response

import com.google.gson.annotations.SerializedName

/**
 * Only type and participationCodeDetails are nullable; two_days_before_start_date stays a raw
 * string.
 */
data class user_referral_code_details(
    val message: String,
    val status: Int,
    val user_referral_code_details: UserReferralCodeDetails,
    @SerializedName("participation_code_details")
    var participationCodeDetails: ParticipationCodeDetails? = ParticipationCodeDetails(),
    val type: String?,
    val two_days_before_start_date: String
)
