/*
 * Holds one chapter record of a book, with its audio file names, summary, schedule and push
 * notification fields.
 */
package com.zalbefen.app.data.response.book_all_chapters_response

/**
 * Flags such as is_delete and is_shareable are plain Int values, and several notification fields
 * are typed Any.
 */
data class AllChapter(
    val audio_file: String,
    val book_id: Int,
    val full_audio_file: String,
    val id: Int,
    val ip: String,
    val is_delete: Int,
    val is_shareable: Int,
    val last_updated: String,
    val live_shedule: String,
    val no_of_minimum_lines: Int,
    val pn_image_url: Any,
    val pn_status: Int,
    val push_notification: Any,
    val push_notification_subtitle: Any,
    val summary: String,
    val title: String,
    val updatedby: String
)
