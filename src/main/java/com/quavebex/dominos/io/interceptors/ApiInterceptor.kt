package com.quavebex.dominos.io.interceptors

import android.content.Context
import com.quavebex.dominos.io.network.ApiInterface
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The optional interceptor of the API client, holding the API it was built for. The clients are
 * built without it (withApiInterceptor = false); when added, it lets every request through as is.
 */
class ApiInterceptor(private val context: Context, private val apiInterface: ApiInterface) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
