/*
 * Carries one user's profile as a flat record; fields typed Any need a runtime type check before
 * being used as a concrete type.
 */
package com.zalbefen.app.data.response.user_info_response

/**
 * Among the String fields, only profile_img is declared nullable.
 */
data class UserInfo(
    val city: Any,
    val dob: Any,
    val email: String,
    val email_login_time: Any,
    val first_name: String,
    val full_name: String,
    val full_profile_img: Any,
    val gender: Any,
    val id: Int,
    val is_active: String,
    val is_active_advertise: Int,
    val joined_date: String,
    val last_login: Any,
    val last_name: String,
    val login_type: String,
    val mobile: Any,
    val otp: String,
    val otp_exp: Any,
    val profile_img: String?,
    val updated_at: String,
    val youtube_video_deleted: Any
)
