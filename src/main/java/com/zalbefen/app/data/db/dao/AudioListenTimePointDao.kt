/*
 * Keeps one saved listening point per chapter, keyed by chapter_id in every query here: a caller
 * can probe whether a chapter has a row, read it, overwrite it with REPLACE, or drop it.
 */
package com.zalbefen.app.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zalbefen.app.data.db.entities.AudioListenTimePoint

@Dao
public interface AudioListenTimePointDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(audioListenTimePoint: AudioListenTimePoint)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(audioListenTimePoint: AudioListenTimePoint)

    @Query("delete from audioListenTimePoint")
    fun deleteTable()

    @Query("select * from audioListenTimePoint where chapter_id = :chapterId")
    fun getUserListeningTimePoints(chapterId: Int): AudioListenTimePoint

    @Query("select chapter_id from audioListenTimePoint where chapter_id = :chapterId")
    fun checkChapterIdPresentOrNot(chapterId: Int): Int

    /**
     * The Int result is the number of rows deleted, for example 0 when the chapter had no saved
     * point.
     */
    @Query("delete from audioListenTimePoint where chapter_id = :chapterId")
    fun deleteChapterPoint(chapterId: Int): Int

}
