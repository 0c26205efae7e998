/*
 * Holds a registration reply with a status code, message, OTP, participation code and season
 * dates, all kept as plain strings.
 */
package com.zalbefen.app.data.response.ibl.register_for_public_ibl_response

data class RegisterForPublicIblResponse(
    val status: Int,
    val message: String,
    val otp: String,
    val participation_code: String,
    val last_date_to_register: String,
    val IBLStartDate: String,
    val seasonNo: String,
)
