/*
 * Koin definition that builds an AdyenCancelRepository from the ApiInterface looked up in the
 * requesting scope, with no qualifier and no parameters.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.adyen.payment.AdyenCancelRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal object AdyenPaymentApiFactory :
    Function2<Scope, DefinitionParameters, AdyenCancelRepository> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): AdyenCancelRepository {
        // The lookup fails if no ApiInterface definition is reachable from this scope.
        return AdyenCancelRepository(p1.get(ApiInterface::class, null, null))
    }
}
