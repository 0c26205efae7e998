package com.zalbefen.app.constant

object AppConstant {

    const val MAIN_IMAGE_BASE_URL = "https://media.example/books-images/"
    const val MAIN_PROFILE_IMAGE_BASE_URL = "https://profile-img.media.example/"
    const val VOLUME_IMAGE_BASE_URL = "https://media.example/volumes/"
    const val ANNOUNCEMENT_IMAGE_BASE_URL = "https://media.example/announcement/"
    const val MAIN_AUDIO_BASE_URL = "https://media.example/audio-summary/"
    const val DEVICE_TYPE = "A"
    const val ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID"
    const val RMGM_DEFAULT_DATE = "01-01-2015 01:00:00"
    /**
     * hh is the 12-hour field, so RMGM_DEFAULT_DATE's "01:00:00" parses under this pattern.
     */
    const val RMGM_LAST_CALL_TIME_FORMAT = "dd-MM-yyyy hh:mm:ss"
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
