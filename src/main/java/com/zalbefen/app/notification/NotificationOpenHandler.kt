/*
 * Handles a user opening a OneSignal push by reading the "type" field of the notification's
 * additionalData and walking an if/else chain in which the first matching type wins. Each branch
 * stores payload values or flags through PrefRepository, and most branches then start
 * SplashScreen, CompanyProfileActivity or IBLHomeScreenActivity as a fresh task. A blank or
 * unmatched type does nothing beyond logging. A private helper turns a JSON array of booklet items
 * into AmrutSay rows in AppDatabase.
 */
package com.zalbefen.app.notification

import android.content.Context
import android.content.Intent
import android.util.Log
import com.zalbefen.app.data.db.AppDatabase
import com.zalbefen.app.data.db.entities.AmrutSay
import com.zalbefen.app.data.repository.PrefRepository
import com.zalbefen.app.ui.ibl.activity.CompanyProfileActivity
import com.zalbefen.app.ui.ibl.activity.IBLHomeScreenActivity
import com.zalbefen.app.ui.splash.SplashScreen
import com.google.gson.Gson
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OneSignal
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds the PrefRepository that the branches write to and the Context from which the activities
 * are launched.
 */
class NotificationOpenHandler(
    val prefRepository: PrefRepository,
    val context: Context
) : OneSignal.OSNotificationOpenedHandler {
    override fun notificationOpened(result: OSNotificationOpenedResult?) {
        // result must be non-null, because the !! throws a NullPointerException otherwise;
        // additionalData itself may still be null when the push carries no custom data.
        val additionalData = result!!.notification.additionalData

        val appDatabase = AppDatabase.getInstance(context)

        try {
            val jsonObjectResult: JSONObject

            jsonObjectResult = JSONObject(Gson().toJson(result.notification))

            jsonObjectResult.optString("displayType")
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // optString yields an empty string when the key is missing, and the ?. yields null when
        // additionalData is null; both cases end in the first, log-only branch, so every later
        // branch runs with a non-null additionalData.
        val notificationType = additionalData?.optString("type")
         Log.e("notificationType first ",notificationType.toString())
        if (notificationType.isNullOrBlank()) {
            Log.e("notificationType","null")

        } else if (notificationType.equals(
                "manual",
                true
            ) && additionalData.optString("book_name", "").equals("AmrutSay", true)
        ) {
            // Only a "manual" push whose book_name is AmrutSay, in any letter case, lands here; a
            // "manual" push with another book_name matches no later branch and does nothing. The
            // announcement count is set to 1, not incremented.
            prefRepository.saveAnnouncementCount(1)
            prefRepository.saveIsNotifyManual(true)
            prefRepository.saveActivity(additionalData.optString("book_name"))

            // NEW_TASK is required to start an activity from a non-Activity Context, and
            // CLEAR_TASK removes the existing task so that SplashScreen becomes its only activity;
            // every launch below uses the same flag pair.
            val i = Intent(context, SplashScreen::class.java)
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(i)
        } else if (notificationType.equals("New_User", true)) {
            // Only the new-user flag is set before restarting at SplashScreen; no payload fields
            // are read.
            prefRepository.saveIsNotifyNewUser(true)
            val i = Intent(context, SplashScreen::class.java)
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(i)
        } else if (notificationType.equals("New_Book", true)) {
            // Only the flag is set; this branch starts no activity.
            prefRepository.saveIsNotifyNewBook(true)
        } else if (notificationType.equals("New_Booklet_Published", true)) {
            prefRepository.saveIsNotifyNewBookletPublished(true)
            // A book_id that is not numeric text is saved as 0, for which no book is downloaded.
            prefRepository.saveBookId_(additionalData.optString("book_id", "").toIntOrNull() ?: 0)
            // Because of the "" defaults, a missing book_name, book_image or book_author is stored
            // as an empty string.
            prefRepository.saveOnBackPressBookName(additionalData.optString("book_name", ""))
            prefRepository.saveBookImage_(additionalData.optString("book_image", ""))
            prefRepository.saveBookAuthor_(additionalData.optString("book_author", ""))
            val i = Intent(context, SplashScreen::class.java)
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(i)
        } else if (notificationType.equals("teamPN", true)) {
            try {
                val team_id = additionalData.optString("team_id")
                val team_name = additionalData.optString("team_name")
                val logo = additionalData.optString("logo")
                val ibl_start_date = additionalData.optString("ibl_start_date")
                val noti_season_no = additionalData.optString("seasonNo")
                // toInt throws NumberFormatException for a missing or non-numeric team_id, such as
                // "" or "7a"; the empty catch then skips this save and every save below it, so no
                // team data is stored.
                prefRepository.saveIBLTeamId(team_id.toInt())
                prefRepository.saveIBLTeamName(team_name)
                prefRepository.saveIBLTeamLogo(logo)
                prefRepository.saveIBLStartDate(ibl_start_date)
                // The type is stored exactly as received, so its letter case may differ from
                // "teamPN", for example "TEAMPN". This branch starts no activity.
                prefRepository.saveIBLNotificationType(notificationType)
                prefRepository.saveIBLBegin(true)
                prefRepository.saveCurrentSeason(noti_season_no)
            } catch (e: Exception) {

            }

        } else if (notificationType.equals("PublicIBLSelection", true)) {
            Log.d("tag10", "publicIbl Selection")
            try {
                // The company code is stored as an empty string if it is absent, and
                // CompanyProfileActivity opens directly instead of going through SplashScreen.
                val companyCode = additionalData.optString("companyCodeValue")
                Log.d("tag10", "publicIbl Selection _code " + companyCode)
                prefRepository.saveIBLCode(companyCode)
                val i = Intent(context, CompanyProfileActivity::class.java)
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                context.startActivity(i)
            } catch (e: Exception) {

            }

        } else if (notificationType.equals("PublicIBLReqDecline", true)) {
            try {
                // optString turns a boolean payload value into text, so a true value is stored as
                // "true".
                val ibl_popup = additionalData.optString("isDeclined")
                Log.d("tag10", "publicIbl Selection _code " + ibl_popup)
                prefRepository.SaveIBLPOPUP(ibl_popup) // save ibl pop up data
                val i = Intent(context, SplashScreen::class.java)
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                context.startActivity(i)
            } catch (e: Exception) {

            }

        } else if (notificationType.equals("updateMatchResult", true)) {
            try {

                // Unlike optString, the get* calls below throw JSONException when a key is missing
                // or cannot be converted, and the empty catch then skips startActivity. All seven
                // payload fields must therefore be present for IBLHomeScreenActivity to open;
                // getInt accepts either 12 or "12" and gives 12.
                val i = Intent(context, IBLHomeScreenActivity::class.java)
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                i.putExtra("type", "winLoss")
                i.putExtra("matchId", additionalData.getInt("match_id"))
                i.putExtra("myMatchesArray", additionalData.getString("myMatchesArray"))
                i.putExtra("opponentTeamArray", additionalData.getString("opponentTeamArray"))
                i.putExtra("opponentTeamName", additionalData.getString("opponentTeam"))
                i.putExtra("winStatus", additionalData.getBoolean("winStatus"))
                i.putExtra("runDifference", additionalData.getInt("runDifference"))
                i.putExtra("matchDate", additionalData.getString("matchDate"))
                context.startActivity(i)
            } catch (e: Exception) {

            }
        } else if (notificationType.equals("captainPN", true)) {
            try {
                // captainPN opens IBLHomeScreenActivity with no extras, which is the same launch
                // as the nine types in the next branch.
                val i = Intent(context, IBLHomeScreenActivity::class.java)
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                context.startActivity(i)
            } catch (e: Exception) {

            }
        } else if (notificationType.equals("IBLPauseUpdate", true) || notificationType.equals(
                "IBLPausePN",
                true
            ) || notificationType.equals("rescheduledmatches12AmPn", true)
            || notificationType.equals("rescheduledmatches09AmPn", true) || notificationType.equals(
                "daily10AmPn",
                true
            ) || notificationType.equals("oppTeamPlayedPN", true) || notificationType.equals(
                "IBLResumePN",
                true
            ) || notificationType.equals("IBLPauseResumePN", true)
            || notificationType.equals("FinalWinnerPN", true)
        ) {
            try {
                // Each of the nine listed types, compared with letter case ignored, opens
                // IBLHomeScreenActivity with no extras and no saved preferences.
                val i = Intent(context, IBLHomeScreenActivity::class.java)
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                context.startActivity(i)
            } catch (e: Exception) {

            }
        } else if (notificationType.equals("IBL_Push_notifications")) {
            // Unlike the branches above, the type match here is case-sensitive, so a value such as
            // "ibl_push_notifications" falls through and nothing happens.
            val action = additionalData.optString("action")
            try {
                // Only the exact action "Open App" restarts at SplashScreen; any other value,
                // including the empty string that a missing key gives, opens
                // IBLHomeScreenActivity.
                if (action.equals("Open App")) {
                    val i = Intent(context, SplashScreen::class.java)
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    context.startActivity(i)
                } else {
                    val i = Intent(context, IBLHomeScreenActivity::class.java)
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    context.startActivity(i)
                }
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Inserts one AmrutSay row per array element through the AmrutSay DAO, in array order, and
     * marks each row as unread and unopened with "NO".
     */
    private fun saveTinyBookletFromNoti(tiny_booklet: JSONArray, appDatabase: AppDatabase) {
        var i = tiny_booklet.length()
        var item: JSONObject?
        var descr: String
        var text_link_for_amrutsay: String
        var addPageCount: Int
        var model: AmrutSay
        for (a in 0 until i) {
            // getJSONObject throws JSONException if an element is not an object, and nothing here
            // catches it; rows inserted before that element stay inserted.
            item = tiny_booklet.getJSONObject(a)
            text_link_for_amrutsay = item.optString("text_link")
            descr = item.optString("description")
            model = AmrutSay()
            // optInt returns 0 when id is missing or not numeric, so all such items get
            // amrut_say_id 0.
            addPageCount = item.optInt("id")
            model.amrut_say_id = addPageCount
            model.title = item.optString("title")

            // The text link is appended on a new line unless, with whitespace removed, it reads
            // "null". With description "Hi", text_link "x" gives "Hi\nx" and " null " gives "Hi",
            // while a missing text_link yields "", which is not "null", and so gives "Hi\n".
            model.description =
                if (text_link_for_amrutsay.replace("\\s".toRegex(), "") != "null") {
                    descr + "\n" + text_link_for_amrutsay
                } else {
                    descr
                }
            model.audio_link = item.optString("audio_link")
            model.image_link = item.optString("image_link")
            model.text_link = text_link_for_amrutsay
            model.video_link = item.optString("video_link")
            model.is_read = "NO"
            model.created_date = item.optString("created_date")
            model.updated_date = item.optString("last_updated")
            model.thumbnail_link = item.optString("video_thumbnail")
            model.is_open = "NO"
            appDatabase.getAmrutSayDao().insert(model)
        }

    }
}
