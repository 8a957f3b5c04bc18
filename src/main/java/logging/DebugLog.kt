package logging

import timber.log.Timber

/**
 * Debug logging through Timber; nothing is written unless a tree is planted.
 */
object DebugLog {

    val logger = Logger

    fun log(message: String?) = Logger.log(message)

    fun d(message: String?) = Logger.log(message)

    fun error(throwable: Throwable?) = Logger.logError(throwable)

    object Logger {

        fun log(message: String?) {
            Timber.d(message)
        }

        fun logError(throwable: Throwable?) {
            Timber.e(throwable)
        }

        fun error(throwable: Throwable?) = logError(throwable)
    }
}
