package com.zalbefen.app.data.db.entities

/**
 * book_id is a String here but an Int in Book, so convert before comparing.
 */
data class CategoryBooks (
    var id: Int? = null ,
    var category_id: Int? = null,
    var book_id: String? = null,
    var deleted_at: String? = null,
    var created_at: String? = null,
    var updated_at: String? = null
)
