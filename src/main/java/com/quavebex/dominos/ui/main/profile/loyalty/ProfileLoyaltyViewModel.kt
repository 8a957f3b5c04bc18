/*
 * Drives the loyalty profile screen by connecting three repositories (auth, pages, consent) to a
 * view through public Observer fields, which the screen must attach to the matching load states.
 * Profile pages are loaded through profileRepo. When a pages response asks for auto sign-in, an
 * auto sign-in request is sent carrying a callback that reloads the profile. The state observers
 * toggle busy indicators and report failures that are not connection errors. onCleared notifies
 * each repository's response that the model is gone.
 */
package com.quavebex.dominos.ui.main.profile.loyalty

import android.content.Context
import androidx.lifecycle.Observer
import app.error.getErrorMessage
import app.error.runOnConnectionError
import app.prefs.SessionPrefs
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.profile.PagesResponse
import com.quavebex.dominos.io.models.profile.ProfileResponse
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.main.AutoSignInRequest
import com.quavebex.dominos.io.repositories.profile.consent.ConsentByCase
import com.quavebex.dominos.io.repositories.profile.consent.ConsentRepository
import com.quavebex.dominos.io.repositories.profile.info.PagesRepository
import com.quavebex.dominos.io.repositories.profile.info.ProfileInfoRequest
import com.quavebex.dominos.ui.base.BaseViewModel
import dominos.main.R
import resource.Resource
import resource.ResourceStatus

class ProfileLoyaltyViewModel(
    private val context: Context,
    private val authRepo: AuthRepository,
    private val profileRepo: PagesRepository,
    private val consentRepo: ConsentRepository,
    private val shares: SessionPrefs
) : BaseViewModel<ProfileLoyaltyView>() {

    /**
     * The callback carried by the auto sign-in response runs only when the response has no error.
     * A response needing manual login releases view resources first, and both checks are
     * independent, so both can fire for one response.
     */
    val authResult = Observer<AuthResponse> {
        if (it is AutoSignInResponse) {
            if (it.needsManualLogin) view?.releaseResources()
            if (!it.containsError) it.function.invoke()
        }
    }

    val profileResult =
        Observer<ProfileResponse> {
            // Only PagesResponse is handled; other subtypes are ignored. The order matters: a
            // response flagged for both auto login and an error retries sign-in rather than
            // showing the message.
            when (it) {
                is PagesResponse ->
                    when {
                        it.needsAutoLogin -> autoSignIn { loadProfile() }
                        it.needsManualLogin -> view?.releaseResources()
                        it.containsError -> it.error?.visible?.let { text -> view?.showMessage(text) }
                        else -> view?.showPages(it)
                    }
            }
        }

    /**
     * LOADING calls onSuccess and then showBusy; FAILED and every other status hide the busy
     * indicator and call onStartLoading.
     */
    val infoState = Observer<Resource<*>> {
        when (it.status) {
            ResourceStatus.LOADING -> view?.run {
                onSuccess()
                showBusy()
            }
            ResourceStatus.FAILED -> view?.run {
                hideBusy()
                onStartLoading()
                // A connection error is handled by its own callback; anything else is reported here
                it.error?.takeIf { !runOnConnectionError(it) { showLoading() } }?.run {

                    // Only a failed ProfileInfoRequest gets an error dialog, falling back to the
                    // retry string when getErrorMessage yields null. Any other request just
                    // repeats the hide-and-start steps.
                    when (it.data) {
                        is ProfileInfoRequest ->
                            view?.showError(getErrorMessage(this, context)
                                ?: context.resources.getString(R.string.errors_retry))
                        else -> {
                            hideBusy()
                            onStartLoading()
                        }
                    }
                }
            }
            else -> view?.run {
                hideBusy()
                onStartLoading()
            }
        }
    }

    val consentResult = Observer<ConsentResponse> {
        // A message is shown only when an error comes with hasOptions() equal to false; an error
        // response that has options still goes to showConsent.
        if (it.containsError && it.hasOptions() == false)
            it.error?.visible?.let { error -> view?.showMessage(error) }
        else view?.showConsent(it)
    }

    /**
     * Mirrors infoState, except that the error dialog is kept for ConsentByCase requests.
     */
    val consentState = Observer<Resource<*>> {
        when (it.status) {
            ResourceStatus.LOADING -> view?.run {
                onSuccess()
                showBusy()
            }
            ResourceStatus.FAILED -> view?.run {
                hideBusy()
                onStartLoading()
                // A connection error is handled by its own callback; anything else is reported here
                it.error?.takeIf { !runOnConnectionError(it) { showLoading() } }?.run {

                    when (it.data) {
                        is ConsentByCase ->
                            view?.showError(getErrorMessage(this, context)
                                ?: context.resources.getString(R.string.errors_retry))
                        else -> {
                            hideBusy()
                            onStartLoading()
                        }
                    }
                }
            }
            else -> view?.run {
                hideBusy()
                onStartLoading()
            }
        }
    }

    /**
     * Each access reads the repository's current response rather than a cached copy.
     */
    val authLoadState
        get() = authRepo.response

    val profileLoadState
        get() = profileRepo.response

    val consentLoadState
        get() = consentRepo.response

    fun loadProfile() = (profileRepo.load(context, ProfileInfoRequest()))

    /**
     * Each repository response is notified before the base class clears.
     */
    override fun onCleared() {
        authLoadState.viewModelCleared.invoke()
        profileLoadState.viewModelCleared.invoke()
        consentLoadState.viewModelCleared.invoke()
        super.onCleared()
    }

    /**
     * The function travels inside the request and is invoked later by authResult if the response
     * has no error.
     */
    fun autoSignIn(function: () -> Unit) = authRepo.load(context, AutoSignInRequest(function))

    /**
     * Failures of this ConsentByCase request are the ones consentState reports with an error
     * dialog.
     */
    fun submitConsent(case: String) = consentRepo.load(context, ConsentByCase(case))

}
