/*
 * Wraps a single match type string, used by MatchNewPointResponse.
 */
package com.zalbefen.app.data.response.ibl.match_point_response

data class MatchType(
    val match_type: String
)
