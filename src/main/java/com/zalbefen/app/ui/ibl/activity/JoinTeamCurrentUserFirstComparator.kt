/*
 * Puts the player whose user_id equals the stored user id ahead of all others, since comparing b
 * before a makes a true match sort first.
 */
package com.zalbefen.app.ui.ibl.activity

import com.zalbefen.app.data.response.ibl.vote_player_list_response.Player

class JoinTeamCurrentUserFirstComparator<T>(private val activity: ParticularJoinTeamActivity) : Comparator<Player> {
    override fun compare(a: Player, b: Player): Int = compareValues(
        b.user_id == activity.prefRepository.getUserId().toInt(),
        a.user_id == activity.prefRepository.getUserId().toInt()
    )
}
