/*
 * Groups a status, message, per-team point rows, quarter-final, semi-final and final team lists,
 * and an untyped winner.
 */
package com.zalbefen.app.data.response.ibl.match_point_response

data class MatchNewPointResponse(
    val finalTeams: List<Team>,
    val matchPoints: List<MatchPointX>,
    val matchType: MatchType,
    val message: String,
    val otp: String,
    val quarterFinalTeams: List<Team>,
    val semiFinalTeams: List<Team>,
    val status: Int,
    val winningTeam: Any
)
