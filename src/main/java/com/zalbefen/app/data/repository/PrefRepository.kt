/*
 * Stores the app's user, reading, notification, publishing, gift, reprint and league settings as
 * key–value pairs in twelve private SharedPreferences files, one file per group, behind a typed
 * save/get pair for each value. Every public save method hands its value to a private put helper,
 * which writes it through an editor created once for that file and commits it at once. Every get
 * method calls a helper that reads the same file with a fixed default of 0, 0f, "" or false. Which
 * file a value lands in decides which clear method removes it: publishing data, reprint copies,
 * gift details, the IBL file, or everything. Read-only properties near the end expose the same
 * getters under property names.
 */
package com.zalbefen.app.data.repository

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

/**
 * The context is used in this class only to open the preference files while fields are
 * initialised. Android returns one SharedPreferences instance per file name within a process, so
 * two repositories see the same data while each holds its own editors.
 */
class PrefRepository(val context: Context) {
    /**
     * This is the main file. Every value saved through the plain put helpers lands here, and only
     * clearAllPreferences empties it.
     */
    private val pref: SharedPreferences =
        context.getSharedPreferences("Boocklets", Context.MODE_PRIVATE)
    /**
     * Holds only profile_pic. clearPublishBookPref and clearAllPreferences both wipe it.
     */
    private val profilePref: SharedPreferences =
        context.getSharedPreferences("profilePref", Context.MODE_PRIVATE)
    /**
     * Holds only about_user_pref. It is cleared with the other publishing files.
     */
    private val aboutPref: SharedPreferences =
        context.getSharedPreferences("aboutPref", Context.MODE_PRIVATE)
    /**
     * Holds only dedication_user_pref. It is cleared with the other publishing files.
     */
    private val dediPref: SharedPreferences =
        context.getSharedPreferences("dedicationPref", Context.MODE_PRIVATE)
    /**
     * Holds only price_pref, the book price kept as text.
     */
    private val pricePref: SharedPreferences =
        context.getSharedPreferences("pricePref", Context.MODE_PRIVATE)
    /**
     * Holds only payment_pref, written and read through the payment helpers.
     */
    private val paymentPref: SharedPreferences =
        context.getSharedPreferences("paymentPref", Context.MODE_PRIVATE)
    /**
     * Holds both address_pref and contact_pref, so a publishing address and contact are always
     * cleared together.
     */
    private val addressPref: SharedPreferences =
        context.getSharedPreferences("addressPref", Context.MODE_PRIVATE)
    /**
     * Holds only no_of_copies. This is the one file that clearReprintPref empties.
     */
    private val reprintPref: SharedPreferences =
        context.getSharedPreferences("reprint_pref", Context.MODE_PRIVATE)
    /**
     * The reprint address and contact live in this separate file. clearReprintPref does not touch
     * it, so only clearAllPreferences removes them.
     */
    private val reprintAddPref: SharedPreferences =
        context.getSharedPreferences("userAddress_pref", Context.MODE_PRIVATE)
    /**
     * Holds the five gift fields (username, useraddress, usermb, date, bookcopies). clearGiftPref
     * removes all of them in one commit.
     */
    private val giftPref: SharedPreferences =
        context.getSharedPreferences("gift_user_details", Context.MODE_PRIVATE)
    /**
     * Holds only favIdList, written through putPref. clearPublishBookPref empties it along with
     * the publishing files.
     */
    private val prefPref: SharedPreferences = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
    /**
     * Holds the values written through putIBL, which clearIBL wipes. _Book_id_IBL and
     * iblmatchidrestart are saved through the plain put helper, so they sit in the main file and
     * survive clearIBL.
     */
    private val iblPref: SharedPreferences = context.getSharedPreferences("iblPref", Context.MODE_PRIVATE)

    /**
     * One editor per file is built here and reused for every write. Each put helper commits right
     * after setting its value, so every save is persisted before the save method returns.
     */
    private val editor = pref.edit()
    private val profileEditor = profilePref.edit()
    private val aboutEditor = aboutPref.edit()
    private val dediEditor = dediPref.edit()
    private val priceEditor = pricePref.edit()
    private val paymentEditor = paymentPref.edit()
    private val addressEditor = addressPref.edit()
    private val reprintEditor = reprintPref.edit()
    private val reprintAddEditor = reprintAddPref.edit()
    private val giftEditor = giftPref.edit()
    private val prefEditor = prefPref.edit()
    private val iblEditor = iblPref.edit()

    private val gson = Gson()

    /**
     * Lands in the main file. Until it is first saved, getUserEnteredKey returns "" because the
     * string helper falls back to an empty string.
     */
    fun saveUserEnteredKey(message: String) {
        put("userEnteredKey", message)
    }

    fun getUserEnteredKey(): String {
        return getString("userEnteredKey")
    }

    /**
     * Stored as text under user_id. It is removed only by clearAllPreferences, and afterwards
     * getUserId reads "" again.
     */
    fun saveUserId(id: String) {
        put("user_id", id)

    }

    fun getUserId(): String {
        return getString("user_id")
    }

    /**
     * An unset IsPending key reads as false, so a fresh install is treated the same as a
     * verification that is no longer pending.
     */
    fun saveEmailVerificationPending(isPending: Boolean) {
        put("IsPending", isPending)
    }


    /**
     * Writes amazon_walk_through. getAmazonWalkThrough reads that same key and returns false until
     * the first save.
     */
    fun SaveAmazonThroght(isopen: Boolean) {
        put("amazon_walk_through", isopen)
    }

    fun getAmazonWalkThrough(): Boolean {
        return getBoolean("amazon_walk_through")
    }

    fun getEmailVerificationPending(): Boolean {
        return getBoolean("IsPending")
    }

    /**
     * After clearAllPreferences, IsLoggedIn is gone and getUserLoggedIn falls back to false.
     */
    fun saveUserLoggedIn(isLoggedIn: Boolean) {
        put("IsLoggedIn", isLoggedIn)
    }

    fun getUserLoggedIn(): Boolean {
        return getBoolean("IsLoggedIn")
    }

    /**
     * Despite the IBL name, this key is written to the main file, not iblPref. The getter returns
     * 0 both when nothing was saved and when 0 was saved.
     */
    fun saveBookIdIBL_(bookId: Int) {
        put("_Book_id_IBL", bookId)
    }

    fun getBookIdIBL_(): Int {
        return getInt("_Book_id_IBL")
    }

    /**
     * The email is stored exactly as passed; no format is checked before the commit.
     */
    fun saveUserEmail(userEmail: String) {
        put("email", userEmail)
    }

    fun getUserEmail(): String {
        return getString("email")
    }

    /**
     * The key name is user_referal_key. Save and get must keep that spelling for the value to be
     * found.
     */
    fun saveUserKey(key: String) {
        put("user_referal_key", key)
    }

    fun getUserKey(): String {
        return getString("user_referal_key")
    }

    /**
     * First and last name are separate keys. A screen that shows both reads two values, each
     * defaulting to "".
     */
    fun saveUserFirstName(firstName: String) {
        put("first_name", firstName)
    }

    fun getUserFirstName(): String {
        return getString("first_name")
    }

    fun saveUserLastName(lastName: String) {
        put("last_name", lastName)
    }

    fun getUserLastName(): String {
        return getString("last_name")
    }

    /**
     * The joined date is kept as the string given. Nothing here parses or normalises it.
     */
    fun saveUserJoinedDate(joinedDate: String) {
        put("joined_date", joinedDate)
    }

    fun getUserJoinedDate(): String {
        return getString("joined_date")
    }

    /**
     * This is the main-file privacy policy. The league's policy is a different key in iblPref,
     * written by saveIBLPrivacyPolicy.
     */
    fun savePrivacyPolicy(privacyPolicy: String) {
        put("privacy_policy", privacyPolicy)
    }

    fun getPrivacyPolicy(): String {
        return getString("privacy_policy")
    }

    /**
     * Reads as false until a save, so auto-download counts as off on a fresh install.
     */
    fun saveAudioAutoDownload(auto_download: Boolean) {
        put("media_auto_download", auto_download)
    }

    fun getAudioAutoDownload(): Boolean {
        return getBoolean("media_auto_download")
    }

    /**
     * An integer choice kept under media_download_with. It reads as 0 when never saved, so 0 must
     * be a valid option for callers.
     */
    fun saveMediaDownloadWith(media_download_with: Int) {
        put("media_download_with", media_download_with)

    }

    fun getMediaDownloadWith(): Int {
        return getInt("media_download_with")
    }

    /**
     * The dark-mode choice is an Int under dark_mode_pref and reads as 0 when unset. The separate
     * isDarkModeChanged flag is written by saveDarkModeChanged.
     */
    fun saveDarkMode(media_download_with: Int) {
        put("dark_mode_pref", media_download_with)
    }

    fun getDarkMode(): Int {
        return getInt("dark_mode_pref")
    }

    /**
     * The rmgm_ keys (count, name, timestamp, last call time) are saved one commit at a time, so a
     * reader can see a new count next to an old name if it reads between calls.
     */
    fun saveProgressCount(progressCount: Int) {
        put("rmgm_progress_count", progressCount)
    }

    fun getProgressCount(): Int {
        return getInt("rmgm_progress_count")
    }

    /**
     * Kept as text; "" means either never saved or an empty name was saved.
     */
    fun saveProgressName(progressName: String) {
        put("rmgm_progress_name", progressName)
    }

    fun getProgressName(): String {
        return getString("rmgm_progress_name")
    }

    /**
     * The timestamp is a String and this class does no time arithmetic on it.
     */
    fun saveProgressTimeStamp(progressTimeStamp: String) {
        put("rmgm_progress_timestamp", progressTimeStamp)
    }

    fun getProgressTimeStamp(): String {
        return getString("rmgm_progress_timestamp")
    }

    /**
     * The last call time is stored as given, as a String.
     */
    fun saveLastCallTime(lastCallTime: String) {
        put("rmgm_last_call_time", lastCallTime)
    }

    fun getLastCallTime(): String {
        return getString("rmgm_last_call_time")
    }

    /**
     * Reads as 0 before any save.
     */
    fun saveUserReferralCount(userReferralCount: Int) {
        put("user_referral_count", userReferralCount)
    }

    fun getUserReferralCount(): Int {
        return getInt("user_referral_count")
    }

    /**
     * Stored under recommendedBookletID. The matching scratched flag lives under
     * recommendedBookletIsScratched, written by saveBookScratch.
     */
    fun saveScratchBookId(scratchBookId: Int) {
        put("recommendedBookletID", scratchBookId)
    }

    fun getScratchBookId(): Int {
        return getInt("recommendedBookletID")
    }

    /**
     * The tiny-booklet title lives in the main file, alongside its open date, lastTinyId and
     * lastTinyDate.
     */
    fun saveTinyBookletTitle(title: String) {
        put("tiny_booklet_title", title)
    }

    fun getTinyBookletTitle(): String {
        return getString("tiny_booklet_title")
    }

    /**
     * The key is NEW_ANNOUNCEMENT_COUNT, in upper case; keys are case-sensitive, so save and get
     * must match exactly.
     */
    fun saveAnnouncementCount(announcementCount: Int) {
        put("NEW_ANNOUNCEMENT_COUNT", announcementCount)
    }

    fun getAnnouncementCount(): Int {
        return getInt("NEW_ANNOUNCEMENT_COUNT")
    }

    /**
     * The open date is kept as the string passed in.
     */
    fun saveTinyBookletOpenDate(date: String) {
        put("tiny_booklet_open_date", date)
    }

    fun getTinyBookletOpenDate(): String {
        return getString("tiny_booklet_open_date")
    }

    /**
     * Stored under the short key amdId in the main file.
     */
    fun saveAnnouncementAmdId(amdId: Int) {
        put("amdId", amdId)
    }

    fun getAnnouncementAmdId(): Int {
        return getInt("amdId")
    }

    /**
     * Unlike its neighbours, this goes to the "pref" file via putPref, so clearPublishBookPref
     * removes it. The ids arrive as one String that this class neither splits nor joins.
     */
    fun saveFavIdList(ids: String) {
        putPref("favIdList", ids)
    }

    fun getFavIdList(): String {
        return getStringPref("favIdList")
    }

    /**
     * Stored with putFloat and read back with a 0f default. Each key must keep one type, because
     * SharedPreferences typed getters throw ClassCastException when the stored type differs.
     */
    fun saveReadingIQ(iq: Float) {
        put("reading_iq", iq)
    }

    fun getReadingIQ(): Float {
        return getFloat("reading_iq")
    }


    /**
     * Goes to profilePref. The league profile picture is a separate key, myProfilePic, in iblPref.
     */
    fun saveProfilePic(profilePic: String) {
        putProfile("profile_pic", profilePic)
    }

    fun getProfilePic(): String {
        return getStringProfile("profile_pic")
    }

    /**
     * Goes to aboutPref, a file that holds nothing else.
     */
    fun saveAboutYourself(about: String) {
        putAbout("about_user_pref", about)
    }

    fun getAboutYourself(): String {
        return getStringAbout("about_user_pref")
    }

    /**
     * Goes to dediPref, cleared with the publishing data.
     */
    fun saveDedication(dedication: String) {
        putDedi("dedication_user_pref", dedication)
    }

    fun getDedication(): String {
        return getStringDedi("dedication_user_pref")
    }

    /**
     * The price is a String, so "" (never saved) and any saved text are what callers receive; no
     * number conversion happens here.
     */
    fun saveUserBookPrice(userBookPrice: String) {
        putPrice("price_pref", userBookPrice)
    }

    fun getUserBookPrice(): String {
        return getStringPrice("price_pref")
    }

    /**
     * Stored in paymentPref under payment_pref.
     */
    fun savePaymentPath(paymentPath: String) {
        putPayment("payment_pref", paymentPath)
    }

    fun getPaymentPath(): String {
        return getStringPayment("payment_pref")
    }

    /**
     * Address and contact share addressPref. Each save is its own commit, so saving both means two
     * writes to that file.
     */
    fun saveUserAddress(address: String) {
        putAddress("address_pref", address)
    }

    fun getUserAddress(): String {
        return getStringAddress("address_pref")
    }

    /**
     * Read back with getUserContact, defaulting to "".
     */
    fun saveUserContact(contact: String) {
        putAddress("contact_pref", contact)
    }

    fun getUserContact(): String {
        return getStringAddress("contact_pref")
    }

    /**
     * The cover value is stored in the main file as the given String.
     */
    fun saveBookCover(bookCover: String) {
        put("book_cover", bookCover)
    }

    fun getBookCover(): String {
        return getString("book_cover")
    }

    /**
     * An Int under userReadingSpeedAverage, 0 until saved.
     */
    fun saveUserReadingSpeed(speed: Int) {
        put("userReadingSpeedAverage", speed)
    }

    fun getUserReadingSpeed(): Int {
        return getInt("userReadingSpeedAverage")
    }

    /**
     * The chapter progress is raw JSON text that is stored and returned unparsed. When nothing was
     * saved the getter returns "", which a JSON parser in the caller has to allow for.
     */
    fun saveChapterProgressJson(chapterProgress: String) {
        put("chaptersProgressJson", chapterProgress)
    }

    fun getChapterProgressJson(): String {
        return getString("chaptersProgressJson")
    }

    /**
     * The same pattern as the chapter JSON, under booksProgressJson. An empty string comes back
     * before the first save.
     */
    fun saveBookProgressJson(bookProgress: String) {
        put("booksProgressJson", bookProgress)
    }

    fun getBookProgressJson(): String {
        return getString("booksProgressJson")
    }


    /**
     * Boolean flag, false until saved.
     */
    fun saveUpdateChangeService(flag: Boolean) {
        put("update_change_service", flag)
    }

    fun getUpdateChangeService(): Boolean {
        return getBoolean("update_change_service")
    }


    /**
     * Written into iblPref, so clearIBL resets it to false. The book id saved by saveBookIdIBL_ is
     * in the main file and remains.
     */
    fun savIblBookRead(book: Boolean) {
        putIBL("iblbookread", book)
    }

    fun getIblReadBook(): Boolean {
        return getIBLBoolean("iblbookread")
    }

    /**
     * The three onBackPress values (progress, id, name) are separate commits. _Book_name shares
     * its prefix with the _Book_id, _Book_image and _Book_author keys saved further down.
     */
    fun saveOnBackPressBookProgress(bookProgress: Int) {
        put("onBackPressBookprogressCount", bookProgress)
    }

    fun getOnBackPressBookProgress(): Int {
        return getInt("onBackPressBookprogressCount")
    }

    /**
     * 0 when never saved.
     */
    fun saveOnBackPressBookId(bookId: Int) {
        put("onBackPressbookId", bookId)
    }

    fun getOnBackPressBookId(): Int {
        return getInt("onBackPressbookId")
    }

    /**
     * Key is _Book_name; getOnBackPressBookName reads it back, defaulting to "".
     */
    fun saveOnBackPressBookName(bookName: String) {
        put("_Book_name", bookName)
    }

    fun getOnBackPressBookName(): String {
        return getString("_Book_name")
    }

    /**
     * Pairs with the scratch book id and reads as false until saved.
     */
    fun saveBookScratch(scratched: Boolean) {
        put("recommendedBookletIsScratched", scratched)
    }

    fun getBookScratch(): Boolean {
        return getBoolean("recommendedBookletIsScratched")
    }

    /**
     * Stored as a String rather than a Boolean. getBrowseCategoryOpen returns "" when nothing was
     * saved.
     */
    fun saveBrowseCategoryOpen(isOpen: String) {

        put("CATEGORY_REWARD_STATUS", isOpen)
    }

    fun getBrowseCategoryOpen(): String {
        return getString("CATEGORY_REWARD_STATUS")
    }

    /**
     * Reads as false before any save.
     */
    fun savePointsUpdatedFlag(pointsUpdatedFlag: Boolean) {
        put("points_updated_flag", pointsUpdatedFlag)
    }

    fun getPointsUpdatedFlag(): Boolean {
        return getBoolean("points_updated_flag")
    }


    /**
     * The copy count is text in reprintPref, and clearReprintPref wipes it.
     */
    fun saveRePrintNoOfCopies(no_of_copies: String) {
        putReprint("no_of_copies", no_of_copies)
    }

    fun getRePrintNoOfCopies(): String {
        return getStringReprint("no_of_copies")
    }


    /**
     * Stored under the plain key "address" in the reprint address file. That key does not collide
     * with address_pref, which is in a different file.
     */
    fun saveRePrintAddress(address: String) {
        putReprintAdd("address", address)
    }

    fun getRePrintAddress(): String {
        return getStringReprintAdd("address")
    }

    /**
     * Contact number in the same reprint address file, under contact_no.
     */
    fun saveRePrintContact(contact: String) {
        putReprintAdd("contact_no", contact)
    }

    fun getRePrintContact(): String {
        return getStringReprintAdd("contact_no")
    }


    /**
     * Each of the five gift saves commits on its own, so storing a full gift record costs five
     * writes. clearGiftPref then drops all of them at once.
     */
    fun saveGiftName(name: String) {
        putGift("username", name)
    }

    fun getGiftName(): String {
        return getStringGift("username")
    }


    /**
     * Gift address under useraddress in giftPref.
     */
    fun saveGiftAddress(address: String) {
        putGift("useraddress", address)
    }

    fun getGiftAddress(): String {
        return getStringGift("useraddress")
    }


    /**
     * Gift phone number under usermb, kept as text.
     */
    fun saveGiftNumber(number: String) {
        putGift("usermb", number)
    }

    fun getGiftNumber(): String {
        return getStringGift("usermb")
    }


    /**
     * Gift date as the given String, under the key date in giftPref.
     */
    fun saveGiftDate(date: String) {
        putGift("date", date)
    }

    fun getGiftDate(): String {
        return getStringGift("date")
    }


    /**
     * The copy count is text under bookcopies.
     */
    fun saveGiftNoOfCopies(noOfCopies: String) {
        putGift("bookcopies", noOfCopies)
    }

    fun getGiftNoOfCopies(): String {
        return getStringGift("bookcopies")
    }

    /**
     * The walkthrough flags (key, cProfile, search, amazon, RMGM) all read false until a save
     * marks them.
     */
    fun saveKeyWalkThrough(isopen: Boolean) {
        put("key_walk_through", isopen)
    }

    fun getKeyWalkThrough(): Boolean {
        return getBoolean("key_walk_through")
    }

    /**
     * Writes cProfile_walk_through in the main file.
     */
    fun saveCProfile(isopen: Boolean) {
        put("cProfile_walk_through", isopen)
    }

    fun getCProfile(): Boolean {
        return getBoolean("cProfile_walk_through")
    }


    /**
     * Writes search_walk_through; false until saved.
     */
    fun saveSearchWalkThrough(isopen: Boolean) {
        put("search_walk_through", isopen)
    }

    fun getSearchWalkThrough(): Boolean {
        return getBoolean("search_walk_through")
    }

    /**
     * Boolean under qr_scan.
     */
    fun saveQRCodeScan(isScanned: Boolean) {
        put("qr_scan", isScanned);
    }

    fun getQRCodeScan(): Boolean {
        return getBoolean("qr_scan")
    }


    /**
     * A null id is turned into "" by orEmpty before storing, because the String put helper takes
     * no null. getDeviceId therefore returns "" both for never saved and for saved null.
     */
    fun saveDeviceID(deviceId: String?) {
        put("device_id", deviceId.orEmpty())
    }

    fun getDeviceId(): String {
        return getString("device_id")
    }

    /**
     * Player id kept as text under player_id.
     */
    fun savePlayerID(playerId: String) {
        put("player_id", playerId)
    }

    fun getPlayerId(): String {
        return getString("player_id")
    }

    /**
     * The Is_Notify_ flags are independent Booleans, each false until saved.
     */
    fun saveIsNotifyManual(isNotifyManual: Boolean) {
        put("Is_Notify_Manual", isNotifyManual)
    }

    fun getIsNotifyManual(): Boolean {
        return getBoolean("Is_Notify_Manual")
    }


    /**
     * Stored under Activity; the reader is named getSaveActivity.
     */
    fun saveActivity(activity: String) {
        put("Activity", activity)
    }

    fun getSaveActivity(): String {
        return getString("Activity")
    }


    /**
     * Independent flag under Is_Notify_New_User.
     */
    fun saveIsNotifyNewUser(isNotifyNewUser: Boolean) {
        put("Is_Notify_New_User", isNotifyNewUser)
    }

    fun getIsNotifyNewUser(): Boolean {
        return getBoolean("Is_Notify_New_User")
    }

    /**
     * Independent flag under Is_Notify_New_Book.
     */
    fun saveIsNotifyNewBook(isNotifyNewBook: Boolean) {
        put("Is_Notify_New_Book", isNotifyNewBook)
    }

    fun getIsNotifyNewBook(): Boolean {
        return getBoolean("Is_Notify_New_Book")
    }

    /**
     * Independent flag under Is_Notify_New_Booklet_Published.
     */
    fun saveIsNotifyNewBookletPublished(isBookletPublished: Boolean) {
        put("Is_Notify_New_Booklet_Published", isBookletPublished)
    }

    fun getIsNotifyNewBookletPublished(): Boolean {
        return getBoolean("Is_Notify_New_Booklet_Published")
    }

    /**
     * The _Book_id, _Book_image and _Book_author keys sit in the main file next to _Book_name.
     */
    fun saveBookId_(bookId: Int) {
        put("_Book_id", bookId)
    }

    fun getBookId_(): Int {
        return getInt("_Book_id")
    }

    /**
     * Image reference as text, "" until saved.
     */
    fun saveBookImage_(bookImage: String) {
        put("_Book_image", bookImage)
    }

    fun getBookImage_(): String {
        return getString("_Book_image")
    }

    /**
     * Author as text, "" until saved.
     */
    fun saveBookAuthor_(bookAuthor: String) {
        put("_Book_author", bookAuthor)
    }

    fun getBookAuthor_(): String {
        return getString("_Book_author")
    }

    /**
     * False until the first save.
     */
    fun saveTapHere(isTap: Boolean) {
        put("tap_here", isTap)
    }

    fun getTapHere(): Boolean {
        return getBoolean("tap_here")
    }

    /**
     * for splash screen last call
     */
    fun saveSplashLastCall(splashLastCall: String) {
        // Read back by geSplashLastCall. It is "" before the first save, so callers comparing
        // times must handle an empty value.
        put("splash_screen_last_call_time", splashLastCall)
    }

    fun geSplashLastCall():String{
        return getString("splash_screen_last_call_time")
    }

    /**
     * The key contains a space. Keys are matched as exact strings, so both methods must spell it
     * the same way.
     */
    fun saveDialogCount(count: Int) {
        put("Dialog COUNT", count)
    }

    fun getDialogCount(): Int {
        return getInt("Dialog COUNT")
    }

    /**
     * The version is kept as a String under version_number, not as an Int.
     */
    fun saveUpdateVersionCode(versionCode: String) {
        put("version_number", versionCode)
    }

    fun getUpdateVersionCode(): String {
        return getString("version_number")
    }

    /**
     * isUpdate reads the same is_immediate_update key and returns false when unset.
     */
    fun saveISUpdate(isUpdate: Boolean) {
        put("is_immediate_update", isUpdate)
    }

    fun isUpdate(): Boolean {
        return getBoolean("is_immediate_update")
    }

    /**
     * Boolean under is_from_book_summary.
     */
    fun saveIsFromBookSummary(isFromBookSummary: Boolean) {
        put("is_from_book_summary", isFromBookSummary)
    }

    fun getIsFromBookSummary(): Boolean {
        return getBoolean("is_from_book_summary")
    }


    /**
     * Read back by isSwipeShow, false until saved.
     */
    fun saveSwipeShow(isSwipeShow: Boolean) {
        put("is_swipe_show", isSwipeShow)
    }


    fun isSwipeShow(): Boolean {
        return getBoolean("is_swipe_show")
    }

    /**
     * Read back by isFirstTimeUpdatedDone, false until saved.
     */
    fun saveIsFirstTimeUpdatedDone(firstTime: Boolean) {
        put("is_first_time_updated_done", firstTime)
    }

    fun isFirstTimeUpdatedDone(): Boolean {
        return getBoolean("is_first_time_updated_done")
    }

    /**
     * Boolean under Notification_flag.
     */
    fun saveNotificationFlag(notificationFlag: Boolean) {
        put("Notification_flag", notificationFlag)
    }

    fun getNotificationFlag(): Boolean {
        return getBoolean("Notification_flag")
    }

    /**
     * The sync and refresh dates are plain strings. Nothing here checks their format or order.
     */
    fun saveNextLastSyncDate(date: String) {
        put("NEXT_LASTSYNC_DATE_TIME", date)
    }

    fun getNextLastSyncDate(): String {
        return getString("NEXT_LASTSYNC_DATE_TIME")
    }

    /**
     * Stored under NEXT_REFRESH_DATE_TIME.
     */
    fun saveNextRefreshDate(date: String) {
        put("NEXT_REFRESH_DATE_TIME", date)
    }

    fun getNextRefreshDate(): String {
        return getString("NEXT_REFRESH_DATE_TIME")
    }

    /**
     * Stored under appLastSyncDate.
     */
    fun saveAppLastSyncDate(date: String) {
        put("appLastSyncDate", date)
    }

    fun getAppLastSyncDate(): String {
        return getString("appLastSyncDate")
    }

    /**
     * The key is is_reward_genius and the reader is isRewardGeniusShow.
     */
    fun saveIsGeniusRewardShow(show: Boolean) {
        put("is_reward_genius", show)
    }

    fun isRewardGeniusShow(): Boolean {
        return getBoolean("is_reward_genius")
    }

    /**
     * The OTP is kept as the given String under ONE_DEVICE_OTP and read back through getOTP or
     * either of the two properties near the end.
     */
    fun saveOTP(otp: String) {
        put("ONE_DEVICE_OTP", otp)
    }

    fun getOTP(): String {
        return getString("ONE_DEVICE_OTP")
    }

    /**
     * Boolean under isUpdateOtpCall.
     */
    fun saveIsUpdateOtpCall(otp: Boolean) {
        put("isUpdateOtpCall", otp)
    }

    fun isUpdateOtpCall(): Boolean {
        return getBoolean("isUpdateOtpCall")
    }

    /**
     * Stored as a String under isDownloadBook. is7thHabitDownload returns that text, not a
     * Boolean, and "" when unset.
     */
    fun saveIs7thHabitDownload(habit: String) {
        put("isDownloadBook", habit)
    }

    fun is7thHabitDownload(): String {
        return getString("isDownloadBook")
    }

    /**
     * An Int counter, 0 until saved.
     */
    fun saveRewardPopUpShowNo(rewardPopUpShowNo: Int) {
        put("RewardPopUpShowNo", rewardPopUpShowNo)
    }

    fun getRewardPopUpShowNo(): Int {
        return getInt("RewardPopUpShowNo")
    }

    /**
     * Flag under isRewardPopUpShow.
     */
    fun saveIsRewardPopupShow(isRewardPopShow: Boolean) {
        put("isRewardPopUpShow", isRewardPopShow)
    }

    fun isRewardPopupShow(): Boolean {
        return getBoolean("isRewardPopUpShow")
    }

    /**
     * Flag under showBookShelf.
     */
    fun saveBookShelfShow(bookShelfShow: Boolean) {
        put("showBookShelf", bookShelfShow)
    }

    fun isBookShelfShow(): Boolean {
        return getBoolean("showBookShelf")
    }

    /**
     * Flag under isRmgmWalkthroughDone.
     */
    fun saveRMGMWalkthrough(isDone: Boolean) {
        put("isRmgmWalkthroughDone", isDone)
    }
    fun isRMGMWalkthroughDone(): Boolean {
        return getBoolean("isRmgmWalkthroughDone")
    }
    /**
     * Flag under isDarkModeChanged, separate from the dark-mode Int.
     */
    fun saveDarkModeChanged(isDone: Boolean) {
        put("isDarkModeChanged", isDone)
    }
    fun isDarkModeChanged(): Boolean {
        return getBoolean("isDarkModeChanged")
    }
    /**
     * lastTinyId, lastTinyDate, lastShownDate and lastPosTinyId are separate main-file keys, each
     * saved by its own commit.
     */
    fun saveTinyId(id: Int) {
        put("lastTinyId", id)
    }

    fun getTinyId(): Int {
        return getInt("lastTinyId")
    }
    /**
     * Writes iblmatchidrestart to the main file, so clearIBL leaves it in place. getMatchID reads
     * a different key, IblMatchId, from iblPref.
     */
    fun SaveIBLMatchIdRestart(match: Int) {
        put("iblmatchidrestart", match)
    }
    fun getIBLMatchIdRestart(): Int {
        return getInt("iblmatchidrestart")
    }
    /**
     * Date kept as text under lastTinyDate.
     */
    fun saveTinyDate(date: String) {
        put("lastTinyDate", date)
    }

    fun getTinyDate(): String {
        return getString("lastTinyDate")
    }
    /**
     * Date kept as text under lastShownDate.
     */
    fun saveLastShownDate(date: String) {
        put("lastShownDate", date)
    }

    fun getLastShownDate(): String {
        return getString("lastShownDate")
    }

    /**
     * 0 until saved.
     */
    fun savePosTinyId(id: Int) {
        put("lastPosTinyId", id)
    }

    fun getPosTinyId(): Int {
        return getInt("lastPosTinyId")
    }

    /**
     * From here on, every save uses putIBL and every read an IBL helper, so clearIBL resets all of
     * these values to their defaults.
     */
    fun saveIBLCode(iblCode:String){
        putIBL("iblCode",iblCode)
    }
    /**
     * Key iblPOpUp; getIBLPopUp reads it back.
     */
    fun SaveIBLPOPUP(iblPOP:String){
        putIBL("iblPOpUp",iblPOP)
    }
    fun getIBLPopUp():String{
        return getIBLString("iblPOpUp")
    }
    fun getIBLCode():String{
        return getIBLString("iblCode")
    }
    /**
     * Score data is kept as one JSON string and is not parsed here.
     */
    fun saveScoreJsonString(jsonString:String){
        putIBL("IblScoreJsonString",jsonString)
    }
    fun getScoreJsonString():String{
        return getIBLString("IblScoreJsonString")
    }
    /**
     * Total score and balls played are two Ints committed separately, each 0 until saved.
     */
    fun saveIBLTotalScore(myRuns:Int){
        putIBL("IblTotalScore",myRuns)
    }
    fun getTotalScore():Int{
        return getIBLInt("IblTotalScore")
    }
    fun saveIBLBallsPlayed(noofBalls:Int){
        putIBL("IblBallsPlayed",noofBalls)
    }
    fun getIblBallsPlayed():Int{
        return getIBLInt("IblBallsPlayed")
    }
    /**
     * Match id under IblMatchId in iblPref.
     */
    fun saveMatchID(matchId:Int){
        putIBL("IblMatchId",matchId)
    }
    fun getMatchID():Int{
        return getIBLInt("IblMatchId")
    }
    /**
     * League privacy policy, distinct from the main-file privacy_policy.
     */
    fun saveIBLPrivacyPolicy(iblPrivacyPolicy:String){
        putIBL("iblPrivacyPolicy",iblPrivacyPolicy)
    }
    fun getIBLPrivacyPolicy():String{
        return getIBLString("iblPrivacyPolicy")
    }
    /**
     * Team id, name and logo are three keys, each with its own commit.
     */
    fun saveIBLTeamId(iblTeamId:Int){
        putIBL("iblTeamId",iblTeamId)
    }
    fun getIBLTeamId():Int{
        return getIBLInt("iblTeamId")
    }
    fun saveIBLTeamName(iblTeamName:String){
        putIBL("iblTeamName",iblTeamName)
    }
    fun getIBLTeamName():String{
        return getIBLString("iblTeamName")
    }
    fun saveIBLTeamLogo(iblTeamLogo:String){
        putIBL("iblTeamLogo",iblTeamLogo)
    }
    fun getIBLTeamLogo():String{
        return getIBLString("iblTeamLogo")
    }
    /**
     * The voted state is an Int, not a Boolean, and reads as 0 when unset.
     */
    fun saveIblIsVoted(isVoted:Int){
        putIBL("IblIsVoted",isVoted)
    }
    fun getIblIsVoted():Int{
        return getIBLInt("IblIsVoted")
    }
    /**
     * Start date kept as text.
     */
    fun saveIBLStartDate(startDate:String){
        putIBL("IblStartDate",startDate)
    }
    fun getIBLStartDate():String{
        return getIBLString("IblStartDate")
    }
    /**
     * Captain state is also an Int, 0 when unset.
     */
    fun saveIblIsCaptain(isCap:Int){
        putIBL("IblIsCaptain",isCap)
    }
    fun getIblIsCaptain():Int{
        return getIBLInt("IblIsCaptain")
    }
    /**
     * Team name update count, 0 until saved.
     */
    fun saveTeamUpdateCount(updateCount:Int){
        putIBL("teamUpdateCount",updateCount)
    }
   fun getTeamUpdateCount():Int{
       return getIBLInt("teamUpdateCount")
   }
    /**
     * Logo update count under teamlogoUpdateCount, separate from teamUpdateCount.
     */
    fun saveTeamUpdateLogoCount(logoUpdate:Int){
        putIBL("teamlogoUpdateCount",logoUpdate)
    }
    fun getTeamLogoUpdateCount():Int{
        return getIBLInt("teamlogoUpdateCount")
    }
    /**
     * Flag in iblPref, so clearIBL resets it to false.
     */
    fun saveMatchWalkthrough(isDone: Boolean) {
        putIBL("isMatchWalkthroughDone", isDone)
    }
    fun isMatchWalkthroughDone(): Boolean {
        return getIBLBoolean("isMatchWalkthroughDone")
    }
    /**
     * Notification type kept as text.
     */
    fun saveIBLNotificationType(nType: String) {
        putIBL("iblNotificationType", nType)
    }
    fun getIBLNotificationType(): String {
        return getIBLString("iblNotificationType")
    }
    /**
     * Lives in iblPref, apart from the profile_pic in profilePref.
     */
    fun saveMyProfilePic(myProfilePic: String) {
        putIBL("myProfilePic", myProfilePic)
    }
    fun getMyProfilePic(): String {
        return getIBLString("myProfilePic")
    }
    /**
     * Audio-off flag; false means audio is on until a save says otherwise.
     */
    fun saveAudioOff(isAudioOff: Boolean) {
        putIBL("isAudioOff", isAudioOff)
    }
    fun isAudioOff(): Boolean {
        return getIBLBoolean("isAudioOff")
    }
    /**
     * Flag under isIBLBegin.
     */
    fun saveIBLBegin(isIBLBegin: Boolean) {
        putIBL("isIBLBegin", isIBLBegin)
    }
    fun isIBLBegin(): Boolean {
        return getIBLBoolean("isIBLBegin")
    }
    /**
     * Stores the Boolean under isresumedDateNotAvailable, and isResumeDate reads that key.
     */
    fun saveResumeDate(date: Boolean) {
        putIBL("isresumedDateNotAvailable", date)
    }
    fun isResumeDate(): Boolean {
        return getIBLBoolean("isresumedDateNotAvailable")
    }
    /**
     * Season kept as text under iblCurrentSeason.
     */
    fun saveCurrentSeason(currentSeason:String){
        putIBL("iblCurrentSeason",currentSeason)
    }
    fun getCurrentSeason():String{
        return getIBLString("iblCurrentSeason")
    }
    /**
     * The Boolean is stored under IBLDialogShow.
     */
    fun saveIBLDialogShow(date: Boolean) {
        putIBL("IBLDialogShow", date)
    }
    fun isIBLDialogShow(): Boolean {
        return getIBLBoolean("IBLDialogShow")
    }


    /**
     * The screens read these values as properties. Each reads through its getter above; JvmName
     * keeps the property getter from clashing with it.
     */
    @get:JvmName("getUserId_2") val userId: String get() = getUserId()
    /**
     * Each property calls its getter on every read, so it always reflects the latest committed
     * value and caches nothing.
     */
    @get:JvmName("getUserEmail_2") val userEmail: String get() = getUserEmail()
    @get:JvmName("getUserKey_2") val userKey: String get() = getUserKey()
    @get:JvmName("getUserFirstName_2") val userFirstName: String get() = getUserFirstName()
    @get:JvmName("getUserLastName_2") val userLastName: String get() = getUserLastName()
    @get:JvmName("getPrivacyPolicy_2") val privacyPolicy: String get() = getPrivacyPolicy()
    @get:JvmName("getAudioAutoDownload_2") val audioAutoDownload: Boolean get() = getAudioAutoDownload()
    @get:JvmName("getMediaDownloadWith_2") val mediaDownloadWith: Int get() = getMediaDownloadWith()
    @get:JvmName("getDarkMode_2") val darkMode: Int get() = getDarkMode()
    /**
     * Properties give no setter; writes still go through the save methods.
     */
    @get:JvmName("getProgressCount_2") val progressCount: Int get() = getProgressCount()
    @get:JvmName("getProgressName_2") val progressName: String get() = getProgressName()
    @get:JvmName("getProgressTimeStamp_2") val progressTimeStamp: String get() = getProgressTimeStamp()
    @get:JvmName("getLastCallTime_2") val lastCallTime: String get() = getLastCallTime()
    @get:JvmName("getUserReferralCount_2") val userReferralCount: Int get() = getUserReferralCount()
    @get:JvmName("getScratchBookId_2") val scratchBookId: Int get() = getScratchBookId()
    @get:JvmName("getTinyBookletOpenDate_2") val tinyBookletOpenDate: String get() = getTinyBookletOpenDate()
    @get:JvmName("getReadingIQ_2") val readingIQ: Float get() = getReadingIQ()
    @get:JvmName("getProfilePic_2") val profilePic: String get() = getProfilePic()
    @get:JvmName("getAboutYourself_2") val aboutYourself: String get() = getAboutYourself()
    @get:JvmName("getDedication_2") val dedication: String get() = getDedication()
    @get:JvmName("getUserBookPrice_2") val userBookPrice: String get() = getUserBookPrice()
    @get:JvmName("getPaymentPath_2") val paymentPath: String get() = getPaymentPath()
    @get:JvmName("getUserAddress_2") val userAddress: String get() = getUserAddress()
    @get:JvmName("getUserContact_2") val userContact: String get() = getUserContact()
    @get:JvmName("getBookCover_2") val bookCover: String get() = getBookCover()
    @get:JvmName("getUserReadingSpeed_2") val userReadingSpeed: Int get() = getUserReadingSpeed()
    @get:JvmName("getChapterProgressJson_2") val chapterProgressJson: String get() = getChapterProgressJson()
    @get:JvmName("getBookProgressJson_2") val bookProgressJson: String get() = getBookProgressJson()
    @get:JvmName("getUpdateChangeService_2") val updateChangeService: Boolean get() = getUpdateChangeService()
    @get:JvmName("getOnBackPressBookProgress_2") val onBackPressBookProgress: Int get() = getOnBackPressBookProgress()
    @get:JvmName("getOnBackPressBookId_2") val onBackPressBookId: Int get() = getOnBackPressBookId()
    @get:JvmName("getOnBackPressBookName_2") val onBackPressBookName: String get() = getOnBackPressBookName()
    @get:JvmName("getBookScratch_2") val bookScratch: Boolean get() = getBookScratch()
    @get:JvmName("getBrowseCategoryOpen_2") val browseCategoryOpen: String get() = getBrowseCategoryOpen()
    @get:JvmName("getPointsUpdatedFlag_2") val pointsUpdatedFlag: Boolean get() = getPointsUpdatedFlag()
    @get:JvmName("getGiftName_2") val giftName: String get() = getGiftName()
    @get:JvmName("getGiftAddress_2") val giftAddress: String get() = getGiftAddress()
    @get:JvmName("getGiftNumber_2") val giftNumber: String get() = getGiftNumber()
    @get:JvmName("getGiftDate_2") val giftDate: String get() = getGiftDate()
    @get:JvmName("getGiftNoOfCopies_2") val giftNoOfCopies: String get() = getGiftNoOfCopies()
    @get:JvmName("getSearchWalkThrough_2") val searchWalkThrough: Boolean get() = getSearchWalkThrough()
    @get:JvmName("getQRCodeScan_2") val qRCodeScan: Boolean get() = getQRCodeScan()
    @get:JvmName("getPlayerId_2") val playerId: String get() = getPlayerId()
    @get:JvmName("getBookId__2") val bookId_: Int get() = getBookId_()
    @get:JvmName("getBookImage__2") val bookImage_: String get() = getBookImage_()
    @get:JvmName("getBookAuthor__2") val bookAuthor_: String get() = getBookAuthor_()
    /**
     * Inside the getter, the call with parentheses resolves to the function isRewardGeniusShow(),
     * not the property, so it does not call itself.
     */
    @get:JvmName("isRewardGeniusShow_2") val isRewardGeniusShow: Boolean get() = isRewardGeniusShow()
    /**
     * OTP and otp are two names for the same ONE_DEVICE_OTP value, with distinct JvmNames so both
     * compile.
     */
    @get:JvmName("getOTP_2") val OTP: String get() = getOTP()
    @get:JvmName("getOtp_2") val otp: String get() = getOTP()
    @get:JvmName("getRewardPopUpShowNo_2") val rewardPopUpShowNo: Int get() = getRewardPopUpShowNo()
    @get:JvmName("isRewardPopupShow_2") val isRewardPopupShow: Boolean get() = isRewardPopupShow()
    @get:JvmName("getLastShownDate_2") val lastShownDate: String get() = getLastShownDate()
    @get:JvmName("getPosTinyId_2") val posTinyId: Int get() = getPosTinyId()
    /**
     * IBLCode and iblCode, like IBLTeamId and iblTeamId, are aliases that read the same key.
     */
    @get:JvmName("getIBLCode_2") val IBLCode: String get() = getIBLCode()
    @get:JvmName("getIblCode_2") val iblCode: String get() = getIBLCode()
    @get:JvmName("getIBLTeamId_2") val IBLTeamId: Int get() = getIBLTeamId()
    @get:JvmName("getIblTeamId_2") val iblTeamId: Int get() = getIBLTeamId()
    @get:JvmName("getIBLTeamName_2") val IBLTeamName: String get() = getIBLTeamName()
    @get:JvmName("getIBLTeamLogo_2") val IBLTeamLogo: String get() = getIBLTeamLogo()
    @get:JvmName("getIblIsVoted_2") val iblIsVoted: Int get() = getIblIsVoted()
    @get:JvmName("getIBLStartDate_2") val IBLStartDate: String get() = getIBLStartDate()
    @get:JvmName("getTeamUpdateCount_2") val teamUpdateCount: Int get() = getTeamUpdateCount()
    @get:JvmName("getTeamLogoUpdateCount_2") val teamLogoUpdateCount: Int get() = getTeamLogoUpdateCount()
    @get:JvmName("getMyProfilePic_2") val myProfilePic: String get() = getMyProfilePic()

    // main pref function
    private fun put(key: String, value: Long) {
        // commit blocks the calling thread until the file write finishes, and its Boolean result
        // is not passed back to the save methods.
        editor.putLong(key, value)
        editor.commit()
    }

    private fun put(key: String, value: Float) {
        editor.putFloat(key, value)
        editor.commit()
    }

    /**
     * The overload is picked by the argument's static type. For example,
     * put("rmgm_progress_count", 5) uses this Int overload and stores via putInt, while 5L would
     * use the Long overload.
     */
    private fun put(key: String, value: Int) {
        editor.putInt(key, value)
        editor.commit()
    }

    /**
     * The parameter is a non-null String, which is why saveDeviceID converts null before calling.
     */
    private fun put(key: String, value: String) {
        editor.putString(key, value)
        editor.commit()
    }

    private fun put(key: String, value: Boolean) {
        editor.putBoolean(key, value)
        editor.commit()
    }

    /**
     * A missing key yields 0f.
     */
    private fun getFloat(key: String): Float {
        return pref.getFloat(key, 0f)
    }

    private fun getLong(key: String): Long {
        return pref.getLong(key, 0)
    }

    /**
     * A missing key yields 0, so callers cannot tell an unset value from a stored zero.
     */
    private fun getInt(key: String): Int {
        return pref.getInt(key, 0)
    }

    /**
     * The default is non-null, so a missing key returns "" and the !! passes. A key stored with
     * another type makes getString throw ClassCastException instead.
     */
    private fun getString(key: String): String {
        return pref.getString(key, "")!!
    }

    /**
     * A missing key yields false.
     */
    private fun getBoolean(key: String): Boolean {
        return pref.getBoolean(key, false)
    }

    // pref Profile function
    private fun putProfile(key: String, value: Float) {
        // The profile helpers follow the main-file pattern (set, then commit at once) but target
        // profilePref.
        profileEditor.putFloat(key, value)
        profileEditor.commit()
    }


    private fun putProfile(key: String, value: Int) {
        profileEditor.putInt(key, value)
        profileEditor.commit()
    }

    private fun putProfile(key: String, value: String) {
        profileEditor.putString(key, value)
        profileEditor.commit()
    }

    private fun putProfile(key: String, value: Boolean) {
        profileEditor.putBoolean(key, value)
        profileEditor.commit()
    }

    private fun getFloatProfile(key: String): Float {
        return profilePref.getFloat(key, 0f)
    }

    private fun getLongProfile(key: String): Long {
        return profilePref.getLong(key, 0)
    }

    private fun getIntProfile(key: String): Int {
        return profilePref.getInt(key, 0)
    }

    /**
     * Returns "" when profile_pic has not been saved.
     */
    private fun getStringProfile(key: String): String {
        return profilePref.getString(key, "")!!
    }

    private fun getBooleanProfile(key: String): Boolean {
        return profilePref.getBoolean(key, false)
    }

    /**
     * The same set-then-commit pattern, against aboutPref.
     */
    private fun putAbout(key: String, value: Float) {
        aboutEditor.putFloat(key, value)
        aboutEditor.commit()
    }


    private fun putAbout(key: String, value: Int) {
        aboutEditor.putInt(key, value)
        aboutEditor.commit()
    }

    private fun putAbout(key: String, value: String) {
        aboutEditor.putString(key, value)
        aboutEditor.commit()
    }

    private fun putAbout(key: String, value: Boolean) {
        aboutEditor.putBoolean(key, value)
        aboutEditor.commit()
    }

    private fun getFloatAbout(key: String): Float {
        return aboutPref.getFloat(key, 0f)
    }

    private fun getLongAbout(key: String): Long {
        return aboutPref.getLong(key, 0)
    }

    private fun getIntAbout(key: String): Int {
        return aboutPref.getInt(key, 0)
    }

    /**
     * Returns "" when nothing is saved.
     */
    private fun getStringAbout(key: String): String {
        return aboutPref.getString(key, "")!!
    }

    private fun getBooleanAbout(key: String): Boolean {
        return aboutPref.getBoolean(key, false)
    }

    /**
     * The same pattern, against dediPref.
     */
    private fun putDedi(key: String, value: Float) {
        dediEditor.putFloat(key, value)
        dediEditor.commit()
    }


    private fun putDedi(key: String, value: Int) {
        dediEditor.putInt(key, value)
        dediEditor.commit()
    }

    private fun putDedi(key: String, value: String) {
        dediEditor.putString(key, value)
        dediEditor.commit()
    }

    private fun putDedi(key: String, value: Boolean) {
        dediEditor.putBoolean(key, value)
        dediEditor.commit()
    }

    private fun getFloatDedi(key: String): Float {
        return dediPref.getFloat(key, 0f)
    }

    private fun getLongDedi(key: String): Long {
        return dediPref.getLong(key, 0)
    }

    private fun getIntDedi(key: String): Int {
        return dediPref.getInt(key, 0)
    }

    private fun getStringDedi(key: String): String {
        return dediPref.getString(key, "")!!
    }

    private fun getBooleanDedi(key: String): Boolean {
        return dediPref.getBoolean(key, false)
    }


    /**
     * The same pattern, against pricePref.
     */
    private fun putPrice(key: String, value: Float) {
        priceEditor.putFloat(key, value)
        priceEditor.commit()
    }


    private fun putPrice(key: String, value: Int) {
        priceEditor.putInt(key, value)
        priceEditor.commit()
    }

    private fun putPrice(key: String, value: String) {
        priceEditor.putString(key, value)
        priceEditor.commit()
    }

    private fun putPrice(key: String, value: Boolean) {
        priceEditor.putBoolean(key, value)
        priceEditor.commit()
    }

    private fun getFloatPrice(key: String): Float {
        return pricePref.getFloat(key, 0f)
    }

    private fun getLongPrice(key: String): Long {
        return pricePref.getLong(key, 0)
    }

    private fun getIntPrice(key: String): Int {
        return pricePref.getInt(key, 0)
    }

    private fun getStringPrice(key: String): String {
        return pricePref.getString(key, "")!!
    }

    private fun getBooleanPrice(key: String): Boolean {
        return pricePref.getBoolean(key, false)
    }


    /**
     * The same pattern, against paymentPref.
     */
    private fun putPayment(key: String, value: Float) {
        paymentEditor.putFloat(key, value)
        paymentEditor.commit()
    }


    private fun putPayment(key: String, value: Int) {
        paymentEditor.putInt(key, value)
        paymentEditor.commit()
    }

    private fun putPayment(key: String, value: String) {
        paymentEditor.putString(key, value)
        paymentEditor.commit()
    }

    private fun putPayment(key: String, value: Boolean) {
        paymentEditor.putBoolean(key, value)
        paymentEditor.commit()
    }

    private fun getFloatPayment(key: String): Float {
        return paymentPref.getFloat(key, 0f)
    }

    private fun getLongPayment(key: String): Long {
        return paymentPref.getLong(key, 0)
    }

    private fun getIntPayment(key: String): Int {
        return paymentPref.getInt(key, 0)
    }

    private fun getStringPayment(key: String): String {
        return paymentPref.getString(key, "")!!
    }

    private fun getBooleanPayment(key: String): Boolean {
        return paymentPref.getBoolean(key, false)
    }


    /**
     * The same pattern, against addressPref, shared by address and contact.
     */
    private fun putAddress(key: String, value: Float) {
        addressEditor.putFloat(key, value)
        addressEditor.commit()
    }


    private fun putAddress(key: String, value: Int) {
        addressEditor.putInt(key, value)
        addressEditor.commit()
    }

    private fun putAddress(key: String, value: String) {
        addressEditor.putString(key, value)
        addressEditor.commit()
    }

    private fun putAddress(key: String, value: Boolean) {
        addressEditor.putBoolean(key, value)
        addressEditor.commit()
    }

    private fun getFloatAddress(key: String): Float {
        return addressPref.getFloat(key, 0f)
    }

    private fun getLongAddress(key: String): Long {
        return addressPref.getLong(key, 0)
    }

    private fun getIntAddress(key: String): Int {
        return addressPref.getInt(key, 0)
    }

    /**
     * Either key reads "" when missing.
     */
    private fun getStringAddress(key: String): String {
        return addressPref.getString(key, "")!!
    }

    private fun getBooleanAddress(key: String): Boolean {
        return addressPref.getBoolean(key, false)
    }


    /**
     * The same pattern, against reprintPref.
     */
    private fun putReprint(key: String, value: Float) {
        reprintEditor.putFloat(key, value)
        reprintEditor.commit()
    }


    private fun putReprint(key: String, value: Int) {
        reprintEditor.putInt(key, value)
        reprintEditor.commit()
    }

    private fun putReprint(key: String, value: String) {
        reprintEditor.putString(key, value)
        reprintEditor.commit()
    }

    private fun putReprint(key: String, value: Boolean) {
        reprintEditor.putBoolean(key, value)
        reprintEditor.commit()
    }

    private fun getFloatReprint(key: String): Float {
        return reprintPref.getFloat(key, 0f)
    }

    private fun getLongReprint(key: String): Long {
        return reprintPref.getLong(key, 0)
    }

    private fun getIntReprint(key: String): Int {
        return reprintPref.getInt(key, 0)
    }

    private fun getStringReprint(key: String): String {
        return reprintPref.getString(key, "")!!
    }

    private fun getBooleanReprint(key: String): Boolean {
        return reprintPref.getBoolean(key, false)
    }


    /**
     * The same pattern, against the reprint address file.
     */
    private fun putReprintAdd(key: String, value: Float) {
        reprintAddEditor.putFloat(key, value)
        reprintAddEditor.commit()
    }


    private fun putReprintAdd(key: String, value: Int) {
        reprintAddEditor.putInt(key, value)
        reprintAddEditor.commit()
    }

    private fun putReprintAdd(key: String, value: String) {
        reprintAddEditor.putString(key, value)
        reprintAddEditor.commit()
    }

    private fun putReprintAdd(key: String, value: Boolean) {
        reprintAddEditor.putBoolean(key, value)
        reprintAddEditor.commit()
    }

    private fun getFloatReprintAdd(key: String): Float {
        return reprintAddPref.getFloat(key, 0f)
    }

    private fun getLongReprintAdd(key: String): Long {
        return reprintAddPref.getLong(key, 0)
    }

    private fun getIntReprintAdd(key: String): Int {
        return reprintAddPref.getInt(key, 0)
    }

    private fun getStringReprintAdd(key: String): String {
        return reprintAddPref.getString(key, "")!!
    }

    private fun getBooleanReprintAdd(key: String): Boolean {
        return reprintAddPref.getBoolean(key, false)
    }


    /**
     * The same pattern, against giftPref.
     */
    private fun putGift(key: String, value: Float) {
        giftEditor.putFloat(key, value)
        giftEditor.commit()
    }


    private fun putGift(key: String, value: Int) {
        giftEditor.putInt(key, value)
        giftEditor.commit()
    }

    private fun putGift(key: String, value: String) {
        giftEditor.putString(key, value)
        giftEditor.commit()
    }

    private fun putGift(key: String, value: Boolean) {
        giftEditor.putBoolean(key, value)
        giftEditor.commit()
    }

    private fun getFloatGift(key: String): Float {
        return giftPref.getFloat(key, 0f)
    }

    private fun getLongGift(key: String): Long {
        return giftPref.getLong(key, 0)
    }

    private fun getIntGift(key: String): Int {
        return giftPref.getInt(key, 0)
    }

    private fun getStringGift(key: String): String {
        return giftPref.getString(key, "")!!
    }

    private fun getBooleanGift(key: String): Boolean {
        return giftPref.getBoolean(key, false)
    }

    /**
     * Only a String overload exists, matching the single String value kept in the "pref" file.
     */
    private fun putPref(key: String, value: String) {
        prefEditor.putString(key, value)
        prefEditor.commit()
    }



    /**
     * Returns "" when favIdList is missing.
     */
    private fun getStringPref(key: String): String {
        return prefPref.getString(key, "")!!
    }



    /**
     * The IBL helpers mirror the main-file ones against iblPref, with the same commit-per-write
     * behaviour.
     */
    private fun putIBL(key: String, value: Long) {
        iblEditor.putLong(key, value)
        iblEditor.commit()
    }

    private fun putIBL(key: String, value: Float) {
        iblEditor.putFloat(key, value)
        iblEditor.commit()
    }

    private fun putIBL(key: String, value: Int) {
        iblEditor.putInt(key, value)
        iblEditor.commit()
    }

    private fun putIBL(key: String, value: String) {
        iblEditor.putString(key, value)
        iblEditor.commit()
    }

    private fun putIBL(key: String, value: Boolean) {
        iblEditor.putBoolean(key, value)
        iblEditor.commit()
    }

    private fun getIBLFloat(key: String): Float {
        return iblPref.getFloat(key, 0f)
    }

    private fun getIBLLong(key: String): Long {
        return iblPref.getLong(key, 0)
    }

    /**
     * Returns 0 for a missing key.
     */
    private fun getIBLInt(key: String): Int {
        return iblPref.getInt(key, 0)
    }

    /**
     * Returns "" for a missing key, with the same type rule as the main-file string helper.
     */
    private fun getIBLString(key: String): String {
        return iblPref.getString(key, "")!!
    }

    /**
     * Returns false for a missing key.
     */
    private fun getIBLBoolean(key: String): Boolean {
        return iblPref.getBoolean(key, false)
    }

    /**
     * Clears the seven publishing files (profile, about, dedication, price, payment, address and
     * the favIdList file), one synchronous commit each. The main, reprint, reprint-address, gift
     * and IBL files are left intact. Afterwards getProfilePic() and getFavIdList() both return "".
     */
    fun clearPublishBookPref() {
        profileEditor.clear()
        profileEditor.commit()
        aboutEditor.clear()
        aboutEditor.commit()
        dediEditor.clear()
        dediEditor.commit()
        priceEditor.clear()
        priceEditor.commit()
        paymentEditor.clear()
        paymentEditor.commit()
        addressEditor.clear()
        addressEditor.commit()
        prefEditor.clear()
        prefEditor.commit()

    }

    /**
     * Empties only reprintPref. The reprint address and contact stay in their own file.
     */
    fun clearReprintPref() {
        reprintEditor.clear()
        reprintEditor.commit()
    }

    /**
     * All five gift values return "" after this.
     */
    fun clearGiftPref() {
        giftEditor.clear()
        giftEditor.commit()
    }

    /**
     * Takes fresh editors instead of the cached ones and calls apply. apply empties the in-memory
     * maps at once, so a read right after sees defaults (for example getUserLoggedIn() is false
     * and getUserId() is ""), while the disk writes finish in the background.
     */
    fun clearAllPreferences() {
        val editors = listOf(
            pref.edit(),
            profilePref.edit(),
            aboutPref.edit(),
            dediPref.edit(),
            pricePref.edit(),
            paymentPref.edit(),
            addressPref.edit(),
            reprintPref.edit(),
            reprintAddPref.edit(),
            giftPref.edit(),
            prefPref.edit(),
            iblPref.edit()
        )
        // Runs once for each of the twelve files, so no group survives.
        for (editor in editors) {
            editor.clear().apply()
        }
    }
    /**
     * Resets every value saved through putIBL. Keys written by the plain put helper, such as
     * _Book_id_IBL and iblmatchidrestart, remain.
     */
    fun clearIBL(){
        iblEditor.clear()
        iblEditor.commit()
    }
}
