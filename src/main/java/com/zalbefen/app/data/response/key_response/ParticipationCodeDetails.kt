/*
 * Holds one participation code record read by Gson, with each property bound to its snake_case
 * JSON key through SerializedName.
 */
package com.zalbefen.app.data.response.key_response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null; referralCount and seasonNo arrive as strings,
 * and isCompleted is an Int flag.
 */
data class ParticipationCodeDetails(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("company_id")
    var companyId: Int? = null,
    @SerializedName("season_no")
    var seasonNo: String? = null,
    @SerializedName("participation_code")
    var participationCode: String? = null,
    @SerializedName("created_at")
    var createdAt: String? = null,
    @SerializedName("updated_at")
    var updatedAt: String? = null,
    @SerializedName("is_completed")
    var isCompleted: Int? = null,
    @SerializedName("hr_last_login_at")
    var hrLastLoginAt: String? = null,
    @SerializedName("referral_count")
    var referralCount: String? = null
)
