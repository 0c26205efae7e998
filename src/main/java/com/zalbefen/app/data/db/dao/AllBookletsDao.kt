/*
 * Room access to the allbooks table: rows are written one at a time, read in full, by id or by a
 * list of categories, watched as LiveData id lists, and deleted singly or all together.
 * @SkipQueryVerification turns off Room's build-time check of these SQL strings, so a wrong table
 * or column name fails only when the query runs.
 */
package com.zalbefen.app.data.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.SkipQueryVerification
import androidx.room.Update
import com.zalbefen.app.data.db.entities.AllBooklets

@Dao
@SkipQueryVerification
public interface AllBookletsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(allBooklets: AllBooklets)

    @Query("Select * from allbooks order by book_id asc")
    fun getAllBookletes(): List<AllBooklets>

    @Query("Select book_id from allbooks order by book_id desc limit 1")
    fun getLatestBookId(): Int

    @Query("Select * from allbooks where book_id = :bookId")
    fun getSelectedBooks(bookId: Int): AllBooklets

    @Query("select book_id from allbooks")
    fun getAllBooksIDs():LiveData<List<Int>>

    @Query("select book_id from allbooks")
    fun getSelectedBookID():LiveData<Int>

    @Query("delete from allbooks")
    fun deleteTable()

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(allBooklets: AllBooklets)

    @Delete(entity = AllBooklets::class)
    fun deleteDownloadedBookOR(allBooklets: AllBooklets)

    @Query("Delete from allbooks where book_id = :bookId")
    fun deleteDownloadedBook(bookId: Int)

    /**
     * Room binds one parameter per list element, and an empty list matches no rows.
     */
    @Query("select * from allbooks where category_id IN (:ids)")
    fun getCategoryBooksByIds(ids: List<Int>):List<AllBooklets>


}
