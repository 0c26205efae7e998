/*
 * Holds one announcement's title, text, image links, caption, status and dates.
 */
package com.zalbefen.app.data.response.user_data_response

/**
 * Status and dates stay plain strings.
 */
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
