/*
 * Carries one response payload: book and chapter progress as lists of string-keyed integer maps;
 * only otp and reading_speed may be null.
 */
package com.zalbefen.app.data.response.archived_received_book_response

data class ArchivedReceivedBookResponse(
    val books_progress: ArrayList<HashMap<String, Int>>,
    val chapters_progress: ArrayList<HashMap<String, Int>>,
    val message: String,
    val rmgmProgress: RmgmProgress,
    val status: Int,
    val user_id: String,
    val otp: String?,
    val reading_speed: String?


)
