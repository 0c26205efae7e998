/*
 * Backs the screens with the results of remote requests. Each public method asks StagingRepository
 * for a call object and hands it, together with viewModelScope, to makeApiCall or
 * makeApiCallWithRetry. The success and error callbacks then write the outcome into a pair of
 * MutableLiveData fields: one holds the response and one holds an error message. Those fields are
 * the only shared state, and they keep their last values across requests. Only methods that use
 * the retrying helper pass it a Context, and viewModelScope is cancelled when this ViewModel is
 * cleared.
 */
package com.zalbefen.app.data.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalbefen.app.data.repository.StagingRepository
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
import com.zalbefen.app.util.makeApiCall
import com.zalbefen.app.util.makeApiCallWithRetry
import okhttp3.MultipartBody

/**
 * There is no no-argument constructor, so the default ViewModelProvider factory cannot build this
 * class; a factory or injection must supply the repository.
 */
class StagingViewModel(private val repository: StagingRepository) : ViewModel() {

    /**
     * These are response holders, written by the success callbacks below. Created with no
     * argument, each reads as null until its first result arrives. Every success callback except
     * downloadBookForIbl's uses setValue, which LiveData only allows on the main thread.
     */
    val rules = MutableLiveData<RulesResponse?>()
    val codeVerify = MutableLiveData<CodeVerifyResponse?>()
    val iblPrivacyPolicy = MutableLiveData<IBLPrivacyPolicyResponse?>()
    val companyDetails = MutableLiveData<CompanyDetailsResponse?>()
    val bookQuiz = MutableLiveData<BookQuizResponse?>()
    val votePlayerList = MutableLiveData<VotePlayerListResponse?>()
    val downloadBook = MutableLiveData<DownloadBookResponse?>()
    val updateTeamInfo = MutableLiveData<UpdateTeamInfoResponse?>()
    val captainVoted = MutableLiveData<CaptainVotingResponse?>()
    val scheduleMatches = MutableLiveData<ScheduleMatchesResponse?>()
    /**
     * This holds the same schedule request as scheduleMatches in a separate field, so a screen
     * observing one list is not triggered when the other is refreshed.
     */
    val scheduleMatchesForLive = MutableLiveData<ScheduleMatchesResponse?>()
    val liveMatches = MutableLiveData<LiveMatchesResponse?>()
    /**
     * This is a second holder for the live-matches request, filled by getLiveMatchesCopy.
     * Observers of liveMatches and liveMatchesCopy are therefore notified independently.
     */
    val liveMatchesCopy = MutableLiveData<LiveMatchesResponse?>()
    val matchPoints = MutableLiveData<MatchPointResponse?>()
    val topRecords = MutableLiveData<TopRecordsResponse?>()
    /**
     * The logout and score-update results are wrapped in ApiResponse<String> rather than in a
     * dedicated response type.
     */
    val updateScore = MutableLiveData<ApiResponse<String>?>()
    val logoutIBL = MutableLiveData<ApiResponse<String>?>()
    val previousMatch = MutableLiveData<PreviousMatchResponse?>()
    val latestBooks = MutableLiveData<LatestBooksResponse?>()

    /**
     * These are error messages, paired with the response holders by name. A success never clears
     * the matching error field and an error never clears the response field, so each keeps its
     * last value on its own.
     */
    val rulesError = MutableLiveData<String?>()
    val codeVerifyError = MutableLiveData<String?>()
    val iblPrivacyPolicyError = MutableLiveData<String?>()
    val companyDetailsError = MutableLiveData<String?>()
    val bookQuizError = MutableLiveData<String?>()
    val votePlayerListError = MutableLiveData<String?>()
    val downloadBookError = MutableLiveData<String?>()
    val updateTeamInfoError = MutableLiveData<String?>()
    val captainVotedError = MutableLiveData<String?>()
    val scheduleMatchesError = MutableLiveData<String?>()
    val scheduleMatchesForLiveError = MutableLiveData<String?>()
    val liveMatchesError = MutableLiveData<String?>()
    val liveMatchesCopyError = MutableLiveData<String?>()
    val matchPointsError = MutableLiveData<String?>()
    val topRecordsError = MutableLiveData<String?>()
    val updateScoreError = MutableLiveData<String?>()
    val logoutIBLError = MutableLiveData<String?>()
    val previousMatchError = MutableLiveData<String?>()

    /**
     * The rules request goes through the retrying helper; the outcome lands in rules or
     * rulesError.
     */
    fun getRules(context: Context) {
        val call = repository.getRules()
        makeApiCallWithRetry(
            viewModelScope,
            call,
            onSuccess = { rules.value = it },
            onError = { rulesError.value = it },
            context = context
        )
    }

    /**
     * The repository receives the date as its third argument, after userId. The context parameter
     * is not passed on, because this request uses the non-retrying helper.
     */
    fun codeVerify(code: String, userId: String, context: Context, date: String) {
        val call = repository.codeVerify(code, userId, date)
        makeApiCall(viewModelScope, call, {
            codeVerify.value = it
        }, {
            codeVerifyError.value = it
        })
    }

    /**
     * The error callback is empty, so a failed request leaves iblPrivacyPolicy unchanged and
     * publishes no message.
     */
    fun getIBLPrivacyPolicy() {
        val call = repository.getIBLPrivacyPolicy()
        makeApiCall(viewModelScope, call, {
            iblPrivacyPolicy.value = it
        }, {})
    }

    /**
     * The userId, code and otp arguments are forwarded in the same order to the repository call.
     */
    fun getCompanyDetails(userId: String, code: String, otp: String, context: Context) {
        val call = repository.getCompanyDetails(userId, code, otp)
        makeApiCallWithRetry(
            viewModelScope,
            call,
            onSuccess = { companyDetails.value = it },
            onError = { companyDetailsError.value = it },
            context = context
        )
    }

    fun getBookQuiz(
        userId: String,
        bookId: String,
        otp: String,
        code: String,
        matchId: Int,
        teamId: Int,
        score: String,
        context: Context
    ) {
        // All seven request values are passed through unchanged, with score kept as a String.
        val call = repository.getBookQuiz(userId, bookId, otp, code, matchId, teamId, score)
        makeApiCallWithRetry(
            viewModelScope,
            call,
            onSuccess = { bookQuiz.value = it },
            onError = { bookQuizError.value = it },
            context = context
        )
    }

    fun getVotePlayerList(code: String, id: Int, context: Context, userId: Int) {
        // The repository takes userId last, after id, while this method's own signature puts
        // context between them.
        val call = repository.getVotePlayerList(code, id, userId)
        makeApiCallWithRetry(
            viewModelScope,
            call,
            onSuccess = { votePlayerList.value = it },
            onError = { votePlayerListError.value = it },
            context = context
        )
    }

    fun downloadBookForIbl(userId: Int, bookId: String, progressName: String, progressPercent: Int, otp: String, context: Context, code: String) {
        // progressPercent is converted to text before sending, so 45 goes out as "45". The other
        // values pass through in the order the repository expects.
        val call = repository.downloadBookForIbl(userId, bookId, progressName, progressPercent.toString(), otp, 1, code)
        // The success callback uses postValue rather than setValue. The new value is therefore
        // delivered on the main thread later, and two quick successes may reach observers as only
        // the latest.
        makeApiCallWithRetry(
            viewModelScope,
            call,
            onSuccess = { downloadBook.postValue(it) },
            onError = { downloadBookError.value = it },
            context = context
        )
    }

    /**
     * The text-only team update shares its holders with updateTeamInfoWithImg, so observers cannot
     * tell which variant produced a result.
     */
    fun updateTeamInfo(teamId: Int, code: String, teamName: String, context: Context, userId: Int) {
        val call = repository.updateTeamInfo(teamId, code, teamName, userId)
        makeApiCallWithRetry(
            viewModelScope,
            call,
            onSuccess = { updateTeamInfo.value = it },
            onError = { updateTeamInfoError.value = it },
            context = context
        )
    }

    /**
     * This sends the team name together with an already built multipart file part; the result goes
     * to the same updateTeamInfo and updateTeamInfoError fields as the text-only update.
     */
    fun updateTeamInfoWithImg(teamId: Int, code: String, teamName: String, file: MultipartBody.Part, context: Context, userId: Int) {
        val call = repository.updateTeamInfoWithImage(teamId, code, teamName, file, userId)
        makeApiCallWithRetry(
            viewModelScope,
            call,
            onSuccess = { updateTeamInfo.value = it },
            onError = { updateTeamInfoError.value = it },
            context = context
        )
    }

    /**
     * The chosen playerId and the user's otp are sent with the vote; the outcome lands in
     * captainVoted or captainVotedError.
     */
    fun captainVoting(code: String, userId: Int, playerId: Int, otp: String, context: Context) {
        val call = repository.captainVoting(code, userId, playerId, otp)
        makeApiCallWithRetry(
            viewModelScope,
            call,
            onSuccess = { captainVoted.value = it },
            onError = { captainVotedError.value = it },
            context = context
        )
    }

    /**
     * This is the retrying variant of the schedule request, and it writes to scheduleMatches and
     * scheduleMatchesError.
     */
    fun getScheduleMatches(code: String, userId: Int, teamId: Int, otp: String, context: Context) {
        val call = repository.getScheduleMatches(code, userId, teamId, otp)
        makeApiCallWithRetry(
            viewModelScope,
            call,
            onSuccess = { scheduleMatches.value = it },
            onError = { scheduleMatchesError.value = it },
            context = context
        )
    }

    /**
     * This issues the same repository request as getScheduleMatches without retry and without a
     * Context. Its error callback is empty, so a failure leaves scheduleMatchesForLive unchanged.
     */
    fun getScheduleMatchesLive(code: String, userId: Int, teamId: Int, otp: String) {
        val call = repository.getScheduleMatches(code, userId, teamId, otp)
        makeApiCall(viewModelScope, call, {
            scheduleMatchesForLive.value = it
        }, {})
    }

    /**
     * currentDate is forwarded as the last repository argument; the result fills liveMatches or
     * liveMatchesError.
     */
    fun getLiveMatches(code: String, userId: Int, teamId: Int, otp: String, currentDate: String, context: Context) {
        val call = repository.getLiveMatches(code, userId, teamId, otp, currentDate)
        makeApiCallWithRetry(
            viewModelScope,
            call,
            onSuccess = { liveMatches.value = it },
            onError = { liveMatchesError.value = it },
            context = context
        )
    }

    /**
     * The request is identical to getLiveMatches, but the outcome goes to liveMatchesCopy and
     * liveMatchesCopyError.
     */
    fun getLiveMatchesCopy(code: String, userId: Int, teamId: Int, otp: String, currentDate: String, context: Context) {
        val call = repository.getLiveMatches(code, userId, teamId, otp, currentDate)
        makeApiCallWithRetry(
            viewModelScope,
            call,
            onSuccess = { liveMatchesCopy.value = it },
            onError = { liveMatchesCopyError.value = it },
            context = context
        )
    }

    /**
     * Only code and userId reach the repository; context is used solely by the retrying helper.
     */
    fun getMatchPoints(code: String, context: Context, userId: Int) {
        val call = repository.getMatchPoints(code, userId)
        makeApiCallWithRetry(
            viewModelScope,
            call,
            onSuccess = { matchPoints.value = it },
            onError = { matchPointsError.value = it },
            context = context
        )
    }

    /**
     * iblTeamId is passed between code and userId, matching the repository's parameter order.
     */
    fun getTopRecords(code: String, iblTeamId: Int, context: Context, userId: Int) {
        val call = repository.getTopRecords(code, iblTeamId, userId)
        makeApiCallWithRetry(
            viewModelScope,
            call,
            onSuccess = { topRecords.value = it },
            onError = { topRecordsError.value = it },
            context = context
        )
    }

    /**
     * Failures go to updateScoreError, so updateScore only ever receives successful responses.
     */
    fun updateScore(code: String, userId: String, matchId: Int, teamId: Int, score: String, totalScore: Int, ballsPlayed: Int) {
        // Score arrives as a String while totalScore and ballsPlayed are Ints, and all of them are
        // forwarded unchanged without retry.
        val call = repository.updatePlayerScore(code, userId, matchId, teamId, score, totalScore, ballsPlayed)
        makeApiCall(viewModelScope, call, {
            updateScore.value = it
        }, { updateScoreError.value = it })
    }

    /**
     * Logout uses no retry and has an empty error callback, so a failed logout leaves logoutIBL
     * unchanged and reports nothing.
     */
    fun logoutIBL(code: String, userId: String) {
        val call = repository.logoutIBL(code, userId)
        makeApiCall(viewModelScope, call, {
            logoutIBL.value = it
        }, {})
    }

    /**
     * Previous matches are fetched with the same code, userId, teamId and otp arguments as the
     * schedule request, and the result is stored in previousMatch or previousMatchError.
     */
    fun getPreviousMatches(code: String, userId: Int, teamId: Int, otp: String, context: Context) {
        val call = repository.getPreviousMatches(code, userId, teamId, otp)
        makeApiCallWithRetry(
            viewModelScope,
            call,
            onSuccess = { previousMatch.value = it },
            onError = { previousMatchError.value = it },
            context = context
        )
    }
}
