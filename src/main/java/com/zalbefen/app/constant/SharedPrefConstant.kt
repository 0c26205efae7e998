/*
 * Holds, as compile-time string constants, the names under which the app saves and reads its
 * settings: store names and keys for book identity, user profile, login state, progress,
 * walkthrough flags, sync times, rewards, gifts, reprints and feature-specific values. Every
 * member is a const val, so each use is inlined as the literal string, and two call sites share an
 * entry only when their strings are equal. Nothing here reads or writes. The values alone decide
 * which saved entry is addressed, so renaming a constant is harmless, but changing its value
 * leaves earlier saved data under the old string.
 */
package com.zalbefen.app.constant

/**
 * As an object with only const members, it needs no instance at run time. Every value in it is
 * distinct, so no two constants land on the same entry within one store.
 */
object SharedPrefConstant {

    /**
     * Keys are matched as exact, case-sensitive literals. The mixed leading and trailing
     * underscores and casing in these values must stay exactly as written, or values saved earlier
     * are no longer found.
     */
    const val BOOK_COVER="book_cover"
    const val _BOOK_NAME="_Book_name"
    const val BOOK_ID_="_Book_id"
    const val BOOK_ID_IBL="_Book_id_IBL"
    const val BOOK_IMAGE_="_Book_image"
    const val BOOK_AUTHOR_="_Book_author"
    const val IS_FIRST_TIME_UPDATED_DONE="is_first_time_updated_done"
    const val PREFERENCE_NAME="Boocklets"
    const val ACTIVITY="Activity"

    const val UPDATE_VERSION_CODE="version_number"
    const val IS_UPDATE="is_immediate_update"

    const val IS_SEVENTH_HABIT_DOWNLOAD="isDownloadBook"

    const val USER_ID="user_id"
    const val USER_EMAIL="email"
    const val USER_JOINED_DATE="joined_date"
    const val USER_ADDRESS="address_pref"
    const val USER_FIRST_NAME="first_name"
    const val USER_LAST_NAME="last_name"
    const val USER_CONTACT="contact_pref"
    const val USER_ENTERED_KEY="userEnteredKey"

    const val IS_LOGGED_IN="IsLoggedIn"
    const val EMAIL_VERIFICATION_PENDING="IsPending"

    const val FAV_ID_LIST="favIdList"

    const val BOOK_PROGRESS_JSON="booksProgressJson"
    const val CHAPTER_PROGRESS_JSON="chaptersProgressJson"

    const val IS_SWIPE_SHOW="is_swipe_show"
    /**
     * Here the stored string equals the constant's own name, but in most other members the two
     * differ. When tracing a saved entry, search by its value, not its constant name.
     */
    const val NEXT_REFRESH_DATE_TIME="NEXT_REFRESH_DATE_TIME"
    const val NEXT_LASTSYNC_DATE_TIME="NEXT_LASTSYNC_DATE_TIME"

    const val AMD_ID="amdId"

    const val TINY_BOOKLET_TITLE="tiny_booklet_title"
    const val LAST_TINY_DATE="lastTinyDate"

    const val IS_REWARD_POP_SHOW="isRewardPopUpShow"
    const val BOOK_SCRATCHED="recommendedBookletIsScratched"

    const val LAST_SHOWN_DATE="lastShownDate"
    const val SHOW_BOOK_SHELF="showBookShelf"

    const val IS_UPDATE_OTP_CALL="isUpdateOtpCall"
    const val USER_KEY="user_referal_key"
    const val IS_MATCH_WALKTHROUGH_DONE="isMatchWalkthroughDone"
    const val IS_RMGM_WALKTHROUGH_DONE="isRmgmWalkthroughDone"
    const val AMAZON_WALK_THROUGH="amazon_walk_through"
    const val ABOUT_USER="about_user_pref"
    const val ADDRESS_PREFERENCE_NAME="addressPref"
    const val PROFILE_PREFERENCE_NAME="profilePref"
    const val PROFILE_PIC="profile_pic"
    const val ABOUT_PREFERENCE_NAME="aboutPref"
    const val DEDICATION_USER="dedication_user_pref"
    const val DEDICATION_PREFERENCE_NAME="dedicationPref"
    const val PAYMENT_PREFERENCE_NAME="paymentPref"
    const val SCRATCH_BOOK_ID="recommendedBookletID"
    const val TAP_HERE="tap_here"
    const val PRIVACY_POLICY="privacy_policy"
    const val REPRINT_PREFERENCE_NAME="reprint_pref"
    const val REPRINT_NO_OF_COPIES="no_of_copies"
    const val REPRINT_ADDRESS="address"
    const val REPRINT_CONTACT="contact_no"
    const val REPRINT_ADDRESS_PREF="userAddress_pref"
    const val GIFT_PREFERENCE="gift_user_details"
    const val GIFT_NAME="username"
    const val GIFT_ADDRESS="useraddress"
    const val GIFT_MOB="usermb"
    const val GIFT_NO_OF_COPIES="bookcopies"
    const val GIFT_DATE="date"
    const val REWARD_POP_SHOW_NO="RewardPopUpShowNo"
    const val BROWSE_CATEGORY_OPEN="CATEGORY_REWARD_STATUS"
    const val IS_DARK_MODE_CHANGED="isDarkModeChanged"
    const val APP_LAST_SYNC_DATE="appLastSyncDate"
    const val SPLASH_LAST_CALL="splash_screen_last_call_time"
    const val PRICE_PREFERENCE_NAME="pricePref"
    const val IS_AUDIO_OFF="isAudioOff"
    const val READING_IQ="reading_iq"
    const val CProfile_WALK_THROUGH="cProfile_walk_through"
    const val QR_SCAN="qr_scan"
    const val SEARCH_WALK_THROUGH="search_walk_through"
    const val IS_REWARD_GENIUS_SHOW="is_reward_genius"
    const val KEY_WALK_THROUGH="key_walk_through"
    const val ANNOUNCEMENT_COUNT = "NEW_ANNOUNCEMENT_COUNT"
    const val IS_RESUMED_DATE_NOT_AVAILABLE="isresumedDateNotAvailable"
    const val POINTS_UPDATED_FLAG="points_updated_flag"


    // Payment Constant
    const val PAYMENT_PREF="payment_pref"
    const val PRICE_PREF="price_pref"

    const val ON_BACK_PRESS_BOOK_ID="onBackPressbookId"
    const val ON_BACK_PRESS_BOOK_PROGRESS="onBackPressBookprogressCount"

    /**
     * The values in this group share no single prefix or casing (iblCode, IblScoreJsonString,
     * IBLDialogShow, teamUpdateCount, isIBLBegin). Picking them out among saved entries therefore
     * takes the full list, not a prefix match.
     */
    const val IBL_PARTICIPATION_CODE="iblCode"
    const val IBL_TEAM_ID="iblTeamId"
    const val IBL_TEAM_NAME="iblTeamName"
    const val IBL_TEAM_LOGO="iblTeamLogo"
    const val IBL_TEAM_UPDATE_COUNT="teamUpdateCount"
    const val IBL_TEAM_LOGO_UPDATE_COUNT="teamlogoUpdateCount"
    const val IBL_SCORE_JSONSTRING="IblScoreJsonString"
    const val IBL_TOTAL_SCORE="IblTotalScore"
    const val IBL_BALLS_PLAYED="IblBallsPlayed"
    const val IBLPOP="iblPOpUp"
    const val IBL_DIALOG_SHOW="IBLDialogShow"
    const val IBL_NOTIFICATION_TYPE="iblNotificationType"
    const val IBL_IS_CAPTAIN="IblIsCaptain"
    const val IBL_IS_VOTED="IblIsVoted"
    const val IBL_MATCH_ID="IblMatchId"
    const val IBL_USER_SUBMITTED_ANS="IBLUserSubmittedAns"
    const val IBL_START_DATE="IblStartDate"
    const val IBL_BOOK_READ="iblbookread"
    const val IBL_PRIVACY_POLICY="iblPrivacyPolicy"
    const val IBL_MATCH_ID_RESTART="iblmatchidrestart"
    const val IS_IBL_BEGIN="isIBLBegin"

    const val ISFROMBOOKSUMMARY="is_from_book_summary"

    const val PREF_PREFERENCE="pref"

    const val DARK_MODE="dark_mode_pref"


    const val TINY_BOOKLET_OPEN_DATE="tiny_booklet_open_date"

    const val MEDIA_AUTO_DOWNLOAD="media_auto_download"
    const val MEDIA_DOWNLOAD_WITH="media_download_with"
    const val MY_PROFILE_PIC="myProfilePic"

    /**
     * Unlike the group above, all four values here start with rmgm_, so a prefix match on stored
     * keys finds exactly this group.
     */
    const val RMGM_PROGRESS_TIMESTAMP="rmgm_progress_timestamp"
    const val RMGM_PROGRESS_NAME="rmgm_progress_name"
    const val RMGM_PROGRESS_COUNT="rmgm_progress_count"
    const val RMGM_LAST_CALL_TIME="rmgm_last_call_time"

    const val IBL_CURRENT_SEASON="iblCurrentSeason"
    const val LAST_TINY_ID="lastTinyId"
    const val LAST_POS_TINY_ID="lastPosTinyId"

    const val DEVICE_ID = "device_id"
    const val USER_REFERRAL_COUNT = "user_referral_count"
    const val PLAYER_ID = "player_id"
    /**
     * The stored key is ONE_DEVICE_OTP, not a string that resembles the constant name OTP.
     */
    const val OTP = "ONE_DEVICE_OTP"
    const val UPDATE_CHANGE_SERVICE = "update_change_service"


    const val IS_NOTIFY_NEW_BOOK="Is_Notify_New_Book"
    const val IS_NOTIFY_NEW_BOOKLET_PUBLISHED="Is_Notify_New_Booklet_Published"
    const val IS_NOTIFY_MANUAL="Is_Notify_Manual"
    const val IS_NOTIFY_NEW_USER="Is_Notify_New_User"
    const val NOTIFICATION_FLAG="Notification_flag"
    /**
     * The value contains a space and matches only that exact spelling, spacing and case included.
     */
    const val DIALOG_COUNT_OWN_BOOK="Dialog COUNT"



    //Ibl Users pref

    const val IBL_PREFERENCE = "iblPref"

    /**
     * Nothing in this object ties this key to IBL_PREFERENCE above it; which store it lives in
     * depends entirely on the caller.
     */
    const val USER_READING_SPEED_AVG = "userReadingSpeedAverage"
}
