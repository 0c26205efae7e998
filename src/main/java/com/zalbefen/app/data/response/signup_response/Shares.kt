/*
 * Immutable data class holding one share entry's id, title, description, image and last-updated
 * string.
 */
package com.zalbefen.app.data.response.signup_response

data class Shares(
    val description: String,
    val id: Int,
    val image: String,
    val last_updated: String,
    val title: String
)
