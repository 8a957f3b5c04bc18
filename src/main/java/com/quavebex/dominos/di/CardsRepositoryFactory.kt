/*
 * Koin definition that wraps the requesting scope's ApiInterface in a new AdyenCardsRepo.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.adyen.cards.AdyenCardsRepo
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal object CardsRepositoryFactory : Function2<Scope, DefinitionParameters, AdyenCardsRepo> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): AdyenCardsRepo {
        // A fresh repository is made on each call; whether it is reused depends on how this
        // definition is registered.
        return AdyenCardsRepo(p1.get(ApiInterface::class, null, null))
    }
}
