/*
 * Bundles everything one signup reply carries into a single immutable value: status and message,
 * user details, books, chapters, announcements and shares, with their progress records. It has no
 * logic of its own.
 */
package com.zalbefen.app.data.response.signup_response

import com.zalbefen.app.data.db.entities.WishListBook
import com.zalbefen.app.data.response.user_data_response.Announcements
import com.zalbefen.app.data.response.user_data_response.AnnouncementsDetail
import com.zalbefen.app.data.response.user_data_response.Book
import com.zalbefen.app.data.response.user_data_response.Chapter

/**
 * Only the referral details and reading speed may be null. Every *_updated list is List<Any>, so
 * its elements are unchecked. The progress lists are a mutable ArrayList of HashMap, so val stops
 * reassignment but not edits to their contents.
 */
data class SignUpResponse(
    val announcements: Announcements,
    val announcements_details: List<AnnouncementsDetail>,
    val announcements_details_updated: List<Any>,
    val books: List<Book>,
    val books_archived: String,
    val books_progress: ArrayList<HashMap<String, Int>>,
    val books_shared: String,
    val books_shared_cnt: String,
    val books_updated: List<Any>,
    val books_wishlisted: List<WishListBook>,
    val chapter_read: String,
    val chapters: List<Chapter>,
    val chapters_progress: ArrayList<HashMap<String, Int>>,
    val chapters_updated: List<Any>,
    val help_booklet_id: Int,
    val how_iq_works: List<HowIqWork>,
    val message: String,
    val privacy_policy: String,
    val rmgmProgress: RmgmProgress,
    val shares: Shares,
    val shares_details: List<SharesDetail>,
    val shares_details_updated: List<Any>,
    val status: Int,
    val user_info: UserInfo,
    val user_manual: String,
    val user_referral_code_details:UserReferralCodeDetails?,
    val reading_speed: String?
)
