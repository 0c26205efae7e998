package com.zalbefen.app.data.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.zalbefen.app.data.db.entities.AmrutSayMaster

@Dao
public interface AmrutSayMasterDao {

    /**
     * No conflict strategy, so the default ABORT makes a duplicate key throw.
     */
    @Insert
    suspend fun insert(amrutSayMaster: AmrutSayMaster)

    /**
     * Emits only the newest row by id, again whenever the table changes.
     */
    @Query("select * from amrutSayMaster order by id desc limit 1")
    fun getAmrutSayMaster(): LiveData<AmrutSayMaster?>

    @Query("delete from amrutSayMaster")
    fun deleteTable()
}
