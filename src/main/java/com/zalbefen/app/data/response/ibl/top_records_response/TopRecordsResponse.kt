/*
 * Pairs status and message with the Record list, a rank, a player count and UserRecords.
 */
package com.zalbefen.app.data.response.ibl.top_records_response

data class TopRecordsResponse(
    val message: String,
    val records: List<Record>,
    val status: Int,
    val otp :String,
    val rank :Int,
    val totalPlayers : Int,
    val userRecords: UserRecords
)
