/*
 * Holds a user's referral code record as Gson reads it, with property names matching the JSON
 * keys.
 */
package com.zalbefen.app.data.response.key_response

import com.google.gson.annotations.SerializedName

/**
 * referred_by is typed Any, so it takes whatever JSON value arrives there.
 */
data class UserKeyDetails(
    @SerializedName("id")
    val id: Int,
    @SerializedName("user_id")
    val user_id: Int,
    @SerializedName("referral_code")
    val referral_code: String,
    @SerializedName("referred_by")
    val referred_by: Any,
    @SerializedName("referral_cnt")
    val referral_cnt: Int,
    @SerializedName("created_at")
    val created_at: String,
    @SerializedName("updated_at")
    val updated_at: String
)
