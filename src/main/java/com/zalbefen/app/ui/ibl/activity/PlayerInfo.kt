package com.zalbefen.app.ui.ibl.activity

import com.zalbefen.app.data.response.ibl.live_matches_response.IndividualScoreFirstTeam

/**
 * A player row of a live match's team, as the live score sends it in "playerList" (both teams'
 * lists use the Serializable first-team score type).
 */
typealias PlayerInfo = IndividualScoreFirstTeam
