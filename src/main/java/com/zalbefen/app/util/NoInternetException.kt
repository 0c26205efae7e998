package com.zalbefen.app.util

import java.io.IOException

/**
 * Represent No Internet/Network available related exceptions
 */
class NoInternetException(message: String) : IOException(message)
