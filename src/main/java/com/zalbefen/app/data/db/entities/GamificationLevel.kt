/*
 * Room row for one gamification level, keyed by id; with no tableName given, the table is named
 * GamificationLevel.
 */
package com.zalbefen.app.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class GamificationLevel(
    @PrimaryKey
    var id: Int? = null,
    var readingIq: Int? = null,
    var status: String? = null,
    var rewards: String? = null
)
