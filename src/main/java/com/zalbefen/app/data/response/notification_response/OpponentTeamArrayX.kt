/*
 * Holds the opposing team's name, out count, score and overs, with overs kept as a String.
 */
package com.zalbefen.app.data.response.notification_response

import java.io.Serializable

data class OpponentTeamArrayX(
    val oppTeamName: String,
    val oppTeamTotalOutCount: Int,
    val oppTeamTotalOver: String,
    val oppTeamTotalScore: Int
):Serializable
