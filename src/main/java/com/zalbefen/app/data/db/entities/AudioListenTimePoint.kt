package com.zalbefen.app.data.db.entities

/**
 * Every field defaults to null, so a no-argument constructor exists. Check each value before use.
 */
data class AudioListenTimePoint(
    var chapter_id: Int? = null,
    var seekbar_progress: Int? = null,
    var current_listening_time: String? = null
)
