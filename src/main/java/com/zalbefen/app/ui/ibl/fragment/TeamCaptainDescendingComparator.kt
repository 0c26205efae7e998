/*
 * Orders players by is_captain, larger value first. Both arguments must be non-null, or !! throws
 * NullPointerException.
 */
package com.zalbefen.app.ui.ibl.fragment

import com.zalbefen.app.data.response.ibl.live_matches_response.IndividualScoreFirstTeam

class TeamCaptainDescendingComparator :
    Comparator<IndividualScoreFirstTeam> {
    override fun compare(
        first: IndividualScoreFirstTeam?, second: IndividualScoreFirstTeam?
    ): Int {
        return compareValues(second!!.is_captain, first!!.is_captain)
    }
}
