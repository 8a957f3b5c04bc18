/*
 * Koin definition that produces a PagesRepository from the ApiInterface in the requesting scope,
 * resolved without qualifier or parameters.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.profile.info.PagesRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal object ProfileInfoRepositoryFactory :
    Function2<Scope, DefinitionParameters, PagesRepository> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): PagesRepository {
        return PagesRepository(p1.get(ApiInterface::class, null, null))
    }
}
