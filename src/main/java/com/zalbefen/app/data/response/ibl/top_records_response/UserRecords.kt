/*
 * Holds one player's figures for TopRecordsResponse.userRecords, adding balls, runs and a strike
 * rate kept as a String.
 */
package com.zalbefen.app.data.response.ibl.top_records_response

data class UserRecords(
    val full_name: String,
    val match_played: Int,
    val profile_img: String,
    val strike_rate: String,
    val team_name: String,
    val total_ball: Int,
    val total_run: Int,
    val total_six: Int
)
