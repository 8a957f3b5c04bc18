/*
 * Drives the sign-in screen. signIn, socialSignIn and submitCase hand typed argument objects to
 * the AuthRepository. stateResult turns loading and failure states into busy indicators and error
 * text. authResult branches on the concrete response type to update the stored login flag and call
 * the matching SignInView callback. Each callback goes through the nullable mvpView, so a result
 * that arrives with no view attached is dropped.
 */
package com.quavebex.dominos.ui.main.auth.signIn

import android.content.Context

import androidx.lifecycle.Observer

import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.auth.SignInRequest
import com.quavebex.dominos.io.models.auth.SignInResponse
import com.quavebex.dominos.io.models.auth.SignRenewPasswordResponse
import com.quavebex.dominos.io.models.auth.SocialSignInRequest
import com.quavebex.dominos.io.models.auth.SocialSignResponse
import com.quavebex.dominos.io.repositories._base.repolivedata.RepoResponse
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.main.PathArgs
import com.quavebex.dominos.io.repositories.main.SignInArgs
import com.quavebex.dominos.io.repositories.main.SocialSignInArgs
import com.quavebex.dominos.ui.base.BaseViewModel

import dominos.main.R

import app.error.getErrorMessage
import app.error.runOnConnectionError
import app.prefs.SessionPrefs
import resource.Resource
import resource.ResourceStatus

class SignInViewModel(
    private val context: Context,
    private val authRepo: AuthRepository,
    private val shares: SessionPrefs
) : BaseViewModel<SignInView>() {

    /**
     * Nothing here subscribes these observers, so the owner must attach them to the repository's
     * streams or neither handler runs.
     */
    val authResult: Observer<AuthResponse> =
        Observer { response -> handleAuthResponse(response) }
    val stateResult: Observer<Resource<*>> = Observer { result -> handleState(result) }

    fun getLiveData(): RepoResponse = authRepo.response

    override fun onCleared() {
        // Fires the holder's cleared callback before the base class does its own clean-up.
        getLiveData().viewModelCleared.invoke()
        super.onCleared()
    }

    /**
     * Loads with PathArgs, and handleState never shows a sign-in error when a PathArgs load fails.
     */
    fun submitCase(case: String) {
        authRepo.load(context, PathArgs(case))
    }


    fun signIn(signInRequest: SignInRequest) {
        authRepo.load(context, SignInArgs(signInRequest))
    }

    fun socialSignIn(type: String, socialSignInRequest: SocialSignInRequest) {
        authRepo.load(context, SocialSignInArgs(type, socialSignInRequest))
    }

    /**
     * Each state sets the busy indicator first: LOADING shows it, while FAILED and every other
     * status hide it and call onStartLoading.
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

                    // Connection errors are handled separately; only failed sign-in requests show a message
                    if (runOnConnectionError(error) { showLoading() }) return@apply
                    // result.data carries the argument object of the failed load, so failures of
                    // social sign-in or PathArgs loads end here without a message.
                    if (result.data !is SignInArgs) return@apply
                    mvpView?.showSignInError(error.getErrorMessage(context) ?: context.resources.getString(R.string.errors_retry))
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

    /**
     * Dispatches on the concrete response type and ignores any type not listed here. The login
     * flag is stored as the string "1" or "0".
     */
    private fun handleAuthResponse(result: AuthResponse) {
        if (result is SignInResponse) {
            if (result.containsError) {
                shares.setLogin("0")
                // An error with no visible text still clears the login flag but shows nothing.
                result.error?.visible?.let {
                    mvpView?.showSignInError(it)
                }
            } else if (result.isSuccess) {
                // Renewal leaves the login flag untouched, so isSuccess true with
                // needRenewPassword true neither sets "1" nor clears it.
                if (result.needRenewPassword) {
                    mvpView?.showRenewPassword(result)
                }else {
                    shares.setLogin("1")
                    mvpView?.onSignInSuccess(result)
                }
            } else {
                // The response has neither an error nor success, so only a verification demand
                // gets a reaction; otherwise nothing changes.
                if (result.needVerification) {
                    shares.setLogin("0")
                    mvpView?.showVerification()
                }
            }
        } else if (result is SocialSignResponse) {
            if (result.containsError) {
                shares.setLogin("0")
                result.error?.visible?.let {
                    mvpView?.showSocialError(it)
                }
            } else {
                // A social result that needs registration keeps the flag at "0" and forwards the
                // type and token to the register step.
                if (result.needRegister) {
                    shares.setLogin("0")
                    mvpView?.navigateSocialRegister(result.type, result.token)
                }else {
                    shares.setLogin("1")
                    mvpView?.onSocialSignIn(result.type)
                }
            }
        } else if (result is SignRenewPasswordResponse) {
            if (result.containsError) {
                shares.setLogin("0")
                result.error?.visible?.let {
                    mvpView?.showSignInError(it)
                }
            } else {
                if (result.isSuccess) {
                    shares.setLogin("1")
                    mvpView?.onRenewPasswordSuccess()
                }else {
                    if (result.needVerification) {
                        shares.setLogin("0")
                        mvpView?.showVerification()
                    }
                }
            }
        } else if (result is ConsentResponse) {
            // A consent response with null or empty options counts as an error and reports an
            // empty message.
            if (!result.options.isNullOrEmpty()) {
                mvpView?.showConsent(result)
            } else {
                mvpView?.showConsentError("")
            }
        }
    }
}
