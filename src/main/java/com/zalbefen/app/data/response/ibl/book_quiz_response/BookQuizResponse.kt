/*
 * Bundles a book's quiz questions with overall tallies, a status code and a message into one
 * immutable value, and each BookQuize nests an Options holding three answer texts.
 */
package com.zalbefen.app.data.response.ibl.book_quiz_response

data class BookQuizResponse(
    val book_quize: List<BookQuize>,
    val last_answered_question: Int,
    val message: String,
    val overall_attempted_auestion: Int,
    val overall_book_questions: Int,
    val overall_contribution: Int,
    val overall_free_booklet_house: Int,
    val overall_needy_student: Int,
    val overall_percentages: Int,
    val overall_right_question: Int,
    val status: Int,
    val user_advertise_status: Int,
    val user_qiuze: Any
)
