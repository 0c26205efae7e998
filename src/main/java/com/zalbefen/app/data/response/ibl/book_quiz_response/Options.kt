/*
 * Holds a question's three answer texts, while option_d sits separately on BookQuize.
 */
package com.zalbefen.app.data.response.ibl.book_quiz_response

data class Options(
    val option_a: String,
    val option_b: String,
    val option_c: String
)
