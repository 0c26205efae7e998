/*
 * A private singleton callback that takes an ApiResponse of RmgmProgress, ignores it and returns
 * Unit.
 */
package com.zalbefen.app.data.viewmodel

import com.zalbefen.app.data.response.ApiResponse
import com.zalbefen.app.data.response.user_data_response.RmgmProgress

private object StoreRecommendedBookIdConsumer : (ApiResponse<RmgmProgress>) -> Unit {
    override fun invoke(p1: ApiResponse<RmgmProgress>) = Unit
}
