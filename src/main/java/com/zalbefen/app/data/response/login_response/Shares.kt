/*
 * Immutable five-field share summary whose equality and copy come from the data class.
 */
package com.zalbefen.app.data.response.login_response

data class Shares(
    val description: String,
    val id: Int,
    val image: String,
    val last_updated: String,
    val title: String
)
