/*
 * Maps a pause record from JSON through Gson, with @SerializedName turning snake_case keys into
 * camelCase properties.
 */
package com.zalbefen.app.data.response.ibl.live_matches_response

import com.google.gson.annotations.SerializedName

/**
 * Only id and pauseDate are non-null types, but Gson fills fields by reflection, so a missing key
 * can still leave them null.
 */
data class IsIBLPause(
    @SerializedName("id")
    val id: Int,
    @SerializedName("ibl_info_id")
    val iblInfoId: Int?,
    @SerializedName("pause_date")
    val pauseDate: String,
    @SerializedName("restart_date")
    val restartDate: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("updated_at")
    val updatedAt: String?
)
