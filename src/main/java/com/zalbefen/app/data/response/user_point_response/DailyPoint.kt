/*
 * Holds one point entry; only pt_progress_timestamp is mutable, the other string fields stay fixed
 * after construction.
 */
package com.zalbefen.app.data.response.user_point_response

data class DailyPoint(
    val point: String,
    var pt_progress_timestamp: String,
    val total_point: String
)
