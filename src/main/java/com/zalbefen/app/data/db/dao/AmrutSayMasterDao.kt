package com.zalbefen.app.data.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalbefen.app.data.db.entities.AmrutSayMaster

@Dao
public interface AmrutSayMasterDao {

    /**
     * The daily-ideas screen stores the master each time it opens: a known id is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(amrutSayMaster: AmrutSayMaster)

    /**
     * Emits only the newest row by id, again whenever the table changes.
     */
    @Query("select * from amrutSayMaster order by id desc limit 1")
    fun getAmrutSayMaster(): LiveData<AmrutSayMaster?>

    @Query("delete from amrutSayMaster")
    fun deleteTable()
}
