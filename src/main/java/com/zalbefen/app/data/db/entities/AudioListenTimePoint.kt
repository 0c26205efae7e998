/*
 * Room entity that saves an audio position per chapter_id, as a seekbar value plus listening-time
 * text.
 */
package com.zalbefen.app.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class AudioListenTimePoint(
    @PrimaryKey
    var chapter_id: Int? = null,
    var seekbar_progress: Int? = null,
    var current_listening_time: String? = null
)
