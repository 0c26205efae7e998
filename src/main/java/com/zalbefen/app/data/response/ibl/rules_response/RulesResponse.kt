/*
 * Wraps a list of Rule entries with a status code and message.
 */
package com.zalbefen.app.data.response.ibl.rules_response

data class RulesResponse(
    val message:String,
    val rules: List<Rule>,
    val status: Int
)
