/*
 * Holds Int values under four numeric names, backtick-quoted to be legal Kotlin identifiers.
 */
package com.zalbefen.app.data.response.web_app_response

data class BooksProgres(
    val `145`: Int,
    val `148`: Int,
    val `170`: Int,
    val `26`: Int
)
