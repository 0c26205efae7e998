/*
 * Holds one user-linked progress record; deleted_at and download_timestamp are typed Any and need
 * casting, unlike the String timestamps.
 */
package com.zalbefen.app.data.response.user_data_response

data class RmgmProgress(
    val created_at: String,
    val deleted_at: Any,
    val download_flag: Int,
    val download_timestamp: Any,
    val id: Int,
    val progress_name: Int,
    val progress_percent: Int,
    val rmgm_progress_timestamp: String,
    val scratch_book: Int,
    val updated_at: String,
    val user_id: Int
)
