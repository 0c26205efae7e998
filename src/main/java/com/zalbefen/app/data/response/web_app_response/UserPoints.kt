/*
 * Value holder for one user's point record, with daily entries nested as a list.
 */
package com.zalbefen.app.data.response.web_app_response

data class UserPoints(
    val created_at: String,
    val daily_point: List<DailyPoint>,
    val deleted_at: Any,
    val gamification_level: Int,
    val id: Int,
    val tiny_booklet_read: String,
    val total_point: Int,
    val updated_at: String,
    val user_id: Int
)
