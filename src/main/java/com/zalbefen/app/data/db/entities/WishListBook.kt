package com.zalbefen.app.data.db.entities

import com.google.gson.annotations.SerializedName

/**
 * Gson reads wish_book_id from the JSON key "book_id"; other fields keep their names.
 */
data class WishListBook(
    var id: Int? = null,
    @SerializedName("book_id")
    var wish_book_id: Int? = null,
    @SerializedName("book_name")
    var book_name: String? = null


)
