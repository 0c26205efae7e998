package com.zalbefen.app.data.db.entities

/**
 * All fields default to null, so callers must null-check readingIq before comparing it.
 */
data class GamificationLevel(
    var id: Int? = null,
    var readingIq: Int? = null,
    var status: String? = null,
    var rewards: String? = null
)
