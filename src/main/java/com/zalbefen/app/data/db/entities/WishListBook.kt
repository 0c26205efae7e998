/*
 * Room row for one wish-listed book, stored in table wishlist_book.
 */
package com.zalbefen.app.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * The row's own id is the primary key. Gson fills wish_book_id from the JSON key book_id.
 */
@Entity(tableName = "wishlist_book")
data class WishListBook(
    @PrimaryKey
    var id: Int? = null,
    @SerializedName("book_id")
    var wish_book_id: Int? = null,
    @SerializedName("book_name")
    var book_name: String? = null


)
