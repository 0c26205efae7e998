/*
 * Carries the vote list's players together with a message and a numeric status.
 */
package com.zalbefen.app.data.response.ibl.vote_player_list_response

data class VotePlayerListResponse(
    val message: String,
    val players: List<Player>,
    val status: Int
)
