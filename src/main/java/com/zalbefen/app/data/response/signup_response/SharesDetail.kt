/*
 * Immutable data class holding one share's full details: text, media and app links, live schedule
 * and push-notification fields.
 */
package com.zalbefen.app.data.response.signup_response

/**
 * Only video_thumbnail is typed Any, so callers must check or cast its runtime type before using
 * it.
 */
data class SharesDetail(
    val android_app_link: String,
    val audio_link: String,
    val created_date: String,
    val description: String,
    val id: Int,
    val image: String,
    val ios_app_link: String,
    val last_updated: String,
    val live_schedule: String,
    val pn_image_url: String,
    val pn_status: Int,
    val push_notification: String,
    val push_notification_subtitle: String,
    val share_text: String,
    val sm_id: Int,
    val video_link: String,
    val video_thumbnail: Any,
    val website: String
)
