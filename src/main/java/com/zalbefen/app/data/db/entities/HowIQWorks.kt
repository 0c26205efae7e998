package com.zalbefen.app.data.db.entities

/**
 * Fields default to null. Data-class equality compares all four, including deleted_at.
 */
data class HowIQWorks(
    var id: Int? = null,
    var question: String? = null,
    var answer: String? = null,
    var deleted_at: String? = null
)
