/*
 * Holds one announcement as an immutable value: audio, image, text and video links, timestamps and
 * push notification text, with no behavior beyond what a data class generates.
 */
package com.zalbefen.app.data.response.user_data_response

/**
 * All 25 properties are non-null with no defaults, so each must be supplied. Equals, hashCode,
 * copy and toString cover every one. Dates stay raw strings and flags stay Int.
 */
data class AnnouncementsDetail(
    val am_id: Int,
    val audio_link: String,
    val created_at: String,
    val created_date: String,
    val deleted_at: String,
    val description: String,
    val full_pn_image_url: String,
    val id: Int,
    val image_link: String,
    val is_not_for_idea_selection: Int,
    val last_updated: String,
    val live_schedule: String,
    val pn_image_url: String,
    val pn_status: Int,
    val push_notification: String,
    val push_notification_subtitle: String,
    val status: String,
    val text_link: String,
    val title: String,
    val title_date: String,
    val updated_at: String,
    val video_id: String,
    val video_link: String,
    val video_thumbnail: String,
    val youtube_video_link: String
)
