/*
 * Names three phone audio states: silent, vibrate only, and normal sound.
 */
package com.zalbefen.app.util

enum class PhoneAudioMode {
    SILENT,
    VIBRATE,
    NORMAL
}
