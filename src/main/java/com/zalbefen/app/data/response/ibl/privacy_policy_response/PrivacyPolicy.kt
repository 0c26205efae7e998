/*
 * Holds the privacy policy text with its id, type, and created and updated values, which are kept
 * as plain strings.
 */
package com.zalbefen.app.data.response.ibl.privacy_policy_response

data class PrivacyPolicy(
    val created_at: String,
    val id: Int,
    val privacy_policy: String,
    val type: String,
    val updated_at: String
)
