/*
 * Holds a book's details; it implements Serializable, and every field is a String or Int.
 */
package com.zalbefen.app.data.response.ibl.schedule_match_response

import java.io.Serializable

data class BookDetails(
    val writer: String,
    val book_id: Int,
    val book_image: String,
    val book_name: String,
    val description: String,
    val no_of_chapters: Int,
    val book_store: String,
) : Serializable
