package text

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorInt

/**
 * The whole text in the given size (pixels) and colour.
 */
fun String.styledText(textSize: Float, @ColorInt color: Int): Spannable =
    styled(Typeface.NORMAL, textSize, color, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

/**
 * The whole text in the given typeface style (e.g. [Typeface.BOLD]), size (pixels) and colour,
 * with the given span flags. A null text gives an empty span.
 */
fun String?.styled(style: Int, textSize: Float, @ColorInt color: Int, flags: Int): Spannable =
    SpannableString(this ?: "").apply {
        setSpan(StyleSpan(style), 0, length, flags)
        setSpan(AbsoluteSizeSpan(textSize.toInt()), 0, length, flags)
        setSpan(ForegroundColorSpan(color), 0, length, flags)
    }
