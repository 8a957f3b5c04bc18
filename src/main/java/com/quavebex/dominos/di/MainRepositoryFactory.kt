package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.main.AuthRepository
import org.koin.core.scope.Scope
import parameter.ParametersHolder

/**
 * Named MainRepositoryFactory but produces AuthRepository; lookups must request the AuthRepository
 * type.
 */
internal object MainRepositoryFactory : Function2<Scope, ParametersHolder, AuthRepository> {
    override fun invoke(p1: Scope, p2: ParametersHolder): AuthRepository {
        return AuthRepository(p1.get(ApiInterface::class, null, null))
    }
}
