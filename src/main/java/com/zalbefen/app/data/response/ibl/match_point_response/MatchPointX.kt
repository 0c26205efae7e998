/*
 * A standing row like MatchPoint that adds an id and a player count, and holds the match count as
 * a string.
 */
package com.zalbefen.app.data.response.ibl.match_point_response

data class MatchPointX(
    val id: Int,
    val losses: String,
    val lost_point: Int,
    val match_count: String,
    val no_of_players: Int,
    val points: Int,
    val team_name: String,
    val total_out: String,
    val total_score: String,
    val win_point: Int,
    val wins: String
)
