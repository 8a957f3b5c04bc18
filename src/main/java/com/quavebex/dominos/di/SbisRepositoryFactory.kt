/*
 * Koin definition that builds an SbisRepository around the ApiInterface resolved from the
 * requesting scope, with no qualifier.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.sbis.SbisRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal object SbisRepositoryFactory : Function2<Scope, DefinitionParameters, SbisRepository> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): SbisRepository {
        return SbisRepository(p1.get(ApiInterface::class, null, null))
    }
}
