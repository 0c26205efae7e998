/*
 * Carries one announcement record as immutable values, with equality and hashing over all nine
 * properties.
 */
package com.zalbefen.app.data.response.signup_response

data class Announcements(
    val created_date: String,
    val description: String,
    val full_image: String,
    val id: Int,
    val image: String,
    val image_caption: String,
    val last_updated: String,
    val status: String,
    val title: String
)
