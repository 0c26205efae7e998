/*
 * Holds one announcement's title, description, images and caption; its dates and status stay plain
 * non-null strings.
 */
package com.zalbefen.app.data.response.login_response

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
