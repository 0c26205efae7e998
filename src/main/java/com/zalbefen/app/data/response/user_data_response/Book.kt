/*
 * Holds one book record from a user-data response, keeping text, image, scheduling and date fields
 * as strings and counts and flags as integers.
 */
package com.zalbefen.app.data.response.user_data_response

/**
 * Dates stay unparsed strings, and the three push_notification fields are typed Any, so callers
 * must check and cast those values before use.
 */
data class Book(
    val author: String,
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
    val klapz_count: Int,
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
