package utils

import kotlin.math.roundToInt

object MathUtils {

    /** The nearest whole number, halves rounded up (2.5 gives 3). */
    fun roundToInt(value: Double): Int = value.roundToInt()
}
