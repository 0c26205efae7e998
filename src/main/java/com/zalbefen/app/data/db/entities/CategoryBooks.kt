/*
 * Room entity whose rows link a category_id to a book_id, keyed by id, with deleted_at and
 * timestamps.
 */
package com.zalbefen.app.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CategoryBooks (
    @PrimaryKey
    var id: Int? = null ,
    var category_id: Int? = null,
    var book_id: String? = null,
    var deleted_at: String? = null,
    var created_at: String? = null,
    var updated_at: String? = null
)
