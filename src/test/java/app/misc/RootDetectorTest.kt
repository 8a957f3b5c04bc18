/*
 * Checks RootDetector.isDeviceRooted against Robolectric's package manager: it returns false with
 * nothing extra installed and true once the first package name in RootIndicators.Rooting_Apks is
 * installed.
 */
package app.misc

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import app.ui.RootIndicators
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RootDetectorTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun cleanDeviceIsNotRooted() {
        assertFalse(RootDetector.isDeviceRooted(context))
    }

    @Test
    fun installedRootManagerMarksTheDeviceRooted() {
        val rootApp = RootIndicators.Rooting_Apks.first()
        // Installing through the shadow package manager makes the package visible to later
        // lookups; its ApplicationInfo carries the same name and is marked enabled.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = rootApp
            applicationInfo = ApplicationInfo().apply { packageName = rootApp; enabled = true }
        })
        assertTrue(RootDetector.isDeviceRooted(context))
    }
}
