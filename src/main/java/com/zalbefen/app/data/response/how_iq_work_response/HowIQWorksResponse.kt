/*
 * Carries a list of HowIQWorks entities plus a message, an integer status and a nullable otp.
 */
package com.zalbefen.app.data.response.how_iq_work_response

import com.zalbefen.app.data.db.entities.HowIQWorks

data class HowIQWorksResponse(
    val how_iq_works: List<HowIQWorks>,
    val message: String,
    val status: Int,
    val otp: String?
)
