/*
 * Drives the sign-up screen the same way SignInViewModel drives sign-in. submitCase and
 * socialSignIn pass argument objects to the AuthRepository. The exposed observers route loading
 * states and typed responses back to SignUpView through mvpView. Only social responses change the
 * stored login flag; consent and sign-up responses just call view callbacks.
 */
package com.quavebex.dominos.ui.main.auth.signUp

import android.content.Context

import androidx.lifecycle.Observer

import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.auth.SignUpResponse
import com.quavebex.dominos.io.models.auth.SocialSignInRequest
import com.quavebex.dominos.io.models.auth.SocialSignResponse
import com.quavebex.dominos.io.repositories._base.repolivedata.RepoResponse
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.main.PathArgs
import com.quavebex.dominos.io.repositories.main.SocialSignInArgs
import com.quavebex.dominos.ui.base.BaseViewModel

import app.misc.FeatureFlags
import app.error.runOnConnectionError
import app.prefs.SessionPrefs
import resource.Resource
import resource.ResourceStatus

class SignUpViewModel(private val context: Context, private val authRepo: AuthRepository, private val shares: SessionPrefs) :
    BaseViewModel<SignUpView>() {

    /**
     * These observers are not subscribed here; the owner has to attach them to the repository's
     * streams.
     */
    val authResult: Observer<AuthResponse> = Observer { response -> handleAuthResponse(response) }
    val stateResult: Observer<Resource<*>> = Observer { result -> handleState(result) }

    fun getLiveData(): RepoResponse = authRepo.response

    override fun onCleared() {
        getLiveData().viewModelCleared.invoke()
        super.onCleared()
    }

    /**
     * A failed PathArgs load is the only failure that reaches showConsentError.
     */
    fun submitCase(case: String) {
        authRepo.load(context, PathArgs(case))
    }

    fun socialSignIn(type: String, socialSignInRequest: SocialSignInRequest) {
        authRepo.load(context, SocialSignInArgs(type, socialSignInRequest))
    }

    /**
     * Busy handling matches SignInViewModel: LOADING shows the indicator, and every other status
     * hides it and calls onStartLoading.
     */
    private fun handleState(result: Resource<*>) {
        when (result.status) {
            ResourceStatus.LOADING -> {
                mvpView?.apply {
                    onSuccess()
                    showBusy()
                }
            }

            ResourceStatus.FAILED -> {
                mvpView?.apply {
                    hideBusy()
                    onStartLoading()
                    val error = result.error ?: return@apply

                    // Connection errors are handled separately; only failed consent requests show a message
                    if (runOnConnectionError(error) { showLoading() }) return@apply

                    // A failed social sign-in falls through here without any message.
                    if (result.data !is PathArgs) return@apply

                    // Passes a fixed text rather than the error's own message.
                    mvpView?.showConsentError("Error")
                }
            }

            else -> {
                mvpView?.apply {
                    hideBusy()
                    onStartLoading()
                }
            }
        }
    }

    private fun handleAuthResponse(result: AuthResponse) {
        if (result is ConsentResponse) {
            // Null or empty options are reported as a consent error with an empty message.
            if (!result.options.isNullOrEmpty()) {
                mvpView?.showConsent(result)
            } else {
                mvpView?.showConsentError("")
            }
        } else if (result is SignUpResponse) {
            // With both flags off, a SignUpResponse is dropped, so neither its error nor its
            // success reaches the view.
            if (FeatureFlags.isSignUpEnabled() || FeatureFlags.isSignUpAltEnabled()) {
                if (result.containsError) {
                    // Unlike social results, sign-up results leave the login flag alone, and an
                    // error without visible text shows nothing.
                    result.error?.visible?.let { mvpView?.showSignUpError(it) }
                } else {
                    mvpView?.onSignUpSuccess()
                }
            }
        } else if (result is SocialSignResponse) {
            // Branches the same way as social sign-in in SignInViewModel: errors and needRegister
            // store "0", and otherwise the flag becomes "1" and onSocialSignIn is called.
            if (result.containsError) {
                shares.setLogin("0")
                result.error?.visible?.let {
                    mvpView?.showSocialError(it)
                }
            } else {
                if (result.needRegister) {
                    shares.setLogin("0")
                    mvpView?.navigateSocialRegister(result.type, result.token)
                }else {
                    shares.setLogin("1")
                    mvpView?.onSocialSignIn(result.type)
                }
            }
        }
    }
}
