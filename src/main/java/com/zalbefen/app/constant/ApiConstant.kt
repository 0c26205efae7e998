/*
 * Holds the server base URLs and the relative endpoint paths the app requests. Each endpoint is a
 * versioned prefix joined to an endpoint name, so moving an endpoint to another API version means
 * changing only its prefix. Most endpoints use the v4_0_7 prefix; updateScore, bookQuiz and
 * matchPoints use v4_0_8. Every value is a const val built from const parts, so each is a
 * compile-time constant and can be used where Kotlin requires one, such as an annotation argument.
 */
package com.zalbefen.app.constant

/**
 * Because this is an object, the constants are read as ApiConstant.login without creating an
 * instance.
 */
object ApiConstant {
    const val base_url = "https://api.example/"
    const val staging_url = "https://staging.api.example/"

    /**
     * The private parts are visible only inside this object, so callers see only the finished
     * paths.
     */
    private const val sub_url = "bookletapp/public/api/"
    /**
     * Each versioned prefix equals sub_url followed by a version folder and a trailing slash, so
     * endpoint names can be appended directly.
     */
    private const val sub_url_ver_4_0_6 = "bookletapp/public/api/v4_0_6/"
    private const val sub_url_ver_4_0_7 = "bookletapp/public/api/v4_0_7/"
    private const val sub_url_ver_4_0_8 = "bookletapp/public/api/v4_0_8/"
    private const val api_version = "v4_0_6/"
    private const val api_version_4_0_7 = "v4_0_7/"
    private const val api_version_4_0_8 = "v4_0_8/"

    /**
     * Traced: sub_url_ver_4_0_7 + "user_data" gives "bookletapp/public/api/v4_0_7/user_data".
     */
    const val getUserData = sub_url_ver_4_0_7 + "user_data"
    const val login = sub_url_ver_4_0_7 + "login"
    const val updateOtp = sub_url_ver_4_0_7 + "update-otp"
    const val checkLatestBooks = sub_url_ver_4_0_7 + "check-last-book"
    const val updatePlayerId = sub_url_ver_4_0_7 + "update_player_id"
    const val signUp = sub_url_ver_4_0_7 + "registration"
    const val getShareDetails = sub_url_ver_4_0_7 + "get_share_details"
    const val updateProfile = sub_url_ver_4_0_7 + "update_profile"
    const val generateKey = sub_url_ver_4_0_7 + "generate-referral-code"
    const val keyAvailability = sub_url_ver_4_0_7 + "check-referral-code-availability"
    const val verifyEnteredKey = sub_url_ver_4_0_7 + "verify-referral-code"
    const val previousMatch = sub_url_ver_4_0_7 + "previous-matches"
    const val liveMatches = sub_url_ver_4_0_7 + "live-matches"
    const val topRecords = sub_url_ver_4_0_7 + "get-top-records"
    const val scheduleMatches = sub_url_ver_4_0_7 + "schedule-matches"
    const val storeRecommendedBookletId = sub_url_ver_4_0_7 + "store-recommended-booklet-id"
    /**
     * version and latestVersion resolve to the same path, so a request through either one reaches
     * the same endpoint.
     */
    const val version = sub_url_ver_4_0_7 + "version"
    const val latestVersion = sub_url_ver_4_0_7 + "version"
    const val lastsync = sub_url_ver_4_0_7 + "lastsync"
    const val getUserKey = sub_url_ver_4_0_7 + "get-referral-code-details"
    const val updateUserKey = sub_url_ver_4_0_7 + "update-referral-code"
    const val downloadBooklet = sub_url_ver_4_0_7 + "downdload-booklet"
    const val archivedReceivedBook = sub_url_ver_4_0_7 + "archived_received_books"
    const val resendEmail = sub_url_ver_4_0_7 + "resend_email"
    const val accountStatus = sub_url_ver_4_0_7 + "accountstatus"
    const val enrollBookletIbl = sub_url_ver_4_0_7 + "enrollForBookletIBL"
    const val logoutIBL = sub_url_ver_4_0_7 + "logout-player"
    const val rules = sub_url_ver_4_0_7 + "ibl-rules"
    const val votePlayerList = sub_url_ver_4_0_7 + "get-team-players-list"
    const val captainVoting= sub_url_ver_4_0_7 + "captain-voting"
    const val codeVerification = sub_url_ver_4_0_7 + "verify-participation-code"
    const val getBookDetails = sub_url_ver_4_0_7 + "get-booklet-description"
    const val bookAllChapters = sub_url_ver_4_0_7 + "get-book-all-chapters"
    const val getHowIQWorks = sub_url_ver_4_0_7 + "how-iq-works"
    const val updateTeamInfo = sub_url_ver_4_0_7 + "update-team-information"
    const val companyDetails = sub_url_ver_4_0_7 + "company-details"
    /**
     * Score updates go to v4_0_8 while the score reset below stays on v4_0_7, so the two calls
     * reach different API versions.
     */
    const val updateScore = sub_url_ver_4_0_8 + "updateScore"
    const val updateScoreSReStart = sub_url_ver_4_0_7 + "resetScore"
    const val getPrivacyPolicy = sub_url_ver_4_0_7 + "privacy_policy"
    const val upgradeApp = sub_url_ver_4_0_7 + "upgrade_app"
    const val getAnnouncement = sub_url_ver_4_0_7 + "get_announcement"
    const val getHelpBooklet = sub_url_ver_4_0_7 + "get-help-booklet"
    const val getAnnouncementCount = sub_url_ver_4_0_7 + "get_new_announcement_count"
    const val splashScreenQuotesApi = sub_url_ver_4_0_7 + "get_all_splash_screen_quotes"
    const val getAllBookletsAndCategories = sub_url_ver_4_0_7 + "get_all_booklets_categories"
    const val addToFutureRead = sub_url_ver_4_0_7 + "add-wishlisted-book"
    const val removeFromFutureRead = sub_url_ver_4_0_7 + "remove-wishlisted-book"
    const val addUserOwnIdea = sub_url_ver_4_0_7 + "add-user-tiny-booklet"
    const val updateUserOwnIdea = sub_url_ver_4_0_7 + "update-user-tiny-booklet"
    const val checkWebAppLogin = sub_url_ver_4_0_7 + "webapp-login-status"
    const val updateWebAppData = sub_url_ver_4_0_7 + "update-webapp-data"
    const val checkQRCode = sub_url_ver_4_0_7 + "check-qr-code"
    const val acknowledgment = sub_url_ver_4_0_7 + "acknowledgement"
    const val getUserIdentityRequest = sub_url_ver_4_0_7 + "get-user-identity-request"
    const val confirmUserIdentityRequest = sub_url_ver_4_0_7 + "confirm-user-identity-request"
    const val ebookUserIdentityRequest = sub_url_ver_4_0_7 + "ebook-user-identity-request"
    const val giftUserIdentityRequest = sub_url_ver_4_0_7 + "gift-user-identity-request"
    const val reprintUserIdentityRequest = sub_url_ver_4_0_7 + "reprint-user-identity-request"
    const val iblPrivacyPolicy = sub_url_ver_4_0_7 + "ibl-privacy-policy"
    /**
     * Another v4_0_8 endpoint, resolving to "bookletapp/public/api/v4_0_8/get-book-quize".
     */
    const val bookQuiz = sub_url_ver_4_0_8 + "get-book-quize"
    const val addUserPoints = sub_url_ver_4_0_7 + "add_user_points"
    const val getUserPoints = sub_url_ver_4_0_7 + "get-user-points"
    const val getRewardsList = sub_url_ver_4_0_7 + "user-rewards"
    const val getAllPastTinyBooklet = sub_url_ver_4_0_7 + "get-all-past-tiny-booklets"
    const val registerForPublicIbl = sub_url_ver_4_0_7 + "registerForPublicIbl"
    const val getUserFavTinyBooklets = sub_url_ver_4_0_7 + "get-user-all-favourite-tiny-booklet"
    const val addUserFavTinyBooklet = sub_url_ver_4_0_7 + "add-user-favourite-tiny-booklet"
    const val removeUserFavTinyBooklet = sub_url_ver_4_0_7 + "remove-user-favourite-tiny-booklet"


    const val sendInternetStatus = sub_url_ver_4_0_7 + "send-internet-status"

    /**
     * matchPoints uses the v4_0_8 prefix, unlike the other match endpoints such as liveMatches and
     * previousMatch.
     */
    const val matchPoints = sub_url_ver_4_0_8 + "get-match-points"


}
