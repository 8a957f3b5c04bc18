package app.misc

import android.content.Context

abstract class DimenConverter {
    companion object {
        fun pxToDp(px: Int, context: Context): Float {
            val displayMetrics = context.resources.displayMetrics
            // 160 dpi is the baseline density. For example, 300px at 480 dpi gives 100dp.
            return px / (displayMetrics.densityDpi / 160f)
        }

        /**
         * Uses the font scale as well, so the text follows the user's font size setting.
         */
        @Suppress("DEPRECATION")
        fun pxToSp(px: Int, context: Context): Float = px / context.resources.displayMetrics.scaledDensity

        fun fromDpToPx(dp: Int, context: Context): Float = dp * (context.resources.displayMetrics.densityDpi / 160f)
    }
}
