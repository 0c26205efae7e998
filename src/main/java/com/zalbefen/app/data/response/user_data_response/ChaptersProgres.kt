/*
 * Pairs two Int values under numeric property names, which Kotlin only allows inside backticks.
 */
package com.zalbefen.app.data.response.user_data_response

data class ChaptersProgres(
    val `680`: Int,
    val `681`: Int
)
