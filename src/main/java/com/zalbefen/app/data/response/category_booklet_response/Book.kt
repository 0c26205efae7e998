/*
 * Immutable data class holding one book's details, with equality and copy generated from all
 * fifteen fields.
 */
package com.zalbefen.app.data.response.category_booklet_response

/**
 * id and is_searchable are Ints; every other field, dates included, is a non-null String.
 */
data class Book(
    val book_image: String,
    val book_name: String,
    val book_schedule: String,
    val book_status: String,
    val book_store: String,
    val category_id: String,
    val created_date: String,
    val description: String,
    val full_book_image: String,
    val id: Int,
    val is_searchable: Int,
    val status: String,
    val subtitle: String,
    val updated_date: String,
    val writer: String
)
