/*
 * Carries a reply's status and message; otp is nullable, unlike the other fields.
 */
package com.zalbefen.app.data.response.web_app_login_response

data class WebAppLoginResponse(
    val message: String,
    val otp: String?,
    val status: Int
)
