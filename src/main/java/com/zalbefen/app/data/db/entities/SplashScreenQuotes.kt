/*
 * Room entity of quote descriptions keyed by id, with created, updated and deleted timestamps held
 * as nullable strings.
 */
package com.zalbefen.app.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SplashScreenQuotes(

    @PrimaryKey
    var id: Int? = null,
    var description: String? = null,
    var deleted_at: String? = null,
    var created_at: String? = null,
    var updated_at: String? = null,
)
