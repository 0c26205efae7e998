/*
 * Describes one version entry; every field except the integer id is a non-null string, including
 * immediate_update.
 */
package com.zalbefen.app.data.response.latest_version_response

data class VersionInfo(
    val id: Int,
    val immediate_update: String,
    val name: String,
    val referral_code: String,
    val updated_date: String,
    val version_number: String
)
