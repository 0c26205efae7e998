/*
 * Room table row for one chapter, keyed by chapter_id; book_id is a plain column with no declared
 * foreign key, so Room does not check it against any book.
 */
package com.zalbefen.app.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The table name is set explicitly to chapter.
 */
@Entity(tableName = "chapter")
data class Chapter(
    @PrimaryKey
    var chapter_id: Int? = null,
    var book_id: Int? = null,
    var chapter_audio_file_server_path: String? = null,
    var chapter_no_of_minimum_lines: String? = null,
    var chapter_summary: String? = null,
    var chapter_title: String? = null,
    var chapter_is_read: String? = null,
    var chapter_is_shareable: Int? = null,
    var created_date: String? = null,
    var updated_date: String? = null,
    var audio_progress: Int? = null,
    var read_progress: Int? = null,
    var is_delete: Int? = null,
    var read_end_point: String? = null
)
