/*
 * One player in the vote list; is_voted and is_captain are integers rather than booleans.
 */
package com.zalbefen.app.data.response.ibl.vote_player_list_response

data class Player(
    val first_name: String,
    val last_name: String,
    val profile_img: String,
    val user_id: Int,
    val is_voted : Int,
    val is_captain : Int,
    val userpoint : Double
)
