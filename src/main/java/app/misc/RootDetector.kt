/*
 * Reports a rooted device if any of four checks hits: known root folders, named binaries under
 * known path prefixes, installed and enabled root apps, or a native checker. Because || stops at
 * the first hit, the native check runs last and only when the others find nothing.
 */
package app.misc

import android.content.Context
import android.content.pm.PackageManager
import app.ui.RootIndicators
import rootcheck.NativeRootChecker
import java.io.File

object RootDetector {

    fun isDeviceRooted(context: Context): Boolean {
        return hasRootFolder() || hasRootBinary() || hasRootApp(context) || isRootedByLibrary(context)
    }

    private fun hasRootFolder() = RootIndicators.Rooted_Folders.any { File(it).exists() }

    private fun hasRootBinary() = RootIndicators.Binary_Names.any { hasRootFile(it) }

    private fun hasRootFile(nativeRootFile: String) = RootIndicators.Rooted_Keys.any { key -> File(key + nativeRootFile).exists() }

    private fun hasRootApp(context: Context) = RootIndicators.Rooting_Apks.any { isPackageEnabled(it, context.packageManager) }

    private fun isRootedByLibrary(context: Context) = NativeRootChecker(context).isRooted()

    private fun isPackageEnabled(packageName: String, packageManager: PackageManager): Boolean {
        return try {
            // A package that is missing and one that is disabled both count as absent.
            packageManager.getApplicationInfo(packageName, 0).enabled
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
