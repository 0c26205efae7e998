/*
 * Holds one book record as immutable values: text fields, integer flags and counts, and two
 * notification fields typed Any.
 */
package com.zalbefen.app.data.response.latest_books_response

/**
 * As a data class, equality, hashCode, toString and copy cover all properties. Every property is
 * non-nullable, so null is rejected even for the two Any fields.
 */
data class BookDetail(
    val author: String,
    val available_for_ibl: Int,
    val book_image: String,
    val book_name: String,
    val book_pn_image_url: String,
    val book_pn_subtitle: String,
    val book_pn_text: String,
    val book_schedule: String,
    val book_status: String,
    val book_store: String,
    val category_id: String,
    val courtesy_link: String,
    val courtesy_title: String,
    val created_date: String,
    val description: String,
    val full_book_image: String,
    val id: Int,
    val is_searchable: Int,
    val no_of_chapters: Int,
    val push_notification: String,
    val push_notification_subtitle: Any,
    val push_notification_text: Any,
    val reward_book_publish_status: Int,
    val status: String,
    val subtitle: String,
    val updated_date: String,
    val writer: String
)
