package com.zalbefen.app.util

import java.io.IOException

/**
 * Represent API related exceptions
 */
class ApiException( message: String) : IOException(message)
