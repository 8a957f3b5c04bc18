package com.quavebex.dominos.ui.main.payment.adyen

import android.content.Context
import androidx.lifecycle.Observer
import com.quavebex.dominos.io.models._base.BaseResponse
import com.quavebex.dominos.io.repositories.adyen.payment.AdyenCancelRepository
import com.quavebex.dominos.ui.base.BaseViewModel
import com.quavebex.dominos.ui.base.MvpView

/**
 * Exposes the Adyen cancel repository's response. An error reaches the view as its visible
 * text; a cancel that went through as a success.
 */
class AdyenViewModel(
    private val context: Context,
    private val adyenCancelRepo: AdyenCancelRepository
) : BaseViewModel<MvpView>() {

    //<editor-fold desc="Observers">
    val cancelLiveData get() = adyenCancelRepo.response

    private val cancelObserver = Observer<BaseResponse> {
        showCancelResult(it)
    }
    //</editor-fold>


    private fun showCancelResult(response: BaseResponse) {
        if (response.showError) view?.showError(response.error?.visible ?: "")
        else {
            view?.onSuccess()
        }

    }

    /**
     * The response's viewModelCleared hook runs before super.onCleared(), while this view model is
     * not yet cleared.
     */
    override fun onCleared() {
        cancelLiveData.viewModelCleared.invoke()
        super.onCleared()
    }
}
