/*
 * Turns results from the auth, tracker and profile detail repositories into calls on a
 * TrackerView. The result observers decide between showing data, showing an error, asking for
 * manual login and retrying after automatic sign-in. The status observers map LOADING, FAILED and
 * other states to busy and loading calls. A retry travels as a lambda: runAfterAutoSignIn packs it
 * into an AutoSignInRequest, and autoSignInResult invokes it once sign-in comes back without
 * error. loadTracker stores initialLoad before it starts loading, because trackerStatus reads that
 * flag when the LOADING status arrives.
 */
package com.quavebex.dominos.ui.main.tracker

import android.content.Context
import androidx.lifecycle.Observer
import app.error.getErrorMessage
import app.error.runOnConnectionError
import com.quavebex.dominos.io.models._base.BaseResponse
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.profile.ProfileDetail
import com.quavebex.dominos.io.models.profile.ProfileResponse
import com.quavebex.dominos.io.models.tracker.OrderResponse
import com.quavebex.dominos.io.repositories._base.repolivedata.RepoResponse
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.main.AutoSignInRequest
import com.quavebex.dominos.io.repositories.profile.detail.DeleteProfileAction
import com.quavebex.dominos.io.repositories.profile.detail.DetailRepository
import com.quavebex.dominos.io.repositories.tracker.TrackerRepository
import com.quavebex.dominos.io.repositories.tracker.OrderStatusRequest
import com.quavebex.dominos.ui.base.BaseViewModel
import dominos.main.R
import resource.Resource
import resource.ResourceStatus

/** Tracker view model. */
class TrackerViewModel
constructor(
    private val context: Context,
    private val authRepository: AuthRepository,
    private val trackerRepository: TrackerRepository,
    private val profileDetailRepository: DetailRepository
) : BaseViewModel<TrackerView>() {

    // 1. Show profile details
    val profileResult = Observer<ProfileResponse> { response ->
        when (response) {
            is ProfileDetail -> when {
                // The profile is requested again after automatic sign-in.
                response.needsAutoLogin -> runAfterAutoSignIn { loadProfile() }
                // Checked after needsAutoLogin, so a response that sets both flags takes the
                // automatic sign-in path.
                response.needsManualLogin -> getView()?.releaseResources()
                // If the error or its visible text is null, nothing is shown.
                response.containsError -> response.error?.visible?.let {
                    // Show error
                    getView()?.showProfileError(it)
                }
                else -> getView()?.showProfile(response)
            }
        }
    }

    // 2. Show order if request succeeded
    val orderResult = Observer<BaseResponse> { response ->
        when (response) {
            is OrderResponse -> when {
                // The retry passes false, so the repeated request does not bring up the busy state
                // again in trackerStatus.
                response.needsAutoLogin -> runAfterAutoSignIn { loadTracker(false) }
                response.needsManualLogin -> getView()?.releaseResources()
                response.containsError -> response.error?.visible?.let {
                    // Show error
                    getView()?.showError(it)
                }
                else -> getView()?.showOrder(order = response.order)
            }
        }
    }

    // 3. Handle auto sign in
    val autoSignInResult = Observer<AuthResponse> { authResponse ->
        when (authResponse) {
            is AutoSignInResponse -> {
                // The two checks are independent, so a manual-login response that has no error
                // still runs the stored function after releasing resources.
                if (authResponse.needsManualLogin) {
                    getView()?.releaseResources()
                }
                if (!authResponse.containsError) {
                    // function is the lambda given to runAfterAutoSignIn, for example loadProfile
                    // or loadTracker(false).
                    authResponse.function()
                }
            }
        }
    }

    // 4. Request for tracker
    val trackerStatus = Observer<Resource<*>> { resource ->
        when (resource.status) {
            // initialLoad holds the value last given to loadTracker, so a load started with false
            // skips showBusy.
            ResourceStatus.LOADING -> {
                // Show loading only on the initial load
                if (initialLoad) {
                    getView()?.also { view ->
                        view.onSuccess()
                        view.showBusy()
                    }
                }
            }
            ResourceStatus.FAILED -> {
                getView()?.also { view ->

                    view.hideBusy()
                    // Runs on every failure before the error is inspected, so the busy state is
                    // cleared even when resource.error is null.
                    view.onStartLoading()

                    // The message path runs only when runOnConnectionError returns false; its
                    // lambda calls showLoading.
                    resource.error?.let { error ->
                        // Check for connection error
                        if (!runOnConnectionError(error) { view.showLoading() }) {
                            // Only a failed OrderStatusRequest shows a message, falling back to
                            // errors_retry; other request types repeat the two view calls.
                            when (resource.data) {
                                is OrderStatusRequest -> getView()?.onTrackerError(
                                    error.getErrorMessage(context) ?: context.resources.getString(R.string.errors_retry)
                                )
                                else -> view.also {
                                    // Repeats the hideBusy and onStartLoading calls made above for
                                    // failures that are not an OrderStatusRequest.
                                    it.hideBusy()
                                    it.onStartLoading()
                                }
                            }
                        }
                    }
                }
            }
            else -> getView()?.also { view ->
                view.hideBusy()
                view.onStartLoading()
            }
        }
    }

    // 5. Request for additional details
    val profileStatus = Observer<Resource<*>> { resource ->
        when (resource.status) {
            // Unlike trackerStatus, there is no initialLoad check here, so every profile load
            // shows the busy state.
            ResourceStatus.LOADING -> {
                getView()?.also { view ->
                    view.onSuccess()
                    view.showBusy()
                }
            }
            // There is no connection-error check here, so every profile failure goes straight to
            // the type check.
            ResourceStatus.FAILED -> {
                getView()?.also { view ->

                    view.hideBusy()
                    view.onStartLoading()

                    // loadProfile sends a DeleteProfileAction, so failures of that request show a
                    // message.
                    when (resource.data) {
                        is DeleteProfileAction -> resource.error?.let {
                            // Falls back to errors_retry when getErrorMessage returns null; a null
                            // resource.error shows nothing.
                            getView()?.showProfileError(it.getErrorMessage(context)
                                ?: context.resources.getString(R.string.errors_retry))
                        }
                        else -> view.also {
                            it.hideBusy()
                            it.onStartLoading()
                        }
                    }
                }
            }
            else -> getView()?.also { view ->
                view.hideBusy()
                view.onStartLoading()
            }
        }
    }

    // Each loading-state accessor returns its repository's response object, which onCleared also
    // releases.
    fun authLoadingState(): RepoResponse {
        return authRepository.response
    }

    fun trackerLoadingState(): RepoResponse {
        return trackerRepository.response
    }

    fun profileLoadingState(): RepoResponse {
        return profileDetailRepository.response
    }

    // Releases all three repository responses before the base class clears.
    override fun onCleared() {
        profileLoadingState().viewModelCleared()
        trackerLoadingState().viewModelCleared()
        authLoadingState().viewModelCleared()

        super.onCleared()
    }

    // The lambda is not run here; autoSignInResult invokes it only after the sign-in response
    // arrives without error.
    fun runAfterAutoSignIn(function: () -> Unit) {

        // Run request to sign in
        authRepository.load(
            context = context,
            params = AutoSignInRequest(function = function)
        )
    }

    /** Set to false to stop tracker from showing loading screen. */
    private var initialLoad: Boolean = true

    // Stores the flag before load, so the LOADING status triggered by this call sees the new
    // value.
    fun loadTracker(initialLoad: Boolean) {
        this.initialLoad = initialLoad

        trackerRepository.load(
            context = context,
            params = OrderStatusRequest()
        )
    }

    fun loadProfile() {
        profileDetailRepository.load(
            context = context,
            params = DeleteProfileAction()
        )
    }
}
