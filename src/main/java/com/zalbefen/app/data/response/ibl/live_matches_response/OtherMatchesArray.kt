/*
 * Carries the same match summary as MyliveSchedule, without per-player scores or book details.
 */
package com.zalbefen.app.data.response.ibl.live_matches_response

import java.io.Serializable

/**
 * Serializable allows Java object serialization, and the outs fields come second team first, which
 * sets their componentN order.
 */
data class OtherMatchesArray(
    val first_team_id: Int,
    val first_team_logo: String,
    val first_team_name: String,
    val matchDate: String,
    val match_id: Int,
    val second_team_id: Int,
    val second_team_logo: String,
    val second_team_name: String,
    val team1_total_over: String,
    val team1_total_score: Int,
    val team2_total_over: String,
    val team2_total_score: Int,
    val secondothertotalout: Int,
    val firstothertotalout: Int,
    val matchType: String
):Serializable
