package auth

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/**
 * Social sign-in for the sign-in and sign-up sheets: asks the provider chosen in [type] for a
 * token and hands it to the attached view, which signs in with it at the backend.
 */
class AnalyticsPresenter(private val provider: SocialSignInProvider) {

    /** The provider of the sign-in under way (SocialSignInProvider.GOOGLE ...). */
    var type: String? = null

    private var view: AnalyticsView? = null

    fun attachView(view: AnalyticsView) {
        this.view = view
    }

    fun detachView(view: AnalyticsView) {
        if (this.view === view) this.view = null
    }

    fun reset() {
        type = null
    }

    /**
     * Signs in with the chosen provider. The providers' own sign-in screens are not part of the
     * app: the provider answers at once, so nothing is launched.
     */
    fun launch(view: AnalyticsView, launcher: ActivityResultLauncher<Intent>) {
        startConsent(view)
    }

    /** Asks the chosen provider to sign the user in; its answer comes back in [handleResult]. */
    fun startConsent(view: AnalyticsView) {
        attachView(view)
        type?.let { handleResult(Activity.RESULT_OK, provider.signIn(it)) }
    }

    /** A cancelled sign-in gives no token and leaves the screen as it is. */
    fun handleResult(resultCode: Int, data: Intent?) {
        val type = type ?: return
        val token = provider.token(resultCode, data) ?: return
        view?.socialSignIn(type, token)
    }
}
