/*
 * Saves each daily point record with its timestamp, the date taken from it, and its points and
 * total as doubles.
 */
package com.zalbefen.app.data.viewmodel

import com.zalbefen.app.data.db.entities.StoredPoints
import com.zalbefen.app.data.response.user_point_response.DailyPoint
import com.zalbefen.app.util.extractDate

suspend fun DBViewModel.insertOrUpdateUserPointRows(dailyPointList: List<DailyPoint>) {

    for (dailyPoints in dailyPointList) {

        val storedPoints = StoredPoints()

        storedPoints.datetime = dailyPoints.pt_progress_timestamp
        storedPoints.date = extractDate(dailyPoints.pt_progress_timestamp)
        storedPoints.points = dailyPoints.point.toDouble()
        storedPoints.total_points = dailyPoints.total_point.toDouble()
        // A record is inserted only when no stored row has the same timestamp; an existing row is
        // left unchanged, not updated.
        val sPoints =
            repository.getStoredPointsDateTime(dailyPoints.pt_progress_timestamp)

        if (sPoints == null) repository.storedUserPoints(storedPoints)
    }


}
