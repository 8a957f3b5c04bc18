/*
 * Koin definition for the AdyenPaymentRepository type. It returns an AdyenRepositoryImpl built on
 * the scope's ApiInterface.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.adyen.payment.AdyenPaymentRepository
import com.quavebex.dominos.io.repositories.adyen.payment.AdyenRepositoryImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal object AdyenPaymentRepositoryFactory :
    Function2<Scope, DefinitionParameters, AdyenPaymentRepository> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): AdyenPaymentRepository {
        // Anyone resolving AdyenPaymentRepository through this definition gets this
        // implementation, so changing the class here changes what every such consumer receives.
        return AdyenRepositoryImpl(p1.get(ApiInterface::class, null, null))
    }
}
