/*
 * Holds one chapter's record as an immutable value, with snake_case property names; flags such as
 * is_delete and pn_status are plain Ints, and fields typed Any accept values of any shape.
 */
package com.zalbefen.app.data.response.download_book_response

data class Chapter(
    val audio_file: String,
    val book_id: Int,
    val full_audio_file: String,
    val id: Int,
    val ip: Any,
    val is_delete: Int,
    val is_shareable: Int,
    val last_updated: String,
    val live_shedule: Any,
    val no_of_minimum_lines: Int,
    val pn_image_url: Any,
    val pn_status: Int,
    val push_notification: Any,
    val push_notification_subtitle: Any,
    val summary: String,
    val title: String,
    val updatedby: Any
)
