/*
 * Holds a reply's text message, integer status and participation code string, all non-null.
 */
package com.zalbefen.app.data.response.enrollBookletIbl

data class EnrollBookletIblResponse(
    val message: String,
    val status: Int,
    val participationCode: String
)
