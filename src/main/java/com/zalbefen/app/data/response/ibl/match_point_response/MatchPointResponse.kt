/*
 * Wraps a list of MatchPoint rows with a status code and message.
 */
package com.zalbefen.app.data.response.ibl.match_point_response

data class MatchPointResponse(
    val matchPoints: List<MatchPoint>,
    val message: String,
    val status: Int
)
