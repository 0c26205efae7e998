/*
 * Immutable holder of integer is_voted and status values plus a message.
 */
package com.zalbefen.app.data.response.ibl.captain_voting_response

data class CaptainVotingResponse(
    val is_voted: Int,
    val message: String,
    val status: Int
)
