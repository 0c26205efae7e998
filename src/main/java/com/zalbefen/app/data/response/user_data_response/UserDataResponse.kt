/*
 * Holds one user-data payload as a data class grouping announcements, books, chapters, shares and
 * user details, with the wishlist typed as the database entity WishListBook.
 */
package com.zalbefen.app.data.response.user_data_response

import com.zalbefen.app.data.db.entities.WishListBook

/**
 * Only otp, reading_speed and team_id are nullable; both progress fields are mutable ArrayLists of
 * String-to-Int HashMaps, so holders can change them in place.
 */
data class UserDataResponse(
        val announcements: Announcements,
        val announcements_details: List<AnnouncementsDetail>,
        val books: List<Book>,
        val books_archived: String,
        val books_progress: ArrayList<HashMap<String,Int>>,
        val books_shared: String,
        val books_shared_cnt: String,
        val books_wishlisted : List<WishListBook>,
        val chapters: List<Chapter>,
        val chapters_progress: ArrayList<HashMap<String,Int>>,
        val help_booklet_id: Int,
        val how_iq_works: List<HowIqWork>,
        val klapz_book_ids: List<Any>,
        val message: String,
        val privacy_policy: String,
        val rmgmProgress: RmgmProgress,
        val shares: Shares,
        val shares_details: List<SharesDetail>,
        val status: Int,
        val userIdentityRequest: UserIdentityRequest,
        val user_info: UserInfo,
        val user_manual: String,
        val otp: String?,
        val reading_speed: String?,
        val team_id: Int?
)
