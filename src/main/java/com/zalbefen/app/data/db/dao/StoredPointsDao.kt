/*
 * Room access to storedPoints, a series of point values keyed by id with a datetime text field:
 * rows are inserted, found by exact datetime, updated, deleted, listed in id order, or reduced to
 * the newest value.
 */
package com.zalbefen.app.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zalbefen.app.data.db.entities.StoredPoints

@Dao
public interface StoredPointsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(storedPoints: StoredPoints)

    /**
     * datetime is matched as exact text, so the argument must use the same format as the stored
     * value.
     */
    @Query("select * from storedPoints where datetime = :dateTime")
    fun getStoredPointsDateTime(dateTime: String): StoredPoints

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(storedPoints: StoredPoints)

    @Delete(entity = StoredPoints::class)
    fun delete(storedPoints: StoredPoints)

    @Query("delete from storedPoints")
    fun deleteTable()

    @Query("select * from storedPoints order by id asc")
    fun getAllStoredPoints(): List<StoredPoints>

    /**
     * Newest here means the highest id, not the latest datetime.
     */
    @Query("select points from storedPoints order by id desc limit 1")
    fun getLatestStoredPoint(): Double
}
