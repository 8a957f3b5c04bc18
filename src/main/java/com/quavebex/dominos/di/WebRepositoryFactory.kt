/*
 * Koin definition that builds a WebRepository around the ApiInterface resolved from the requesting
 * scope, with no qualifier.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.web.WebRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal object WebRepositoryFactory : Function2<Scope, DefinitionParameters, WebRepository> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): WebRepository {
        return WebRepository(p1.get(ApiInterface::class, null, null))
    }
}
