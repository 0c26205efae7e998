/*
 * Orders players with the wrapped comparator and, only when it reports a tie, puts higher
 * is_captain values first by comparing b before a.
 */
package com.zalbefen.app.ui.ibl.activity

import com.zalbefen.app.data.response.ibl.vote_player_list_response.Player

class JoinTeamCaptainFirstComparator<T>(val comparator: Comparator<Player>): Comparator<Player> {
    override fun compare(a: Player, b: Player): Int {
        val result = comparator.compare(a, b)
        return if (result == 0)
            compareValues(b.is_captain, a.is_captain)
        else result
    }
}
