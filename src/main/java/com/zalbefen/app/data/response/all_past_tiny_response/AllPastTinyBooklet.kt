/*
 * Models one past booklet summary; the image url is typed Any and otp is nullable.
 */
package com.zalbefen.app.data.response.all_past_tiny_response

data class AllPastTinyBooklet(
    val description: String,
    val full_pn_image_url: Any,
    val id: Int,
    val title: String,
    val otp: String?
)
