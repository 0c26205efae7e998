/*
 * Room entity for one points record, holding its timestamp, date, status, points and total; the
 * table takes the class name.
 */
package com.zalbefen.app.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class StoredPoints(
    @PrimaryKey
    var id: Int? = null,
    var datetime: String? = null,
    var date: String? = null,
    var status: String? = null,
    var points: Double? = null,
    var total_points: Double? = null


)
