/*
 * Connects the loyalty screen to five repositories: public methods start auth, consent,
 * profile-detail and pages loads, and the exposed load states and public observers feed results
 * back into private handlers that drive the view's busy indicator, errors and content. Each of the
 * consent, profile-detail and profile-info states has a result observer and a status observer, the
 * auth state has only a result observer, and the loyalty state has none here. Expired sessions are
 * retried by passing a lambda to runWithAutoSignIn, which handleAuthResponse invokes once an
 * AutoSignInResponse arrives without error or need for manual login. Every view call goes through
 * the nullable view, so it is skipped when no view is attached.
 */
package com.quavebex.dominos.ui.main.loyalty

import android.content.Context
import androidx.lifecycle.Observer
import app.error.getErrorMessage
import app.error.runOnAutoLogin
import app.error.runOnConnectionError
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.profile.PagesResponse
import com.quavebex.dominos.io.models.profile.ProfileDetail
import com.quavebex.dominos.io.models.profile.ProfileDetailResponse
import com.quavebex.dominos.io.models.profile.ProfileDetailUpdateRequest
import com.quavebex.dominos.io.models.profile.ProfileDetailUpdateResponse
import com.quavebex.dominos.io.models.profile.ProfileResponse
import com.quavebex.dominos.io.repositories._base.repolivedata.RepoResponse
import com.quavebex.dominos.io.repositories.loyalty.LoyaltyRepository
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.main.AutoSignInRequest
import com.quavebex.dominos.io.repositories.profile.consent.ConsentByCase
import com.quavebex.dominos.io.repositories.profile.consent.ConsentRepository
import com.quavebex.dominos.io.repositories.profile.detail.DeleteProfileAction
import com.quavebex.dominos.io.repositories.profile.detail.DetailAction
import com.quavebex.dominos.io.repositories.profile.detail.DetailRepository
import com.quavebex.dominos.io.repositories.profile.detail.DetailUpdateAction
import com.quavebex.dominos.io.repositories.profile.info.PagesRepository
import com.quavebex.dominos.io.repositories.profile.info.ProfileInfoRequest
import com.quavebex.dominos.ui.base.BaseViewModel
import dominos.main.R
import resource.Resource
import resource.ResourceStatus

/**
 * The Context is used both for every repository load and for resolving error strings in the
 * handlers.
 */
class LoyaltyViewModel(
    private val context: Context,
    private val authRepo: AuthRepository,
    private val loyaltyRepo: LoyaltyRepository,
    private val consentRepo: ConsentRepository,
    private val profileDetailRepo: DetailRepository,
    private val profileRepo: PagesRepository
) : BaseViewModel<LoyaltyView>() {

    /**
     * These properties have no backing field, so every read returns the repository's response
     * object as it is at that moment.
     */
    val authLoadState: RepoResponse
        get() = authRepo.response

    val loyaltyLoadState: RepoResponse
        get() = loyaltyRepo.response

    val consentLoadState: RepoResponse
        get() = consentRepo.response

    val profileDetailLoadState: RepoResponse
        get() = profileDetailRepo.response

    val profileInfoLoadState: RepoResponse
        get() = profileRepo.response

    fun loadProfileInfo() {
        profileRepo.load(context, ProfileInfoRequest())
    }

    fun loadProfileDetail() {
        // The DeleteProfileAction type is what handleProfileDetailState matches on to choose the
        // retry and error path when this load fails.
        profileDetailRepo.load(context, DeleteProfileAction())
    }

    fun updateProfileDetail(profileDetailUpdateRequest: ProfileDetailUpdateRequest) {
        // handleProfileDetailState reads the request back out of a DetailUpdateAction in the
        // failed resource's data to repeat the update after auto sign-in.
        profileDetailRepo.load(context, DetailUpdateAction(profileDetailUpdateRequest))
    }

    override fun onCleared() {
        // Each repository response is told the view model is gone before super.onCleared runs,
        // including the loyalty state, which no observer here handles.
        authLoadState.viewModelCleared()
        loyaltyLoadState.viewModelCleared()
        consentLoadState.viewModelCleared()
        profileDetailLoadState.viewModelCleared()
        profileInfoLoadState.viewModelCleared()
        super.onCleared()
    }

    fun runWithAutoSignIn(function: () -> Unit) {
        // handleProfileInfoResponse and handleProfileDetailState pass their retry lambdas through
        // here; the lambda runs later in handleAuthResponse only if the sign-in result allows it.
        authRepo.load(context, AutoSignInRequest(function = function))
    }

    fun submitConsent(case: String) {
        consentRepo.load(context, ConsentByCase(case))
    }

    /**
     * Nothing in this class registers these observers; each one only forwards to its private
     * handler, so it takes effect once the caller attaches it to the matching load state.
     */
    val authObserver = Observer<AuthResponse> {
        handleAuthResponse(it)
    }

    val consentObserver = Observer<ConsentResponse> {
        handleConsentResponse(it)
    }

    val consentStateObserver = Observer<Resource<*>> {
        handleConsentState(it)
    }

    val profileDetailObserver = Observer<ProfileResponse> {
        handleProfileDetailResponse(it)
    }

    val profileDetailStateObserver = Observer<Resource<*>> {
        handleProfileDetailState(it)
    }

    val profileInfoObserver = Observer<ProfileResponse> {
        handleProfileInfoResponse(it)
    }

    val profileInfoStateObserver = Observer<Resource<*>> {
        handleProfileInfoState(it)
    }

    //region Handlers

    private fun handleAuthResponse(authResponse: AuthResponse) {
        // Other AuthResponse types are ignored. needsManualLogin wins over the callback, and when
        // there is an error without a manual-login need, nothing happens at all.
        if (authResponse is AutoSignInResponse) {
            if (authResponse.needsManualLogin) {
                view?.releaseResources()
            } else if (!authResponse.containsError) {
                authResponse.function.invoke()
            }
        }
    }

    private fun handleConsentState(resource: Resource<*>) {
        when (resource.status) {
            // The busy indicator is cleared first, so the screen is reset even when the error is
            // then handled by another path.
            ResourceStatus.FAILED -> {
                view?.run {
                    hideBusy()
                    onStartLoading()

                    resource.error?.apply {
                        // run and apply are inline, so the return on the next line leaves
                        // handleConsentState entirely; a true result means the connection-error
                        // path has taken over and no error text is shown.
                        val isHandledByUser = this.runOnConnectionError { showLoading() }

                        if (isHandledByUser) return

                        // Only a failure whose data is a ConsentByCase shows an error, using
                        // getErrorMessage when it is non-null and the generic retry string
                        // otherwise.
                        if (resource.data is ConsentByCase) {
                            view?.showError(
                                getErrorMessage(context) ?: context.resources.getString(R.string.errors_retry)
                            )
                        } else {
                            hideBusy()
                            onStartLoading()
                        }
                    }
                }
            }

            // In all three status handlers, onSuccess is called before showBusy, in the same
            // order.
            ResourceStatus.LOADING -> {
                view?.onSuccess()
                view?.showBusy()
            }

            else -> {
                // Every status other than FAILED and LOADING lands here and clears the busy
                // indicator.
                view?.hideBusy()
                view?.onStartLoading()
            }
        }
    }

    private fun handleConsentResponse(response: ConsentResponse) {
        // Comparing with false means a null from hasOptions also counts as having options: an
        // error response with hasOptions() null still goes to showConsent. An error whose visible
        // text is null shows nothing.
        if (response.containsError && response.hasOptions() == false) {
            response.error?.let {
                it.visible?.let { visible ->
                    view?.showMessage(visible)
                }
            }
        } else {
            view?.showConsent(response)
        }
    }

    private fun handleProfileInfoState(resource: Resource<*>) {
        when (resource.status) {
            ResourceStatus.FAILED -> {
                view?.run {
                    hideBusy()
                    onStartLoading()

                    resource.error?.apply {
                        val isHandledByUser = this.runOnConnectionError { showLoading() }

                        if (isHandledByUser) return

                        // The same flow as handleConsentState, except that the error text is shown
                        // only when the failed data is a ProfileInfoRequest.
                        if (resource.data is ProfileInfoRequest) {
                            view?.showError(
                                getErrorMessage(context) ?: context.resources.getString(R.string.errors_retry)
                            )
                        } else {
                            hideBusy()
                            onStartLoading()
                        }
                    }
                }
            }

            ResourceStatus.LOADING -> {
                view?.onSuccess()
                view?.showBusy()
            }

            else -> {
                view?.hideBusy()
                view?.onStartLoading()
            }
        }
    }

    private fun handleProfileInfoResponse(profileResponse: ProfileResponse) {
        if (profileResponse is PagesResponse) {
            // Order matters: needsAutoLogin is checked before needsManualLogin, and both before
            // containsError, so a response flagged for auto login is retried even if it also
            // carries an error. Non-PagesResponse results are ignored.
            when {
                profileResponse.needsAutoLogin -> {
                    // The retry calls loadProfileInfo again, so a fresh result comes back through
                    // this same handler.
                    runWithAutoSignIn { loadProfileInfo() }
                }

                profileResponse.needsManualLogin -> {
                    view?.releaseResources()
                }

                profileResponse.containsError -> {
                    profileResponse.error?.let {
                        it.visible?.let { visible ->
                            view?.showMessage(visible)
                        }
                    }
                }

                else -> {
                    view?.showPages(profileResponse)
                }
            }
        }
    }


    private fun handleProfileDetailState(resource: Resource<*>) {
        when (resource.status) {
            ResourceStatus.FAILED -> {
                view?.run {
                    hideBusy()
                    onStartLoading()

                    // A null data passes this nullable cast and falls to the else branch, while
                    // data of any other non-DetailAction type makes the cast throw.
                    val updateRequest = (resource.data as DetailAction?)

                    when (updateRequest) {
                        is DeleteProfileAction -> {
                            resource.error?.apply {
                                // The auto-login check runs before the connection-error check, so
                                // a session failure never reaches the connection-error path or the
                                // error text.
                                val isHandledByAutoSignInRequest = this.runOnAutoLogin { runWithAutoSignIn { } }
                                if (isHandledByAutoSignInRequest) return

                                val isHandledByUser = this.runOnConnectionError { showLoading() }
                                if (isHandledByUser) return

                                // The view is qualified explicitly because two receivers are in
                                // scope here: the view from run and the error from apply.
                                this@LoyaltyViewModel.view?.showError(
                                    getErrorMessage(
                                        context
                                    ) ?: context.resources.getString(R.string.errors_retry)
                                )
                            }
                        }

                        is DetailUpdateAction -> {
                            resource.error?.apply {
                                val isHandledByAutoSignInRequest = this.runOnAutoLogin {
                                    runWithAutoSignIn {
                                        // updateRequest is a local val, so in this branch it is
                                        // smart-cast to DetailUpdateAction and the retry resubmits
                                        // the same update request that failed.
                                        updateProfileDetail(updateRequest.profileDetailUpdateRequest)
                                    }
                                }
                                if (isHandledByAutoSignInRequest) return

                                val isHandledByUser = this.runOnConnectionError { showLoading() }
                                if (isHandledByUser) return

                                this@LoyaltyViewModel.view?.showError(
                                    getErrorMessage(
                                        context
                                    ) ?: context.resources.getString(R.string.errors_retry)
                                )
                            }
                        }

                        else -> {
                            // A null action, or any DetailAction other than the two above, only
                            // resets the busy state.
                            hideBusy()
                            onStartLoading()
                        }
                    }
                }
            }

            ResourceStatus.LOADING -> {
                view?.onSuccess()
                view?.showBusy()
            }

            else -> {
                view?.hideBusy()
                view?.onStartLoading()
            }
        }
    }

    private fun handleProfileDetailResponse(detailResponse: ProfileResponse) {
        // Results of both detail loads and updates arrive here, and errors of either kind are
        // shown through showCode rather than showMessage; other ProfileResponse types are ignored.
        if (detailResponse is ProfileDetailResponse) {
            if (detailResponse.containsError) {
                detailResponse.error?.let {
                    it.visible?.let { visible ->
                        view?.showCode(visible)
                    }
                }
            } else {
                // This cast assumes a successful ProfileDetailResponse is also a ProfileDetail; if
                // it is not, a ClassCastException is thrown.
                view?.showProfile(detailResponse as ProfileDetail)
            }
        } else if (detailResponse is ProfileDetailUpdateResponse) {
            if (detailResponse.containsError) {
                detailResponse.error?.let {
                    it.visible?.let { visible ->
                        view?.showCode(visible)
                    }
                }
            } else {
                // publishEnrolResult is called only when there is no warning. If showWarning is set
                // but the warning or its visible text is null, nothing reaches the view.
                if (detailResponse.showWarning) {
                    detailResponse.warning?.let { message ->
                        message.visible?.let {
                            view?.showCode(it)
                        }
                    }
                } else view?.publishEnrolResult()
            }
        }
    }
    //endregion
}
