package com.quavebex.dominos.io.interceptors

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Tells the API the language the app shows, so answers (errors included) come in that language.
 */
class ContextInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val language = context.resources.configuration.locales[0].language
        return chain.proceed(chain.request().newBuilder().header("Accept-Language", language).build())
    }
}
