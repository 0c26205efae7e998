/*
 * Room access to the wishListBooks table: books are added with REPLACE on the same
 * wishlist_book_id, updated or deleted by key, listed in id order, probed by id, or cleared. Query
 * verification is skipped, so names are checked only at run time.
 */
package com.zalbefen.app.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.SkipQueryVerification
import androidx.room.Update
import com.zalbefen.app.data.db.entities.WishListBook

@Dao
@SkipQueryVerification
public interface WishListBookDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(wishListBook: WishListBook)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(wishListBook: WishListBook)

    @Delete(entity = WishListBook::class)
    fun delete(wishListBook: WishListBook)

    @Query("select * from wishListBooks order by wishlist_book_id asc")
    fun getAllFutureReads(): List<WishListBook>

    @Query("delete from wishListBooks")
    fun deleteTable()

    /**
     * SQLite table names ignore case, so wishListBOOKS names the same table.
     */
    @Query("select wishlist_book_id from wishListBOOKS where wishlist_book_id = :wishlist_book_id")
    fun checkIdPresentOrNot(wishlist_book_id: Int): Int

}
