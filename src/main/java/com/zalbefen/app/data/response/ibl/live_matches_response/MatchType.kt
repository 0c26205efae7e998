/*
 * Wraps the match_type string read from JSON, exposed as matchType.
 */
package com.zalbefen.app.data.response.ibl.live_matches_response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MatchType(
    @SerializedName("match_type")
    val matchType:String
): Serializable
