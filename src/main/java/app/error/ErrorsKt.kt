/*
 * Sorts a Throwable from a network call into handling paths. Two inline checks run a callback on
 * the auto-login marker or on a fixed set of connection and TLS exceptions, and report whether
 * they ran it. A third maps the error to user-facing text taken from string resources or from its
 * own message. The JvmName wrappers expose the same three as plain functions that take the
 * Throwable as an argument.
 */
package app.error

import android.content.Context
import com.quavebex.dominos.io.exceptions.ErrorResponseException
import com.quavebex.dominos.io.interceptors.CheckConnectivityInterceptor.NoNetworkException
import dominos.main.R
import io.reactivex.exceptions.OnErrorNotImplementedException
import java.net.ConnectException
import java.net.ProtocolException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException
import java.util.regex.Pattern
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException
import retrofit2.HttpException

/**
 * Вызывает функцию, если сообщение исключения равно AUTO_LOGIN
 */
inline fun Throwable.runOnAutoLogin(function: () -> Unit): Boolean {
    return if (message == "AUTO_LOGIN") {
        function()
        true
    } else
        false
}

/**
 * Функция пытается обработать поднятые в запросе
 * исключения, связанные с проблемами сети
 */
inline fun Throwable.runOnConnectionError(function: () -> Unit): Boolean {
    // Each type is tested with is, so subclasses match too; the returned Boolean lets a caller try
    // another handler when this one declines.
    return if (this is NoNetworkException ||
            this is SocketException ||
            this is SSLHandshakeException ||
            this is ProtocolException ||
            this is UnknownServiceException ||
            this is UnknownHostException ||
            this is SSLException ||
            this is ConnectException ||
            this is SocketTimeoutException) {
        function()
        true
    } else
        false
}

/**
 * Функция пытается скастовать поднятое исключение либо
 * распарсить текст
 */
fun Throwable.getErrorMessage(context: Context): String? {
    // The pattern reads a leading run of word characters and dots, then an optional colon part;
    // for "java.lang.IllegalStateException: Order closed" group 2 is ": Order closed", and the
    // else branch returns "Order closed", while a message with no colon after its first word is
    // returned whole.
    val regex = Pattern.compile("([\\w\\.]+)(:.*)?")
    // ErrorResponseException is tested before HttpException, and an HttpException is wrapped into
    // one to reuse its formatting, falling back to the common service message when that formatting
    // gives null.
    val exception = when (this) {
        /* Formatted API exceptions */
        is ErrorResponseException -> toMessage(context)

        /* Unformatted API exceptions */
        is HttpException -> ErrorResponseException(this).toMessage(context) ?: context.getString(R.string.error_service_common_message)

        /* Offline */
        is NoNetworkException -> context.getString(R.string.warning_offline)

        /* No tips cases */
        is SocketException,
        is SSLHandshakeException,
        is ProtocolException,
        is UnknownServiceException,
        is UnknownHostException,
        is SSLException,
        is ConnectException,
        is SocketTimeoutException,
        is OnErrorNotImplementedException -> context.getString(R.string.error_service_common_message)

        /* Hide class names for unknown custom exceptions */
        else -> (if (localizedMessage.isNullOrBlank()) cause?.message else localizedMessage)?.let {
            // The localized message is used unless null or blank, then the cause's message; blank
            // text is returned unchanged, and null from both leaves the result null.
            if (it.isBlank())
                return@let it
            val matcher = regex.matcher(it)
            if (matcher.find())
                matcher.group(2)?.takeIf { group -> group.isNotEmpty() }?.substring(1)?.trim() ?: it
            else
                it
        }
    }
    return exception
}

@JvmName("runOnAutoLoginFor")
inline fun runOnAutoLogin(throwable: Throwable, block: () -> Unit): Boolean = throwable.runOnAutoLogin(block)

@JvmName("runOnConnectionErrorFor")
inline fun runOnConnectionError(throwable: Throwable, block: () -> Unit): Boolean = throwable.runOnConnectionError(block)

@JvmName("getErrorMessageFor")
fun getErrorMessage(throwable: Throwable, context: Context): String? = throwable.getErrorMessage(context)
