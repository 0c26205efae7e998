/*
 * Room access to the HowIQWorks table: rows are inserted with REPLACE, updated, deleted by primary
 * key, read back all at once, or cleared.
 */
package com.zalbefen.app.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zalbefen.app.data.db.entities.HowIQWorks

@Dao
public interface HowIQWorksDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(howIQWorks: HowIQWorks)

    @Delete(entity = HowIQWorks::class)
    fun delete(howIQWorks: HowIQWorks)
    /**
     * There is no ORDER BY, so the row order is left to SQLite.
     */
    @Query("Select * from HowIQWorks")
    fun getHowIQWorks(): List<HowIQWorks>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(howIQWorks: HowIQWorks)

    @Query("delete from HowIQWorks")
    fun deleteTable()

}
