/*
 * Room access to the chapters table, grouped by book_id, which tracks per chapter a text read
 * flag, a reading progress, an audio progress and saved reading end points. Each progress value or
 * flag has its own UPDATE that touches one column, by chapter_id or, for audio, also by book.
 * @SkipQueryVerification leaves the SQL unchecked until it runs.
 */
package com.zalbefen.app.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.SkipQueryVerification
import androidx.room.Update
import com.zalbefen.app.data.db.entities.Chapter

@Dao
@SkipQueryVerification
public interface ChapterDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertChapter(chapter: Chapter)

    @Delete(entity = Chapter::class)
    fun deleteChapter(chapter: Chapter)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(chapter: Chapter)

    @Query("select * from chapters where book_id = :bookId order by chapter_id asc")
    fun getAllChapters(bookId: Int): List<Chapter>

    @Query("delete from chapters")
    fun deleteTable()

    /**
     * The flag is matched as the literal 'YES', while books use 'Yes', so each table needs its own
     * spelling.
     */
    @Query("select chapter_id from chapters where is_read = 'YES'")
    fun getUpdatedReadChapterIds(): List<Int>

    @Query("delete from chapters where chapter_id = :chapterId")
    fun deleteChapterById(chapterId: Int)

    @Query("select * from chapters where book_id = :bookId and is_read = 'NO'")
    fun getChapterProgress(bookId: Int): List<Chapter>

    @Query("update chapters set chapter_read_progress = :progress where chapter_id = :chapterId")
    fun updateChapterReadProgress(chapterId: Int, progress: Int)

    @Query("update chapters set is_read = :isRead where chapter_id = :chapterId")
    fun updateChapterIsRead(chapterId: Int, isRead: String)

    @Query("update chapters set audio_progress = :progress where chapter_id = :chapterId")
    fun updateChapterAudioProgress(chapterId: Int, progress: Int)

    /**
     * Sets the same audio progress value on every chapter of the book, not just one.
     */
    @Query("update chapters set audio_progress = :progress where book_id = :bookId")
    fun updateChapterAudioReadProgressByBookId(bookId: Int, progress: Int)

    /**
     * Runs the same UPDATE as updateChapterAudioProgress.
     */
    @Query("update chapters set audio_progress = :progress where chapter_id = :chapterId")
    fun updateChapterAudioReadProgressBychapterId(chapterId: Int, progress: Int)

    @Query("select * from chapters where chapter_id = :chapterId")
    fun getChapter(chapterId: Int): List<Chapter>
    
    @Query("update chapters set read_end_points = :points where chapter_id = :chapterId")
    fun updateReadEndPoints(points: String, chapterId: Int)

    /**
     * Returns null when the column holds null or no chapter matches.
     */
    @Query("select read_end_points from chapters where chapter_id = :chapterId")
    fun getReadEndPointsByChapterId(chapterId: Int): String?
}
