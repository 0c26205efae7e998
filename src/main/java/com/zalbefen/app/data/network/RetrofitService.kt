/*
 * Declares the backend's HTTP endpoints as a Retrofit interface and builds one shared
 * implementation of it. Each method maps to one relative path under the base URL. Retrofit turns
 * the method's annotated parameters into query parameters, form fields or multipart parts. It
 * returns an unstarted Call whose response body the Gson converter decodes into the declared type.
 * Callers get the implementation from the companion's getInstance. The first call creates it and
 * fixes its HTTP client, interceptors and callback executor, and every later call returns that
 * same object.
 */
package com.zalbefen.app.data.network

import androidx.core.content.ContextCompat
import android.content.Context
import android.content.pm.ApplicationInfo

import com.zalbefen.app.constant.AppConstant

import com.zalbefen.app.data.response.ApiResponse
import com.zalbefen.app.data.response.account_status_response.AccountStatusResponse
import com.zalbefen.app.data.response.ack_response.ack_response
import com.zalbefen.app.data.response.add_user_tiny_booklet_response.AddUserOwnIdeaResponse
import com.zalbefen.app.data.response.all_past_tiny_response.AllPastTinyBookletResponse
import com.zalbefen.app.data.response.announcement_count.AnnouncementCountResponse
import com.zalbefen.app.data.response.announcement_details_response.AnnouncementDetailsResponse
import com.zalbefen.app.data.response.archived_received_book_response.ArchivedReceivedBookResponse
import com.zalbefen.app.data.response.book_all_chapters_response.AllChaptersResponse
import com.zalbefen.app.data.response.book_details_response.BookDetailsResponse
import com.zalbefen.app.data.response.category_booklet_response.CategoryBookletResponse
import com.zalbefen.app.data.response.confirm_user_identity_response.ConfirmUserIdentityResponse
import com.zalbefen.app.data.response.download_book_response.DownloadBookResponse
import com.zalbefen.app.data.response.enrollBookletIbl.EnrollBookletIblResponse
import com.zalbefen.app.data.response.future_read_response.FutureReadResponse
import com.zalbefen.app.data.response.how_iq_work_response.HowIQWorksResponse
import com.zalbefen.app.data.response.ibl.book_quiz_response.BookQuizResponse
import com.zalbefen.app.data.response.ibl.captain_voting_response.CaptainVotingResponse
import com.zalbefen.app.data.response.ibl.code_verify_response.CodeVerifyResponse
import com.zalbefen.app.data.response.ibl.company_details_response.CompanyDetailsResponse
import com.zalbefen.app.data.response.ibl.live_matches_response.LiveMatchesResponse
import com.zalbefen.app.data.response.ibl.match_point_response.MatchNewPointResponse
import com.zalbefen.app.data.response.ibl.previous_match_response.PreviousMatchResponse
import com.zalbefen.app.data.response.ibl.privacy_policy_response.IBLPrivacyPolicyResponse
import com.zalbefen.app.data.response.ibl.register_for_public_ibl_response.RegisterForPublicIblResponse
import com.zalbefen.app.data.response.ibl.rules_response.RulesResponse
import com.zalbefen.app.data.response.ibl.schedule_match_response.ScheduleMatchesResponse
import com.zalbefen.app.data.response.ibl.top_records_response.TopRecordsResponse
import com.zalbefen.app.data.response.ibl.update_team_info_response.UpdateTeamInfoResponse
import com.zalbefen.app.data.response.ibl.vote_player_list_response.VotePlayerListResponse
import com.zalbefen.app.data.response.key_response.user_referral_code_details
import com.zalbefen.app.data.response.last_sync_response.LastSyncResponse
import com.zalbefen.app.data.response.latest_books_response.LatestBooksResponse
import com.zalbefen.app.data.response.latest_version_response.LatestVersionResponse
import com.zalbefen.app.data.response.login_response.LoginResponse
import com.zalbefen.app.data.response.otp_response.OTPResponse
import com.zalbefen.app.data.response.remove_user_fav_tiny_booklet.RemoveUserTinyBookletResponse
import com.zalbefen.app.data.response.rewards_list_response.RewardsListResponse
import com.zalbefen.app.data.response.share_details_response.ShareDetailsResponse
import com.zalbefen.app.data.response.signup_response.SignUpResponse
import com.zalbefen.app.data.response.splash_quotes_response.SplashScreenQuotesModel
import com.zalbefen.app.data.response.user_data_response.RmgmProgress
import com.zalbefen.app.data.response.user_data_response.UserDataResponse
import com.zalbefen.app.data.response.user_fav_tiny_booklet_response.UserFavTinyBookletResponse
import com.zalbefen.app.data.response.user_identity_request_response.UserIdentityRequestResponse
import com.zalbefen.app.data.response.user_info_response.UserInfoResponse
import com.zalbefen.app.data.response.user_point_response.UserPointResponse
import com.zalbefen.app.data.response.web_app_login_response.WebAppLoginResponse
import com.zalbefen.app.data.response.web_app_response.WebAppResponse

import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor

import org.json.JSONArray

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface RetrofitService {

    /**
     * Each map entry becomes one query parameter, so the caller's map alone decides the parameter
     * names. Retrofit rejects a null map, a null key or a null value.
     */
    @POST("bookletapp/public/api/v4_0_7/lastsync")
    fun lastSync(@QueryMap lastSyncParams: Map<String, String>): Call<LastSyncResponse>

    /**
     * As with lastSync, the interface fixes no parameter names here; they all come from the
     * caller's map.
     */
    @POST("bookletapp/public/api/v4_0_7/login")
    fun login(@QueryMap loginParams: Map<String, String>): Call<LoginResponse>

    /**
     * The parameter type is HashMap, so callers must pass one and not any Map. Parameters follow
     * HashMap iteration order, not insertion order.
     */
    @POST("bookletapp/public/api/v4_0_7/registration")
    fun signUp(@QueryMap signUpParams: HashMap<String, String>): Call<SignUpResponse>

    /**
     * Int arguments are formatted with toString, so a userId of 42 is sent as user_id=42.
     */
    @POST("bookletapp/public/api/v4_0_7/version")
    fun getLatestVersion(@Query("user_id") userId: Int, @Query("otp") otp: String): Call<LatestVersionResponse>

    @GET("bookletapp/public/api/v4_0_7/get_all_splash_screen_quotes")
    fun getQuote(@Query("datetime") dateTime: String): Call<SplashScreenQuotesModel>

    /**
     * The Int is sent under the name amd_id, the only place that query name appears here.
     */
    @POST("bookletapp/public/api/v4_0_7/get_new_announcement_count")
    fun getAnnouncementCount(@Query("amd_id") id: Int): Call<AnnouncementCountResponse>

    /**
     * Shares its path with downloadBooklet and sends the same five parameters. It adds ibl_flag
     * and participation_code, so the server can tell the two requests apart only by those extra
     * parameters.
     */
    @POST("bookletapp/public/api/v4_0_7/downdload-booklet")
    fun downloadBookForIbl(
        @Query("user_id") userId: Int,
        @Query("book_id") bookId: String,
        @Query("progress_name") progressName: String,
        @Query("progress_percent") progressPercent: String,
        @Query("otp") otp: String,
        @Query("ibl_flag") flag: Int,
        @Query("participation_code") code: String
    ): Call<DownloadBookResponse>

    /**
     * The declared type is String, but the body still goes through the Gson converter, the only
     * converter registered.
     */
    @GET("bookletapp/public/api/v4_0_7/privacy_policy")
    fun getPrivacyPolicy(
        @Query("datetime") dateTime: String
    ): Call<String>

    @GET("bookletapp/public/api/v4_0_7/how-iq-works")
    fun getHowIQWorks(
        @Query("datetime") datetime: String
    ): Call<HowIQWorksResponse>

    /**
     * progress_percent is an Int here but a String in downloadBooklet and getHelpBooklet. Both end
     * up as query text, so 75 and "75" produce the same progress_percent=75.
     */
    @POST("bookletapp/public/api/v4_0_7/get_all_booklets_categories")
    fun getAllBookletsAndCategories(
        @Query("datetime") dateTime: String,
        @Query("user_id") userId: Int,
        @Query("progress_name") progressName: String,
        @Query("rmgm_progress_timestamp") progressTimeStamp: String,
        @Query("progress_percent") progressPer: Int,
        @Query("otp") otp: String
    ): Call<CategoryBookletResponse>

    @POST("bookletapp/public/api/v4_0_7/downdload-booklet")
    fun downloadBooklet(
        @Query("user_id") userId: Int,
        @Query("book_id") bookId: String,
        @Query("progress_name") progressName: String,
        @Query("progress_percent") progressPercent: String,
        @Query("otp") otp: String
    ): Call<DownloadBookResponse>

    /**
     * Unlike most calls that carry a user_id, this one sends no otp.
     */
    @POST("bookletapp/public/api/v4_0_7/get-help-booklet")
    fun getHelpBooklet(
        @Query("user_id") userId: Int,
        @Query("progress_name") progressName: String,
        @Query("progress_percent") progressPercent: String
    ): Call<DownloadBookResponse>


    @POST("bookletapp/public/api/v4_0_7/get-user-identity-request")
    fun getUserIdentityRequest(@Query("user_id") userId: Int, @Query("otp") otp: String): Call<UserIdentityRequestResponse>

    /**
     * title and description go into the URL query and are percent-encoded, so any spaces or
     * symbols in user text arrive encoded in the URL, not in a body.
     */
    @POST("bookletapp/public/api/v4_0_7/add-user-tiny-booklet")
    fun addUserOwnTinyBooklet(
        @Query("user_id") userId: Int,
        @Query("volume") volume: Int,
        @Query("title") title: String,
        @Query("description") description: String,
        @Query("otp") otp: String
    ): Call<AddUserOwnIdeaResponse>

    /**
     * Same parameters as addUserOwnTinyBooklet plus tiny_booklet_id, and the same response type.
     * Only the path and that id distinguish an update from an add.
     */
    @POST("bookletapp/public/api/v4_0_7/update-user-tiny-booklet")
    fun updateUserOwnIdea(
        @Query("user_id") userId: Int,
        @Query("volume") volume: Int,
        @Query("title") title: String,
        @Query("description") description: String,
        @Query("tiny_booklet_id") tinyBookletId: Int,
        @Query("otp") otp: String
    ): Call<AddUserOwnIdeaResponse>

    /**
     * Returns the same response type as removeUserFavTinyBooklet, so add and remove results parse
     * through one model.
     */
    @POST("bookletapp/public/api/v4_0_7/add-user-favourite-tiny-booklet")
    fun addUserFavTinyBooklet(
        @Query("user_id") userId: Int,
        @Query("volume") volume: Int,
        @Query("tiny_booklet_id") tinyBookletRead: Int,
        @Query("otp") otp: String
    ): Call<RemoveUserTinyBookletResponse>

    /**
     * Retrofit reads the generic return type, so the Gson converter decodes the body as
     * ApiResponse<String>.
     */
    @POST("bookletapp/public/api/v4_0_7/resend_email")
    fun resendEmail(
        @Query("email") email: String, @Query("otp") otp: String
    ): Call<ApiResponse<String>>

    @Multipart
    @POST("bookletapp/public/api/v4_0_7/reprint-user-identity-request")
    fun reprintUserIdentityRequest(
        @Part("user_id") userId: Int,
        @Part("volume") volume: Int,
        @Part paymentFile: MultipartBody.Part?,
        @Part("address") address: RequestBody,
        @Part("contact_no") contactNo: RequestBody,
        @Part("no_of_copies") noOfCopies: Int,
        @Query("otp") otp: String
    ): Call<ConfirmUserIdentityResponse>

    /**
     * Identified only by email; no user_id or otp is sent.
     */
    @POST("bookletapp/public/api/v4_0_7/upgrade_app")
    fun upgradeApp(
        @Query("email") email: String
    ): Call<ApiResponse<Int>>

    @POST("bookletapp/public/api/v4_0_7/get-user-all-favourite-tiny-booklet")
    fun getUserFavTinyBooklets(@Query("user_id") userId: Int, @Query("volume") volume: Int, @Query("otp") otp: String): Call<UserFavTinyBookletResponse>

    /**
     * Matches addUserFavTinyBooklet plus a key parameter. Note that tinyBookletRead is sent as
     * tiny_booklet_id.
     */
    @POST("bookletapp/public/api/v4_0_7/remove-user-favourite-tiny-booklet")
    fun removeUserFavTinyBooklet(
        @Query("user_id") userId: Int,
        @Query("volume") volume: Int,
        @Query("tiny_booklet_id") tinyBookletRead: Int,
        @Query("key") key: String,
        @Query("otp") otp: String
    ): Call<RemoveUserTinyBookletResponse>

    @POST("bookletapp/public/api/v4_0_7/add_user_points")
    @FormUrlEncoded
    fun addUserPoints(
        @Field("user_id") userId: Int,
        @Field("daily_point") dailyPoints: JSONArray,
        @Field("total_point") totalPoint: Double,
        @Field("gamification_level") gamificationLevel: Int,
        @Field("otp") otp: String
    ): Call<UserPointResponse>

    @POST("bookletapp/public/api/v4_0_7/get-user-points")
    fun getUserPoints(
        @Query("user_id") userId: Int,
        @Query("otp") otp: String
    ): Call<UserPointResponse>

    /**
     * internet_status is a plain Int; the interface does not restrict its values.
     */
    @POST("bookletapp/public/api/v4_0_7/send-internet-status")
    fun sendInternetStatus(
        @Query("user_id") userId: Int,
        @Query("internet_active_time") i_activeTime: String,
        @Query("internet_status") internet_status: Int
    ): Call<ApiResponse<String>>

    /**
     * One of the few GET calls that take a user_id but no otp.
     */
    @GET("bookletapp/public/api/v4_0_7/get-book-all-chapters")
    fun getBookChapters(@Query("book_id") bookId: Int, @Query("user_id") userId: Int): Call<AllChaptersResponse>

    /**
     * Parameters again come wholly from the caller's map. The response model is named
     * ack_response.
     */
    @POST("bookletapp/public/api/v4_0_7/acknowledgement")
    fun acknowledgement(@QueryMap acknowParams: Map<String, String>): Call<ack_response>

    @POST("bookletapp/public/api/v4_0_7/user_data")
    fun getUserData(@QueryMap userDataParams: Map<String, String>): Call<UserDataResponse>

    /**
     * Same path as updateProfileWithImage. This variant sends only query parameters, with no
     * multipart body.
     */
    @POST("bookletapp/public/api/v4_0_7/update_profile")
    fun updateProfile(
        @Query("user_id") userId: Int,
        @Query("first_name") firstName: String,
        @Query("last_name") lastName: String,
        @Query("otp") otp: String
    ): Call<UserInfoResponse>

    @Multipart
    @POST("bookletapp/public/api/v4_0_7/update_profile")
    fun updateProfileWithImage(
        @Query("user_id") userId: Int,
        @Query("first_name") firstName: String,
        @Query("last_name") lastName: String,
        @Query("otp") otp: String,
        @Part file: MultipartBody.Part
    ): Call<UserInfoResponse>

    /**
     * email_id is a RequestBody, so its content type is whatever the caller built, unlike the Int
     * parts, which go through the Gson converter.
     */
    @Multipart
    @POST("bookletapp/public/api/v4_0_7/ebook-user-identity-request")
    fun ebookUserIdentityRequest(
        @Part("user_id") user_id: Int,
        @Part("volume") volume: Int,
        @Part("email_id") email: RequestBody,
        @Part paymentFile: MultipartBody.Part,
        @Query("otp") otp: String
    ): Call<WebAppLoginResponse>

    /**
     * Decoded as ApiResponse wrapping RmgmProgress, the same progress model the user data response
     * package defines.
     */
    @POST("bookletapp/public/api/v4_0_7/store-recommended-booklet-id")
    fun storeRecommendedBookletId(
        @QueryMap storeParam: Map<String, String>
    ): Call<ApiResponse<RmgmProgress>>

    /**
     * Multipart parts are written in parameter order, so contact_no precedes volume in the body.
     * The two Int parts go through the Gson converter; paymentFile is non-null here, unlike in
     * reprintUserIdentityRequest.
     */
    @Multipart
    @POST("bookletapp/public/api/v4_0_7/gift-user-identity-request")
    fun giftUserIdentityRequest(
        @Part("user_id") user_id: Int,
        @Part("contact_no") contact: RequestBody,
        @Part("volume") volume: Int,
        @Part("name") name: RequestBody,
        @Part("delivery_date") date: RequestBody,
        @Part("address") address: RequestBody,
        @Part("no_of_copies") bookCopies: Int,
        @Part paymentFile: MultipartBody.Part,
        @Query("otp") otp: String
    ): Call<ConfirmUserIdentityResponse>

    /**
     * Returns the referral code details for the user; generateKey and updateKey decode into the
     * same model.
     */
    @POST("bookletapp/public/api/v4_0_7/get-referral-code-details")
    fun getUserKey(
        @Query("user_id") userId: Int,
        @Query("otp") otp: String
    ): Call<user_referral_code_details>

    /**
     * Checks a candidate code and decodes into WebAppLoginResponse, not the referral model used by
     * the neighbouring calls.
     */
    @POST("bookletapp/public/api/v4_0_7/check-referral-code-availability")
    fun keyAvailability(
        @Query("referral_code") key: String,
        @Query("user_id") userId: Int,
        @Query("otp") otp: String
    ): Call<WebAppLoginResponse>

    /**
     * Same parameters as updateKey. Only the path decides whether a code is created or replaced.
     */
    @POST("bookletapp/public/api/v4_0_7/generate-referral-code")
    fun generateKey(
        @Query("referral_code") key: String,
        @Query("user_id") userId: Int,
        @Query("otp") otp: String
    ): Call<user_referral_code_details>

    @POST("bookletapp/public/api/v4_0_7/update-referral-code")
    fun updateKey(
        @Query("referral_code") key: String,
        @Query("user_id") userId: Int,
        @Query("otp") otp: String
    ): Call<user_referral_code_details>

    /**
     * user_id is a String in this call, while most calls send it as an Int. Both are sent as query
     * text.
     */
    @POST("bookletapp/public/api/v4_0_7/company-details")
    fun getCompanyDetails(
        @Query("participation_code") code: String,
        @Query("user_id") userId: String,
        @Query("otp") otp: String
    ): Call<CompanyDetailsResponse>

    /**
     * joining_date is passed through as the caller's string; the interface imposes no date format.
     */
    @POST("bookletapp/public/api/v4_0_7/verify-participation-code")
    fun codeVerify(
        @Query("participation_code") code: String,
        @Query("user_id") userId: String,
        @Query("joining_date") date: String,
        @Query("otp") otp: String
    ): Call<CodeVerifyResponse>

    /**
     * Along with the participation code and team, it sends match_date, which previousMatches and
     * scheduleMatches do not.
     */
    @POST("bookletapp/public/api/v4_0_7/live-matches")
    fun liveMatches(
        @Query("participation_code") code: String,
        @Query("user_id") userId: Int,
        @Query("team_id") teamId: Int,
        @Query("otp") otp: String,
        @Query("match_date") date: String
    ): Call<LiveMatchesResponse>

    @POST("bookletapp/public/api/v4_0_7/registerForPublicIbl")
    fun registerForPublicIbl(
        @Query("user_id") user_id: String,
        @Query("otp") otp: String
    ): Call<RegisterForPublicIblResponse>

    @POST("bookletapp/public/api/v4_0_7/previous-matches")
    fun previousMatches(
        @Query("participation_code") code: String,
        @Query("user_id") userId: Int,
        @Query("team_id") teamId: Int,
        @Query("otp") otp: String
    ): Call<PreviousMatchResponse>

    /**
     * Takes no parameters, so the request carries neither user_id nor otp.
     */
    @GET("bookletapp/public/api/v4_0_7/ibl-privacy-policy")
    fun getIBLPrivacyPolicy(): Call<IBLPrivacyPolicyResponse>

    @GET("bookletapp/public/api/v4_0_7/ibl-rules")
    fun getRules(): Call<RulesResponse>

    /**
     * Note the query order: team_id comes before user_id here, unlike in liveMatches.
     */
    @POST("bookletapp/public/api/v4_0_7/get-team-players-list")
    fun getVotePlayerList(
        @Query("participation_code") code: String,
        @Query("team_id") id: Int,
        @Query("user_id") userId: Int,
        @Query("otp") otp: String
    ): Call<VotePlayerListResponse>

    /**
     * vote_for_user_id carries the chosen player's id, taken from playerId.
     */
    @POST("bookletapp/public/api/v4_0_7/captain-voting")
    fun captainVoting(
        @Query("participation_code") code: String,
        @Query("user_id") userId: Int,
        @Query("vote_for_user_id") playerId: Int,
        @Query("otp") otp: String
    ): Call<CaptainVotingResponse>

    @POST("bookletapp/public/api/v4_0_7/schedule-matches")
    fun scheduleMatches(
        @Query("participation_code") code: String,
        @Query("user_id") userId: Int,
        @Query("team_id") teamId: Int,
        @Query("otp") otp: String
    ): Call<ScheduleMatchesResponse>

    @POST("bookletapp/public/api/v4_0_7/get-top-records")
    fun getTopRecords(
        @Query("participation_code") code: String,
        @Query("team_id") iblTeamId: Int,
        @Query("user_id") userId: Int,
        @Query("otp") otp: String
    ): Call<TopRecordsResponse>

    /**
     * Sends only the name. updateTeamInfoWithImage sends only an image, and
     * updateTeamInfoWithImageAndName sends both. All three hit the same path.
     */
    @POST("bookletapp/public/api/v4_0_7/update-team-information")
    fun updateTeamInfo(
        @Query("team_id") teamId: Int,
        @Query("participation_code") code: String,
        @Query("team_name") teamName: String,
        @Query("user_id") userId: Int,
        @Query("otp") otp: String
    ): Call<UpdateTeamInfoResponse>

    /**
     * The image goes in an unnamed multipart part, so it must carry its own name; every other
     * value stays in the query.
     */
    @Multipart
    @POST("bookletapp/public/api/v4_0_7/update-team-information")
    fun updateTeamInfoWithImage(
        @Query("team_id") teamId: Int,
        @Query("participation_code") code: String,
        @Part file: MultipartBody.Part,
        @Query("user_id") userId: Int,
        @Query("otp") otp: String
    ): Call<UpdateTeamInfoResponse>

    /**
     * Combines the two variants above: team_name in the query and the image as the multipart body.
     */
    @Multipart
    @POST("bookletapp/public/api/v4_0_7/update-team-information")
    fun updateTeamInfoWithImageAndName(
        @Query("team_id") teamId: Int,
        @Query("participation_code") code: String,
        @Query("team_name") teamName: String,
        @Part file: MultipartBody.Part,
        @Query("user_id") userId: Int,
        @Query("otp") otp: String
    ): Call<UpdateTeamInfoResponse>

    /**
     * user_id is a String here, as in the other calls keyed by participation code that take a
     * String id.
     */
    @POST("bookletapp/public/api/v4_0_7/logout-player")
    fun logoutIBL(
        @Query("participation_code") code: String,
        @Query("user_id") userId: String,
        @Query("otp") otp: String
    ): Call<ApiResponse<String>>

    /**
     * Sends only the code, with no user_id or otp.
     */
    @POST("bookletapp/public/api/v4_0_7/verify-referral-code")
    fun verifyEnteredKey(
        @Query("referral_code") key: String
    ): Call<user_referral_code_details>

    @POST("bookletapp/public/api/v4_0_7/update_player_id")
    fun updatePlayerId(
        @QueryMap playerParam: Map<String, Any>
    ): Call<ApiResponse<String>>

    /**
     * Query names here are camelCase (userId, firstName), unlike the snake_case used elsewhere.
     * The photo is the only multipart part.
     */
    @Multipart
    @POST("bookletapp/public/api/v4_0_7/enrollForBookletIBL")
    fun enrollBookletIbl(
        @Query("userId") userId: String,
        @Query("firstName") firstName: String,
        @Query("lastName") lastName: String,
        @Query("email") email: String,
        @Query("otp") otp: String,
        @Part file: MultipartBody.Part,
        @Query("date") date: String
    ): Call<EnrollBookletIblResponse>

    /**
     * This path uses the v4_0_8 prefix, while most endpoints use v4_0_7. score is sent as a
     * String, while total_score and balls_played are Ints.
     */
    @POST("bookletapp/public/api/v4_0_8/updateScore")
    fun updatePlayerScore(
        @Query("participation_code") code: String,
        @Query("user_id") userId: String,
        @Query("match_id") matchId: Int,
        @Query("team_id") teamId: Int,
        @Query("score") score: String,
        @Query("total_score") totalScore: Int,
        @Query("balls_played") ballsPlayed: Int,
        @Query("otp") otp: String,
        @Query("book_id") bookId: Int
    ): Call<ApiResponse<String>>

    /**
     * Takes exactly the same parameters as updatePlayerScore. Only the path differs: resetScore
     * under v4_0_7.
     */
    @POST("bookletapp/public/api/v4_0_7/resetScore")
    fun updatePlayerScoreRstart(
        @Query("participation_code") code: String,
        @Query("user_id") userId: String,
        @Query("match_id") matchId: Int,
        @Query("team_id") teamId: Int,
        @Query("score") score: String,
        @Query("total_score") totalScore: Int,
        @Query("balls_played") ballsPlayed: Int,
        @Query("otp") otp: String,
        @Query("book_id") bookId: Int
    ): Call<ApiResponse<String>>

    /**
     * Also under v4_0_8. It needs only the participation code, user and otp.
     */
    @POST("bookletapp/public/api/v4_0_8/get-match-points")
    fun getMatchPoints(
        @Query("participation_code") code: String,
        @Query("user_id") userId: Int,
        @Query("otp") otp: String
    ): Call<MatchNewPointResponse>

    /**
     * v4_0_8 as well. It sends the current score string together with the book, match and team
     * ids.
     */
    @POST("bookletapp/public/api/v4_0_8/get-book-quize")
    fun getBookQuiz(
        @Query("user_id") userId: String,
        @Query("book_id") bookId: String,
        @Query("otp") otp: String,
        @Query("participation_code") code: String,
        @Query("match_id") matchId: Int,
        @Query("team_id") teamId: Int,
        @Query("score") score: String
    ): Call<BookQuizResponse>

    /**
     * The scanned string is sent as a query value and percent-encoded, so any reserved URL
     * characters in it are escaped.
     */
    @POST("bookletapp/public/api/v4_0_7/check-qr-code")
    fun checkQRCode(
        @Query("qr_code_string") qrCodeString: String,
        @Query("user_id") userId: Int
    ): Call<ApiResponse<String>>

    @GET("bookletapp/public/api/v4_0_7/get_share_details")
    fun getShareDetails(): Call<ShareDetailsResponse>

    /**
     * Sends only the book id.
     */
    @POST("bookletapp/public/api/v4_0_7/check-last-book")
    fun getLatestBooks(
        @Query("book_id") id: Int
    ): Call<LatestBooksResponse>

    /**
     * Parameters come wholly from the caller's map.
     */
    @POST("bookletapp/public/api/v4_0_7/archived_received_books")
    fun archivedReceivedBook(
        @QueryMap archivedParam: Map<String, String>
    ): Call<ArchivedReceivedBookResponse>

    /**
     * Add and remove send identical parameters and share FutureReadResponse; only the path decides
     * the action.
     */
    @POST("bookletapp/public/api/v4_0_7/add-wishlisted-book")
    fun addBookToFutureRead(
        @Query("user_id") userId: Int,
        @Query("book_id") bookId: String,
        @Query("otp") otp: String
    ): Call<FutureReadResponse>

    @POST("bookletapp/public/api/v4_0_7/remove-wishlisted-book")
    fun removeFromFutureRead(
        @Query("user_id") userId: Int,
        @Query("book_id") bookId: String,
        @Query("otp") otp: String
    ): Call<FutureReadResponse>

    /**
     * A GET with user_id and otp in the query, like getAnnouncement and getAllPastTinyBooklets.
     */
    @GET("bookletapp/public/api/v4_0_7/get-booklet-description")
    fun getBookDetails(
        @Query("book_id") bookId: String,
        @Query("user_id") userId: Int,
        @Query("otp") otp: String
    ): Call<BookDetailsResponse>

    /**
     * Sends only user_id, with no otp.
     */
    @POST("bookletapp/public/api/v4_0_7/webapp-login-status")
    fun checkUserWebAppLogin(
        @Query("user_id") userId: Int
    ): Call<WebAppLoginResponse>

    @POST("bookletapp/public/api/v4_0_7/update-webapp-data")
    fun updateWebAppData(
        @Query("user_id") userId: Int,
        @Query("otp") otp: String
    ): Call<WebAppResponse>

    /**
     * Both file and paymentFile are unnamed, non-null parts, so each needs its own form-data name.
     * Parts are written in parameter order, from user_id to no_of_copies, and otp stays in the
     * URL.
     */
    @Multipart
    @POST("bookletapp/public/api/v4_0_7/confirm-user-identity-request")
    fun confirmUserIdentityRequest(
        @Part("user_id") userId: Int,
        @Part("volume") volume: Int,
        @Part("about_you") aboutYou: RequestBody,
        @Part("dedication") dedication: RequestBody,
        @Part file: MultipartBody.Part,
        @Part paymentFile: MultipartBody.Part,
        @Part("address") address: RequestBody,
        @Part("contact_no") contactNo: RequestBody,
        @Part("no_of_copies") noOfCopies: Int,
        @Query("otp") otp: String
    ): Call<ConfirmUserIdentityResponse>

    /**
     * Sends the user id and otp value to update-otp and decodes the result as OTPResponse.
     */
    @POST("bookletapp/public/api/v4_0_7/update-otp")
    fun updateOtp(
        @Query("user_id") userId: Int, @Query("otp") otp: String
    ): Call<OTPResponse>

    /**
     * Keyed by email and otp, not by user_id.
     */
    @POST("bookletapp/public/api/v4_0_7/accountstatus")
    fun accountStatus(
        @Query("email") email: String,
        @Query("otp") otp: String
    ): Call<AccountStatusResponse>

    @GET("bookletapp/public/api/v4_0_7/get_announcement")
    fun getAnnouncement(
        @Query("user_id") userId: Int,
        @Query("volume") volume: Int,
        @Query("otp") otp: String
    ): Call<AnnouncementDetailsResponse>

    @GET("bookletapp/public/api/v4_0_7/get-all-past-tiny-booklets")
    fun getAllPastTinyBooklets(
        @Query("user_id") userId: Int,
        @Query("otp") otp: String
    ): Call<AllPastTinyBookletResponse>

    @POST("bookletapp/public/api/v4_0_7/user-rewards")
    fun getRewardsList(
        @Query("user_points") user_iq: String?
    ): Call<RewardsListResponse>

    /**
     * Holds the single service instance that every caller of getInstance shares.
     */
    companion object {
        // Null until the first getInstance call, then set once and never cleared here.
        private var retrofitService: RetrofitService? = null

        // The Context is needed for the debuggable flag, the network interceptor and the main
        // executor. Only the context from the call that creates the service ends up in the cached
        // client.
        fun getInstance(context: Context): RetrofitService {

            // In debuggable builds, level BODY logs the headers and full bodies of every request and
            // response, including the query strings that carry otp. Other builds log nothing.
            val interceptor = HttpLoggingInterceptor().apply {
                // In Kotlin the infix and binds tighter than !=, so this reads as (flags and
                // FLAG_DEBUGGABLE) != 0. FLAG_DEBUGGABLE is 2, so flags of 3 give 2, which is
                // non-zero, selecting BODY; flags of 1 give 0, selecting NONE.
                level = if (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0)
                    HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
            }
            // OkHttp runs application interceptors in the order they were added.
            // NetworkConnectionInterceptor handles the request before the logger sees it, and sees
            // the response only after the logger has logged it.
            val client = OkHttpClient.Builder()
                .addInterceptor(NetworkConnectionInterceptor(context))
                .addInterceptor(interceptor).build()
            // Only the first call builds Retrofit. Later calls return the cached service, which
            // keeps the client from that first call.
            if (retrofitService == null) {
                // Retrofit requires the base URL from AppConstant.apiBaseUrl to end in a slash;
                // otherwise it throws an IllegalArgumentException. With the main-thread executor,
                // enqueue callbacks run on the main thread, while execute() still blocks the
                // calling thread.
                val retrofit = Retrofit.Builder().baseUrl(AppConstant.apiBaseUrl("https://app-server.example/"))
                    .client(client).addConverterFactory(GsonConverterFactory.create()).callbackExecutor(ContextCompat.getMainExecutor(context)).build()
                // create returns a proxy. Retrofit checks each method's annotations when that
                // method is first invoked, so a bad declaration fails on its first call, not here.
                retrofitService = retrofit.create(RetrofitService::class.java)
            }
            // Not null at this point, because the branch above assigned it whenever it was null.
            return retrofitService!!
        }
    }
}
