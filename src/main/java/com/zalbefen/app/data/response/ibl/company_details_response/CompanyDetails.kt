/*
 * Immutable company record; start_date alone may be null, and team_info nests one non-null
 * TeamInfo.
 */
package com.zalbefen.app.data.response.ibl.company_details_response

data class CompanyDetails(
    val company_name: String,
    val identifier: String,
    val is_joined: Int,
    val logo: String,
    val players_count: Int,
    val season: Int,
    val team_info: TeamInfo,
    val teams_count: Int,
    val start_date: String?
)
