/*
 * Holds one entry of the records list: player, team, matches, score and sixes.
 */
package com.zalbefen.app.data.response.ibl.top_records_response

data class Record(
    val full_name: String,
    val match_played: Int,
    val profile_img: String,
    val team_name: String,
    val total_score: Int,
    val total_six: Int
)
