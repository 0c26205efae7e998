/*
 * Holds one match between two teams, each given by id, name and logo, plus the match id and its
 * date as a string.
 */
package com.zalbefen.app.data.response.ibl.schedule_match_response

data class OtherMatchesArray(
    val first_team_id: Int,
    val first_team_logo: String,
    val first_team_name: String,
    val matchDate: String,
    val match_id: Int,
    val second_team_id: Int,
    val second_team_logo: String,
    val second_team_name: String
)
