/*
 * Holds the fields of one announcement-details reply as read-only properties, with equality,
 * hashing and copy supplied by the data class.
 */
package com.zalbefen.app.data.response.announcement_details_response

/**
 * The announcements property uses the Announcements type from the user_data_response package, not
 * the one next to this file; otp is the only nullable property.
 */
data class AnnouncementDetailsResponse(
    val announcement_all_tiny_books: List<AnnouncementAllTinyBook>,
    val announcements: com.zalbefen.app.data.response.user_data_response.Announcements,
    val announcements_details: List<AnnouncementsDetail>,
    val favourite_tiny_boolet_ids: List<Int>,
    val freezed_tiny_boolet_ids: List<Any>,
    val message: String,
    val status: Int,
    val userIdentityRequest: UserIdentityRequest,
    val volume_price: Int,
    val volume_wise_favourite_tiny_booklet_ids: List<Any>,
    val otp: String?
)
