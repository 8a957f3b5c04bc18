/*
 * Koin definition that produces a StoreTimesRepository from the ApiInterface and MenuController
 * found in the requesting scope. Both are looked up with no qualifier.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.main.StoreTimesRepository
import menu.MenuController
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal object MainStateRepositoryFactory :
    Function2<Scope, DefinitionParameters, StoreTimesRepository> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): StoreTimesRepository {
        // Resolution fails here if either dependency has no definition reachable from this scope.
        return StoreTimesRepository(
            p1.get(ApiInterface::class, null, null), p1.get(MenuController::class, null, null)
        )
    }
}
