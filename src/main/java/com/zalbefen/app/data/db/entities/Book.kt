/*
 * Room entity for the book table, one row per book_id, holding display text, status flags,
 * progress and counts.
 */
package com.zalbefen.app.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Read and deleted flags and all dates are strings, book_categoryIds is a single string column,
 * and id is separate from the book_id key.
 */
@Entity(tableName = "book")
data class Book(
    @PrimaryKey
    var book_id: Int? = null,
    var book_subtitle: String? = null,
    var book_desc: String? = null,
    var book_img: String? = null,
    var book_name: String? = null,
    var book_store: String? = null,
    var book_status: String? = null,
    var book_is_read: String? = null,
    var book_is_deleted: String? = null,
    var book_courtesy_title: String? = null,
    var book_courtesy_link: String? = null,
    var created_date: String? = null,
    var updated_date: String? = null,
    var book_progress: Int? = null,
    var chapter_count: Int? = null,
    var book_writer: String? = null,
    var book_categoryIds: String? = null,
    var id: Int? = null,
    var book_klapz_count: Int? = null
)
