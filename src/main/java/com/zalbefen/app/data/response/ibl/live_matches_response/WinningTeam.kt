/*
 * Holds one match result decoded by Gson: the winner's and loser's ids, names and logos, plus one
 * user's player name, image, team and total score. Each annotation fixes the JSON key.
 */
package com.zalbefen.app.data.response.ibl.live_matches_response

import com.google.gson.annotations.SerializedName

/**
 * Gson reads matchDate from the key spelled matchDdate, exactly as written.
 */
data class WinningTeam(
    @SerializedName("matchDdate")
    val matchDate: String,
    @SerializedName("winningTeamId")
    val winningTeamId: Int,
    @SerializedName("winningTeamName")
    val winningTeamName: String,
    @SerializedName("winningTeamLogo")
    val winningTeamLogo: String,
    @SerializedName("loserTeamId")
    val loserTeamId: Int,
    @SerializedName("loserTeamName")
    val loserTeamName: String,
    @SerializedName("loserTeamLogo")
    val loserTeamLogo: String,
    @SerializedName("userId")
    val userId: Int,
    @SerializedName("playerName")
    val playerName: String,
    @SerializedName("playerProfileImg")
    val playerProfileImg: String,
    @SerializedName("playerTeamName")
    val playerTeamName: String,
    @SerializedName("playerTotalScore")
    val playerTotalScore: Int
)
