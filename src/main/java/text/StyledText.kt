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
 * The whole text in the given typeface style (Typeface.BOLD ...), size (pixels) and colour, the
 * spans set with the given flags (0: exclusive at both ends). A null text gives an empty one.
 */
fun String?.styled(style: Int, textSize: Float, @ColorInt color: Int, flags: Int): Spannable =
    SpannableString(this.orEmpty()).apply {
        val spanFlags = if (flags == 0) Spannable.SPAN_EXCLUSIVE_EXCLUSIVE else flags
        setSpan(StyleSpan(style), 0, length, spanFlags)
        setSpan(AbsoluteSizeSpan(textSize.toInt()), 0, length, spanFlags)
        setSpan(ForegroundColorSpan(color), 0, length, spanFlags)
    }
