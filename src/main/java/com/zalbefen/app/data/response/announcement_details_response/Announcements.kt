/*
 * Describes a single announcement record whose properties are all var, so they can be reassigned
 * after construction.
 */
package com.zalbefen.app.data.response.announcement_details_response

/**
 * id is the only numeric property; status is kept as a String.
 */
data class Announcements(
    var created_date: String,
    var description: String,
    var full_image: String,
    var id: Int,
    var image: String,
    var image_caption: String,
    var last_updated: String,
    var status: String,
    var title: String
)
