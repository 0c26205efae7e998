/*
 * Holds one player's batting figures: balls faced, runs, sixes, player id and status.
 */
package com.zalbefen.app.data.response.notification_response

import java.io.Serializable

data class MyMatch(
    val no_of_balls: Int,
    val playerName: String,
    val sixes: Int,
    val runs: Int,
    val playerId: Int,
    val status: String

):Serializable
