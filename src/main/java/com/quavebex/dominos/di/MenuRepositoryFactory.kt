/*
 * Koin definition that produces a MenuRepository from the requesting scope's ApiInterface and
 * MenuController.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.menu.MenuRepository
import menu.MenuController
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal object MenuRepositoryFactory : Function2<Scope, DefinitionParameters, MenuRepository> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): MenuRepository {
        // Basket, invoice and store-times repositories also request MenuController with no
        // qualifier, so all of them resolve it through one definition.
        return MenuRepository(p1.get(ApiInterface::class, null, null), p1.get(MenuController::class, null, null))
    }
}
