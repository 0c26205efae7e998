/*
 * Forwards each staging request unchanged to the injected RetrofitStagingService and returns the
 * resulting Retrofit Call without running it, so no network traffic happens here. Callers choose
 * when and on which thread to run each call with execute or enqueue. A Call can run only once, so
 * a retry needs clone. The class holds no state besides the service, so it adds no caching, call
 * ordering or error handling of its own. Failures and typed response bodies reach the caller only
 * through the returned Call.
 */
package com.zalbefen.app.data.repository

import com.zalbefen.app.data.network.RetrofitStagingService
import com.zalbefen.app.data.response.ApiResponse
import com.zalbefen.app.data.response.download_book_response.DownloadBookResponse
import com.zalbefen.app.data.response.ibl.book_quiz_response.BookQuizResponse
import com.zalbefen.app.data.response.ibl.captain_voting_response.CaptainVotingResponse
import com.zalbefen.app.data.response.ibl.code_verify_response.CodeVerifyResponse
import com.zalbefen.app.data.response.ibl.company_details_response.CompanyDetailsResponse
import com.zalbefen.app.data.response.ibl.live_matches_response.LiveMatchesResponse
import com.zalbefen.app.data.response.ibl.match_point_response.MatchPointResponse
import com.zalbefen.app.data.response.ibl.previous_match_response.PreviousMatchResponse
import com.zalbefen.app.data.response.ibl.privacy_policy_response.IBLPrivacyPolicyResponse
import com.zalbefen.app.data.response.ibl.rules_response.RulesResponse
import com.zalbefen.app.data.response.ibl.schedule_match_response.ScheduleMatchesResponse
import com.zalbefen.app.data.response.ibl.top_records_response.TopRecordsResponse
import com.zalbefen.app.data.response.ibl.update_team_info_response.UpdateTeamInfoResponse
import com.zalbefen.app.data.response.ibl.vote_player_list_response.VotePlayerListResponse
import okhttp3.MultipartBody
import retrofit2.Call

/**
 * The one service instance is shared by every method, and whoever builds it sets the base URL and
 * converters.
 */
class StagingRepository(private val retrofitService: RetrofitStagingService) {
    fun getRules(): Call<RulesResponse> {
        return retrofitService.getRules()
    }

    /**
     * The date string is forwarded as given, and no format is checked or applied here.
     */
    fun codeVerify(code: String, userId: String, date: String): Call<CodeVerifyResponse> {
        return retrofitService.codeVerify(code, userId, date)
    }

    fun getIBLPrivacyPolicy(): Call<IBLPrivacyPolicyResponse> {
        return retrofitService.getIBLPrivacyPolicy()
    }



    /**
     * Parameters arrive as userId, code, otp but are handed on as code, userId, otp, so the
     * service's parameter order differs from this method's.
     */
    fun getCompanyDetails(userId: String, code: String, otp: String): Call<CompanyDetailsResponse> {
        return retrofitService.getCompanyDetails(code, userId, otp)
    }

    /**
     * All seven values pass through in the same order, with matchId and teamId kept as Int while
     * score travels as a String.
     */
    fun getBookQuiz(userId: String, bookId: String, otp: String, code: String, matchId: Int, teamId: Int, score: String): Call<BookQuizResponse> {
        return retrofitService.getBookQuiz(userId, bookId, otp, code, matchId, teamId, score)
    }

    fun getVotePlayerList(code: String, id: Int, userId: Int): Call<VotePlayerListResponse> {
        return retrofitService.getVotePlayerList(code, id, userId)
    }

    /**
     * The progress fields and iblFlag go through untouched, and progressPercentage is a String, so
     * any numeric formatting is up to the caller.
     */
    fun downloadBookForIbl(userId: Int, bookId: String, progressName: String,progressPercentage: String, otp: String,iblFlag:Int,code: String): Call<DownloadBookResponse> {
        return retrofitService.downloadBookForIbl(userId, bookId, progressName,progressPercentage, otp,iblFlag,code)
    }

    fun updateTeamInfo(teamId: Int, code: String, teamName: String, userId: Int): Call<UpdateTeamInfoResponse> {
        return retrofitService.updateTeamInfo(teamId, code, teamName, userId)
    }

    /**
     * Unlike updateTeamInfo, this also sends a multipart file part, which the caller must build
     * before calling.
     */
    fun updateTeamInfoWithImage(teamId: Int, code: String, teamName: String, file: MultipartBody.Part, userId: Int): Call<UpdateTeamInfoResponse> {
        return retrofitService.updateTeamInfoWithImage(teamId, code, teamName, file, userId)
    }

    fun captainVoting(code: String, userId: Int, playerId: Int, otp: String): Call<CaptainVotingResponse> {
        return retrofitService.captainVoting(code, userId, playerId, otp)

    }

    /**
     * These repository methods have a get prefix, but the service methods they call do not:
     * scheduleMatches, liveMatches and previousMatches.
     */
    fun getScheduleMatches(code: String, userId: Int, teamId: Int, otp: String): Call<ScheduleMatchesResponse> {
        return retrofitService.scheduleMatches(code, userId, teamId, otp)
    }

    fun getLiveMatches(code: String, userId: Int, teamId: Int, otp: String,currentDate:String): Call<LiveMatchesResponse> {
        return retrofitService.liveMatches(code, userId, teamId, otp,currentDate)
    }

    fun getMatchPoints(code: String, userId: Int): Call<MatchPointResponse> {
        return retrofitService.getMatchPoints(code, userId)
    }

    fun getTopRecords(code: String, iblTeamId: Int, userId: Int): Call<TopRecordsResponse> {
        return retrofitService.getTopRecords(code, iblTeamId, userId)
    }

    /**
     * Returns the generic ApiResponse wrapper with a String payload instead of a dedicated
     * response type, as logoutIBL below also does.
     */
    fun updatePlayerScore(code: String, userId: String, matchId: Int, teamId: Int, score: String, totalScore: Int,ballsPlayed: Int): Call<ApiResponse<String>> {
        return retrofitService.updatePlayerScore(code, userId, matchId, teamId, score, totalScore,ballsPlayed)
    }
    fun logoutIBL(code: String, userId: String): Call<ApiResponse<String>> {
        return retrofitService.logoutIBL(code, userId)
    }

    fun getPreviousMatches(code: String, userId: Int, teamId: Int, otp: String): Call<PreviousMatchResponse> {
        return retrofitService.previousMatches(code, userId, teamId, otp)
    }
}
