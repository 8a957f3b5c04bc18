package com.quavebex.dominos.io.interceptors

import android.net.ConnectivityManager
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Fails a request with [NoNetworkException] before it goes out when the device has no connection.
 */
class CheckConnectivityInterceptor(private val connectivityManager: ConnectivityManager) : Interceptor {

    class NoNetworkException : IOException("No network connection")

    override fun intercept(chain: Interceptor.Chain): Response {
        @Suppress("DEPRECATION")
        if (connectivityManager.activeNetworkInfo?.isConnected != true)
            throw NoNetworkException()
        return chain.proceed(chain.request())
    }
}
