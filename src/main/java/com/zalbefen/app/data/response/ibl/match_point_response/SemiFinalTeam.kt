/*
 * Stores one match result with the same fifteen fields as QuarterFinalTeam: the two teams' ids,
 * names and logos, their runs, outs and overs, the match number and the winner.
 */
package com.zalbefen.app.data.response.ibl.match_point_response

/**
 * Equality and copy cover every property. Because winning_team is a String and first_team and
 * second_team are Int, finding the winning side needs a type conversion first.
 */
data class SemiFinalTeam(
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
    val winning_team: String,
    val winning_team_name: String
)
