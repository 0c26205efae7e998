package com.zalbefen.app.data.db.entities

/**
 * All fields default to null, so it can be built with no arguments.
 */
data class ShareMaster(

    var id: Int? = null,
    var title: String? = null,
    var description: String? = null,
    var image: String? = null,
    var updated_date: String? = null,
)
