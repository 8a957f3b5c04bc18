/*
 * Connects the profile detail screen to its detail, consent and auth repositories. The view
 * observes the three exposed LiveData with the matching public observers, and the load methods
 * start requests. Each response comes back through a handler that picks one view callback. A
 * profile response that asks for auto login triggers a sign-in whose callback reloads the profile,
 * so the auth and profile observers must both be attached. Clearing or logging out releases all
 * three LiveData.
 */
package com.quavebex.dominos.ui.main.profile.details

import android.content.Context
import androidx.lifecycle.Observer
import app.error.getErrorMessage
import app.prefs.SessionPrefs
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.profile.ProfileDeleteResponse
import com.quavebex.dominos.io.models.profile.ProfileDetail
import com.quavebex.dominos.io.models.profile.ProfileDetailResponse
import com.quavebex.dominos.io.models.profile.ProfileDetailUpdateRequest
import com.quavebex.dominos.io.models.profile.ProfileDetailUpdateResponse
import com.quavebex.dominos.io.models.profile.ProfileResponse
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.main.AutoSignInRequest
import com.quavebex.dominos.io.repositories.profile.consent.ConsentByCase
import com.quavebex.dominos.io.repositories.profile.consent.ConsentRepository
import com.quavebex.dominos.io.repositories.profile.detail.DeleteProfileAction
import com.quavebex.dominos.io.repositories.profile.detail.DetailDeleteAction
import com.quavebex.dominos.io.repositories.profile.detail.DetailRepository
import com.quavebex.dominos.io.repositories.profile.detail.DetailUpdateAction
import com.quavebex.dominos.ui.base.BaseViewModel
import dominos.main.R
import resource.Resource
import resource.ResourceStatus

class ProfileDetailViewModel(
        private val context: Context,
        private val profileDetailRepo: DetailRepository,
        private val profileConsentRepo: ConsentRepository,
        private val authRepo: AuthRepository,
        private val shares: SessionPrefs,
) : BaseViewModel<ProfileDetailView>() {

    val profileObserver = Observer<ProfileResponse> { handleProfileResponse(it) }
    val consentObserver = Observer<ConsentResponse> { handleConsentResponse(it) }
    val authObserver = Observer<AuthResponse> { handleAuthResponse(it) }
    val stateObserver = Observer<Resource<Any>> { handleResourceState(it) }

    /**
     * Both checks run independently. A response that needs manual login and has no error releases
     * the view and still runs the callback it carries, which autoSignIn supplied.
     */
    private fun handleAuthResponse(it: AuthResponse) {
        with(it) {
            if (this is AutoSignInResponse) {
                if (needsManualLogin) view?.releaseResources()
                if (!containsError) function()
            }
        }
    }

    /**
     * An error is shown only when hasOptions() is exactly false and the error has visible text.
     * Otherwise the whole response, errors included, goes to showConsent.
     */
    private fun handleConsentResponse(it: ConsentResponse) {
        with(it) {
            if (containsError && hasOptions() == false)
                error?.visible?.let { view?.showConsentError(it) }
            else
                view?.showConsent(this)
        }
    }

    /**
     * LOADING shows the busy indicator and every other status hides it. For failures, the message
     * falls back to the generic retry string when getErrorMessage returns null.
     */
    private fun handleResourceState(it: Resource<Any>) {
        when (it.status) {
            ResourceStatus.LOADING -> view?.apply {
                onSuccess()
                showBusy()
            }
            ResourceStatus.FAILED -> view?.apply {
                hideBusy()
                onStartLoading()
                // Only a failed profile fetch is reported, and only while logged in
                if (it.data is DeleteProfileAction) {
                    it.error?.let {
                        if (shares.isLoggedIn)
                            showError(it.getErrorMessage(context) ?: context.resources.getString(R.string.errors_retry))
                    }
                }
            }
            else -> view?.apply {
                hideBusy()
                onStartLoading()
            }
        }
    }

    private fun handleProfileResponse(it: ProfileResponse) {
        with(it) {
            if (this is ProfileDetailResponse) {
                // Order matters. Auto login is tried before the manual-login and error checks, so
                // a response that needs both never releases the view. The profile is fetched
                // again after that sign-in.
                when {
                    needsAutoLogin -> autoSignIn { loadProfileDetail() }
                    needsManualLogin -> view?.releaseResources()
                    containsError -> error?.visible?.let { view?.showProfileError(it) }
                    else -> view?.showProfile(this as ProfileDetail)
                }
            } else if (this is ProfileDetailUpdateResponse) {
                // An update without an error always reaches showUpdateWarning, possibly with a
                // null message.
                when {
                    containsError -> error?.visible?.let { view?.showProfileError(it) }
                    else -> view?.showUpdateWarning(warning?.visible)
                }
            } else if (this is ProfileDeleteResponse) {
                // A successful delete always calls showDeleteWarning, even with a null warning. An
                // unsuccessful one without an error calls it only when a visible warning exists.
                when {
                    containsError -> error?.visible?.let { view?.showProfileError(it) }
                    isSuccess -> view?.showDeleteWarning(warning?.visible)
                    else -> warning?.visible?.let { view?.showDeleteWarning(it) }
                }
            }
        }
    }

    /**
     * These are getters, not stored fields: each read returns the repository's current response
     * object, which onCleared also uses.
     */
    val profileLiveData get() = profileDetailRepo.response
    val consentLiveData get() = profileConsentRepo.response
    val authLiveData get() = authRepo.response

    /**
     * Fetches the profile. handleResourceState relies on this request type to decide which
     * failures to report.
     */
    fun loadProfileDetail() {
        profileDetailRepo.load(context, DeleteProfileAction())
    }

    fun updateProfileDetail(profileDetailUpdateRequest: ProfileDetailUpdateRequest) {
        profileDetailRepo.load(context, DetailUpdateAction(profileDetailUpdateRequest))
    }

    /**
     * Clears the stored session first, then releases the LiveData and base state through
     * onCleared.
     */
    fun logout() {
        shares.reset()
        onCleared()
    }

    override fun onCleared() {
        profileLiveData.viewModelCleared()
        consentLiveData.viewModelCleared()
        authLiveData.viewModelCleared()
        super.onCleared()
    }

    /**
     * The callback travels inside the request and runs in handleAuthResponse once the sign-in
     * response has no error.
     */
    fun autoSignIn(function: () -> Unit) {
        authRepo.load(context, AutoSignInRequest(function))
    }

    fun updateConsent(case: String) {
        profileConsentRepo.load(context, ConsentByCase(case))
    }

    fun deleteProfile() {
        profileDetailRepo.load(context, DetailDeleteAction())
    }
}
