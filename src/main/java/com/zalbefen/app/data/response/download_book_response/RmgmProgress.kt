/*
 * Holds one user's progress record, with its percent, its Int flags and its timestamps kept as
 * Strings, and deleted_at typed Any.
 */
package com.zalbefen.app.data.response.download_book_response

data class RmgmProgress(
    val created_at: String,
    val deleted_at: Any,
    val download_flag: Int,
    val download_timestamp: String,
    val id: Int,
    val progress_name: Int,
    val progress_percent: Int,
    val rmgm_progress_timestamp: String,
    val scratch_book: Int,
    val updated_at: String,
    val user_id: Int
)
