/*
 * Summary record for the shares object nested in ShareDetailsResponse.
 */
package com.zalbefen.app.data.response.share_details_response

data class Shares(
    val description: String,
    val id: Int,
    val image: String,
    val last_updated: String,
    val title: String
)
