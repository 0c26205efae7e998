/*
 * Holds an announcement count with a message, a status and an otp string that may be null.
 */
package com.zalbefen.app.data.response.announcement_count_response

data class AnnouncementCountResponsee(
    val announcements_details_count: Int,
    val message: String,
    val status: Int,
    val otp: String?
)
