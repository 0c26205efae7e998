/*
 * A Room entity whose fields double as Gson targets, so a JSON book object can be parsed straight
 * into a row.
 */
package com.zalbefen.app.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Gson reads the keys id, writer, book_image, description and category_id into differently named
 * fields, and the rest use their own names. book_id is not generated, so the parsed id becomes the
 * row key.
 */
@Entity(tableName = "all_booklets")
data class AllBooklets(
    @PrimaryKey(autoGenerate = false)
    @SerializedName("id")
    var book_id : Int? = null,

    @SerializedName("writer")
    var book_author : String ?= null,

    @SerializedName("book_image")
    var book_img: String? = null,

    var book_name : String ?= null,

    @SerializedName("description")
    var book_desc : String ?= null,

    @SerializedName("category_id")
    var categories : String ?= null,

    var book_store : String ?= null,

    var book_status : String ?= null,

    var book_is_read : String ?= null,

    var book_is_deleted : String ?= null,

    var book_courtesy_title : String ?= null,

    var book_courtesy_link : String ?= null,

    var created_at : String ?= null,

    var updated_at : String ?= null,

    var chapter_count : Int ?= null,

    var status : String ?= null,

    var book_searchable : String ?= null

)
