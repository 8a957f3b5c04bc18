package app.prefs

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SessionPrefsTest {

    @Test
    fun storedForceUpdateVersionReadsBack() {
        val prefs = SessionPrefs(RuntimeEnvironment.getApplication())
        assertEquals(0L, prefs.getForceUpdateVersion())
        prefs.setForceUpdateVersion(140L)
        assertEquals(140L, prefs.getForceUpdateVersion())
    }
}
