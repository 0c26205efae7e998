/*
 * Groups a schedule reply: a message and integer status, two match lists of the same element type,
 * and one user's info.
 */
package com.zalbefen.app.data.response.ibl.schedule_match_response

data class ScheduleMatchesResponse(
    val message: String,
    val myMatchesArray: List<MyMatchesArray>,
    val otherMatchesArray: List<MyMatchesArray>,
    val status: Int,
    val userInfo: com.zalbefen.app.data.response.ibl.schedule_match_response.UserInfo
)
