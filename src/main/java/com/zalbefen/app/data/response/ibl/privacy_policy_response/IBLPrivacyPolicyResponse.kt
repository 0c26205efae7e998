/*
 * Pairs a status code and a message with a single privacy policy record.
 */
package com.zalbefen.app.data.response.ibl.privacy_policy_response

data class IBLPrivacyPolicyResponse(
    val message: String,
    val privacy_policy: PrivacyPolicy,
    val status: Int
)
