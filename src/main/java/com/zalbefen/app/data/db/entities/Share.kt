/*
 * Room entity holding share text, a description, a website, platform and media links, and created
 * and updated dates stored as strings.
 */
package com.zalbefen.app.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * All fields are nullable and default to null, so a no-argument constructor exists, and share_id
 * is the primary key.
 */
@Entity
data class Share(
    @PrimaryKey
    var share_id: Int? = null,
    var share_text: String? = null,
    var description: String? = null,
    var website: String? = null,
    var ios_link: String? = null,
    var android_link: String? = null,
    var audio_link: String? = null,
    var image_link: String? = null,
    var video_link: String? = null,
    var created_date: String? = null,
    var updated_date: String? = null,
)
