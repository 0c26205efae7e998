/*
 * Room access to rewards: rows are stored and listed by id, then claimed one by one, with a null
 * is_claimed treated as not yet claimed when the next reward is chosen.
 */
package com.zalbefen.app.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zalbefen.app.data.db.entities.Reward

@Dao
public interface RewardsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(reward: Reward)

    @Query("select * from rewards order by id asc")
    fun getAllRewards(): List<Reward>

    @Update
    fun update(reward: Reward)

    @Query("delete from rewards")
    fun deleteTable()

    /**
     * Claimed is 1 (true), which getIsClaimedById reads back.
     */
    @Query("Update rewards set is_claimed = 1 where id = :id")
    fun saveRewardIsClaimed(id: Int)

    @Query("Select is_claimed from rewards where id = :id")
    fun getIsClaimedById(id: Int): Int

    /**
     * Picks the lowest-iq reward whose is_claimed is still null; for example, with unclaimed rows
     * at iq 100 and 200 it returns 100, and once that one is claimed it returns 200.
     */
    @Query("select * from rewards where is_claimed is null order by iq asc limit 1")
    fun getRewardWithNullIsClaimedAndPreviousIsClaimed(): Reward

    @Query("select * from rewards where id = :id")
    fun checkRewardPresentOrNot(id: Int): Reward

}
