/*
 * Describes one match between two teams; the team fields are var, so they can be reassigned after
 * creation.
 */
package com.zalbefen.app.data.response.ibl.schedule_match_response

data class MyMatchesArray(
    val bookDetails: BookDetails?,
    var first_team_id: Int,
    var first_team_logo: String,
    var first_team_name: String,
    val matchDate: String,
    val match_id: Int,
    var second_team_id: Int,
    var second_team_logo: String,
    var second_team_name: String,
)
