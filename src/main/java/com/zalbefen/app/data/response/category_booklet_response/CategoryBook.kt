/*
 * Immutable record pairing a String book_id with an Int category_id.
 */
package com.zalbefen.app.data.response.category_booklet_response

data class CategoryBook(
    val book_id: String,
    val category_id: Int,
    val created_at: String,
    val deleted_at: Any,
    val id: Int,
    val updated_at: String
)
