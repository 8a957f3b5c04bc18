package locale

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/*
 * A plain application: the host rewrites the application's resources to its own configuration after
 * attachBaseContext, and a context wrapped again in Greek then shares those (cached) resources.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocaleManagerTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun languageOf(wrapped: android.content.Context) = wrapped.resources.configuration.locales[0].language

    @Test
    fun startsInGreek() {
        assertEquals("el", LocaleManager.getLanguage(context))
        assertEquals("el", languageOf(LocaleManager.wrapContext(context)))
    }

    @Test
    fun chosenLanguageIsKeptForLaterContexts() {
        LocaleManager.setLanguage(context, "en")
        assertEquals("en", languageOf(LocaleManager.wrapContext(context)))
    }
}
