/*
 * One quiz question tied to a book and chapter, with its answer choices grouped in Options.
 */
package com.zalbefen.app.data.response.ibl.book_quiz_response

data class BookQuize(
    val book_id: Int,
    val chapter_id: String,
    val created_at: String,
    val deleted_at: String?,
    val id: Int,
    val option_d: Any,
    val options: Options,
    val question: String,
    val updated_at: String
)
