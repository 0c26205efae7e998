/*
 * Holds one team record carried by the update response; only update_count may be null.
 */
package com.zalbefen.app.data.response.ibl.update_team_info_response

data class TeamInfo(
    val created_at: String,
    val id: Int,
    val logo: String,
    val no_of_players: Int,
    val team_name: String,
    val update_count: Int?,
    val updated_at: String
)
