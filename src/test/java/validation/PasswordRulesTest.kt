/*
 * Checks that isPasswordComplex accepts letters with digits and that hasValidCharacters rejects
 * letters only or digits only.
 */
package validation

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PasswordRulesTest {

    @Test
    fun passwordNeedsLettersAndDigits() {
        assertTrue(isPasswordComplex("abc12345"))
        assertFalse(PasswordRules.hasValidCharacters("abcdefgh"))
        assertFalse(PasswordRules.hasValidCharacters("12345678"))
    }
}
