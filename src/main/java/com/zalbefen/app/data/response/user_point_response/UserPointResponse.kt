/*
 * Wraps a UserPoints record with a status code and message; otp may be null.
 */
package com.zalbefen.app.data.response.user_point_response

data class UserPointResponse(
    val message: String,
    val status: Int,
    val user_points: UserPoints,
    val otp: String?
)
