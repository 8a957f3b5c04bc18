package validation

/**
 * The character rule of a password (its length is checked by the screens): at least one letter
 * and at least one digit.
 */
object PasswordRules {

    fun hasValidCharacters(password: String): Boolean =
        password.any { it.isLetter() } && password.any { it.isDigit() }
}

fun isPasswordComplex(password: String): Boolean = PasswordRules.hasValidCharacters(password)
