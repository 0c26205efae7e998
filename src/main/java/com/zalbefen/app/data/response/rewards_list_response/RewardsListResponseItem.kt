/*
 * One response entry with a message, a status and two Reward lists: rewards and upcoming_rewards.
 */
package com.zalbefen.app.data.response.rewards_list_response

import com.zalbefen.app.data.db.entities.Reward

data class RewardsListResponseItem(
    val message: String,
    val rewards: List<Reward>,
    val status: Int,
    val upcoming_rewards: List<Reward>
)
