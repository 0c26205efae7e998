/*
 * Holds a user's id, images, team and status; the is_ flags are Int values rather than Boolean.
 */
package com.zalbefen.app.data.response.ibl.schedule_match_response

data class UserInfo(
    val is_captain: Int,
    val is_joined: Int,
    val is_voted: Int,
    val logo: String,
    val playerActive: String,
    val profile_img: String,
    val teamId: Int,
    val team_name: String,
    val userId: Int,
    val is_disable: Int
)
