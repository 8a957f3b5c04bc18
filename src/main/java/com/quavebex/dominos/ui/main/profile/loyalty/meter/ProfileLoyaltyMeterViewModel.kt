/*
 * Drives the profile loyalty meter screen. fetchLoyalty sends a CounterRequest through the loyalty
 * repository, and the view is expected to attach the exposed observers to the repositories'
 * LiveData so that results come back to the handlers here. A counter response either updates the
 * view or starts autoSignIn, which carries a fetchLoyalty callback inside an AutoSignInRequest for
 * handleAuthResponse to run once sign-in succeeds. A single request-state observer switches busy
 * indicators and shows errors based on Resource status. View updates go through the nullable view,
 * so they are skipped while no view is attached.
 */
package com.quavebex.dominos.ui.main.profile.loyalty.meter

import android.content.Context
import androidx.lifecycle.Observer
import app.error.getErrorMessage
import app.error.runOnConnectionError
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.loyalty.LoyaltyCounterResponse
import com.quavebex.dominos.io.models.loyalty.LoyaltyResponse
import com.quavebex.dominos.io.repositories.loyalty.CounterRequest
import com.quavebex.dominos.io.repositories.loyalty.LoyaltyRepository
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.main.AutoSignInRequest
import com.quavebex.dominos.ui.base.BaseViewModel
import dominos.main.R
import resource.Resource
import resource.ResourceStatus

/**
 * context resolves error strings and is passed to every repository load.
 */
class ProfileLoyaltyMeterViewModel constructor(
    private val context: Context,
    private val loyaltyRepo: LoyaltyRepository,
    private val authRepo: AuthRepository
) : BaseViewModel<LoyaltyMeterView>() {

    /**
     * Handle auth response from AutoSignInRequest request.
     */
    private fun handleAuthResponse(response: AuthResponse) {
        when (response) {
            is AutoSignInResponse -> {
                // The two checks are independent, so one response can both release view resources
                // and run its function.
                if (response.needsManualLogin)
                    view?.releaseResources()
                if (!response.containsError)
                    // This is how the function given to autoSignIn gets run, as that method's
                    // comment describes.
                    response.function.invoke()
            }
        }
    }

    /**
     *  handle request state for fetching [CounterRequest]
     *
     *  @param resource resource request response to check the response state
     *  @see Resource
     */
    @Suppress("USELESS_IS_CHECK")
    private fun handleRequestState(resource: Resource<*>) {
        when (resource.status) {
            ResourceStatus.FAILED -> {
                view?.apply {
                    hideBusy()
                    onStartLoading()
                    // With a null error only the reset above happens; when runOnConnectionError
                    // returns true the branch below is skipped.
                    resource.error?.let { error ->
                        if (!error.runOnConnectionError { showLoading() }) {
                            // A message is shown only when the failed resource's data is a
                            // CounterRequest, falling back to errors_retry when getErrorMessage
                            // returns null.
                            if (resource.data is CounterRequest)
                                view?.apply {
                                    showError(
                                        error.getErrorMessage(context) ?: context.resources.getString(
                                            R.string.errors_retry
                                        )
                                    )
                                }
                            else {
                                hideBusy()
                                onStartLoading()
                            }
                        }

                    }
                }
            }
            // onSuccess is called before showBusy each time a request starts loading.
            ResourceStatus.LOADING -> {
                view?.onSuccess()
                view?.showBusy()
            }
            else -> {
                // Every status other than FAILED and LOADING clears the busy indicator.
                view?.hideBusy()
                view?.onStartLoading()
            }
        }
    }

    /**
     * Handle loyalty response from the loyalty API.
     */
    private fun handleLoyaltyResponse(response: LoyaltyResponse) {
        when (response) {
            is LoyaltyCounterResponse -> {
                // Sign-in is started with a refetch callback, but the checks below still run, so
                // the same response may also show its counter or error.
                if (response.needsAutoLogin)
                    autoSignIn {
                        fetchLoyalty()
                    }
                // An error without a visible message shows nothing.
                if (!response.containsError)
                    view?.showCounter(response)
                else
                    response.error?.visible?.let { view?.showError(it) }
            }
        }
    }

    // ______________________________________________________________________________________________
    // LiveData observers
    // ______________________________________________________________________________________________

    private val authObserver : Observer<AuthResponse> = Observer{ response ->
        handleAuthResponse(response)
    }

    private val loyaltyObserver : Observer<LoyaltyResponse> = Observer {response ->
        handleLoyaltyResponse(response)
    }

    // ______________________________________________________________________________________________
    // Api requests
    // ______________________________________________________________________________________________

    /**
     * Auto sign in.
     *
     * @param function to run when the auto sign in response contains no error,
     * typically a function that invokes a request to fetch data from the API.
     */
    fun autoSignIn(function: () -> Unit) {
        // The callback travels inside the request and is run later from handleAuthResponse, not
        // here.
        authRepo.load(context, AutoSignInRequest(function))
    }


    /**
     * Fetch loyalty counter.
     */
    fun fetchLoyalty() {
        // handleRequestState checks for this request type to decide whether a failure shows an
        // error message.
        loyaltyRepo.load(context, CounterRequest())
    }


    // ______________________________________________________________________________________________
    // Getters
    // ______________________________________________________________________________________________

    fun getAuthLiveData() = authRepo.response

    fun getLoyaltyLiveData() = loyaltyRepo.response

    fun getLoyaltyObserver() = loyaltyObserver

    fun getAuthObserver() = authObserver

    /**
     * stateObserver is declared below, and no initializer above calls this getter, so it returns
     * the set observer.
     */
    fun getStateObserver() = stateObserver



    // ______________________________________________________________________________________________
    // Observer for observing repository request states
    // ______________________________________________________________________________________________

    private val stateObserver: Observer<Resource<*>> = Observer { resource ->
        handleRequestState(resource)
    }

    // ______________________________________________________________________________________________
    // Final methods
    // ______________________________________________________________________________________________
    override fun onCleared() {
        // Both repository LiveData objects are told the view model is cleared before
        // super.onCleared runs.
        getLoyaltyLiveData().viewModelCleared()
        getAuthLiveData().viewModelCleared()
        super.onCleared()
    }
}
