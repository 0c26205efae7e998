/*
 * Pairs a book's id and name, both kept as plain strings.
 */
package com.zalbefen.app.data.response.future_read_response

data class BooksWishlisted(
    val book_id: String,
    val book_name: String
)
