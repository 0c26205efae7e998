/*
 * Wraps one non-null CompanyDetails together with a message and integer status.
 */
package com.zalbefen.app.data.response.ibl.company_details_response

data class CompanyDetailsResponse(
    val company_details: CompanyDetails,
    val message: String,
    val status: Int
)
