/*
 * Provides Koin with PayPalViewModel instances; the constructor takes no arguments, so the scope
 * is not consulted and each call yields a separate instance.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.payment.paypal.PayPalViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object PayPalFactory : Function2<Scope, DefinitionParameters, PayPalViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): PayPalViewModel = createPayPalViewModel(scope, params)

    fun createPayPalViewModel(scope: Scope, params: DefinitionParameters): PayPalViewModel {
        return PayPalViewModel()
    }
}
