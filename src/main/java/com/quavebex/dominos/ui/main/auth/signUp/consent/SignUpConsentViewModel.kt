/*
 * Sends regular and social sign-up requests through AuthRepository and turns their results into
 * calls on SignUpConsentView. signUp and socialSignUp only start a load. Results reach the view
 * only if authObserver observes the repository's data and loadResultObserver observes its load
 * state, both reached through repoLiveData. Social results also store a login flag in SessionPrefs
 * before the view is called.
 */
package com.quavebex.dominos.ui.main.auth.signUp.consent

import android.content.Context
import androidx.lifecycle.Observer
import app.error.getErrorMessage
import app.error.runOnConnectionError
import app.prefs.SessionPrefs
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.SignUpRequest
import com.quavebex.dominos.io.models.auth.SignUpResponse
import com.quavebex.dominos.io.models.auth.SocialSignResponse
import com.quavebex.dominos.io.models.auth.SocialSignUpRequest
import com.quavebex.dominos.io.repositories._base.repolivedata.RepoResponse
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.main.SignUpArgs
import com.quavebex.dominos.io.repositories.main.SocialSignUpArgs
import com.quavebex.dominos.ui.base.BaseViewModel
import dominos.main.R
import resource.Resource
import resource.ResourceStatus

class SignUpConsentViewModel(
    private val appContext: Context,
    private val authRepository: AuthRepository,
    private val socialSignStore: SessionPrefs
) : BaseViewModel<SignUpConsentView>() {

    /**
     * Maps each auth result to one view call; AuthResponse subtypes other than SignUpResponse and
     * SocialSignResponse are ignored.
     */
    val authObserver = Observer<AuthResponse> { response ->
        when (response) {
            is SignUpResponse -> {
                // Branches are tried in order, so a response with both noDoubleOptIn and
                // needVerification set and no error only completes sign-up. If containsError is
                // true but error is null or has no visible text, nothing is shown.
                when {
                    response.noDoubleOptIn && !response.containsError -> view?.onSignUpComplete()
                    response.needVerification && !response.containsError -> view?.showVerification()
                    response.error != null -> response.error?.visible?.let { view?.showSignUpConsentError(it) }
                }
            }
            is SocialSignResponse -> {
                when {
                    // The login flag is stored before the view is called: "0" on any error, "1" on
                    // success.
                    response.containsError -> {
                        socialSignStore.setLogin("0")
                        response.error?.visible?.let { view?.showSocialError(it) }
                    }
                    else -> {
                        socialSignStore.setLogin("1")
                        view?.onSocialSignSuccess(response)
                    }
                }
            }
        }
    }

    /**
     * Drives the busy state from the load status; a null resource has a null status and takes the
     * else branch like a finished load.
     */
    val loadResultObserver = Observer<Resource<*>> { response ->
        when (response?.status) {
            ResourceStatus.LOADING -> {
                view?.apply {
                    onSuccess()
                    showBusy()
                }
            }
            // hideBusy and onStartLoading run before the error is inspected, so they fire
            // on every failure, including connection errors.
            ResourceStatus.FAILED -> {
                view?.apply {
                    hideBusy()
                    onStartLoading()

                    response.error?.let {
                        // Connection errors are handled by the view itself
                        val isConnectionError = it.runOnConnectionError { showLoading() }
                        if (!isConnectionError) {
                            // Only failures whose data is SignUpArgs get a message; a failure with
                            // any other data type, such as SocialSignUpArgs, shows nothing beyond
                            // the busy reset above.
                            if (response.data is SignUpArgs) {
                                // Falls back to the generic retry string when getErrorMessage
                                // yields null.
                                this@SignUpConsentViewModel.view?.showSignUpConsentError(it.getErrorMessage(appContext) ?: appContext.resources.getString(R.string.errors_retry))
                            }
                        }
                    }
                }
            }
            else -> {
                view?.apply {
                    hideBusy()
                    onStartLoading()
                }
            }
        }
    }

    /**
     * A getter, so every access re-reads authRepository.response.
     */
    val repoLiveData: RepoResponse get() = authRepository.response

    /**
     * Invokes the repository response's viewModelCleared callback before the base class clears the
     * model.
     */
    override fun onCleared() {
        repoLiveData.viewModelCleared.invoke()
        super.onCleared()
    }

    /**
     * Only starts the load; the outcome arrives later through authObserver and loadResultObserver.
     */
    fun signUp(signUpRequest: SignUpRequest) {
        authRepository.load(
            context = appContext,
            params = SignUpArgs(body = signUpRequest)
        )
    }

    /**
     * The email becomes the request path; a null email is replaced by an empty string instead of
     * skipping the call.
     */
    fun socialSignUp(email: String?, socialSignUpRequest: SocialSignUpRequest) {
        authRepository.load(
            context = appContext,
            params = SocialSignUpArgs(
                path = email ?: "",
                body = socialSignUpRequest
            )
        )
    }
}
