package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.push.RegisterDeviceRepository
import org.koin.core.scope.Scope
import parameter.ParametersHolder

internal object PushSubscriptionRepositoryFactory :
    Function2<Scope, ParametersHolder, RegisterDeviceRepository> {
    override fun invoke(p1: Scope, p2: ParametersHolder): RegisterDeviceRepository {
        // Builds a concrete RegisterDeviceRepository, separate from the RegisterDeviceDataSource
        // returned for PushRepository lookups.
        return RegisterDeviceRepository(p1.get(ApiInterface::class, null, null))
    }
}
