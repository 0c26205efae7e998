package com.zalbefen.app.data.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.SkipQueryVerification
import androidx.room.Update
import com.zalbefen.app.data.db.entities.AmrutSay

@Dao
@SkipQueryVerification
public interface AmrutSayDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(amrutSay: AmrutSay)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(amrutSay: AmrutSay)

    @Delete(entity = AmrutSay::class)
    fun delete(amrutSay: AmrutSay)

    @Query("delete from amrutsay")
    fun deleteTable()

    /**
     * An entry with is_open = 1 is unread. updateIsReadToYes sets it to 0.
     */
    @Query("select * from amrutsay where is_open = 1 order by id asc")
    fun getUnreadTinyBooklet(): List<AmrutSay>

    @Query("select * from amrutsay where is_open = 0 order by id asc")
    fun getReadTinyBooklet(): List<AmrutSay>

    /**
     * Date() drops the time part of context_date, so date must be in YYYY-MM-DD form to match.
     * Rows with is_open 0 come first.
     */
    @Query("select * from AmrutSay where Date(context_date) = :date order by is_open asc")
    fun getTinyBookletByDate(date : String): List<AmrutSay>

    @Query("select * from AmrutSay where id = :id")
    fun getTinyBookletById(id: Int): AmrutSay

    /**
     * Gives 0 on an empty table, because max() returns NULL and Room reads that as 0.
     */
    @Query("select max(id) from amrutsay")
    fun getMaxAmrutSayDetailsId(): Int

    @Query("select count(id) from AmrutSay where is_open = 0 and is_read = :date")
    fun getCountAfterDate(date : String): Int

    @Query("select * from amrutsay")
    fun getAmrutSayDetails(): List<AmrutSay>

    /**
     * Lowest id still open, or 0 when every entry is read.
     */
    @Query("select id from AmrutSay where is_open = 1 order by id asc limit 1")
    fun getLastUnreadAmrutSayDetailId(): Int

    @Query("select id from AmrutSay where is_open = 1 order by id asc limit 1")
    fun getLastUnreadAmrutDeatilSayId(): LiveData<Int>

    @Query("select is_open from AmrutSay where id = :id")
    fun updateTinyBookletIsOpenStatus(id: Int): LiveData<Int>

    /**
     * Marks one entry read. An unknown id changes nothing.
     */
    @Query("UPDATE AmrutSay SET is_open = 0 where id = :bookId")
    fun updateIsReadToYes(bookId: Int)

    @Query("select id from AmrutSay where id = :bookId")
    fun checkIfBookIsRead(bookId: Int): Int
}
