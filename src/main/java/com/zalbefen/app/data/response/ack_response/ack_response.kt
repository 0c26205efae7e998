/*
 * Acknowledgement reply with datetime, message and status, where otp may be null.
 */
package com.zalbefen.app.data.response.ack_response

data class ack_response(
    val datetime: String,
    val message: String,
    val status: Int,
    val otp: String?
)
