/*
 * Describes one entry in the amrut_say table, holding its text, media links, flags and dates.
 */
package com.zalbefen.app.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every column is nullable with a null default, so an empty instance can be built and filled field
 * by field; is_read and is_open are kept as strings.
 */
@Entity(tableName = "amrut_say")
data class AmrutSay(

    @PrimaryKey
    var amrut_say_id: Int?  = null,
    var title: String?  = null,
    var description: String?  = null,
    var audio_link: String?  = null,
    var image_link: String? = null,
    var text_link: String?  = null,
    var video_link: String?  = null,
    var is_read: String?  = null,
    var created_date: String?  = null,
    var updated_date: String?  = null,
    var thumbnail_link: String?  = null,
    var is_open: String?  = null,
    var video_id: String?  = null,
    var title_date: String? = null,
    var is_not_for_idea_selection: Int? = null,
    var live_date: String?  = null,
)
