/*
 * Room access to gamificationLevel offering only writes: rows are inserted with REPLACE on a key
 * clash, updated or deleted by primary key, or cleared; this interface has no read query.
 */
package com.zalbefen.app.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zalbefen.app.data.db.entities.GamificationLevel

@Dao
public interface GamificationLevelDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(gamificationLevel: GamificationLevel)

    @Delete(entity = GamificationLevel::class)
    fun delete(gamificationLevel: GamificationLevel)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(gamificationLevel: GamificationLevel)


    @Query("delete from gamificationLevel")
    fun deleteTable()
}
