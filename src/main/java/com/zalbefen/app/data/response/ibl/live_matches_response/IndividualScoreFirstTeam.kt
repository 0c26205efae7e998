/*
 * Holds one player's score line for the first team, with playerName the only reassignable field.
 */
package com.zalbefen.app.data.response.ibl.live_matches_response

import java.io.Serializable

/**
 * Implements java.io.Serializable, so instances can go through Java object serialization.
 */
data  class IndividualScoreFirstTeam
    (
    val playerId:Int,
    val no_of_balls:Int,
    var playerName:String,
    val runs:Int,
    val sixes:Int,
    val status:String,
    val is_captain:Int
    ):Serializable
