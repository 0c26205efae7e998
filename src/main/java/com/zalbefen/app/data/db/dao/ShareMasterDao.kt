/*
 * Room access to shareMaster with no read query: inserting a row whose key exists replaces it,
 * update and delete find the row by the object's primary key, and deleteTable removes every row.
 */
package com.zalbefen.app.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zalbefen.app.data.db.entities.ShareMaster

@Dao
public interface ShareMasterDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(shareMaster: ShareMaster)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(shareMaster: ShareMaster)

    @Delete(entity = ShareMaster::class)
    fun delete(shareMaster: ShareMaster)

    @Query("delete from shareMaster")
    fun deleteTable()
}
