package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.adyen.payment.AdyenPaymentRepository
import com.quavebex.dominos.io.repositories.adyen.payment.AdyenRepositoryImpl
import org.koin.core.scope.Scope
import parameter.ParametersHolder

internal object AdyenPaymentRepositoryFactory :
    Function2<Scope, ParametersHolder, AdyenPaymentRepository> {
    override fun invoke(p1: Scope, p2: ParametersHolder): AdyenPaymentRepository {
        // Exposes AdyenRepositoryImpl only as AdyenPaymentRepository; callers depend on the
        // interface, so swapping implementations touches only this line.
        return AdyenRepositoryImpl(p1.get(ApiInterface::class, null, null))
    }
}
