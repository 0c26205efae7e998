/*
 * Room entity for the rewards table that Gson can also fill from JSON, keyed by iq rather than id.
 */
package com.zalbefen.app.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * next_msg reads the JSON key next_reward_message, and is_claimed is the only mutable field.
 */
@Entity(tableName = "rewards")
data class Reward(
    @PrimaryKey
    @SerializedName("iq")
    val iq: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("message")
    val message: String,   val created_at: String,
    val updated_at: String,
    val deleted_at: String?,
    @SerializedName("identifier")
    val identifier: String?,
    val icon: String?,
    val id: Int,
    @SerializedName("next_reward_message")
    val next_msg:String?,
    var is_claimed :Boolean?
)
