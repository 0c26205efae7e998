/*
 * Room access to the allcategories table: categories are stored one by one with REPLACE on insert,
 * so a row whose key already exists is swapped for the new one; they can be read back ordered by
 * category_id or all wiped.
 */
package com.zalbefen.app.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zalbefen.app.data.db.entities.AllCategories

@Dao
public interface AllCategoriesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(allCategories: AllCategories)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(allCategories: AllCategories)

    @Query("Select * from allcategories order by category_id asc")
    fun getAllCategories(): List<AllCategories>

    @Query("delete from allcategories")
    fun deleteTable()
}
