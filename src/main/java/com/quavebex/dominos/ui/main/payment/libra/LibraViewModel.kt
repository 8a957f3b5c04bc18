package com.quavebex.dominos.ui.main.payment.libra

import android.content.Context
import android.support.v4.media.session.b_2
import androidx.lifecycle.Observer
import com.quavebex.dominos.io.models.basket.BasketResponse
import com.quavebex.dominos.io.models.basket.CalculatedResponse
import com.quavebex.dominos.io.models.basket.CreatedOrder
import com.quavebex.dominos.io.repositories.basket.BasketRepository
import com.quavebex.dominos.ui.base.BaseViewModel
import resource.Resource
import resource.ResourceStatus

/**
 * Follows the same basket flow as the EveryPay screen, but with an untyped view. Results go to
 * b_2.a instead of named view methods.
 */
class LibraViewModel(
    private val context: Context,
    private val basketRepo: BasketRepository
) : BaseViewModel<Any>() {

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
     * Takes a resource with any data type. LOADING, FAILED and every other status each pass the
     * current view, possibly null, to b_2.a.
     */
    private fun handlePaymentResult(resource: Resource<*>) {
        when (resource.status) {
            //<editor-fold desc="Waiting">
            ResourceStatus.LOADING -> {
                b_2.a(view)
            }
            //</editor-fold>

            //<editor-fold desc="Failure">
            ResourceStatus.FAILED -> {
                b_2.a(view)
            }
            //</editor-fold>

            //<editor-fold desc="Other">
            else -> {
                b_2.a(view)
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
                response.needsManualLogin -> b_2.a(view)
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
