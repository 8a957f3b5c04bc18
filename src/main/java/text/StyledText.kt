package text

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt

/**
 * The whole text in the given size (pixels) and colour.
 */
fun String.styledText(textSize: Float, @ColorInt color: Int): Spannable =
    SpannableString(this).apply {
        setSpan(AbsoluteSizeSpan(textSize.toInt()), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(ForegroundColorSpan(color), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
