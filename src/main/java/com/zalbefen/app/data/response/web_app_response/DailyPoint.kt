/*
 * Holds three String values; numeric-sounding points are not parsed here.
 */
package com.zalbefen.app.data.response.web_app_response

data class DailyPoint(
    val point: String,
    val pt_progress_timestamp: String,
    val total_point: String
)
