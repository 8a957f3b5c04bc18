/*
 * Koin definition that builds a BasketRepository from three scope lookups: ApiInterface,
 * BasketController and MenuController.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.basket.BasketRepository
import menu.BasketController
import menu.MenuController
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal object BasketRepositoryFactory : Function2<Scope, DefinitionParameters, BasketRepository> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): BasketRepository {
        // Arguments follow constructor order. Each get passes no qualifier and no parameters, so
        // the default definition of each type is used.
        return BasketRepository(
            p1.get(ApiInterface::class, null, null),
            p1.get(BasketController::class, null, null),
            p1.get(MenuController::class, null, null),
        )
    }
}
