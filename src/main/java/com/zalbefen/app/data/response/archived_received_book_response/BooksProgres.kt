/*
 * Holds nine integers under fixed numeric keys; backticks let Kotlin accept property names that
 * begin with digits.
 */
package com.zalbefen.app.data.response.archived_received_book_response

data class BooksProgres(
    val `104`: Int,
    val `111`: Int,
    val `119`: Int,
    val `142`: Int,
    val `148`: Int,
    val `170`: Int,
    val `199`: Int,
    val `26`: Int,
    val `57`: Int
)
