/*
 * Immutable team record: id, logo, name, update_count and logo_update_count integers.
 */
package com.zalbefen.app.data.response.ibl.company_details_response

data class TeamInfo(
    val id: Int,
    val logo: String,
    val name: String,
    val update_count: Int,
    val logo_update_count: Int
)
