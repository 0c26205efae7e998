/*
 * Holds one favourite tiny booklet entry, and is Serializable so it can travel inside
 * Java-serialized containers.
 */
package com.zalbefen.app.data.response.user_fav_tiny_booklet_response

import java.io.Serializable

data class AllFavouriteTinyBooklet(
    val description: String,
    val full_pn_image_url: Any,
    val id: Int,
    val key: String,
    val title: String
): Serializable
