package com.zalbefen.app.constant

object AppConstant {

    /**
     * The system property that points the app at a server on this machine (its base URL, ending in "/"). When
     * it is set, every host the app calls is reached under it: "https://HOST/path" becomes "<server>HOST/path".
     */
    const val SERVER_PROPERTY = "booklet.server"

    /** The given URL, or its address under the server that [SERVER_PROPERTY] names. */
    fun hostUrl(url: String): String {
        val server = System.getProperty(SERVER_PROPERTY) ?: return url
        return server + url.substringAfter("://")
    }

    /** The given API base URL, or the server that [SERVER_PROPERTY] names. */
    fun apiBaseUrl(url: String): String = System.getProperty(SERVER_PROPERTY) ?: url

    val MAIN_IMAGE_BASE_URL = hostUrl("https://media.example/books-images/")
    val MAIN_PROFILE_IMAGE_BASE_URL = hostUrl("https://profile-img.media.example/")
    val VOLUME_IMAGE_BASE_URL = hostUrl("https://media.example/volumes/")
    val ANNOUNCEMENT_IMAGE_BASE_URL = hostUrl("https://media.example/announcement/")
    val MAIN_AUDIO_BASE_URL = hostUrl("https://media.example/audio-summary/")
    const val DEVICE_TYPE = "A"
    const val ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID"
    const val RMGM_DEFAULT_DATE = "01-01-2015 01:00:00"
    /**
     * HH is the 24-hour field, and RMGM_DEFAULT_DATE's "01:00:00" parses under this pattern.
     */
    const val RMGM_LAST_CALL_TIME_FORMAT = "dd-MM-yyyy HH:mm:ss"
    /**
     * This pattern matches java.util.Date.toString() output, such as "Mon Jan 05 13:00:00 UTC
     * 2015".
     */
    const val RMGM_LAST_CALL_TIME_FORMAT2 = "EE MMM dd HH:mm:ss z yyyy"

    const val IMAGE_DIRECTORY = "/demonuts_upload_gallery"
    const val booklet_folder_image = "/.boocklet/.bookimage/"
    const val booklet_folder_audio = "/.boocklet/.bookaudio/"
    const val PROGRESS_DEFAULT_DATE = "01-01-2015 01:00:00"
    const val APP_VERSION = 208
    const val APP_VERSION_NAME = "5.2.26"


}
