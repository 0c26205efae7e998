package com.zalbefen.app.data.db.entities

/**
 * Every field defaults to null, so a partly filled record is valid.
 */
data class StoredPoints(
    var id: Int? = null,
    var datetime: String? = null,
    var date: String? = null,
    var status: String? = null,
    var points: Double? = null,
    var total_points: Double? = null


)
