/*
 * Immutable value type; full_pn_image_url is typed Any, not String.
 */
package com.zalbefen.app.data.response.confirm_user_identity_response

data class AllFavouriteTinyBooklet(
    val description: String,
    val full_pn_image_url: Any,
    val id: Int,
    val key: String,
    val title: String
)
