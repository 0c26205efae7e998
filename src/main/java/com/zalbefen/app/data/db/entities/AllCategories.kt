/*
 * Defines a category record that Gson fills from JSON and that Room stores as a table row.
 */
package com.zalbefen.app.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * JSON keys id, name, image and description map to the prefixed fields; the timestamps use their
 * own field names as keys.
 */
@Entity
data class AllCategories (

    @PrimaryKey
    @SerializedName("id")
    var category_id: Int?  = null,

    @SerializedName("name")
    var category_name: String?  = null,

    @SerializedName("image")
    var category_image: String? = null,

    @SerializedName("description")
    var category_desc: String? = null,

    var deleted_at: String?  = null,
    var created_at: String?  = null,
    var updated_at: String?  = null
)
