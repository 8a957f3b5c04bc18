/*
 * Robolectric tests of the validator extension on a Material TextInputLayout holding a
 * TextInputEditText. Text given through setText is checked by a predicate, the layout's error
 * shows the message when the check fails, and a Boolean stream reports each result.
 */
package validation

import android.os.Looper
import android.view.ContextThemeWrapper
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TextInputValidationTest {

    private fun layout(): TextInputLayout {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
        return TextInputLayout(context).apply { addView(TextInputEditText(context)) }
    }

    /**
     * Runs the main-looper tasks that fall due within the next 200 ms of the shadow clock, so
     * checks posted with a delay of up to that have run before the asserts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    @Test
    fun failingCheckShowsTheErrorAndPassingClearsIt() {
        val input = layout()
        val results = mutableListOf<Boolean>()
        input.validator("too short", monitorBlank = true) { it.length >= 3 }.subscribe { results.add(it) }

        input.setText("ab")
        idle()
        assertEquals("too short", input.error)
        input.setText("abc")
        idle()
        assertNull(input.error)
        // Only the last two results are compared, so any values emitted before the first setText
        // do not matter.
        assertEquals(listOf(false, true), results.takeLast(2))
    }

    @Test
    fun blankFieldShowsNoErrorUnlessMonitored() {
        val input = layout()
        var last: Boolean? = null
        input.validator("required") { it.isNotEmpty() }.subscribe { last = it }
        idle()
        // Without monitorBlank, the empty field still reports false, yet no error is set.
        assertEquals(false, last)
        assertNull(input.error)
    }

    @Test
    fun passwordNeedsLettersAndDigits() {
        assertTrue(isPasswordComplex("abc12345"))
        assertFalse(PasswordRules.hasValidCharacters("abcdefgh"))
        assertFalse(PasswordRules.hasValidCharacters("12345678"))
    }
}
