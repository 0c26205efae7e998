/*
 * Holds one chapter record from the user data response as a plain data class; property names keep
 * the response's snake_case spelling, and the class gets value equality and copy.
 */
package com.zalbefen.app.data.response.user_data_response

data class Chapter(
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
    val pn_image_url: String,
    val pn_status: Int,
    val push_notification: String,
    val push_notification_subtitle: String,
    val summary: String,
    val title: String,
    val updatedby: String
)
