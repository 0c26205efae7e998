/*
 * Wraps the app's remote endpoints behind one class that holds a single RetrofitService, passed in
 * through the constructor. Each method forwards its arguments to one service method and returns
 * the resulting Retrofit Call without starting it, so no request goes out until the caller runs
 * enqueue or execute on it. Nothing is cached, checked or transformed here, and the methods share
 * no state beyond the service reference. Several methods rename or reorder arguments on the way,
 * so callers must follow the repository's signatures, not the service's.
 */
package com.zalbefen.app.data.repository

import com.zalbefen.app.data.network.RetrofitService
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

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.json.JSONArray

import retrofit2.Call

/**
 * Holds no mutable fields of its own. Under Retrofit's rules a returned Call runs only once, so a
 * retry needs a fresh Call, either by calling the repository method again or by cloning the old
 * one.
 */
class MainRepository constructor(private val retrofitService: RetrofitService){
    /**
     * The dateTime string is forwarded unformatted, so callers must supply it in the form the
     * endpoint expects.
     */
    fun getQuotes(dateTime:String): Call<SplashScreenQuotesModel> {
        return retrofitService.getQuote(dateTime)
    }
    /**
     * Named differently from the service method verifyEnteredKey, which matters when searching for
     * the endpoint; the key is passed on unchanged.
     */
    fun verifyEnterKey(key:String): Call<user_referral_code_details> {
        return retrofitService.verifyEnteredKey(key)
    }
    /**
     * The parameter is a read-only Map and is handed over as is; its keys must match the names the
     * service maps it to.
     */
    fun login(loginParams: Map<String, String>): Call<LoginResponse> {
        return retrofitService.login(loginParams)
    }
    /**
     * Unlike login, this takes a java.util.HashMap, so callers must pass that concrete type; a
     * Kotlin hashMapOf result qualifies because it is the same class.
     */
    fun signUp(signUpParams: HashMap<String, String>): Call<SignUpResponse> {
        return retrofitService.signUp(signUpParams)
    }
    /**
     * accountStatus and resendEmail take the same (email, otp) order, which callers can reuse
     * between the two.
     */
    fun accountStatus(email: String,otp: String): Call<AccountStatusResponse> {
        return retrofitService.accountStatus(email,otp)
    }
    fun resendEmail(email: String,otp: String): Call<ApiResponse<String>> {
        return retrofitService.resendEmail(email,otp)
    }
    /**
     * keyAvailability, generateKey and updateKey take the same (key, userId, otp) order, but only
     * this one returns WebAppLoginResponse; the other two return user_referral_code_details.
     */
    fun keyAvailability(key: String,userId : Int,otp: String): Call<WebAppLoginResponse> {
        return retrofitService.keyAvailability(key,userId,otp)
    }
    fun generateKey(key: String,userId : Int,otp: String): Call<user_referral_code_details> {
        return  retrofitService.generateKey(key,userId,otp)
    }
    fun updateKey(key: String,userId : Int,otp: String): Call<user_referral_code_details> {
        return retrofitService.updateKey(key,userId,otp)
    }
    /**
     * Same (userId, otp) pair as the key methods above, minus the key.
     */
    fun getUserKey(userId : Int,otp: String): Call<user_referral_code_details> {
        return  retrofitService.getUserKey(userId,otp)
    }
    /**
     * Text-only profile update. Use updateProfileWithImg when a picture must be uploaded too.
     */
    fun updateProfile(userId : Int,firstName:String,lastName:String,otp: String): Call<UserInfoResponse> {
        return  retrofitService.updateProfile(userId,firstName,lastName,otp)
    }
    /**
     * Adds the image as a MultipartBody.Part at the end. The caller builds the part, for example
     * with MultipartBody.Part.createFormData. The service method is named updateProfileWithImage.
     */
    fun updateProfileWithImg(userId : Int,firstName:String,lastName:String,otp: String,file:MultipartBody.Part): Call<UserInfoResponse> {
        return  retrofitService.updateProfileWithImage(userId,firstName,lastName,otp,file)
    }
    fun upgradeApp(email: String): Call<ApiResponse<Int>> {
        return  retrofitService.upgradeApp(email)
    }
    fun getUserData(userDataParam: Map<String, String>): Call<UserDataResponse> {
        return  retrofitService.getUserData(userDataParam)
    }
    fun lastSync(lastSyncParam: Map<String, String>): Call<LastSyncResponse> {
        return  retrofitService.lastSync(lastSyncParam)
    }
    /**
     * progressPercentage is an Int here but a String in downloadBook and getHelpBooklet, so
     * callers must convert per method.
     */
    fun getAllBookletsAndCategories(dateTime: String, userId : Int, progressName: String, rmgmProgressTimeStamp: String, progressPercentage: Int, otp: String): Call<CategoryBookletResponse> {
        return  retrofitService.getAllBookletsAndCategories(dateTime,userId,progressName,rmgmProgressTimeStamp,progressPercentage,otp)
    }
    /**
     * Forwards to the service's downloadBooklet. Both progress values arrive as Strings.
     */
    fun downloadBook(userId : Int,bookId : String,progressName: String,progressPercentage :String,otp: String): Call<DownloadBookResponse> {
        return  retrofitService.downloadBooklet(userId,bookId,progressName,progressPercentage,otp)
    }
    /**
     * Unlike most user calls, this one carries no otp.
     */
    fun checkQRCode(qrCodeString: String,userId : Int): Call<ApiResponse<String>> {
        return  retrofitService.checkQRCode(qrCodeString,userId)
    }
    fun acknowledgement(acknowParams: Map<String, String>): Call<ack_response> {
         return retrofitService.acknowledgement(acknowParams)
    }
    /**
     * Returns the same DownloadBookResponse type as downloadBook but takes no bookId and no otp.
     */
    fun getHelpBooklet(userId : Int,progressName: String,progressPercentage :String): Call<DownloadBookResponse> {
        return retrofitService.getHelpBooklet(userId,progressName,progressPercentage)
    }
    /**
     * bookId is a String here, while getAllChapterDetails takes an Int.
     */
    fun getBookDetails(bookId: String,userId: Int,otp: String): Call<BookDetailsResponse> {
        return  retrofitService.getBookDetails(bookId,userId,otp)
    }
    fun checkUserWebAppLogin(userId: Int): Call<WebAppLoginResponse> {
        return retrofitService.checkUserWebAppLogin(userId)
    }
    /**
     * Values are typed Any. How each is encoded depends on the service declaration and converter,
     * not on this method.
     */
    fun updatePlayerId(playerParam : Map<String,Any>): Call<ApiResponse<String>> {
        return  retrofitService.updatePlayerId(playerParam)
    }
    /**
     * The response wraps an RmgmProgress inside ApiResponse rather than a dedicated response
     * class.
     */
    fun storeRecommendedBookletId(storeParam: Map<String, String>): Call<ApiResponse<RmgmProgress>>{
        return retrofitService.storeRecommendedBookletId(storeParam)
    }
    fun archivedReceivedBook(archivedParams: Map<String, String>): Call<ArchivedReceivedBookResponse>{
        return retrofitService.archivedReceivedBook(archivedParams)
    }
    fun getShareDetails(): Call<ShareDetailsResponse>{
        return retrofitService.getShareDetails()
    }
    /**
     * The body comes back as a plain String, not a parsed model; getIBLPrivacyPolicy returns a
     * typed response instead.
     */
    fun getPrivacyPolicy(dateTime: String): Call<String>{
        return retrofitService.getPrivacyPolicy(dateTime)
    }
    fun getAnnouncementCount(amdID: Int): Call<AnnouncementCountResponse>{
        return retrofitService.getAnnouncementCount(amdID)
    }
    fun getAnnouncement(userId: Int,volume:Int,otp: String): Call<AnnouncementDetailsResponse>{
        return retrofitService.getAnnouncement(userId, volume,otp)
    }
    /**
     * Daily points travel as an org.json JSONArray and the total as a Double. How the array is
     * serialized is set by the service declaration.
     */
    fun addUserPoints(userId: Int,dailyPoint: JSONArray,totalPoint : Double,gamificationLevel:Int,otp: String): Call<UserPointResponse>{
        return retrofitService.addUserPoints(userId, dailyPoint,totalPoint,gamificationLevel,otp)
    }
    fun getUserPoints(userId: Int,otp: String): Call<UserPointResponse>{
        return retrofitService.getUserPoints(userId,otp)
    }
    /**
     * No otp is sent. internetStatus is an Int flag and the time is a caller-formatted String.
     */
    fun sendInternetStatus(userId: Int,internetActiveTime: String,internetStatus: Int): Call<ApiResponse<String>>{
        return retrofitService.sendInternetStatus(userId,internetActiveTime,internetStatus)
    }
    fun updateWebAppData(userId: Int,otp: String): Call<WebAppResponse>{
        return retrofitService.updateWebAppData(userId,otp)
    }
    fun getHowIQWorks(dateTime : String): Call<HowIQWorksResponse>{
        return retrofitService.getHowIQWorks(dateTime)
    }
    /**
     * addBookToFutureReads and removeFromFutureReads share argument order and response type. The
     * service methods use the singular FutureRead.
     */
    fun addBookToFutureReads(userId : Int,bookId : String,otp : String): Call<FutureReadResponse>{
        return retrofitService.addBookToFutureRead(userId, bookId,otp)
    }
    fun removeFromFutureReads(userId : Int,bookId : String,otp : String): Call<FutureReadResponse>{
        return retrofitService.removeFromFutureRead(userId,bookId,otp)
    }
    /**
     * Forwards to getAllPastTinyBooklets, with a plural name on the service side.
     */
    fun getAllPastTinyBooklet(userId : Int,otp: String): Call<AllPastTinyBookletResponse>{
        return retrofitService.getAllPastTinyBooklets(userId,otp)
    }
    /**
     * The add and update variants share their first four arguments; update also inserts
     * tinyBookletId just before otp.
     */
    fun addUserOwnTinyBooklet(userId : Int,volume : Int,title : String,description : String,otp: String): Call<AddUserOwnIdeaResponse>{
        return retrofitService.addUserOwnTinyBooklet(userId, volume,title,description,otp)
    }
    fun updateUserOwnTinyBooklet(userId : Int,volume : Int,title : String,description : String,tinyBookletId : Int,otp: String): Call<AddUserOwnIdeaResponse>{
        // The service method here is named updateUserOwnIdea, not after the repository method.
        return retrofitService.updateUserOwnIdea(userId, volume,title,description,tinyBookletId,otp)

    }
    fun getUserFavTinyBooklet(userId : Int, volume: Int,otp: String): Call<UserFavTinyBookletResponse>{
        return retrofitService.getUserFavTinyBooklets(userId, volume,otp)
    }
    /**
     * Removal takes an extra key string between tinyBookletId and otp. Adding does not, though
     * both return RemoveUserTinyBookletResponse.
     */
    fun removeUserFavTinyBooklet(userId : Int, volume: Int,tinyBookletId: Int,key : String,otp: String): Call<RemoveUserTinyBookletResponse>{
        return retrofitService.removeUserFavTinyBooklet(userId, volume,tinyBookletId,key,otp)
    }
    fun addUserFavTinyBooklet(userId: Int,volume: Int,tinyBookletId: Int,otp: String): Call<RemoveUserTinyBookletResponse>{
        return retrofitService.addUserFavTinyBooklet(userId,volume,tinyBookletId,otp)
    }
    fun getUserIdentityRequest(userId: Int, otp: String): Call<UserIdentityRequestResponse>{
        return retrofitService.getUserIdentityRequest(userId, otp)
    }

    /**
     * Free-text fields are RequestBody values, so they go out as multipart parts next to the two
     * file parts. volume, noOfCopies and otp stay plain values. All ten arguments keep the same
     * order as the service call.
     */
    fun confirmUserIdentityRequest(userId: Int, volume: Int,aboutYou:RequestBody,dedication:RequestBody,file:MultipartBody.Part,paymentFile:MultipartBody.Part,address:RequestBody,contactNo:RequestBody,noOfCopies:Int,otp: String): Call<ConfirmUserIdentityResponse>{
        return retrofitService.confirmUserIdentityRequest(userId, volume,aboutYou,dedication,file,paymentFile,address,contactNo,noOfCopies,otp)
    }
    /**
     * Reprint takes a subset of the confirm arguments, dropping aboutYou, dedication and the first
     * file, but keeping paymentFile, address, contactNo and noOfCopies.
     */
    fun reprintUserIdentityRequest(userId: Int, volume: Int,paymentFile:MultipartBody.Part,address:RequestBody,contactNo: RequestBody,noOfCopies: Int,otp: String): Call<ConfirmUserIdentityResponse>{
        return retrofitService.reprintUserIdentityRequest(userId, volume,paymentFile,address,contactNo,noOfCopies,otp)
    }
    /**
     * The order here differs from confirm and reprint: contactNo comes before volume, and
     * paymentFile comes just before otp. Callers must match this order exactly.
     */
    fun giftUserIdentityRequest(userId: Int,contactNo: RequestBody,volume: Int,name: RequestBody,deliveryDate: RequestBody,address: RequestBody,noOfCopies: Int,paymentFile: MultipartBody.Part,otp: String): Call<ConfirmUserIdentityResponse>{
        return  retrofitService.giftUserIdentityRequest(userId,contactNo,volume,name,deliveryDate,address,noOfCopies,paymentFile,otp)
    }
    /**
     * userPoint is nullable and is forwarded unchanged, null included.
     */
    fun getRewardsList(userPoint: String?): Call<RewardsListResponse>{
        return retrofitService.getRewardsList(userPoint)
    }
    /**
     * Returns WebAppLoginResponse, not the ConfirmUserIdentityResponse used by the other identity
     * requests. The email travels as a multipart RequestBody.
     */
    fun ebookUserIdentityRequest(user_id:Int,volume:Int,email:RequestBody,paymentFile: MultipartBody.Part,otp:String): Call<WebAppLoginResponse>{
        return  retrofitService.ebookUserIdentityRequest(user_id,volume,email,paymentFile,otp)
    }
    fun getLatestVersion(userId: Int,otp: String): Call<LatestVersionResponse>{
        return retrofitService.getLatestVersion(userId,otp)
    }

    fun updateOtp(userId: Int,otp: String): Call<OTPResponse>{
        return retrofitService.updateOtp(userId,otp)
    }

    /**
     * The user id comes first here, but the service's getBookChapters receives the book id first,
     * so callers follow this method's order.
     */
    fun getAllChapterDetails(userId: Int,bookId: Int): Call<AllChaptersResponse>{
        return retrofitService.getBookChapters(bookId,userId)
    }

    fun getRules(): Call<RulesResponse> {
        return retrofitService.getRules()
    }

    fun getLatestBooks(id:Int): Call<LatestBooksResponse> {
        return retrofitService.getLatestBooks(id)
    }

    /**
     * Like the other IBL calls below, it takes userId as a String even though most earlier methods
     * use Int.
     */
    fun codeVerify(code:String,userId:String,date:String,otp: String): Call<CodeVerifyResponse> {
        return retrofitService.codeVerify(code,userId, date,otp)
    }

    fun registerForPublicIbl(user_id:String,otp: String): Call<RegisterForPublicIblResponse> {
        return retrofitService.registerForPublicIbl(user_id,otp)
    }

    fun getIBLPrivacyPolicy(): Call<IBLPrivacyPolicyResponse> {
        return retrofitService.getIBLPrivacyPolicy()
    }

    /**
     * The repository takes (userId, code, otp), but the service receives (code, userId, otp). The
     * swap happens here.
     */
    fun getCompanyDetails(userId: String,code: String,otp: String): Call<CompanyDetailsResponse> {
        return  retrofitService.getCompanyDetails(code,userId,otp)
    }

    /**
     * otp sits in the middle, between bookId and code, and score travels as a String.
     */
    fun getBookQuiz(userId: String,bookId: String,otp: String,code: String,matchId : Int,teamId : Int,score : String): Call<BookQuizResponse> {
        return  retrofitService.getBookQuiz(userId,bookId,otp,code,matchId,teamId,score)
    }

    fun getVotePlayerList(code: String,id : Int,userId : Int,otp: String): Call<VotePlayerListResponse> {
        return retrofitService.getVotePlayerList(code,id,userId,otp)
    }

    /**
     * The first five arguments match downloadBook; iblFlag and code are appended after otp.
     */
    fun downloadBookForIbl(userId : Int,bookId : String,progressName: String,progressPercentage :String,otp: String,iblFlag: Int,code: String): Call<DownloadBookResponse> {
        return  retrofitService.downloadBookForIbl(userId,bookId,progressName,progressPercentage,otp,iblFlag,code)
    }

    /**
     * Name-only team update, the text counterpart of the two image variants below.
     */
    fun updateTeamInfo(teamId: Int,code: String,teamName: String,userId : Int,otp: String): Call<UpdateTeamInfoResponse> {
        return retrofitService.updateTeamInfo(teamId,code,teamName,userId,otp)
    }

    fun updateTeamInfoWithImageAndName(teamId: Int,code: String,teamName: String,file: MultipartBody.Part,userId : Int,otp: String): Call<UpdateTeamInfoResponse> {
        // Named arguments tie each value to its service parameter whatever their positional order
        // there.
        return retrofitService.updateTeamInfoWithImageAndName(teamId = teamId,code = code,teamName = teamName,file = file,userId = userId,otp=otp)
    }

    fun updateTeamInfoWithImage(teamId: Int,code: String,file: MultipartBody.Part,userId : Int,otp: String): Call<UpdateTeamInfoResponse> {
        // Named arguments here too. This variant carries no team name.
        return retrofitService.updateTeamInfoWithImage(teamId = teamId,code = code,file = file,userId = userId,otp=otp)
    }

    fun captainVoting(code: String,userId : Int,playerId: Int,otp: String): Call<CaptainVotingResponse> {
        return retrofitService.captainVoting(code,userId,playerId,otp)
    }

    fun getScheduleMatches(code: String,userId : Int,teamId : Int,otp: String): Call<ScheduleMatchesResponse> {
        return retrofitService.scheduleMatches(code,userId,teamId, otp)
    }
    /**
     * Same as getScheduleMatches plus a caller-supplied currentDate after otp. The service method
     * is liveMatches.
     */
    fun getLiveMatches(code: String,userId : Int,teamId : Int,otp: String,currentDate: String): Call<LiveMatchesResponse> {
        return retrofitService.liveMatches(code,userId,teamId,otp,currentDate)
    }
    fun getMatchPoints(code: String,userId : Int,otp : String): Call<MatchNewPointResponse> {
        return retrofitService.getMatchPoints(code,userId,otp)
    }

    /**
     * iblTeamId sits between code and userId here, unlike the schedule calls, where teamId follows
     * userId.
     */
    fun getTopRecords(code: String,iblTeamId : Int,userId : Int,otp: String): Call<TopRecordsResponse> {
        return retrofitService.getTopRecords(code,iblTeamId,userId,otp)
    }

    /**
     * totalScore and ballsPlayed are Ints while score is a String, and bookId comes last after
     * otp.
     */
    fun updatePlayerScore(code:String,userId:String,matchId : Int,teamId:Int,score: String,totalScore :Int,ballsPlayed: Int
                                  ,otp : String,bookId: Int): Call<ApiResponse<String>> {
        return retrofitService.updatePlayerScore(code,userId,matchId,teamId,score,totalScore,ballsPlayed,otp,bookId)
    }

    /**
     * Takes exactly the same arguments as updatePlayerScore and passes them unchanged; only the
     * target service method, updatePlayerScoreRstart, differs.
     */
    fun updatePlayerScoreRestart(code:String,userId:String,matchId : Int,teamId:Int,score: String,totalScore :Int,ballsPlayed: Int
                                 ,otp : String,bookId: Int): Call<ApiResponse<String>> {
        return retrofitService.updatePlayerScoreRstart(code,userId,matchId,teamId,score,totalScore,ballsPlayed,otp,bookId)
    }

    fun logoutIBL(code:String,userId: String,otp:String): Call<ApiResponse<String>> {
        return retrofitService.logoutIBL(code,userId,otp)
    }
    /**
     * Same signature as getScheduleMatches but forwards to previousMatches.
     */
    fun getPreviousMatches(code: String,userId : Int,teamId : Int,otp: String): Call<PreviousMatchResponse> {
        return retrofitService.previousMatches(code,userId,teamId, otp)
    }
    /**
     * The file part is non-nullable, so enrolling always needs an upload; date is the last
     * argument.
     */
    fun enrollBookletIbl(userId: String,firstName: String,lastName: String,email: String,otp: String,file: MultipartBody.Part,date : String): Call<EnrollBookletIblResponse> {
        return retrofitService.enrollBookletIbl(userId,firstName,lastName,email,otp,file,date)
    }
}
