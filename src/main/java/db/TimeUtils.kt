package db

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Times as the server sends them, e.g. "2024-05-01T18:30:00".
 */
object TimeUtils {

    private val formats = listOf("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm")

    /**
     * Milliseconds since the epoch in the device's time zone; null or unreadable text gives 0.
     */
    fun parseTimeMillis(date: String?): Long {
        if (date.isNullOrBlank()) return 0L
        for (pattern in formats) {
            try {
                SimpleDateFormat(pattern, Locale.US).parse(date)?.let { return it.time }
            } catch (e: ParseException) {
                // try the next pattern
            }
        }
        return 0L
    }

    fun currentTimeMillis(): Long = System.currentTimeMillis()
}
