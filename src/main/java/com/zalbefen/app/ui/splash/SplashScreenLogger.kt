/*
 * Function object that logs each message it receives at error level.
 */
package com.zalbefen.app.ui.splash

import android.util.Log

object SplashScreenLogger :  (String) -> Unit {
    override fun invoke(msg: String) {
        Log.e("ERrorMsg",msg)
    }
}
