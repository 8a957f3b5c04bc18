/*
 * Koin definition that produces a TrackerRepository from the ApiInterface found in the requesting
 * scope, using its default definition.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.tracker.TrackerRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal object TrackerRepositoryFactory :
    Function2<Scope, DefinitionParameters, TrackerRepository> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): TrackerRepository {
        return TrackerRepository(p1.get(ApiInterface::class, null, null))
    }
}
