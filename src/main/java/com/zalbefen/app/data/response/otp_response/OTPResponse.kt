/*
 * Holds a reply's message, its otp string and an integer status.
 */
package com.zalbefen.app.data.response.otp_response

data class OTPResponse(
    val message: String,
    val otp: String,
    val status: Int
)
