/*
 * Wraps one OpponentTeamArrayX in a single field; unlike the other classes here, it is not
 * Serializable.
 */
package com.zalbefen.app.data.response.notification_response

data class opponentTeamArray(
    val opponentTeamArray: OpponentTeamArrayX
)
