/*
 * Wraps a status code and a message around a list of previous-match entries.
 */
package com.zalbefen.app.data.response.ibl.previous_match_response

data class PreviousMatchResponse(
    val message: String,
    val myPreviousMatchesArray: List<MyPreviousMatchesArray>,
    val status: Int
)
