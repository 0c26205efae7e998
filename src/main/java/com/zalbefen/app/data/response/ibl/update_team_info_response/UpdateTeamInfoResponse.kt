/*
 * Pairs a message and a numeric status with the updated TeamInfo record.
 */
package com.zalbefen.app.data.response.ibl.update_team_info_response

data class UpdateTeamInfoResponse(
    val message: String,
    val status: Int,
    val team_info: TeamInfo
)
