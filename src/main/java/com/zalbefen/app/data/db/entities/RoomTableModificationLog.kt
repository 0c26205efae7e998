/*
 * Plain pair of a Long id and an invalidated flag, not a Room entity.
 */
package com.zalbefen.app.data.db.entities

data class RoomTableModificationLog  (val id: Long, val invalidated: Boolean) {
}
