/*
 * Connects screens to the app's server requests. Each public method asks MainRepository for a
 * request object, then passes it to makeApiCall or makeApiCallWithRetry together with
 * viewModelScope and two callbacks. The success callback stores the parsed reply in a
 * MutableLiveData field that screens observe. The failure callback stores a message: most general
 * requests use the shared errorMessage, and most IBL calls use their own error field. Several
 * calls discard failures altogether. No method returns a value, so results reach callers only
 * through these fields. Several methods write to the same field, so observers see whichever reply
 * was stored last.
 */
package com.zalbefen.app.data.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalbefen.app.data.db.entities.SplashScreenQuotes
import com.zalbefen.app.data.repository.MainRepository
import com.zalbefen.app.data.response.ApiResponse
import com.zalbefen.app.data.response.account_status_response.AccountStatusResponse
import com.zalbefen.app.data.response.ack_response.ack_response
import com.zalbefen.app.data.response.add_user_tiny_booklet_response.AddUserOwnIdeaResponse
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
import com.zalbefen.app.data.response.signup_response.SignUpResponse
import com.zalbefen.app.data.response.user_data_response.UserDataResponse
import com.zalbefen.app.data.response.user_fav_tiny_booklet_response.UserFavTinyBookletResponse
import com.zalbefen.app.data.response.user_identity_request_response.UserIdentityRequestResponse
import com.zalbefen.app.data.response.user_info_response.UserInfoResponse
import com.zalbefen.app.data.response.user_point_response.UserPointResponse
import com.zalbefen.app.data.response.web_app_login_response.WebAppLoginResponse
import com.zalbefen.app.data.response.web_app_response.WebAppResponse
import com.zalbefen.app.util.makeApiCall
import com.zalbefen.app.util.makeApiCallWithRetry

import org.json.JSONArray

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.QueryMap

/**
 * MainRepository is passed in through the constructor, so the default ViewModelProvider factory
 * cannot build this class, because that factory needs a no-argument constructor. Apart from the
 * repository, the class holds no state except the LiveData fields below, and each field stays
 * empty until its first callback stores something.
 */
class MainViewModel(private val repository: MainRepository) : ViewModel() {

    /**
     * getQuote fills this field with the splash_screen_quotes list taken out of the reply, not
     * with the reply object itself.
     */
    val splashQuote = MutableLiveData<List<SplashScreenQuotes>>()
    /**
     * Shared failure field. Most general methods post their error text here, so one observer
     * receives failures from unrelated requests and cannot tell which request failed. LiveData
     * keeps its last value, so an observer that attaches later still receives the most recent
     * message.
     */
    val errorMessage = MutableLiveData<String>()

    val keyDetails = MutableLiveData<user_referral_code_details>()

    val signup = MutableLiveData<SignUpResponse>()
    val login = MutableLiveData<LoginResponse>()

    /**
     * Holds the ApiResponse<String> wrapper directly rather than a dedicated response type, and
     * only resendEmail writes to it.
     */
    val resendEmail = MutableLiveData<ApiResponse<String>>()

    val accountStatus = MutableLiveData<AccountStatusResponse>()

    val userData = MutableLiveData<UserDataResponse>()

    /**
     * Typed as WebAppLoginResponse, like checkUserWebAppLogin and ebookUserIdentityRequest, but
     * only keyAvailability writes to it.
     */
    val keyAvailability = MutableLiveData<WebAppLoginResponse>()
    /**
     * generateKey and updateKey each have their own field, although both carry
     * user_referral_code_details, so the replies to creating a key and changing a key stay apart.
     */
    val generateKey = MutableLiveData<user_referral_code_details>()
    val updateKey = MutableLiveData<user_referral_code_details>()
    val userPoints = MutableLiveData<UserPointResponse>()
    val userProfile = MutableLiveData<UserInfoResponse>()
    val howIQWorks = MutableLiveData<HowIQWorksResponse>()
    val allCategories = MutableLiveData<CategoryBookletResponse>()
    val downloadBook = MutableLiveData<DownloadBookResponse>()
    val futureRead = MutableLiveData<FutureReadResponse>()


    /**
     * Separate from futureRead although both hold FutureReadResponse, so the reply to an add and
     * the reply to a remove never overwrite each other.
     */
    val removeFutureRead = MutableLiveData<FutureReadResponse>()

    val announcementCount = MutableLiveData<AnnouncementCountResponse>()
    val userIdentityRequest = MutableLiveData<UserIdentityRequestResponse>()

    val userFavIdFromVolume = MutableLiveData<UserFavTinyBookletResponse>()

    /**
     * Both the add and the remove favourite calls reply with RemoveUserTinyBookletResponse, but
     * each writes to its own field.
     */
    val addUserFavTinyBooklet = MutableLiveData<RemoveUserTinyBookletResponse>()
    val removeFavTinyBooklet = MutableLiveData<RemoveUserTinyBookletResponse>()
    val tinyBooklets = MutableLiveData<AnnouncementDetailsResponse>()

    /**
     * Receives the reply to storeUserPoints. Keeping it apart from userPoints means the result of
     * a write is never read as the result of getUserPoints.
     */
    val storedUserPoints = MutableLiveData<UserPointResponse>()
    /**
     * addUserOwnTinyBooklet and updateUserOwnTinyBooklet both write here, and an observer sees
     * only the most recent of their replies.
     */
    val userOwnTinyBooklet = MutableLiveData<AddUserOwnIdeaResponse>()

    /**
     * The confirm, reprint and gift requests all reply with ConfirmUserIdentityResponse, and each
     * writes to its own field.
     */
    val confirmUserIdentityRequest = MutableLiveData<ConfirmUserIdentityResponse>()
    val reprintUserIdentityRequest = MutableLiveData<ConfirmUserIdentityResponse>()

    val giftUserIdentityRequest = MutableLiveData<ConfirmUserIdentityResponse>()
    val updatedBookChapterProgress = MutableLiveData<ArchivedReceivedBookResponse>()
    /**
     * This field can hold null because sendQRCode sets it to null on failure. Observers must
     * handle a null value as well as a response.
     */
    val qrCodeRequest = MutableLiveData<ApiResponse<String>>()

    val checkUserWebAppLogin = MutableLiveData<WebAppLoginResponse>()
    val updateWebAppData = MutableLiveData<WebAppResponse>()
    val sendInternetStatus = MutableLiveData<ApiResponse<String>>()

    val rewardsList = MutableLiveData<RewardsListResponse>()
    val ebookUserIdentityRequest = MutableLiveData<WebAppLoginResponse>()
    val bookDetails = MutableLiveData<BookDetailsResponse>()

    val latestVersion = MutableLiveData<LatestVersionResponse>()

    val lastSyncResponse = MutableLiveData<LastSyncResponse>()


    val ackResponse = MutableLiveData<ack_response>()

    val updateOTPResponse = MutableLiveData<OTPResponse>()

    val bookChaptersResponse = MutableLiveData<AllChaptersResponse>()
    /*
     * IBL API responses
     */
    val rules = MutableLiveData<RulesResponse>()
    /**
     * getUserKeyDetails fills this field with setValue. verifyEnteredKey fills keyDetails with
     * postValue instead.
     */
    val userKeyDetails = MutableLiveData<user_referral_code_details>()
    val enrollBookletIbl = MutableLiveData<EnrollBookletIblResponse>()
    val registerForPublicIbl = MutableLiveData<RegisterForPublicIblResponse>()
    val codeVerify = MutableLiveData<CodeVerifyResponse>()
    val iblPrivacyPolicy = MutableLiveData<IBLPrivacyPolicyResponse>()
    val companyDetails = MutableLiveData<CompanyDetailsResponse>()
    val bookQuiz = MutableLiveData<BookQuizResponse>()
    val votePlayerList = MutableLiveData<VotePlayerListResponse>()
    val updateTeamInfo = MutableLiveData<UpdateTeamInfoResponse>()
    val captainVoted = MutableLiveData<CaptainVotingResponse>()
    /**
     * The same repository.getScheduleMatches request feeds three fields. getScheduleMatches writes
     * here, getScheduleMatchesLive writes scheduleMatchesForLive and getScheduleMatchesNotFound
     * writes scheduleMatchesNontFound, so each observer keeps its own value from one endpoint.
     */
    val scheduleMatches = MutableLiveData<ScheduleMatchesResponse>()
    val scheduleMatchesForLive = MutableLiveData<ScheduleMatchesResponse>()
    val scheduleMatchesNontFound = MutableLiveData<ScheduleMatchesResponse>()
    /**
     * getLiveMatches and getLiveMatchesCopy send the same request, and each has its own result
     * field and error field.
     */
    val liveMatches = MutableLiveData<LiveMatchesResponse>()
    val liveMatchesCopy = MutableLiveData<LiveMatchesResponse>()
    val matchPoints = MutableLiveData<MatchNewPointResponse>()
    val topRecords = MutableLiveData<TopRecordsResponse>()
    /**
     * Both updateScore and updateScoreRestart write here, so an observer cannot tell which of the
     * two produced the value.
     */
    val updateScore = MutableLiveData<ApiResponse<String>>()
    val logoutIBL = MutableLiveData<ApiResponse<String>>()
    val previousMatch = MutableLiveData<PreviousMatchResponse>()

    val latestBooks = MutableLiveData<LatestBooksResponse>()

    /**
     * Per-request error fields for the IBL calls, each written by one or more specific methods
     * instead of errorMessage. They are written with setValue, which LiveData accepts only on the
     * main thread, so the failure callbacks that write them must run there.
     */
    val rulesError = MutableLiveData<String>()
    val registerForPublicIblError = MutableLiveData<String>()
    val enrollBookletIblError = MutableLiveData<String>()
    val codeVerifyError = MutableLiveData<String>()
    val iblPrivacyPolicyError = MutableLiveData<String>()
    val companyDetailsError = MutableLiveData<String>()
    val bookQuizError = MutableLiveData<String>()
    val votePlayerListError = MutableLiveData<String>()
    val downloadBookError = MutableLiveData<String>()
    val updateTeamInfoError = MutableLiveData<String>()
    val captainVotedError = MutableLiveData<String>()
    val scheduleMatchesError = MutableLiveData<String>()
    val scheduleMatchesForLiveError = MutableLiveData<String>()
    val liveMatchesError = MutableLiveData<String>()
    val liveMatchesCopyError = MutableLiveData<String>()
    val matchPointsError = MutableLiveData<String>()
    val topRecordsError = MutableLiveData<String>()
    val updateScoreError = MutableLiveData<String>()
    val logoutIBLError = MutableLiveData<String>()
    val previousMatchError = MutableLiveData<String>()

    /**
     * Some screens read these LiveData through getter calls. JvmName keeps each apart from the
     * property's own getter.
     */
    @JvmName("getErrorMessage_2") fun getErrorMessage() = errorMessage
    /**
     * Each of these getters returns the very same LiveData instance as its property, so an
     * observer attached through either path sees the same values.
     */
    @JvmName("getUserProfile_2") fun getUserProfile() = userProfile
    @JvmName("getConfirmUserIdentityRequest_2") fun getConfirmUserIdentityRequest() = confirmUserIdentityRequest
    @JvmName("getBookChaptersResponse_2") fun getBookChaptersResponse() = bookChaptersResponse
    @JvmName("getVotePlayerList_2") fun getVotePlayerList() = votePlayerList
    @JvmName("getVotePlayerListError_2") fun getVotePlayerListError() = votePlayerListError
    @JvmName("getCaptainVoted_2") fun getCaptainVoted() = captainVoted
    @JvmName("getCaptainVotedError_2") fun getCaptainVotedError() = captainVotedError
    @JvmName("getMatchPoints_2") fun getMatchPoints() = matchPoints
    @JvmName("getMatchPointsError_2") fun getMatchPointsError() = matchPointsError
    @JvmName("getTopRecords_2") fun getTopRecords() = topRecords
    @JvmName("getTopRecordsError_2") fun getTopRecordsError() = topRecordsError


    /**
     * Every method below follows this pattern: the repository supplies the request, and
     * makeApiCall receives it with viewModelScope and two callbacks. Work launched in
     * viewModelScope is cancelled once the ViewModel is cleared.
     */
    fun getQuote(dateTime: String){
        val quotes = repository.getQuotes(dateTime)
        makeApiCall(viewModelScope, quotes, {splashQuote.postValue(it.splash_screen_quotes)}, {errorMessage.postValue(it)})
    }

    /**
     * The key is forwarded unchanged. postValue may be called from any thread, but if several
     * values are posted before the main thread runs, observers receive only the last one.
     */
    fun verifyEnteredKey(key: String){
        val call = repository.verifyEnterKey(key)
        makeApiCall(viewModelScope, call, {keyDetails.postValue(it)}, {errorMessage.postValue(it)})

    }

    /**
     * The map is forwarded as it is. Nothing here checks its keys, so they must already be the
     * field names the repository request expects.
     */
    fun signUp(signUpParams: HashMap<String, String>){

        val call = repository.signUp(signUpParams)
        makeApiCall(viewModelScope, call, {signup.postValue(it)}, {errorMessage.postValue(it)})

    }

    fun logIn(logInParams: HashMap<String, String>){

        val call = repository.login(logInParams)
        makeApiCall(viewModelScope, call, {login.postValue(it)}, {errorMessage.postValue(it)})

    }

    /**
     * The method shares its name with a property, but inside the lambda resendEmail.postValue
     * resolves to the property, because calling the function would need parentheses.
     * accountStatus, keyAvailability, generateKey and others rely on the same rule.
     */
    fun resendEmail(email:String, otp: String){

        val call = repository.resendEmail(email, otp)
        makeApiCall(viewModelScope, call, {resendEmail.postValue(it)}, {errorMessage.postValue(it)})

    }

    fun accountStatus(email: String, otp: String){

        val call = repository.accountStatus(email, otp)
        makeApiCall(viewModelScope, call, {accountStatus.postValue(it)}, {errorMessage.postValue(it)})

    }

    /**
     * The local val userData shadows the property of the same name. The callback therefore uses
     * this.userData, because a bare userData would resolve to the local request object.
     */
    fun getUserData(userDataParams: Map<String, String>){
        val userData = repository.getUserData(userDataParams)
        makeApiCall(viewModelScope, userData, {this.userData.postValue(it)}, {errorMessage.postValue(it)})

    }

    /**
     * Success uses setValue, which LiveData allows only on the main thread, so this path depends
     * on makeApiCall running its success callback there. The failure path still uses postValue.
     */
    fun getUserKeyDetails(userId: Int, otp: String){
        val userKey = repository.getUserKey(userId, otp)
        makeApiCall(viewModelScope, userKey, {userKeyDetails.setValue(it)}, {errorMessage.postValue(it)})

    }

    fun keyAvailability(key: String, userId: Int, otp: String){
        val call = repository.keyAvailability(key, userId, otp)
        makeApiCall(viewModelScope, call, {keyAvailability.postValue(it)}, {errorMessage.postValue(it)})
    }

    /**
     * userId arrives as a String and is parsed before the request is built. "42" becomes 42, while
     * an empty or non-numeric string throws NumberFormatException here, so no request starts and
     * nothing reaches errorMessage.
     */
    fun generateKey(key: String, userId: String, otp: String){
        val call = repository.generateKey(key, Integer.parseInt(userId), otp)
        makeApiCall(viewModelScope, call, {generateKey.postValue(it)}, {errorMessage.postValue(it)})
    }

    /**
     * The local userPoints shadows the field, which is why the callback writes to this.userPoints.
     */
    fun getUserPoints(userId: Int, otp: String){
        val userPoints = repository.getUserPoints(userId, otp)
        makeApiCall(viewModelScope, userPoints, {this.userPoints.postValue(it)}, {errorMessage.postValue(it)})
    }

    /**
     * This method and updateUserProfileWithImg both feed userProfile, so observers see whichever
     * reply arrived last.
     */
    fun updateUserProfile(userId: Int, firstName: String, lastName: String, otp: String){
        val call = repository.updateProfile(userId, firstName, lastName, otp)
        makeApiCall(viewModelScope, call, {userProfile.postValue(it)}, {errorMessage.postValue(it)})
    }

    /**
     * The caller builds the multipart file part, and this method forwards it unchanged with the
     * same name fields as updateUserProfile.
     */
    fun updateUserProfileWithImg(userId: Int, firstName: String, lastName: String, otp: String, file: MultipartBody.Part) {
        val call = repository.updateProfileWithImg(userId, firstName, lastName, otp, file)
        makeApiCall(viewModelScope, call, {userProfile.postValue(it)}, {errorMessage.postValue(it)})
    }

    fun getHowIQWorks(dateTime: String){
        val howIQWorks = repository.getHowIQWorks(dateTime)
        makeApiCall(viewModelScope, howIQWorks, {this.howIQWorks.postValue(it)}, {errorMessage.postValue(it)})
    }

    /**
     * All six arguments are forwarded in their original order. progressPercent stays an Int here,
     * whereas downloadBook converts it to a String.
     */
    fun getAllBookletCategories(dateTime: String, userId: Int, progressName: String, rmgmProgressTimeStamp: String, progressPercent: Int, otp: String){
        val allBookletsAndCategories = repository.getAllBookletsAndCategories(dateTime, userId, progressName, rmgmProgressTimeStamp, progressPercent, otp)
        makeApiCall(viewModelScope, allBookletsAndCategories, {allCategories.postValue(it)}, {errorMessage.postValue(it)})
    }

    /**
     * This method takes userId before key, but the repository takes key first, so the two are
     * swapped here and userId is parsed. For example, updateKey("42", "abc", otp) becomes
     * repository.updateKey("abc", 42, otp).
     */
    fun updateKey(userId: String, key: String, otp: String){
        val call = repository.updateKey(key, Integer.parseInt(userId), otp)
        makeApiCall(viewModelScope, call, {updateKey.postValue(it)}, {errorMessage.postValue(it)})
    }

    /**
     * progressPercent is turned into text for the repository, so 75 becomes "75". The reply shares
     * the downloadBook field with downloadBookForIbl, but failures go to errorMessage here and to
     * downloadBookError there.
     */
    fun downloadBook(userId: Int, bookId: String, progressName: String, progressPercent: Int, otp: String){
        val call = repository.downloadBook(userId, bookId, progressName, progressPercent.toString(), otp)
        makeApiCall(viewModelScope, call, {downloadBook.postValue(it)}, {errorMessage.postValue(it)})
    }

    /**
     * userId is already an Int here, whereas removeFromFutureRead takes a String and parses it,
     * with the same NumberFormatException risk described for generateKey.
     */
    fun addToFutureRead(userId: Int, bookId: String, otp: String){
        val call = repository.addBookToFutureReads(userId, bookId, otp)
        makeApiCall(viewModelScope, call, {futureRead.postValue(it)}, {errorMessage.postValue(it)})
    }

    fun removeFromFutureRead(userId: String, bookId: String, otp: String){
        val call = repository.removeFromFutureReads(Integer.parseInt(userId), bookId, otp)
        makeApiCall(viewModelScope, call, {removeFutureRead.postValue(it)}, {errorMessage.postValue(it)})
    }

    /**
     * amd_id is the only argument, and no otp is sent, unlike most user requests in this class.
     * Success uses setValue, so the callback must run on the main thread.
     */
    fun getAnnouncementCount(amd_id: Int){
        val announcementCount = repository.getAnnouncementCount(amd_id)
        makeApiCall(viewModelScope, announcementCount, {this.announcementCount.setValue(it)}, {errorMessage.postValue(it)})
    }

    /**
     * The method name differs from its field, userIdentityRequest. A local with the field's name
     * shadows it, so the callback writes through this.
     */
    fun getIdentityRequest(userId: String, otp: String){
        val userIdentityRequest = repository.getUserIdentityRequest(Integer.parseInt(userId), otp)
        makeApiCall(viewModelScope, userIdentityRequest, {this.userIdentityRequest.setValue(it)}, {errorMessage.postValue(it)})
    }

    fun getUserFavIdFromVolume(userId: String, volume: Int, otp: String){
        val userFavTinyBooklet = repository.getUserFavTinyBooklet(Integer.parseInt(userId), volume, otp)
        makeApiCall(viewModelScope, userFavTinyBooklet, {userFavIdFromVolume.setValue(it)}, {errorMessage.postValue(it)})
    }

    fun addFavTinyBooklet(userId: String, volume: Int, tinyBookletId: Int, otp: String){
        val call = repository.addUserFavTinyBooklet(Integer.parseInt(userId), volume, tinyBookletId, otp)
        makeApiCall(viewModelScope, call, {addUserFavTinyBooklet.setValue(it)}, {errorMessage.postValue(it)})
    }

    /**
     * Unlike addFavTinyBooklet, this method also forwards key to the repository. Both methods
     * parse userId first.
     */
    fun removeFavTinyBooklet(userId: String, volume: Int, tinyBookletId: Int, key: String, otp: String){
        val call = repository.removeUserFavTinyBooklet(Integer.parseInt(userId), volume, tinyBookletId, key, otp)
        makeApiCall(viewModelScope, call, {removeFavTinyBooklet.setValue(it)}, {errorMessage.postValue(it)})
    }

    /**
     * Calls repository.getAnnouncement but stores the AnnouncementDetailsResponse in tinyBooklets.
     */
    fun getTinyBooklets(userId: String, volume: Int, otp: String){
        val announcement = repository.getAnnouncement(Integer.parseInt(userId), volume, otp)
        makeApiCall(viewModelScope, announcement, {tinyBooklets.setValue(it)}, {errorMessage.postValue(it)})
    }

    /**
     * dailyPoints is passed through as a JSONArray without changes. userId is parsed first, so a
     * non-numeric id throws before any points are sent.
     */
    fun storeUserPoints(userId: String, dailyPoints: JSONArray, totalPoint: Double, gamificationLevel: Int, otp: String){
        val call = repository.addUserPoints(Integer.parseInt(userId) , dailyPoints, totalPoint, gamificationLevel, otp)
        makeApiCall(viewModelScope, call, {storedUserPoints.setValue(it)}, {errorMessage.postValue(it)})
    }

    fun addUserOwnTinyBooklet(userId: String, volume: Int, title: String, description: String, otp: String){
        val call = repository.addUserOwnTinyBooklet(Integer.parseInt(userId), volume, title, description, otp)
        makeApiCall(viewModelScope, call, {userOwnTinyBooklet.setValue(it)}, {errorMessage.postValue(it)})
    }

    /**
     * Takes the same arguments as addUserOwnTinyBooklet plus tinyBookletId, and writes to the same
     * result field.
     */
    fun updateUserOwnTinyBooklet(userId: String, volume: Int, title: String, description: String, tinyBookletId: Int, otp: String){
        val call = repository.updateUserOwnTinyBooklet(Integer.parseInt(userId), volume, title, description, tinyBookletId, otp)
        makeApiCall(viewModelScope, call, {userOwnTinyBooklet.setValue(it)}, {errorMessage.postValue(it)})
    }

    /**
     * Text fields arrive as RequestBody and files as MultipartBody.Part, so the caller must build
     * every part. This method only forwards all ten values to the repository in the same order.
     */
    fun confirmUserIdentityRequest(userId: Int, volume: Int, aboutYou: RequestBody, dedication: RequestBody, file: MultipartBody.Part, paymentFile: MultipartBody.Part, address: RequestBody, contactNo: RequestBody, noOfCopies: Int, otp: String) {
        val call = repository.confirmUserIdentityRequest(userId, volume, aboutYou, dedication, file, paymentFile, address, contactNo, noOfCopies, otp)
        makeApiCall(viewModelScope, call, {confirmUserIdentityRequest.setValue(it)}, {errorMessage.postValue(it)})
    }

    /**
     * Compared with confirmUserIdentityRequest, this sends the payment file, address, contact
     * number and copy count, but no aboutYou, dedication or file part.
     */
    fun reprintUserIdentityRequest(userId: Int, volume: Int, paymentFile: MultipartBody.Part, address: RequestBody, contactNo: RequestBody, noOfCopies: Int, otp: String){
        val call = repository.reprintUserIdentityRequest(userId, volume, paymentFile, address, contactNo, noOfCopies, otp)
        makeApiCall(viewModelScope, call, {reprintUserIdentityRequest.setValue(it)}, {errorMessage.postValue(it)})
    }

    /**
     * The parameter order differs from confirmUserIdentityRequest: contactNo comes before volume,
     * and paymentFile comes near the end. The values are forwarded in exactly this order.
     */
    fun giftUserIdentityRequest(userId: Int, contactNo: RequestBody, volume: Int, name: RequestBody, deliveryDate: RequestBody, address: RequestBody, noOfCopies: Int, paymentFile: MultipartBody.Part, otp: String) {
        val call = repository.giftUserIdentityRequest(userId, contactNo, volume, name, deliveryDate, address, noOfCopies, paymentFile, otp)
        makeApiCall(viewModelScope, call, {giftUserIdentityRequest.setValue(it)}, {errorMessage.postValue(it)})
    }

    /**
     * The whole parameter map is forwarded to repository.archivedReceivedBook. The reply is an
     * ArchivedReceivedBookResponse and is stored in updatedBookChapterProgress.
     */
    fun updateBookChapterProgress(@QueryMap archivedParam: Map<String, String>) {
        val call = repository.archivedReceivedBook(archivedParam)
        makeApiCall(viewModelScope, call, {updatedBookChapterProgress.setValue(it)}, {errorMessage.postValue(it)})
    }

    /**
     * The success callback is empty, so a successful reply updates no field. Only failures become
     * visible, through errorMessage.
     */
    fun storeRecommendedBookId(@QueryMap recommendedParam: Map<String, String>){
        val call = repository.storeRecommendedBookletId(recommendedParam)
        makeApiCall(viewModelScope, call, {}, {errorMessage.postValue(it)})
    }

    /**
     * repository.checkQRCode takes the scanned text first and the user id second, the reverse of
     * this method's parameters. On failure, setValue(null) takes effect at once, while the
     * postValue to errorMessage is delivered later. Observers of qrCodeRequest therefore see null
     * before the error message arrives.
     */
    fun sendQRCode(userId: Int, res: String) {
        val call = repository.checkQRCode(res, userId)
        // A refused code reaches the screen as a null response, which shows the scanner again.
        makeApiCall(viewModelScope, call, {qrCodeRequest.setValue(it)}, {errorMessage.postValue(it); qrCodeRequest.setValue(null)})
    }

    /**
     * Sends only userId, with no otp. The reply goes to the field of the same name through
     * setValue.
     */
    fun checkUserWebAppLogin(userId: Int) {
        val call = repository.checkUserWebAppLogin(userId)
        makeApiCall(viewModelScope, call, {checkUserWebAppLogin.setValue(it)}, {errorMessage.postValue(it)})
    }

    fun updateWebAppData(userId: Int, otp: String) {
        val call = repository.updateWebAppData(userId, otp)
        makeApiCall(viewModelScope, call, {updateWebAppData.setValue(it)}, {errorMessage.postValue(it)})
    }

    /**
     * Both i_activeTime and internet_status pass straight through. The ApiResponse<String> reply
     * is stored without being unwrapped.
     */
    fun sendInternetStatus(userId: Int, i_activeTime: String, internet_status: Int) {
        val call = repository.sendInternetStatus(userId, i_activeTime, internet_status)
        makeApiCall(viewModelScope, call, {sendInternetStatus.setValue(it)}, {errorMessage.postValue(it)})
    }

    /**
     * userIQ may be null and is forwarded as null. Any handling of a null value happens inside the
     * repository.
     */
    fun getRewardsList(userIQ: String?) {
        val rewardsList = repository.getRewardsList(userIQ)
        makeApiCall(viewModelScope, rewardsList, {this.rewardsList.setValue(it)}, {errorMessage.postValue(it)})
    }

    /**
     * Despite the identity-request name, the reply is a WebAppLoginResponse, stored in its own
     * field.
     */
    fun ebookUserIdentityRequest(user_id: Int, volume: Int, email: RequestBody, paymentFile: MultipartBody.Part, otp: String) {
        val call = repository.ebookUserIdentityRequest(user_id, volume, email, paymentFile, otp)
        makeApiCall(viewModelScope, call, {ebookUserIdentityRequest.setValue(it)}, {errorMessage.postValue(it)})
    }

    /**
     * userId is parsed from a String here, so "7" becomes 7 and a non-numeric value throws before
     * the request is built.
     */
    fun getLatestVersion(userId: String, otp: String){
        val latestVersion = repository.getLatestVersion(Integer.parseInt(userId), otp)
        makeApiCall(viewModelScope, latestVersion, {this.latestVersion.setValue(it)}, {errorMessage.postValue(it)})
    }

    fun getBookDetails(bookId: String, userId: Int, otp: String){
        val bookDetails = repository.getBookDetails(bookId, userId, otp)
        makeApiCall(viewModelScope, bookDetails, {this.bookDetails.setValue(it)}, {errorMessage.postValue(it)})
    }

    /**
     * Forwards the map unchanged. The reply fills lastSyncResponse, and failures go to
     * errorMessage.
     */
    fun lastSync(lastsyncParam: Map<String, String>) {
        val call = repository.lastSync(lastsyncParam)
        makeApiCall(viewModelScope, call, {lastSyncResponse.setValue(it)}, {errorMessage.postValue(it)})
    }

    /**
     * Sends the same repository.getRules request as getRules(context) and fills the same rules
     * field. It uses plain makeApiCall, and failures go to errorMessage rather than rulesError.
     */
    fun getRules_2() {
        val rules = repository.getRules()
        makeApiCall(viewModelScope, rules, {this.rules.setValue(it)}, {errorMessage.postValue(it)})
    }

    /**
     * The failure callback is empty, so a failed acknowledgement changes no field, shows no
     * message and leaves ackResponse at its previous value.
     */
    fun ack(acknowParams: Map<String, String>) {
        val call = repository.acknowledgement(acknowParams)
        makeApiCall(viewModelScope, call, {ackResponse.setValue(it)}, {})
    }

    /**
     * Failures are discarded here too. Success uses postValue, unlike most calls around it.
     */
    fun updateOtp(userId: Int, otp: String) {
        val call = repository.updateOtp(userId, otp)
        makeApiCall(viewModelScope, call, {updateOTPResponse.postValue(it)}, {})
    }

    /**
     * Failures are ignored, so bookChaptersResponse receives nothing on error. Observers get no
     * signal that the request failed.
     */
    fun getBookChapters(userId: Int, bookId: Int) {
        val allChapterDetails = repository.getAllChapterDetails(userId, bookId)
        makeApiCall(viewModelScope, allChapterDetails, {bookChaptersResponse.setValue(it)}, {} )
    }

    /**
     * Failures are ignored, and only a successful reply ever reaches latestBooks.
     */
    fun getLatestBooks(id: Int) {
        val latestBooks = repository.getLatestBooks(id)
        makeApiCall(viewModelScope, latestBooks, {this.latestBooks.setValue(it)}, {})
    }

    /**
     * The Context is passed only to makeApiCallWithRetry, and failures go to rulesError instead of
     * errorMessage.
     */
    fun getRules(context: Context){
        val rules = repository.getRules()
        makeApiCallWithRetry(viewModelScope, rules, {this.rules.setValue(it)}, {this.rulesError.setValue(it)}, context)
    }

    /**
     * userId stays a String here, unlike the general methods that parse it, so no
     * NumberFormatException can come from this method. Failure text goes to enrollBookletIblError.
     */
    fun enrollBookletIbl(userId: String, firstName: String, lastName: String, email: String, otp: String, file: MultipartBody.Part, date: String){
        val call= repository.enrollBookletIbl(userId, firstName, lastName, email, otp, file, date)
        makeApiCall(viewModelScope, call, {enrollBookletIbl.setValue(it)}, {this.enrollBookletIblError.setValue(it)})
    }

    fun registerForPublicIbl(user_id: String, otp: String){
        val call = repository.registerForPublicIbl(user_id, otp)
        makeApiCall(viewModelScope, call, {registerForPublicIbl.setValue(it)},{this.registerForPublicIblError.setValue(it)})
    }

    /**
     * The repository receives code, userId, date and otp, in an order that differs from this
     * method's parameter list.
     */
    fun codeVerify(code: String, userId: String, context: Context, date: String, otp: String){
        val call = repository.codeVerify(code, userId, date, otp)
        makeApiCall(viewModelScope, call, {codeVerify.setValue(it)}, {this.codeVerifyError.setValue(it)})
    }

    /**
     * Takes no arguments and discards failures, so observers only ever see a successful reply.
     */
    fun getIBLPrivacyPolicy(){
        val iblPrivacyPolicy = repository.getIBLPrivacyPolicy()
        makeApiCall(viewModelScope, iblPrivacyPolicy, {this.iblPrivacyPolicy.setValue(it)}, {})
    }

    fun getCompanyDetails(userId: String, code: String, otp: String, context: Context){
        val companyDetails = repository.getCompanyDetails(userId, code, otp)
        makeApiCallWithRetry(viewModelScope, companyDetails, {this.companyDetails.setValue(it)}, {this.companyDetailsError.setValue(it)}, context)
    }

    /**
     * Forwards seven values, with matchId and teamId as Ints and score as a String. The Context
     * goes only to makeApiCallWithRetry.
     */
    fun getBookQuiz(userId: String, bookId: String, otp: String, code: String, matchId: Int, teamId: Int, score: String, context: Context){
        val bookQuiz = repository.getBookQuiz(userId, bookId, otp, code, matchId, teamId, score)
        makeApiCallWithRetry(viewModelScope, bookQuiz, {this.bookQuiz.setValue(it)}, {this.bookQuizError.setValue(it)}, context)
    }

    /**
     * The Context sits in the middle of the parameter list but is not sent to the repository,
     * which receives code, id, userId and otp in that order.
     */
    fun getVotePlayerList(code: String, id: Int, context: Context, userId: Int, otp: String){
        val votePlayerList = repository.getVotePlayerList(code, id, userId, otp)
        makeApiCallWithRetry(viewModelScope, votePlayerList, {this.votePlayerList.setValue(it)}, {this.votePlayerListError.setValue(it)}, context)
    }
    /**
     * Converts progressPercent to text as downloadBook does, then also passes a fixed 1 and the
     * code. Success posts into downloadBook, the same field the general download uses.
     */
    fun downloadBookForIbl(userId: Int, bookId: String, progressName: String, progressPercent: Int, otp: String, context: Context, code: String){
        val call = repository.downloadBookForIbl(userId, bookId, progressName, progressPercent.toString(), otp, 1, code)
        makeApiCallWithRetry(viewModelScope, call, {downloadBook.postValue(it)}, {this.downloadBookError.setValue(it)}, context)
    }

    /**
     * The three team-update methods differ only in whether they send a name, an image part or
     * both. All three write to updateTeamInfo and updateTeamInfoError, so observers treat their
     * replies alike.
     */
    fun updateTeamInfo(teamId: Int, code: String, teamName: String, context: Context, userId: Int, otp: String){
        val call = repository.updateTeamInfo(teamId, code, teamName, userId, otp)
        makeApiCallWithRetry(viewModelScope, call, {this.updateTeamInfo.setValue(it)}, {this.updateTeamInfoError.setValue(it)}, context)
    }

    fun updateTeamInfoWithImg(teamId: Int, code: String, file: MultipartBody.Part, context: Context, userId: Int, otp: String){
        val call = repository.updateTeamInfoWithImage(teamId, code, file, userId, otp)
        makeApiCallWithRetry(viewModelScope, call, {this.updateTeamInfo.setValue(it)}, {this.updateTeamInfoError.setValue(it)}, context)
    }

    fun updateTeamInfoWithImageAndName(teamId: Int, code: String, teamName: String, file: MultipartBody.Part, context: Context, userId: Int, otp: String){
        val call = repository.updateTeamInfoWithImageAndName(teamId, code, teamName, file, userId, otp)
        makeApiCallWithRetry(viewModelScope, call, {this.updateTeamInfo.setValue(it)}, {this.updateTeamInfoError.setValue(it)}, context)
    }

    /**
     * The repository receives code, userId, playerId and otp in that order. The Context goes only
     * to makeApiCallWithRetry.
     */
    fun captainVoting(code: String, userId: Int, playerId: Int, otp: String, context: Context){
        val call = repository.captainVoting(code, userId, playerId, otp)
        makeApiCallWithRetry(viewModelScope, call, {this.captainVoted.setValue(it)}, {this.captainVotedError.setValue(it)}, context)
    }

    /**
     * Uses makeApiCallWithRetry and a dedicated error field. The Live and NotFound variants below
     * send the same request through plain makeApiCall and ignore failures.
     */
    fun getScheduleMatches(code: String, userId: Int, teamId: Int, otp: String, context: Context){
        val scheduleMatches = repository.getScheduleMatches(code, userId, teamId, otp)
        makeApiCallWithRetry(viewModelScope, scheduleMatches, {this.scheduleMatches.setValue(it)}, {this.scheduleMatchesError.setValue(it)}, context)
    }

    fun getScheduleMatchesLive(code: String, userId: Int, teamId: Int, otp: String){
        val scheduleMatches = repository.getScheduleMatches(code, userId, teamId, otp)
        makeApiCall(viewModelScope, scheduleMatches, {this.scheduleMatchesForLive.setValue(it)}, {})
    }

    fun getScheduleMatchesNotFound(code: String, userId: Int, teamId: Int, otp: String){
        val scheduleMatches = repository.getScheduleMatches(code, userId, teamId, otp)
        makeApiCall(viewModelScope, scheduleMatches, {this.scheduleMatchesNontFound.setValue(it)}, {})
    }

    /**
     * currentDate is forwarded as a String. getLiveMatchesCopy sends the identical request but
     * writes to the Copy fields, so the two sets of observers never see each other's results.
     */
    fun getLiveMatches(code: String, userId: Int, teamId: Int, otp: String, currentDate: String, context: Context){
        val liveMatches = repository.getLiveMatches(code, userId, teamId, otp, currentDate)
        makeApiCallWithRetry(viewModelScope, liveMatches, {this.liveMatches.setValue(it)}, {this.liveMatchesError.setValue(it)}, context)
    }

    fun getLiveMatchesCopy(code: String, userId: Int, teamId: Int, otp: String, currentDate: String, context: Context){
        val liveMatches = repository.getLiveMatches(code, userId, teamId, otp, currentDate)
        makeApiCallWithRetry(viewModelScope, liveMatches, {this.liveMatchesCopy.setValue(it)}, {this.liveMatchesCopyError.setValue(it)}, context)
    }

    /**
     * The repository is called with code, userId and otp. Results and failures go to matchPoints
     * and matchPointsError.
     */
    fun getMatchPoints(code: String, context: Context, userId: Int, otp: String){
        val matchPoints = repository.getMatchPoints(code, userId, otp)
        makeApiCallWithRetry(viewModelScope, matchPoints, {this.matchPoints.setValue(it)},{this.matchPointsError.setValue(it)}, context)
    }

    fun getTopRecords(code: String, iblTeamId: Int, context: Context, userId: Int, otp: String){
        val topRecords = repository.getTopRecords(code, iblTeamId, userId, otp)
        makeApiCallWithRetry(viewModelScope, topRecords, {this.topRecords.setValue(it)}, {this.topRecordsError.setValue(it)}, context)
    }

    /**
     * score is a String, while totalScore and ballsPlayed are Ints. userId stays a String, and
     * bookId comes last, matching the repository's order.
     */
    fun updateScore(code: String, userId: String, matchId: Int, teamId: Int, score: String, totalScore: Int, ballsPlayed: Int, otp: String, bookId: Int){
        val call = repository.updatePlayerScore(code, userId, matchId, teamId, score, totalScore, ballsPlayed, otp, bookId)
        makeApiCall(viewModelScope, call, {this.updateScore.setValue(it)}, {this.updateScoreError.setValue(it)})
    }

    /**
     * Calls updatePlayerScoreRestart instead of updatePlayerScore with identical arguments, yet
     * reports into the same updateScore and updateScoreError fields.
     */
    fun updateScoreRestart(code: String, userId: String, matchId: Int, teamId: Int, score: String, totalScore: Int, ballsPlayed: Int, otp: String, bookId: Int){
        val call = repository.updatePlayerScoreRestart(code, userId, matchId, teamId, score, totalScore, ballsPlayed, otp, bookId)
        makeApiCall(viewModelScope, call, {this.updateScore.setValue(it)}, {this.updateScoreError.setValue(it)})
    }

    /**
     * Failures are discarded. Success stores the ApiResponse<String> wrapper in logoutIBL.
     */
    fun logoutIBL(code: String, userId: String, otp: String){
        val call = repository.logoutIBL(code, userId, otp)
        makeApiCall(viewModelScope, call, {this.logoutIBL.setValue(it)}, {})
    }

    /**
     * Uses makeApiCallWithRetry, and the reply and failure text go to previousMatch and
     * previousMatchError.
     */
    fun getPreviousMatches(code: String, userId: Int, teamId: Int, otp: String, context: Context){
        val previousMatches = repository.getPreviousMatches(code, userId, teamId, otp)
        makeApiCallWithRetry(viewModelScope, previousMatches, {this.previousMatch.setValue(it)}, {this.previousMatchError.setValue(it)},context)
    }
}
