/*
 * Room access to the books table, which holds local book rows with text flags for reading and soft
 * deletion and an integer archive flag. Deletion is a flag: is_deleted is set to 'Yes' or 'No',
 * and deleteTable is the only call here that removes rows. Narrow UPDATE queries change progress,
 * flags or metadata without rewriting the rest of the row. @SkipQueryVerification means names in
 * these strings are checked only when each query runs.
 */
package com.zalbefen.app.data.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.SkipQueryVerification
import androidx.room.Update
import com.zalbefen.app.data.db.entities.Book

@Dao
@SkipQueryVerification
public interface BookDao {

    /**
     * REPLACE swaps the whole row, so is_read, is_deleted and is_archived take whatever the passed
     * Book carries; updateBook changes metadata while keeping those columns.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(book: Book)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(book: Book)

    /**
     * The flags are stored as text, so the literal must match the stored spelling exactly; the
     * chapters table uses 'YES' and 'NO' instead.
     */
    @Query("select * from books where is_read = 'Yes' and is_deleted = 'No'")
    fun getMyBooks(): List<Book>

    @Query("select * from books where is_deleted = 'No'")
    fun getMyBookss(): List<Book>

    @Query("Delete from books")
    fun deleteTable()

    @Query("select * from books")
    fun getAllBooksForSearch(): LiveData<List<Book>>

    @Query("select * from books where book_id = :bookId")
    fun getSingleBook(bookId: Int): Book

    @Query("SELECT * FROM book WHERE book_id = :bookId")
    fun getSelectedBookInfoFromMyBooklets(bookId: Int): LiveData<List<Book>>


    @Query("select * from books where book_id = :bookId")
    fun getBookChapterCountProgress(bookId: Int): LiveData<Book>

    @Query("select book_id from books where book_id = :bookId")
    fun checkBookId(bookId: Int): Int

    /**
     * Sets the soft-delete flag and timestamp on every listed id in one statement; Room binds one
     * parameter per list element.
     */
    @Query("update books set is_deleted = 'Yes', updated_at = :updatedDate where book_id IN (:ids)")
    fun updateDeletedBooksYES(updatedDate: String, ids: ArrayList<String>)

    /**
     * Has no WHERE clause, so every row in books is restored to is_deleted = 'No' and gets the
     * same updated_at.
     */
    @Query("update books set is_deleted = 'No', updated_at = :updatedDate")
    fun updateDeletedBooksNo(updatedDate: String)

    @Query("select count(book_id) from books where is_deleted = 'Yes'")
    fun getAllDeletedBookCount(): Int

    @Query("UPDATE book SET book_is_deleted = :isDeleted , updated_date = :updatedDate WHERE book_id = :bookId")
    fun updateBookIsDeleted(bookId: String, isDeleted: String, updatedDate: String)

    @Query("select max(book_id) from books")
    fun maxId(): Int

    @Query("select * from books where is_deleted = 'Yes'")
    fun getAllDeletedBooks(): List<Book>

    @Query("select book_id from books where is_deleted = 'No'")
    fun getAllBooksId(): List<Int>

    @Query("select count(book_id) from books where is_deleted = 'No'")
    fun getAllBooksCount(): Int

    @Query("select is_read from books")
    fun getBookCompletelyRead(): LiveData<Int>

    @Query("select books_progress from books where book_id = :bookId")
    fun getBookReadAndAudioProgress(bookId: Int): Int

    @Query("update books set books_progress = :progress where book_id = :bookId")
    fun updateBookReadAndAudioProgress(bookId: Int, progress: Int)

    /**
     * Some parameters map to differently named columns: writer to book_author, categoryId to
     * categories, klapzCount to likes. Columns not listed, such as is_read, is_deleted and
     * is_archived, keep their stored values.
     */
    @Query("update books set book_subtitle = :subtitle, book_desc = :description, book_img = :bookImage, book_name = :bookName, book_store = :bookStore, book_status = :status, book_courtesy_title = :courtesyTitle, book_courtesy_link = :courtesyLink, created_at = :createdDate, updated_at = :updatedDate, chapter_count = :chapterCount, book_author = :writer, categories = :categoryId, likes = :klapzCount, books_progress = :booksProgress where book_id = :bookId")
    fun updateBook(bookId: Int, subtitle: String, description: String, bookImage: String, bookName: String, bookStore: String, status: String, courtesyTitle: String, courtesyLink: String, createdDate: String, updatedDate: String, chapterCount: Int, writer: String, categoryId: String, klapzCount: Int, booksProgress: Int)

    /**
     * is_archived is compared with 1 and 0, so it is held as an integer, unlike the text flags.
     */
    @Query("select book_id from books where is_archived = 1")
    fun getArchivedBookIds(): List<Int>

    @Query("select * from books where is_archived = 1")
    fun getUpdatedArchiveBook(): LiveData<List<Book>>

    @Query("select book_id from books where is_archived = 0 and is_read = 'Yes' and chapter_count =0")
    fun getUnArchivedBookIds(): List<Int>

    @Query("select * from books where is_archived = 0")
    fun getUpdatedUnArchiveBook(): LiveData<List<Book>>

    @Query("SELECT book_id FROM book WHERE book_id = :bookId")
    fun checkSeventhHabitBookAvailable(bookId : Int): LiveData<Int>
}
