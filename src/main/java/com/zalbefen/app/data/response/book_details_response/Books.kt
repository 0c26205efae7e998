/*
 * Describes one book record as immutable fields, with equality, hashing and copying supplied by
 * the data class.
 */
package com.zalbefen.app.data.response.book_details_response

/**
 * The schedule, store and both push-notification field groups are typed Any, so callers must check
 * or cast them before use. Flags and states such as is_searchable, status and book_status are
 * plain Int or String values with no enum limiting them.
 */
data class Books(
    val author: String,
    val book_image: String,
    val book_name: String,
    val book_pn_image_url: Any,
    val book_pn_subtitle: Any,
    val book_pn_text: Any,
    val book_schedule: Any,
    val book_status: String,
    val book_store: Any,
    val category_id: String,
    val courtesy_link: String,
    val courtesy_title: String,
    val created_date: String,
    val description: String,
    val full_book_image: String,
    val id: Int,
    val is_searchable: Int,
    val no_of_chapters: Int,
    val push_notification: Any,
    val push_notification_subtitle: Any,
    val push_notification_text: Any,
    val reward_book_publish_status: Int,
    val status: String,
    val subtitle: String,
    val updated_date: String,
    val writer: String
)
