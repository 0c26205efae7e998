/*
 * Holds one splash screen quote record: its text, id and timestamps.
 */
package com.zalbefen.app.data.response.splash_quotes_response

data class SplashScreenQuote(
    val created_at: String,
    val deleted_at: Any,
    val description: String,
    val id: Int,
    val updated_at: String
)
