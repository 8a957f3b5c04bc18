/*
 * Turns basket repository results into EverypayView updates. A payment resource's status drives
 * the loading and progress indicators. On failure, the type of the resource's arguments decides
 * how the error is reported. A basket response may ask the view to release resources.
 * paymentLiveData exposes the repository's response, and onCleared invokes its viewModelCleared
 * callback before the base cleanup.
 */
package com.quavebex.dominos.ui.main.payment.everypay

import android.content.Context
import androidx.lifecycle.Observer
import com.quavebex.dominos.io.models.basket.BasketResponse
import com.quavebex.dominos.io.models.basket.CalculatedResponse
import com.quavebex.dominos.io.models.basket.CreatedOrder
import com.quavebex.dominos.io.repositories.basket.BasketArgs
import com.quavebex.dominos.io.repositories.basket.BasketRepository
import com.quavebex.dominos.io.repositories.basket.CalculateArgs
import com.quavebex.dominos.io.repositories.basket.CalculateAutoLoginArgs
import com.quavebex.dominos.io.repositories.basket.CheckoutArgs
import com.quavebex.dominos.ui.base.BaseViewModel
import dominos.main.R
import app.error.getErrorMessage
import app.error.runOnAutoLogin
import app.error.runOnConnectionError
import resource.Resource
import resource.ResourceStatus

class EveryPayViewModel(
    private val context: Context,
    private val basketRepo: BasketRepository
) : BaseViewModel<EverypayView>() {

    //<editor-fold desc="Observers">
    val paymentLiveData get() = basketRepo.response

    private val basketObserver = Observer<BasketResponse> {
        handleBasketResponse(it)
    }
    //</editor-fold>

    private val paymentObserver = Observer<Resource<BasketArgs>> {
        handlePaymentResult(it)
    }

    private fun handlePaymentResult(resource: Resource<BasketArgs>) {
        // Returns early when no view is attached, so the resource is dropped and no indicator
        // changes.
        val view = view ?: return
        view.run {
            when (resource.status) {
                //<editor-fold desc="Waiting">
                ResourceStatus.LOADING -> {
                    showLoading()
                    showProgress()
                }
                //</editor-fold>

                //<editor-fold desc="Failure">
                ResourceStatus.FAILED -> {
                    // Both indicators are hidden first, so a failure ends the waiting state even
                    // when the auto-login check below returns early.
                    hideLoading()
                    hideProgress()
                    when (resource.data) {
                        is CalculateArgs -> {
                            val error = resource.error
                            // auto-login errors are consumed without showing a message
                            if (error != null && runOnAutoLogin(error) {}) return
                            // When runOnConnectionError reports true, the message is skipped.
                            // Otherwise the error's own text is shown, falling back to the retry
                            // string when getErrorMessage gives null. A null error shows nothing.
                            if (error != null && !runOnConnectionError(error) { onConnectionError() }) {
                                showError(error.getErrorMessage(context) ?: context.resources.getString(R.string.errors_retry))
                            }
                        }
                        is CalculateAutoLoginArgs -> {
                            // Unlike calculate failures, auto-login errors are not filtered here
                            // and go straight to the connection check and message path.
                            val error = resource.error
                            if (error != null && !runOnConnectionError(error) { onConnectionError() }) {
                                showError(error.getErrorMessage(context) ?: context.resources.getString(R.string.errors_retry))
                            }
                        }
                        is CheckoutArgs -> {
                            val error = resource.error
                            if (error != null && !runOnConnectionError(error) { onConnectionError() }) {
                                showError(error.getErrorMessage(context) ?: context.resources.getString(R.string.errors_retry))
                            }
                        }
                        else -> {
                            // Failures carrying any other argument type, including null data, only
                            // hide the indicators again.
                            hideLoading()
                            hideProgress()
                        }
                    }
                }
                //</editor-fold>

                //<editor-fold desc="Other">
                else -> {
                    // Statuses other than LOADING and FAILED just end both indicators.
                    hideLoading()
                    hideProgress()
                }
                //</editor-fold>
            }
        }
    }

    private fun handleBasketResponse(response: BasketResponse) {
        // Responses of any other type match no branch and are ignored.
        when (response) {
            //<editor-fold desc="Calculate">
            is CalculatedResponse -> when {
                // Branches are checked in order, so when both flags are set only the manual-login
                // case runs.
                response.needsManualLogin -> view?.releaseResources()
                response.needsAutoLogin -> {/* Ignored */
                }
            }
            //</editor-fold>

            //<editor-fold desc="Order">
            is CreatedOrder -> when {
                response.containsError -> response.mustCall
            }
            //</editor-fold>
        }
    }

    override fun onCleared() {
        paymentLiveData.viewModelCleared.invoke()
        super.onCleared()
    }
}
