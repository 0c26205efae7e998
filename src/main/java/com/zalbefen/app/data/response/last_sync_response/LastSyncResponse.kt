/*
 * Carries one last-sync result as an immutable data class: book and chapter lists, progress
 * entries as String-to-Int maps, reward lists typed with the database Reward entity, user info,
 * status and message.
 */
package com.zalbefen.app.data.response.last_sync_response

import com.zalbefen.app.data.db.entities.Reward
import com.zalbefen.app.data.response.user_data_response.Book
import com.zalbefen.app.data.response.user_data_response.Chapter

/**
 * Only otp and reading_speed are nullable; books_updated holds untyped elements, unlike
 * chapters_updated, and rmgmProgress is the one camelCase name.
 */
data class LastSyncResponse(
    val book_id_list: String,
    val books: List<Book>,
    val books_archived: String,
    val books_progress: ArrayList<HashMap<String,Int>>,
    val books_updated: List<Any>,
    val chapter_delete: String,
    val chapter_read: String,
    val chapters: List<Chapter>,
    val chapters_progress: ArrayList<HashMap<String,Int>>,
    val chapters_updated: List<Chapter>,
    val help_booklet_id: Int,
    val message: String,
    val rmgmProgress: RmgmProgress,
    val seven_habbits_id: Int,
    val status: Int,
    val user_info: UserInfo,
    val otp : String?,
    val rewards: List<Reward>,
    val upcoming_rewards: List<Reward>,
    val reading_speed: String?
)
