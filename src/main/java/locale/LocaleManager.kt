package locale

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Keeps the language the user chose (Greek until English is picked) and applies it to contexts.
 */
object LocaleManager {

    const val DEFAULT_LANGUAGE = "el"

    private const val PREFS_NAME = "locale"
    private const val KEY_LANGUAGE = "language"

    /**
     * Returns a context whose resources use the given language; nothing is stored.
     */
    fun setLocale(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }

    /**
     * Applies the stored language.
     */
    fun wrapContext(context: Context): Context = setLocale(context, getLanguage(context) ?: DEFAULT_LANGUAGE)

    fun setLanguage(context: Context, language: String) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(KEY_LANGUAGE, language).apply()
    }

    fun getLanguage(context: Context): String? =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(KEY_LANGUAGE, DEFAULT_LANGUAGE)
}
