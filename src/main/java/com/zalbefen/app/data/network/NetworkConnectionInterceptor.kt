/*
 * An OkHttp interceptor that checks connectivity before each request. When no connected network is
 * reported, it throws NoInternetException instead of sending the call.
 */
package com.zalbefen.app.data.network

import android.content.Context
import android.net.ConnectivityManager

import com.zalbefen.app.util.NoInternetException

import okhttp3.Interceptor
import okhttp3.Response

class NetworkConnectionInterceptor(context: Context) : Interceptor {
    private val applicationContext: Context = context.applicationContext

    /**
     * This is a computed getter, so it is checked again on every access and each request sees the
     * current network state.
     */
    private val isInternetAvailable: Boolean get() {
        val connectivityManager = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        return (activeNetwork != null && activeNetwork.isConnected)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!isInternetAvailable) throw NoInternetException("Offline Mode")
        return chain.proceed(chain.request())
    }

}
