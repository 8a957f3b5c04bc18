package com.quavebex.dominos.ui.main.payment.libra

import android.content.Context
import androidx.lifecycle.Observer
import com.quavebex.dominos.io.models.basket.BasketResponse
import com.quavebex.dominos.io.models.basket.CalculatedResponse
import com.quavebex.dominos.io.models.basket.CreatedOrder
import com.quavebex.dominos.io.repositories.basket.BasketRepository
import com.quavebex.dominos.ui.base.BaseViewModel
import com.quavebex.dominos.ui.base.MvpView
import resource.Resource
import resource.ResourceStatus

/**
 * Follows the same basket flow as the EveryPay screen, with the plain MvpView callbacks.
 */
class LibraViewModel(
    private val context: Context,
    private val basketRepo: BasketRepository
) : BaseViewModel<MvpView>() {

    //<editor-fold desc="Observers">
    val paymentLiveData get() = basketRepo.response

    private val basketObserver = Observer<BasketResponse> {
        handleBasketResponse(it)
    }
    //</editor-fold>

    private val paymentObserver = Observer<Resource<*>> {
        handlePaymentResult(it)
    }

    /**
     * Takes a resource with any data type. LOADING shows the loading state; FAILED and every other
     * status end it.
     */
    private fun handlePaymentResult(resource: Resource<*>) {
        when (resource.status) {
            //<editor-fold desc="Waiting">
            ResourceStatus.LOADING -> {
                view?.showLoading()
            }
            //</editor-fold>

            //<editor-fold desc="Failure">
            ResourceStatus.FAILED -> {
                view?.setBusy(false)
            }
            //</editor-fold>

            //<editor-fold desc="Other">
            else -> {
                view?.setBusy(false)
            }
            //</editor-fold>
        }
    }

    private fun handleBasketResponse(response: BasketResponse) {
        when (response) {
            //<editor-fold desc="Calculate">
            is CalculatedResponse -> when {
                // Manual login is checked first, so it wins when both flags are set. Auto-login
                // alone causes nothing.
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

    /**
     * The response's clearing hook runs before super.onCleared().
     */
    override fun onCleared() {
        paymentLiveData.viewModelCleared.invoke()
        super.onCleared()
    }
}
