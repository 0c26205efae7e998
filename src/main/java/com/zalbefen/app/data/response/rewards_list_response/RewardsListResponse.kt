/*
 * Models a rewards response that is itself a list of RewardsListResponseItem entries.
 */
package com.zalbefen.app.data.response.rewards_list_response

class RewardsListResponse : ArrayList<RewardsListResponseItem>()
