/*
 * Holds one favourite entry's id, key, title and description; full_pn_image_url is typed Any, so
 * it accepts a value of any type.
 */
package com.zalbefen.app.data.response.remove_user_fav_tiny_booklet

data class AllFavouriteTinyBooklet(
    val description: String,
    val full_pn_image_url: Any,
    val id: Int,
    val key: String,
    val title: String
)
