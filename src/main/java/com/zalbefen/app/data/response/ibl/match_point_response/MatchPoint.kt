/*
 * One team's standing: points are integers, while wins, losses, score and outs stay strings.
 */
package com.zalbefen.app.data.response.ibl.match_point_response

data class MatchPoint(
    val lost_point: Int,
    val match_count: Int,
    val points: Int,
    val team_name: String,
    val win_point: Int,
    val wins: String,
    val losses: String,
    val total_score: String,
    val total_out: String
)
