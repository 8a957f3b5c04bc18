package app.ui

/**
 * What RootDetector looks for on the device.
 */
object RootIndicators {

    /**
     * Files and folders that only a rooted system has.
     */
    @JvmField
    val Rooted_Folders = arrayOf(
        "/system/app/Superuser.apk",
        "/system/xbin/daemonsu",
        "/system/bin/.ext/.su",
        "/system/usr/we-need-root/su-backup",
        "/system/xbin/mu"
    )

    /**
     * Binaries looked for under each of [Rooted_Keys].
     */
    @JvmField
    val Binary_Names = arrayOf("su")

    /**
     * Folders a su binary is put in.
     */
    @JvmField
    val Rooted_Keys = arrayOf(
        "/data/local/",
        "/data/local/bin/",
        "/data/local/xbin/",
        "/sbin/",
        "/su/bin/",
        "/system/bin/",
        "/system/bin/.ext/",
        "/system/bin/failsafe/",
        "/system/sd/xbin/",
        "/system/usr/we-need-root/",
        "/system/xbin/",
        "/cache/",
        "/data/",
        "/dev/"
    )

    /**
     * Packages of the root-management apps, as RootBeer lists them (its list is not public).
     */
    @JvmField
    val Rooting_Apks: Array<String> = rootBeerList("knownRootAppsPackages")

    @Suppress("UNCHECKED_CAST")
    private fun rootBeerList(name: String): Array<String> =
        Class.forName("com.scottyab.rootbeer.Const").getDeclaredField(name)
            .apply { isAccessible = true }
            .get(null) as Array<String>
}
