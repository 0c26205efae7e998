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

    /**
     * An unclaimed reward is stored as an empty string or as the literal text 'null', not SQL
     * NULL. Both count as unclaimed.
     */
    @Query("select * from rewards where is_claimed = '' or is_claimed = 'null' order by id asc")
    fun getAllRewards(): List<Reward>

    /**
     * Uses the default ABORT strategy, so a constraint clash fails the update.
     */
    @Update
    fun update(reward: Reward)

    @Query("delete from rewards")
    fun deleteTable()

    /**
     * Claimed is the text 'Yes'. After this the reward drops out of getAllRewards.
     */
    @Query("Update rewards set is_claimed = 'Yes' where id = :id")
    fun saveRewardIsClaimed(id: Int)

    @Query("Select is_claimed from rewards where id = :id")
    fun getIsClaimedById(id: Int): Int

    @Query("select * from rewards where is_claimed is null or previous_is_claimed is null")
    fun getRewardWithNullIsClaimedAndPreviousIsClaimed(): Reward

    @Query("select is_claimed from rewards where id = :id")
    fun checkRewardPresentOrNot(id: Int): Reward

}
