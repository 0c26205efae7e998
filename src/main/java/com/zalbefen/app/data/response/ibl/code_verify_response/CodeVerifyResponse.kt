/*
 * Immutable holder of status and message plus participation_code and two_days_before_start_date
 * strings.
 */
package com.zalbefen.app.data.response.ibl.code_verify_response

data class CodeVerifyResponse(
    val message: String,
    val participation_code: String,
    val status: Int,
    val two_days_before_start_date: String
)
