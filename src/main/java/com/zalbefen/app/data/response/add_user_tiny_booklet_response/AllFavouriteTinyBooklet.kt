/*
 * Models one favourite booklet record; deleted_at and full_pn_image_url are typed Any, so callers
 * must cast them before use.
 */
package com.zalbefen.app.data.response.add_user_tiny_booklet_response

data class AllFavouriteTinyBooklet(
    val created_at: String,
    val deleted_at: Any,
    val description: String,
    val full_pn_image_url: Any,
    val id: Int,
    val key: String,
    val title: String,
    val updated_at: String,
    val user_identity_request_id: Int
)
