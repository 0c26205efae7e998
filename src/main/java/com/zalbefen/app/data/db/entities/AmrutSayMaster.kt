/*
 * Stores one titled item with an image, caption and dates as a Room row.
 */
package com.zalbefen.app.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The table name defaults to the class name, as none is given.
 */
@Entity
data class AmrutSayMaster(

    @PrimaryKey
    var id: Int?  = null,
    var title: String?  = null,
    var description: String?  = null,
    var image: String?  = null,
    var image_caption: String?  = null,
    var created_date: String?  = null,
    var updated_date: String?  = null
)
