/*
 * Holds one server reply that bundles user info, books, chapters, announcements, shares, progress
 * and wishlist entries with a status code and message, as a single value.
 */
package com.zalbefen.app.data.response.login_response

import com.zalbefen.app.data.db.entities.WishListBook

/**
 * Only user_referral_code_details, reading_speed and team_id are nullable. Every other field is
 * declared non-null. Progress entries are string-to-int maps, several counts arrive as String, and
 * the *_updated lists hold Any, so their elements must be cast before use.
 */
data class LoginResponse(
    val announcements: com.zalbefen.app.data.response.user_data_response.Announcements,
    val announcements_details: List<com.zalbefen.app.data.response.user_data_response.AnnouncementsDetail>,
    val announcements_details_updated: List<Any>,
    val books: List<com.zalbefen.app.data.response.user_data_response.Book>,
    val books_archived: String,
    val books_progress: ArrayList<HashMap<String, Int>>,
    val books_shared: String,
    val books_shared_cnt: String,
    val books_updated: List<Any>,
    val books_wishlisted: List<WishListBook>,
    val chapter_read: String,
    val chapters: List<com.zalbefen.app.data.response.user_data_response.Chapter>,
    val chapters_progress:  ArrayList<HashMap<String, Int>>,
    val chapters_updated: List<Any>,
    val help_booklet_id: Int,
    val how_iq_works: List<HowIqWork>,
    val klapz_book_ids: List<String>,
    val message: String,
    val privacy_policy: String,
    val rmgmProgress: RmgmProgress,
    val shares: Shares,
    val shares_details: List<SharesDetail>,
    val shares_details_updated: List<Any>,
    val status: Int,
    val userIdentityRequest: UserIdentityRequest,
    val user_info: UserInfo,
    val user_manual: String,
    val user_referral_code_details: UserReferralCodeDetails?,
    val reading_speed: String?,
    val team_id: Int?
)
