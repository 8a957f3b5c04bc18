package com.quavebex.dominos.io.exceptions

import android.content.Context
import com.google.gson.Gson
import com.quavebex.dominos.io.models._base.BaseResponse
import retrofit2.HttpException

/**
 * An HTTP error answer of the API; its body may carry the usual envelope with a text for the user.
 */
class ErrorResponseException(val httpException: HttpException) : Exception(httpException) {

    /** The envelope's text for the user, or null when the body has none. */
    fun toMessage(context: Context): String? {
        val body = httpException.response()?.errorBody()?.string() ?: return null
        val response = runCatching { Gson().fromJson(body, BaseResponse::class.java) }.getOrNull()
        return response?.visible ?: response?.error?.visible
    }
}
