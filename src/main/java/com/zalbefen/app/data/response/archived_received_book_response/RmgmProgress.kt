/*
 * Holds one progress record from an archived received book response as immutable values.
 */
package com.zalbefen.app.data.response.archived_received_book_response

/**
 * Timestamps are kept as raw strings, and no parsing or validation happens here.
 */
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
