/*
 * Koin definition for the PushRepository type. It returns a RegisterDeviceDataSource built on the
 * scope's ApiInterface, so consumers depend only on the PushRepository type.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.push.PushRepository
import com.quavebex.dominos.io.repositories.push.RegisterDeviceDataSource
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal object PushRepositoryFactory : Function2<Scope, DefinitionParameters, PushRepository> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): PushRepository {
        return RegisterDeviceDataSource(p1.get(ApiInterface::class, null, null))
    }
}
