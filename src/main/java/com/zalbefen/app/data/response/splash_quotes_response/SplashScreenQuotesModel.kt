/*
 * Wraps the splash quotes reply: message, status code and quote list, each read from its JSON key.
 */
package com.zalbefen.app.data.response.splash_quotes_response

import com.zalbefen.app.data.db.entities.SplashScreenQuotes
import com.google.gson.annotations.SerializedName

/**
 * The list holds database entity objects, so parsed quotes need no mapping.
 */
data class SplashScreenQuotesModel(
    @SerializedName("message")
    val message: String,
    @SerializedName("splash_screen_quotes")
    val splash_screen_quotes: List<SplashScreenQuotes>,
    @SerializedName("status")
    val status: Int
)
