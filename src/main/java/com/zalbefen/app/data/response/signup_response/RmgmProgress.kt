/*
 * Holds one progress record tied to a user id, with no logic of its own.
 */
package com.zalbefen.app.data.response.signup_response

/**
 * Fields typed Any accept any non-null value, and nothing here checks their type further.
 */
data class RmgmProgress(
    val created_at: String,
    val deleted_at: Any,
    val download_flag: Any,
    val download_timestamp: Any,
    val id: Int,
    val progress_name: Int,
    val progress_percent: Int,
    val rmgm_progress_timestamp: String,
    val scratch_book: Int,
    val updated_at: Any,
    val user_id: Int
)
