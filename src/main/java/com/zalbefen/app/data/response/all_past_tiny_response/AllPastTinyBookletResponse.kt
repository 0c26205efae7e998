/*
 * Wraps past booklets with separate favourite and freezed id lists, a message and a status.
 */
package com.zalbefen.app.data.response.all_past_tiny_response

data class AllPastTinyBookletResponse(
    val all_past_tiny_booklets: List<AllPastTinyBooklet>,
    val favourite_tiny_boolet_ids: List<Int>,
    val freezed_tiny_boolet_ids: List<Int>,
    val message: String,
    val status: Int
)
