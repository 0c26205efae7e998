/*
 * Holds one numbered match between two sides: each side's id, name, logo, score, outs and overs,
 * and a winner whose id and name may be null.
 */
package com.zalbefen.app.data.response.ibl.match_point_response

data class Team(
    val first_team: Int,
    val first_team_logo: String,
    val first_team_name: String,
    val matchNumber: Int,
    val second_team: Int,
    val second_team_logo: String,
    val second_team_name: String,
    val team1_total_out: Int,
    val team1_total_over: String,
    val team1_total_score: Int,
    val team2_total_out: Int,
    val team2_total_over: String,
    val team2_total_score: Int,
    val winning_team: String?,
    val winning_team_name: String?
)
