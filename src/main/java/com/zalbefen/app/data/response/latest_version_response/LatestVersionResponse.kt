/*
 * Holds a status reply with a message, version entries and an otp that may be null.
 */
package com.zalbefen.app.data.response.latest_version_response

data class LatestVersionResponse(
    val is_active: String,
    val message: String,
    val status: Int,
    val versionInfo: List<VersionInfo>,
    val otp: String?
)
