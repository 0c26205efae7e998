/*
 * Holds one user's account record as an immutable data class whose generated equals, hashCode and
 * copy cover every field.
 */
package com.zalbefen.app.data.response.signup_response

/**
 * Fields typed Any accept any non-null value; only full_profile_img may be null.
 */
data class UserInfo(
    val city: Any,
    val dob: Any,
    val email: String,
    val email_login_time: Any,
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
    val profile_img: Any,
    val updated_at: String,
    val youtube_video_deleted: Any
)
