/*
 * Holds six Int values under backtick-quoted numeric names, which Kotlin otherwise rejects.
 */
package com.zalbefen.app.data.response.web_app_response

data class ChaptersProgres(
    val `603`: Int,
    val `613`: Int,
    val `64`: Int,
    val `680`: Int,
    val `681`: Int,
    val `682`: Int
)
