/*
 * Koin definition that builds a JccRepository around the requesting scope's ApiInterface, resolved
 * without qualifier or parameters.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.jcc.JccRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal object JccRepositoryFactory : Function2<Scope, DefinitionParameters, JccRepository> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): JccRepository {
        return JccRepository(p1.get(ApiInterface::class, null, null))
    }
}
