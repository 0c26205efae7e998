/*
 * Room access to the share table with writes only: insert replaces a row with the same key, update
 * and delete match the passed object by primary key, and deleteTable empties it.
 */
package com.zalbefen.app.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zalbefen.app.data.db.entities.Share

@Dao
public interface ShareDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(share: Share)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(share: Share)

    @Delete(entity = Share::class)
    fun delete(share: Share)

    @Query("delete from share")
    fun deleteTable()
}
