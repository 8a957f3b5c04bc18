/*
 * Koin definition that builds a RegisterDeviceRepository directly from the requesting scope's
 * ApiInterface. It is separate from the PushRepository binding that uses RegisterDeviceDataSource.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.push.RegisterDeviceRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal object PushSubscriptionRepositoryFactory :
    Function2<Scope, DefinitionParameters, RegisterDeviceRepository> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): RegisterDeviceRepository {
        return RegisterDeviceRepository(p1.get(ApiInterface::class, null, null))
    }
}
