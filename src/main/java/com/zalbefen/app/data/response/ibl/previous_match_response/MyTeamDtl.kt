/*
 * Holds one player's balls faced, runs, sixes, id, name and status text; implementing Serializable
 * lets Java serialization write out its instances.
 */
package com.zalbefen.app.data.response.ibl.previous_match_response

import java.io.Serializable

data class MyTeamDtl(
    val no_of_balls: Int,
    val playerId: Int,
    val playerName: String,
    val runs: Int,
    val sixes: Int,
    val status: String
) : Serializable
