/*
 * Runs an OkHttp call synchronously, blocking the calling thread until the response arrives.
 */
package com.zalbefen.app.ui.ibl.activity

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

fun executeRequest(client: OkHttpClient, request: Request): Response {
    return client.newCall(request).execute()
}
