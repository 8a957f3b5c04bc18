/*
 * Removes one key from the given preferences and commits the change asynchronously with apply.
 */
package app.prefs

import android.content.SharedPreferences

object PrefsUtil {

    fun remove(prefs: SharedPreferences, key: String) {
        prefs.edit().remove(key).apply()
    }
}
