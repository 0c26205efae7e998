/*
 * Holds one question and its answer with an integer id and created, updated and deleted strings.
 */
package com.zalbefen.app.data.response.how_iq_work_response

data class HowIqWork(
    val answer: String,
    val created_at: String,
    val deleted_at: String,
    val id: Int,
    val question: String,
    val updated_at: String
)
