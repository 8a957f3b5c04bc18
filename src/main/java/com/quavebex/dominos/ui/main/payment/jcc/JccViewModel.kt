/*
 * Exposes the basket repository's response for the JCC payment screen and, when cleared, invokes
 * that response's viewModelCleared callback before the base cleanup runs.
 */
package com.quavebex.dominos.ui.main.payment.jcc

import android.content.Context
import com.quavebex.dominos.io.repositories.basket.BasketRepository
import com.quavebex.dominos.ui.base.BaseViewModel
import com.quavebex.dominos.ui.base.MvpView

class JccViewModel(
    private val context: Context,
    private val basketRepo: BasketRepository
): BaseViewModel<MvpView>() {

    //<editor-fold desc="Observers">
    val paymentLiveData get() = basketRepo.response
    //</editor-fold>

    override fun onCleared() {
        paymentLiveData.viewModelCleared.invoke()
        super.onCleared()
    }
}
