/*
 * Immutable value holding a question, its answer, an id and timestamps.
 */
package com.zalbefen.app.data.response.login_response

data class HowIqWork(
    val answer: String,
    val created_at: Any,
    val deleted_at: Any,
    val id: Int,
    val question: String,
    val updated_at: String
)
