/*
 * Holds the user's team totals, with overs kept as text, plus per-player MyMatch rows.
 */
package com.zalbefen.app.data.response.notification_response

import java.io.Serializable

data class MyMatchesArray(
    val myTeamTotalOutCount: Int,
    val myTeamName: String,
    val myTeamTotalOver: String,
    val myTeamTotalScore: Int,
    val myTeamDtl: List<MyMatch>
):Serializable
