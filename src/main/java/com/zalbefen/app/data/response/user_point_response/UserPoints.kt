/*
 * Holds a point record with its DailyPoint list; total_point is a Double here, unlike DailyPoint's
 * String totals.
 */
package com.zalbefen.app.data.response.user_point_response

data class UserPoints(
    val created_at: String,
    val daily_point: List<DailyPoint>,
    val deleted_at: Any,
    val gamification_level: Int,
    val id: Int,
    val tiny_booklet_read: String,
    val total_point: Double,
    val updated_at: String,
    val user_id: Int
)
