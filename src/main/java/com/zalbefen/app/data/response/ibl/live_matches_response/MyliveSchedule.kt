/*
 * Holds one live match for two teams: ids, names and logos, per-player score lists, total score,
 * overs and outs for each side, the match date and type, and book details. Both per-player lists
 * use the same IndividualScoreFirstTeam type, and bookDetails may be null.
 */
package com.zalbefen.app.data.response.ibl.live_matches_response

import com.zalbefen.app.data.response.ibl.schedule_match_response.BookDetails

/**
 * Overs are kept as strings while scores and outs are integers, so overs must be parsed before any
 * arithmetic.
 */
data class MyliveSchedule(
    val first_team_id: Int,
    val first_team_logo: String,
    val first_team_name: String,
    val individual_score_first_team: List<IndividualScoreFirstTeam>,
    val individual_score_second_team: List<IndividualScoreFirstTeam>,
    val matchDate: String,
    val match_id: Int,
    val second_team_id: Int,
    val second_team_logo: String,
    val second_team_name: String,
    val team1_total_over: String,
    val team1_total_score: Int,
    val team2_total_over: String,
    val team2_total_score: Int,
    val firstteamtotalout: Int,
    val secondteamtotalout: Int,
    val matchType: String,
    val bookDetails: BookDetails?
)
