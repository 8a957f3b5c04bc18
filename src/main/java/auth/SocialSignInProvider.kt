// Stand-in for the social sign-in providers (Google, Apple, Facebook and phone sign-in). They are
// outside sign-in services and are not rebuilt: this signs the user in at once, with no screen of
// its own, and answers with a token for the provider, as the provider's sign-in screen would.
package auth

import android.app.Activity
import android.content.Intent

class SocialSignInProvider {

    /**
     * The result the provider's sign-in screen returns: one token per provider, so a second
     * sign-in with the same provider is the same user.
     */
    fun signIn(type: String): Intent = Intent().putExtra(EXTRA_TOKEN, "stand-in-$type-user")

    /** The token of a completed sign-in; null when it was cancelled. */
    fun token(resultCode: Int, data: Intent?): String? =
        if (resultCode == Activity.RESULT_OK) data?.getStringExtra(EXTRA_TOKEN) else null

    companion object {
        const val GOOGLE = "google"
        const val APPLE = "apple"
        const val FACEBOOK = "facebook"
        const val PHONE = "phone"
        private const val EXTRA_TOKEN = "token"
    }
}
