/*
 * Pairs a book's id with its name, both kept as strings.
 */
package com.zalbefen.app.data.response.login_response

data class BooksWishlisted(
    val book_id: String,
    val book_name: String
)
