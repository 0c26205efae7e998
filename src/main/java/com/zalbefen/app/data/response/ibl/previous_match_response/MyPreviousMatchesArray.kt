/*
 * Carries one past match from the user's side, pairing their team's id, name, logo, score, outs
 * and overs with the opponent's, plus a win status.
 */
package com.zalbefen.app.data.response.ibl.previous_match_response

import com.zalbefen.app.data.response.notification_response.MyMatch
import java.io.Serializable

/**
 * Being Serializable, every element of myTeamDtl must also serialize; most fields are var so they
 * can be reassigned after construction.
 */
data class MyPreviousMatchesArray(
    val matchId: Int,
    val mathchDate: String,
    val myTeamDtl: List<MyMatch>,
    var myTeamLogo: String,
    var myTeamName: String,
    var myTeamTotalOutCount: Int,
    var myTeamTotalOver: String,
    var myTeamTotalScore: Int,
    var oppTeamLogo: String,
    var oppTeamName: String,
    var oppTeamTotalOutCount: Int,
    var oppTeamTotalOver: String,
    var oppTeamTotalScore: Int,
    val winStatus: Int,
    var teamId: Int,
    var oppTeamId: Int
) : Serializable
