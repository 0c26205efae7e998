/*
 * Room entity with an id primary key, a title, a description, an image and an updated date, all
 * defaulting to null.
 */
package com.zalbefen.app.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ShareMaster(

    @PrimaryKey
    var id: Int? = null,
    var title: String? = null,
    var description: String? = null,
    var image: String? = null,
    var updated_date: String? = null,
)
