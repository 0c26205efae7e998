package com.zalbefen.app.ui.auth.activity

/**
 * Top-level, so this TAG is visible to every file in the package.
 */
const val TAG = "SIGNUP-ACTIVITY"
