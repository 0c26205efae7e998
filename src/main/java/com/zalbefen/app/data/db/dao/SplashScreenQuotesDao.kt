/*
 * Room access to stored splash quotes: each quote is inserted with REPLACE, and one is drawn at
 * random per call.
 */
package com.zalbefen.app.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalbefen.app.data.db.entities.SplashScreenQuotes

@Dao
public interface SplashScreenQuotesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(splashScreenQuotes: SplashScreenQuotes)

    /**
     * random() orders the rows randomly and limit 1 keeps one, so the result is null when the
     * table is empty.
     */
    @Query("select * from splashscreenquotes order by random() limit 1")
    fun getSplashScreenRandomQuotes(): SplashScreenQuotes?

    @Query("delete from splashscreenquotes")
    fun deleteTable()
}
