/*
 * Holds one upcoming reward's fields; deleted_at is typed Any, so callers must cast it before use.
 */
package com.zalbefen.app.data.response.rewards_list_response

data class UpcomingReward(
    val created_at: String,
    val deleted_at: Any,
    val icon: String,
    val id: Int,
    val identifier: String,
    val iq: Int,
    val message: String,
    val name: String,
    val updated_at: String
)
