/*
 * Room access to categoryBooks, where one row is looked up per category_id; rows are added or
 * replaced on insert, updated, deleted by the primary key of the passed object, or cleared all at
 * once.
 */
package com.zalbefen.app.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zalbefen.app.data.db.entities.CategoryBooks

@Dao
public interface CategoryBooksDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(categoryBooks: CategoryBooks)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(categoryBooks: CategoryBooks)

    @Delete(entity = CategoryBooks::class)
    fun delete(categoryBooks: CategoryBooks)

    @Query("select * from categoryBooks where category_id = :id")
    fun getRMGMCategoryBooklets(id: Int): CategoryBooks

    @Query("delete from categoryBooks")
    fun deleteTable()
}
