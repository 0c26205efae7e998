/*
 * Holds every field of one announcement detail in an immutable data class, so two instances are
 * equal only when all twenty-five properties match.
 */
package com.zalbefen.app.data.response.announcement_details_response

data class AnnouncementsDetail(
    val am_id: Int,
    val audio_link: String,
    val created_at: Any,
    val created_date: String,
    val deleted_at: Any,
    val description: String,
    val full_pn_image_url: Any,
    val id: Int,
    val image_link: String,
    val is_not_for_idea_selection: Int,
    val last_updated: String,
    val live_schedule: String,
    val pn_image_url: Any,
    val pn_status: Int,
    val push_notification: String,
    val push_notification_subtitle: String,
    val status: String,
    val text_link: Any,
    val title: String,
    val title_date: String,
    val updated_at: Any,
    val video_id: Any,
    val video_link: String,
    val video_thumbnail: String,
    val youtube_video_link: Any
)
