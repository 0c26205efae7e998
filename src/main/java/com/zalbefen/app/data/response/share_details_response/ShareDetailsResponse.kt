/*
 * Carries one share summary, its detail rows, status and message; otp is nullable and may be
 * absent.
 */
package com.zalbefen.app.data.response.share_details_response

data class ShareDetailsResponse(
    val message: String,
    val shares: Shares,
    val shares_details: List<SharesDetail>,
    val status: Int,
    val otp: String?
)
