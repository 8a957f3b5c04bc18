package com.quavebex.dominos.ui.main.profile.loyalty.history

import android.content.Context
import androidx.lifecycle.Observer
import app.error.getErrorMessage
import app.error.runOnConnectionError
import resource.Resource
import resource.ResourceStatus
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.loyalty.LoyaltyHistoryResponse
import com.quavebex.dominos.io.models.loyalty.LoyaltyResponse
import com.quavebex.dominos.io.repositories._base.repolivedata.RepoResponse
import com.quavebex.dominos.io.repositories.loyalty.LoyaltyHistoryRequest
import com.quavebex.dominos.io.repositories.loyalty.LoyaltyRepository
import com.quavebex.dominos.io.repositories.loyalty.LoyaltyRequest
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.main.AutoSignInRequest
import com.quavebex.dominos.ui.base.BaseViewModel
import dominos.main.R

/**
 * Loyalty points profile page view model
 *
 * @property loyaltyRepository Loyalty repository for obtaining loyalty data
 */
class ProfileLoyaltyHistoryViewModel(
    private val context: Context,
    loyaltyRepo: LoyaltyRepository,
    authRepo: AuthRepository
) : BaseViewModel<LoyaltyHistoryView>() {

    /**
     * Both repositories are shared with the fragment through getLoyaltyState and getAuthState,
     * which expose their request state.
     */
    private val loyaltyRepository: LoyaltyRepository = loyaltyRepo
    private val authRepository: AuthRepository = authRepo

    val authObserver = Observer<AuthResponse> { handleAuthResponse(it) }
    val loyaltyObserver = Observer<LoyaltyResponse> { handleLoyaltyResponse(it) }
    val stateObserver = Observer<Resource<LoyaltyRequest>> { handleRequestState(it) }

    /**
     * Obtains the request state of the current authorization request response
     *
     * @return  The request state of the current authorization request
     */
    fun getAuthState(): RepoResponse {
        return authRepository.response
    }

    /**
     * Obtains the request state of the current loyalty request response
     *
     * @return  The request state of the current loyalty request
     */
    fun getLoyaltyState(): RepoResponse {
        return loyaltyRepository.response
    }

    /**
     * Handle server response data for automatic login requests.
     *
     * @param response Server response
     */
    private fun handleAuthResponse(response: AuthResponse) {
        // Both checks run independently, so one response can release the view's resources and also
        // run the carried function.
        if (response is AutoSignInResponse) {
            if (response.needsManualLogin)
                view?.releaseResources()
            if (!response.containsError)
                // This is the function passed to autoSignIn, here loadHistory, run only after a
                // sign-in with no error.
                response.function()
        }
    }

    /**
     * Handle request state changes for loyalty requests
     *
     * @param response a Resource object containing the status, error and request type
     */
    private fun handleRequestState(response: Resource<LoyaltyRequest>) {
        when (response.status) {
            ResourceStatus.LOADING -> view?.run {
                onSuccess()
                showBusy()
            }

            ResourceStatus.FAILED -> view?.run {
                hideBusy()
                onStartLoading()
                response.error?.let {
                    // A message is shown only when runOnConnectionError returns false; otherwise
                    // its block has already run.
                    if (!it.runOnConnectionError { showLoading() }) {
                        val requestType = response.data
                        when (requestType) {
                            is LoyaltyHistoryRequest -> {
                                // If the error yields no message, the generic retry string is used
                                // instead.
                                val errorMessage = it.getErrorMessage(context)
                                    ?: context.resources.getString(R.string.errors_retry)
                                showError(errorMessage)
                            }
                            else -> {
                                hideBusy()
                                onStartLoading()
                            }
                        }
                    }
                }
            }

            else -> {
                view?.hideBusy()
                view?.onStartLoading()
            }
        }
    }

    /**
     * Handle server response data for loyalty requests
     *
     * @param response Server response
     */
    private fun handleLoyaltyResponse(response: LoyaltyResponse) {
        if (response is LoyaltyHistoryResponse) {
            // An expired session triggers a background sign-in that requests the history again
            // once it succeeds; this response is still handled below.
            if (response.needsAutoLogin)
                autoSignIn { loadHistory() }
            if (response.containsError)
                // An error without visible text leaves the view unchanged.
                response.error?.visible?.let { view?.showError(it) }
            else
                view?.showHistory(response)
        }
    }

    /**
     * Called when the ViewModel is dismissed and no longer needed
     */
    override fun onCleared() {
        // Observers are detached from both repository states before the model is cleared, so later
        // responses no longer reach this model.
        getLoyaltyState().viewModelCleared()
        getAuthState().viewModelCleared()
        super.onCleared()
    }

    /**
     * Requests an automatic sign-in in the background, carrying the function
     * to run once the sign-in succeeds
     *
     * @param other Function to run after signing in
     */
    fun autoSignIn(other: () -> Unit) {
        // The callback travels inside the request and comes back with the AutoSignInResponse.
        authRepository.load(context, AutoSignInRequest(other))
    }

    /**
     * Loads loyalty history data
     */
    fun loadHistory() {
        loyaltyRepository.load(context, LoyaltyHistoryRequest())
    }
}
