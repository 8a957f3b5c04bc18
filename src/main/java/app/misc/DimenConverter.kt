package app.misc

import android.content.Context

abstract class DimenConverter {
    companion object {
        fun pxToDp(px: Int, context: Context): Float {
            val displayMetrics = context.resources.displayMetrics
            // 160 dpi is the baseline density. For example, 300px at 480 dpi gives 100dp.
            return px / (displayMetrics.densityDpi / 160f)
        }
    }
}
