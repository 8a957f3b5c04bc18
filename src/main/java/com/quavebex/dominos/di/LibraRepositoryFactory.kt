/*
 * Koin definition that builds a LibraRepository from the ApiInterface resolved in the requesting
 * scope, with no qualifier.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.libra.LibraRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal object LibraRepositoryFactory : Function2<Scope, DefinitionParameters, LibraRepository> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): LibraRepository {
        return LibraRepository(p1.get(ApiInterface::class, null, null))
    }
}
