/*
 * Immutable data class holding a share's id, title, description, image and last-updated text.
 */
package com.zalbefen.app.data.response.user_data_response

data class Shares(
    val description: String,
    val id: Int,
    val image: String,
    val last_updated: String,
    val title: String
)
