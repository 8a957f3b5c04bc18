/*
 * Koin definition that produces an AuthRepository from the ApiInterface resolved in the requesting
 * scope, with no qualifier.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.main.AuthRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal object MainRepositoryFactory : Function2<Scope, DefinitionParameters, AuthRepository> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): AuthRepository {
        return AuthRepository(p1.get(ApiInterface::class, null, null))
    }
}
