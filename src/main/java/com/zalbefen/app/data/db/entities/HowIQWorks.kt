/*
 * Room row holding one question and its answer, keyed by id; the table takes the class name
 * HowIQWorks.
 */
package com.zalbefen.app.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class HowIQWorks(
    @PrimaryKey
    var id: Int? = null,
    var question: String? = null,
    var answer: String? = null,
    var deleted_at: String? = null
)
