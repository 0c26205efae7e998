/*
 * Checks strings against Android's built-in email pattern, as a function and a String extension.
 */
package com.zalbefen.app.util

import android.util.Patterns

fun isEmailValid(email: String): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(email).matches()
}

@JvmName("isEmailValid_2")
fun String.isEmailValid(): Boolean = isEmailValid(this)
