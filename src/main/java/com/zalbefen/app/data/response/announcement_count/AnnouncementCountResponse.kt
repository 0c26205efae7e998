/*
 * Holds an announcement count together with a status code and message.
 */
package com.zalbefen.app.data.response.announcement_count

data class AnnouncementCountResponse(
    val announcements_details_count: Int,
    val message: String,
    val status: Int
)
