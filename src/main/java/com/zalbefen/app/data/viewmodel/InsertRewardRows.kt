/*
 * Inserts every reward one by one, in list order, without checking for existing rows.
 */
package com.zalbefen.app.data.viewmodel

import com.zalbefen.app.data.db.entities.Reward

suspend fun DBViewModel.insertRewardRows(rewardsList: List<Reward>) {
    for (rewards in rewardsList) {
        repository.insertRewards(rewards)
    }
}
