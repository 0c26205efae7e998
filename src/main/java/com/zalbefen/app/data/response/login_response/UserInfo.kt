/*
 * Carries the logged-in user's profile from the login response as read-only fields.
 */
package com.zalbefen.app.data.response.login_response

/**
 * Six fields are typed Any, so callers must cast them; full_profile_img and ibl_code are the only
 * nullable fields.
 */
data class UserInfo(
    val city: Any,
    val dob: Any,
    val email: String,
    val email_login_time: String,
    val first_name: String,
    val full_name: String,
    val full_profile_img: String?,
    val gender: Any,
    val id: Int,
    val is_active: String,
    val is_active_advertise: Int,
    val joined_date: String,
    val last_login: String,
    val last_name: String,
    val login_type: String,
    val mobile: Any,
    val otp: String,
    val otp_exp: Any,
    val profile_img: String,
    val updated_at: String,
    val ibl_code: String?,
    val youtube_video_deleted: Any
)
