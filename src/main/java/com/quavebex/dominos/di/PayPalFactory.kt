package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.payment.paypal.PayPalViewModel
import org.koin.core.scope.Scope
import te.a_2

/**
 * Returns a new PayPalViewModel per call; nothing is looked up.
 */
object PayPalFactory : Function2<Scope, a_2, PayPalViewModel> {
    override fun invoke(scope: Scope, params: a_2): PayPalViewModel = createPayPalViewModel(scope, params)

    fun createPayPalViewModel(scope: Scope, params: a_2): PayPalViewModel {
        return PayPalViewModel()
    }
}
