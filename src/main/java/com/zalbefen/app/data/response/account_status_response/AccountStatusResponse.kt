/*
 * Response holding a message, a numeric status and the user id.
 */
package com.zalbefen.app.data.response.account_status_response

data class AccountStatusResponse(
    val message: String,
    val status: Int,
    val user_id: Int
)
