package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.loyalty.LoyaltyRepository
import org.koin.core.scope.Scope
import parameter.ParametersHolder

internal object LoyaltyRepositoryFactory : Function2<Scope, ParametersHolder, LoyaltyRepository> {
    override fun invoke(p1: Scope, p2: ParametersHolder): LoyaltyRepository {
        // Gets ApiInterface unqualified, so it shares the client singleton declared in
        // NetworkModuleDefinition.
        return LoyaltyRepository(p1.get(ApiInterface::class, null, null))
    }
}
