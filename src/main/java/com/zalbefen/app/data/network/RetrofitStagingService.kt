/*
 * Declares the Retrofit contract for the book and IBL endpoints on the staging backend, plus a
 * companion factory that builds one shared implementation of it. Each method returns an unexecuted
 * retrofit2.Call, which the caller runs with execute() or enqueue(). Enqueue callbacks arrive on
 * the main thread because of the callback executor set in the factory. Every argument except the
 * team image is sent as a URL query parameter, even on POST requests. The first factory call fixes
 * the client, logging level and base URL for the rest of the process.
 */
package com.zalbefen.app.data.network

import androidx.core.content.ContextCompat
import android.content.Context
import android.content.pm.ApplicationInfo

import com.zalbefen.app.constant.AppConstant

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
import com.zalbefen.app.data.response.latest_books_response.LatestBooksResponse

import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Paths have no leading slash, so Retrofit resolves them against the base URL's path instead of
 * replacing it.
 */
interface RetrofitStagingService {
    /**
     * The three values are appended to the URL as query text exactly as given, with no formatting
     * applied here.
     */
    @POST("bookletapp/public/api/v4_0_7/verify-participation-code")
    fun codeVerify(
        @Query("participation_code") participationCode: String,
        @Query("user_id") userId: String,
        @Query("joining_date") joiningDate: String
    ): Call<CodeVerifyResponse>

    @POST("bookletapp/public/api/v4_0_7/company-details")
    fun getCompanyDetails(
        @Query("participation_code") participationCode: String,
        @Query("user_id") userId: String,
        @Query("otp") otp: String
    ): Call<CompanyDetailsResponse>

    /**
     * User ids are Int here but String in some other methods; Retrofit sends both through
     * toString, so 42 and "42" produce the same query text.
     */
    @POST("bookletapp/public/api/v4_0_7/captain-voting")
    fun captainVoting(
        @Query("participation_code") participationCode: String,
        @Query("user_id") userId: Int,
        @Query("vote_for_user_id") votePlayerId: Int,
        @Query("otp") otp: String
    ): Call<CaptainVotingResponse>

    /**
     * Unlike most endpoints, this path and a few others use a different version segment, so
     * changing one path does not change the rest.
     */
    @POST("bookletapp/public/api/v4_0_8/get-book-quize")
    fun getBookQuiz(
        @Query("user_id") userId: String,
        @Query("book_id") bookId: String,
        @Query("otp") otp: String,
        @Query("participation_code") participationCode: String,
        @Query("match_id") matchId: Int,
        @Query("team_id") teamId: Int,
        @Query("score") score: String,
    ): Call<BookQuizResponse>

    @POST("bookletapp/public/api/v4_0_7/check-last-book")
    fun getLatestBooks(@Query("book_id") bookId: Int, @Query("user_id") userId: Int): Call<LatestBooksResponse>


    @POST("bookletapp/public/api/v4_0_7/get-team-players-list")
    fun getVotePlayerList(
        @Query("participation_code") participationCode: String,
        @Query("team_id") teamId: Int,
        @Query("user_id") userId: Int
    ): Call<VotePlayerListResponse>

    /**
     * The reply is parsed by Gson into the generic ApiResponse wrapper with a String type
     * argument.
     */
    @POST("bookletapp/public/api/v4_0_7/logout-player")
    fun logoutIBL(
        @Query("participation_code") participationCode: String,
        @Query("user_id") userId: String
    ): Call<ApiResponse<String>>

    @POST("bookletapp/public/api/v4_0_8/get-match-points")
    fun getMatchPoints(
        @Query("participation_code") participationCode: String,
        @Query("user_id") userId: Int
    ): Call<MatchPointResponse>

    /**
     * Takes no parameters, so the request depends only on the base URL and this path.
     */
    @GET("bookletapp/public/api/v4_0_7/ibl-rules")
    fun getRules(
    ): Call<RulesResponse>

    /**
     * Progress name and percent are passed as strings, so the caller does any number formatting.
     */
    @POST("bookletapp/public/api/v4_0_7/downdload-booklet")
    fun downloadBookForIbl(
        @Query("user_id") userId: Int,
        @Query("book_id") bookId: String,
        @Query("progress_name") progress: String,
        @Query("progress_percent") progressPercent: String,
        @Query("otp") otp: String,
        @Query("ibl_flag") iblFlag: Int,
        @Query("participation_code") code: String,
    ): Call<DownloadBookResponse>

    @POST("bookletapp/public/api/v4_0_7/update-team-information")
    @Multipart
    fun updateTeamInfoWithImage(
        @Query("team_id") teamId: Int,
        @Query("participation_code") code: String,
        @Query("team_name") teamName: String,
        @Part imageFile: MultipartBody.Part,
        @Query("user_id") userId: Int,
    ): Call<UpdateTeamInfoResponse>

    /**
     * Same path as the multipart variant but with no body, so the caller picks a method depending
     * on whether there is an image to send.
     */
    @POST("bookletapp/public/api/v4_0_7/update-team-information")
    fun updateTeamInfo(
        @Query("team_id") teamId: Int,
        @Query("participation_code") code: String,
        @Query("team_name") teamName: String,
        @Query("user_id") userId: Int,
    ): Call<UpdateTeamInfoResponse>

    @POST("bookletapp/public/api/v4_0_7/get-top-records")
    fun getTopRecords(
        @Query("participation_code") code: String,
        @Query("team_id") iblTeamId: Int,
        @Query("user_id") iblUserId: Int
    ): Call<TopRecordsResponse>

    /**
     * Identical to schedule and previous matches apart from the extra match_date parameter and the
     * path.
     */
    @POST("bookletapp/public/api/v4_0_7/live-matches")
    fun liveMatches(
        @Query("participation_code") participationCode: String,
        @Query("user_id") userId: Int,
        @Query("team_id") teamId: Int,
        @Query("otp") otp: String,
        @Query("match_date") matchDate: String
    ): Call<LiveMatchesResponse>

    @POST("bookletapp/public/api/v4_0_7/schedule-matches")
    fun scheduleMatches(
        @Query("participation_code") participationCode: String,
        @Query("user_id") userId: Int,
        @Query("team_id") teamId: Int,
        @Query("otp") otp: String
    ): Call<ScheduleMatchesResponse>

    @POST("bookletapp/public/api/v4_0_7/previous-matches")
    fun previousMatches(
        @Query("participation_code") participationCode: String,
        @Query("user_id") userId: Int,
        @Query("team_id") teamId: Int,
        @Query("otp") otp: String
    ): Call<PreviousMatchResponse>

    /**
     * Sends the score both as a string and as an Int total_score, together with the ball count.
     */
    @POST("bookletapp/public/api/v4_0_8/updateScore")
    fun updatePlayerScore(
        @Query("participation_code") participationCode: String,
        @Query("user_id") userId: String,
        @Query("match_id") matchId: Int,
        @Query("team_id") teamId: Int,
        @Query("score") score: String,
        @Query("total_score") totalScore: Int,
        @Query("balls_played") balls: Int
    ): Call<ApiResponse<String>>

    @GET("bookletapp/public/api/v4_0_7/ibl-privacy-policy")
    fun getIBLPrivacyPolicy(): Call<IBLPrivacyPolicyResponse>

    companion object {
        // Stays null until the first getStagingInstance call and then holds the only service
        // instance the factory returns.
        private var stagingRetrofitService: RetrofitStagingService? = null
        // A new interceptor and client are built on every call, but only the first call's client
        // is wired into Retrofit. Later calls return the cached service and drop the client they
        // built.
        fun getStagingInstance(context: Context): RetrofitStagingService {
            val loggingInterceptor = HttpLoggingInterceptor()
            // In debuggable builds, BODY level logs the full URL with its query string, the headers
            // and the bodies of every request and response. Other builds log nothing.
            loggingInterceptor.level = if (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0)
                HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
            // Application interceptors run in the order they are added, so
            // NetworkConnectionInterceptor handles each request before the logging interceptor
            // sees it.
            val httpClient = OkHttpClient.Builder()
                .addInterceptor(NetworkConnectionInterceptor(context)).addInterceptor(loggingInterceptor)
                .build()
            if (stagingRetrofitService == null) {
                // Retrofit rejects a base URL whose path does not end in '/', so apiBaseUrl must
                // return one ending that way or build() throws IllegalArgumentException.
                val retrofit = Retrofit.Builder().baseUrl(AppConstant.apiBaseUrl("https://staging.api-host.example/")).client(httpClient)
                    .addConverterFactory(GsonConverterFactory.create()).callbackExecutor(ContextCompat.getMainExecutor(context)).build()
                stagingRetrofitService = retrofit.create(RetrofitStagingService::class.java)
            }
            // Non-null at this point, because the branch above assigns it whenever it was null.
            return stagingRetrofitService!!
        }
    }
}
