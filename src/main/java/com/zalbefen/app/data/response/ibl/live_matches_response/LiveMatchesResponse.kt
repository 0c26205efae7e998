/*
 * Holds the top-level live-matches payload that Gson builds from JSON, including lists, user info,
 * the pause record and the match type.
 */
package com.zalbefen.app.data.response.ibl.live_matches_response

import com.zalbefen.app.data.response.ibl.schedule_match_response.UserInfo
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LiveMatchesResponse(
    val message: String,
    val myliveSchedule: List<MyliveSchedule>,
    val otherMatchesArray: List<OtherMatchesArray>,
    val userInfo: UserInfo,
    val status: Int,
    val winningTeam: List<WinningTeam>,
    val isIBLPause: IsIBLPause,
    @SerializedName("matchType")
    val matchType:MatchType
): Serializable
