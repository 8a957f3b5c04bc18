package com.quavebex.dominos.ui.main.payment.adyen

import android.content.Context
import android.support.v4.media.session.b_2
import androidx.lifecycle.Observer
import com.quavebex.dominos.io.models._base.BaseResponse
import com.quavebex.dominos.io.repositories.adyen.payment.AdyenCancelRepository
import com.quavebex.dominos.ui.base.BaseViewModel

/**
 * Exposes the Adyen cancel repository's response. The view is untyped, so results reach the screen
 * only through b_2.a.
 */
class AdyenViewModel(
    private val context: Context,
    private val adyenCancelRepo: AdyenCancelRepository
) : BaseViewModel<Any>() {

    //<editor-fold desc="Observers">
    val cancelLiveData get() = adyenCancelRepo.response

    private val cancelObserver = Observer<BaseResponse> {
        showCancelResult(it)
    }
    //</editor-fold>


    private fun showCancelResult(response: BaseResponse) {
        if (response.showError) b_2.a(view)
        else {
            b_2.a(view)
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
