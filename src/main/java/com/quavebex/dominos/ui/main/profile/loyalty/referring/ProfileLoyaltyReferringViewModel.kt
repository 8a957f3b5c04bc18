/*
 * Drives a loyalty referral screen. It loads three things through LoyaltyRepository (the loyalty
 * counter, the loyalty history and the referral code) and passes each outcome to the
 * LoyaltyReferringView. Each request has two observers: a status observer that turns the Resource
 * state into busy indicators and error messages, and a result observer that shows the typed
 * response. These observers are exposed through the getters. When a result reports needsAutoLogin,
 * runWithAuth sends an AutoSignInRequest that carries the original fetch. onAutoSignIn then runs
 * that fetch once sign-in comes back without an error.
 */
package com.quavebex.dominos.ui.main.profile.loyalty.referring

import android.content.Context
import androidx.lifecycle.Observer
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.loyalty.LoyaltyCounterResponse
import com.quavebex.dominos.io.models.loyalty.LoyaltyHistoryResponse
import com.quavebex.dominos.io.models.loyalty.LoyaltyReferralCodeResponse
import com.quavebex.dominos.io.models.loyalty.LoyaltyResponse
import com.quavebex.dominos.io.repositories._base.repolivedata.RepoResponse
import com.quavebex.dominos.io.repositories.loyalty.CounterRequest
import com.quavebex.dominos.io.repositories.loyalty.LoyaltyHistoryRequest
import com.quavebex.dominos.io.repositories.loyalty.LoyaltyRepository
import com.quavebex.dominos.io.repositories.loyalty.ReferralCodeRequest
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.main.AutoSignInRequest
import com.quavebex.dominos.ui.base.BaseViewModel
import dominos.main.R
import app.error.getErrorMessage
import app.error.runOnConnectionError
import resource.Resource
import resource.ResourceStatus

/**
 * context is used both for the repository loads and for resolving error strings.
 */
class ProfileLoyaltyReferringViewModel(
    private val context: Context,
    private val loyaltyRepo: LoyaltyRepository,
    private val authRepo: AuthRepository,
) : BaseViewModel<LoyaltyReferringView>() {

    /**
     * The observer is held in a field, so getAutoSignInResult returns the same instance on every
     * call.
     */
    private val autoSignInResult: Observer<AuthResponse> = Observer {
        onAutoSignIn(it)
    }

    /**
     * Only AutoSignInResponse is handled, and other AuthResponse types are ignored. The two checks
     * are independent, so a response with needsManualLogin and no error both releases view
     * resources and runs the deferred function.
     */
    private fun onAutoSignIn(response: AuthResponse) {
        if (response is AutoSignInResponse) {
            if (response.needsManualLogin) {
                view?.releaseResources()
            }

            if (!response.containsError) {
                // function is the lambda passed to runWithAuth, such as fetchCounter, so the
                // request that needed login is issued again.
                response.function()
            }
        }

    }

    private val counterStatus: Observer<Resource<*>> = Observer {
        onCounterStatus(it)
    }

    /**
     * Maps a counter request's Resource state to view calls: FAILED may show an error, LOADING
     * shows busy, and any other state clears busy.
     */
    private fun onCounterStatus(resource: Resource<*>) {
        when (resource.status) {
            ResourceStatus.FAILED -> {
                view?.apply {
                    hideBusy()
                    onStartLoading()

                    // When error is null, the failure only hides the busy state and calls
                    // onStartLoading.
                    resource.error?.let { error ->

                        // Connection errors are handled by the callback; others show a message
                        if (!error.runOnConnectionError {
                                showLoading()
                            }) {
                            // An error message is shown only when the failed Resource carries a
                            // CounterRequest. It falls back to R.string.errors_retry when
                            // getErrorMessage returns null.
                            if (resource.data is CounterRequest) {
                                view?.showError(
                                    error.getErrorMessage(context) ?: context.resources.getString(
                                        R.string.errors_retry
                                    )
                                )
                            } else {
                                // Failures carrying any other data type only reset the loading
                                // state again.
                                hideBusy()
                                onStartLoading()
                            }
                        }
                    }
                }
            }
            ResourceStatus.LOADING -> {
                // onSuccess is called before showBusy when a request starts loading.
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

    private val counterResult: Observer<LoyaltyResponse> = Observer {
        onCounterResponse(it)
    }

    private fun onCounterResponse(response: LoyaltyResponse) {
        if (response is LoyaltyCounterResponse) {
            // Sign-in is requested with fetchCounter as the follow-up. This response is still
            // shown or reported below in the same call.
            if (response.needsAutoLogin) {
                runWithAuth {
                    fetchCounter()
                }
            }

            if (response.containsError) {
                // Only errors with visible text reach the user, and any other error is dropped
                // without a message.
                response.error?.visible?.let { view?.showInfo(it) }
            } else {
                view?.showCounter(response)
            }
        }
    }

    private val historyStatus: Observer<Resource<*>> = Observer {
        onHistoryStatus(it)
    }

    /**
     * Same flow as onCounterStatus, except an error message appears only for a failed
     * LoyaltyHistoryRequest.
     */
    private fun onHistoryStatus(resource: Resource<*>) {
        when (resource.status) {
            ResourceStatus.FAILED -> {
                view?.apply {
                    hideBusy()
                    onStartLoading()

                    resource.error?.let { error ->

                        if (!error.runOnConnectionError {
                                showLoading()
                            }) {
                            if (resource.data is LoyaltyHistoryRequest) {
                                view?.showError(
                                    error.getErrorMessage(context) ?: context.resources.getString(
                                        R.string.errors_retry
                                    )
                                )
                            } else {
                                hideBusy()
                                onStartLoading()
                            }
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

    private val historyResult: Observer<LoyaltyResponse> = Observer {
        onHistoryResponse(it)
    }

    private fun onHistoryResponse(response: LoyaltyResponse) {
        if (response is LoyaltyHistoryResponse) {
            // On needsAutoLogin, sign-in is requested and its callback calls fetchHistory again.
            if (response.needsAutoLogin) {
                runWithAuth {
                    fetchHistory()
                }
            }

            if (response.containsError) {
                // Errors without visible text produce no info message.
                response.error?.visible?.let { view?.showInfo(it) }
            } else {
                view?.showHistory(response)
            }
        }
    }

    private val referralCodeStatus: Observer<Resource<*>> = Observer {
        onReferralCodeStatus(it)
    }

    /**
     * Same flow as onCounterStatus, except an error message appears only for a failed
     * ReferralCodeRequest.
     */
    private fun onReferralCodeStatus(resource: Resource<*>) {
        when (resource.status) {
            ResourceStatus.FAILED -> {
                view?.apply {
                    hideBusy()
                    onStartLoading()

                    resource.error?.let { error ->

                        if (!error.runOnConnectionError {
                                showLoading()
                            }) {
                            if (resource.data is ReferralCodeRequest) {
                                view?.showError(
                                    error.getErrorMessage(context) ?: context.resources.getString(
                                        R.string.errors_retry
                                    )
                                )
                            } else {
                                hideBusy()
                                onStartLoading()
                            }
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

    private val referralCodeResult: Observer<LoyaltyResponse> = Observer {
        onReferralCodeResponse(it)
    }

    private fun onReferralCodeResponse(response: LoyaltyResponse) {
        if (response is LoyaltyReferralCodeResponse) {
            // On needsAutoLogin, sign-in is requested and its callback calls fetchReferralCode
            // again.
            if (response.needsAutoLogin) {
                runWithAuth {
                    fetchReferralCode()
                }
            }

            if (response.containsError) {
                // Referral-code errors go to showMessage, whereas counter and history errors go to
                // showInfo.
                response.error?.visible?.let { view?.showMessage(it) }
            } else {
                view?.showReferralCode(response)
            }
        }
    }

    fun getAutoSignInResult(): Observer<AuthResponse> = autoSignInResult

    fun getCounterResult(): Observer<LoyaltyResponse> = counterResult

    fun getCounterStatus(): Observer<Resource<*>> = counterStatus

    fun getHistoryResult(): Observer<LoyaltyResponse> = historyResult

    fun getHistoryStatus(): Observer<Resource<*>> = historyStatus

    fun getReferralCodeResult(): Observer<LoyaltyResponse> = referralCodeResult

    fun getReferralCodeStatus(): Observer<Resource<*>> = referralCodeStatus

    override fun onCleared() {
        // Invokes viewModelCleared on both repositories' responses before the base class clears
        // the view model.
        loyaltyStatus.viewModelCleared.invoke()
        authStatus.viewModelCleared.invoke()
        super.onCleared()
    }

    // Signs in again automatically; the request runs function afterwards
    fun runWithAuth(function: () -> Unit) {
        // The function is stored in the AutoSignInRequest and is run by onAutoSignIn when the
        // sign-in response has no error.
        authRepo.load(context, AutoSignInRequest(function))
    }

    fun fetchCounter() {
        // Each call builds a new CounterRequest. The outcome is reported through the loyalty
        // repository's response, which is also exposed as loyaltyStatus.
        loyaltyRepo.load(context, CounterRequest())
    }

    fun fetchHistory() {
        // Each call builds a new LoyaltyHistoryRequest for the loyalty repository.
        loyaltyRepo.load(context, LoyaltyHistoryRequest())
    }

    fun fetchReferralCode() {
        // Each call builds a new ReferralCodeRequest for the loyalty repository.
        loyaltyRepo.load(context, ReferralCodeRequest())
    }

    /**
     * The getter reads authRepo.response on every access instead of keeping its own copy.
     */
    val authStatus: RepoResponse
        get() = authRepo.response

    /**
     * The getter reads loyaltyRepo.response on every access, and onCleared goes through this
     * property.
     */
    val loyaltyStatus: RepoResponse
        get() = loyaltyRepo.response
}
