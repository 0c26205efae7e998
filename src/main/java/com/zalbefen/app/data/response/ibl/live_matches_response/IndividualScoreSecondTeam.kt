/*
 * Holds one player's second-team score line.
 */
package com.zalbefen.app.data.response.ibl.live_matches_response

/**
 * Unlike the first-team class, it has no captain flag and is not Serializable.
 */
data class IndividualScoreSecondTeam
    (
    val id:Int,
    val no_of_balls:Int,
    val playerName:String,
    val runs:Int,
    val sixes:Int,
    val status:String
)
