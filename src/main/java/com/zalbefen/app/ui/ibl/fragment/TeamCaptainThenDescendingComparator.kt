/*
 * Uses the supplied comparator first and falls back to is_captain, larger value first, only on a
 * tie. When there is no tie, is_captain is never read. A tie involving a null argument throws at
 * !!.
 */
package com.zalbefen.app.ui.ibl.fragment

import com.zalbefen.app.data.response.ibl.live_matches_response.IndividualScoreFirstTeam

class TeamCaptainThenDescendingComparator(var thenByDescending: Comparator<IndividualScoreFirstTeam>) :
    Comparator<IndividualScoreFirstTeam> {
    override fun compare(
        first: IndividualScoreFirstTeam?, second: IndividualScoreFirstTeam?
    ): Int {
        var priority = thenByDescending.compare(first, second)
        priority = if (priority == 0) {
            compareValues(second!!.is_captain, first!!.is_captain)
        } else priority
        return priority
    }
}
