/*
 * Pairs a status code and message with the user's UserInfo record.
 */
package com.zalbefen.app.data.response.user_info_response

data class UserInfoResponse(
    val message: String,
    val status: Int,
    val user_info: UserInfo
)
