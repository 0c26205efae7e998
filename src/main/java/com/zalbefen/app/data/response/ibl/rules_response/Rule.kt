/*
 * Holds one rule's id and text, with timestamps kept as strings.
 */
package com.zalbefen.app.data.response.ibl.rules_response

data class Rule(
    val created_at: String,
    val id: Int,
    val rule: String,
    val updated_at: String
)
