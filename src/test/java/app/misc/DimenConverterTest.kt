/*
 * Checks pxToDp under the xxhdpi qualifier, where the density is 480 dpi, three times the 160 dpi
 * baseline, so 300 px must give 100 dp.
 */
package app.misc

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class DimenConverterTest {
    @Test
    @Config(qualifiers = "xxhdpi")
    fun pxToDpDividesByTheDensityOverTheBaseline() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals(100f, DimenConverter.pxToDp(300, context), 0.001f)
    }
}
