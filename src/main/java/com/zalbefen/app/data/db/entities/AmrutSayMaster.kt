package com.zalbefen.app.data.db.entities

/**
 * JSON keys must equal property names; absent fields stay null.
 */
data class AmrutSayMaster(

    var id: Int?  = null,
    var title: String?  = null,
    var description: String?  = null,
    var image: String?  = null,
    var image_caption: String?  = null,
    var created_date: String?  = null,
    var updated_date: String?  = null
)
