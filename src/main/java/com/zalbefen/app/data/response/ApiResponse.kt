/*
 * Generic envelope pairing a status code and message with a typed data payload.
 */
package com.zalbefen.app.data.response

data class ApiResponse<T>(
    val status: Int,
    val message: String,
    val data: T
)
