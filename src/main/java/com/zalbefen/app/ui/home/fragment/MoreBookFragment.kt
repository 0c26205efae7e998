package com.zalbefen.app.ui.home.fragment

/**
 * These are Bundle keys, so whatever writes and reads the arguments must use identical strings.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
