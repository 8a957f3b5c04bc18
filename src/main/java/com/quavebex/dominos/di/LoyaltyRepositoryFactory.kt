/*
 * Koin definition that builds a LoyaltyRepository around the ApiInterface obtained from the
 * requesting scope's default definition.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.loyalty.LoyaltyRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal object LoyaltyRepositoryFactory : Function2<Scope, DefinitionParameters, LoyaltyRepository> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): LoyaltyRepository {
        return LoyaltyRepository(p1.get(ApiInterface::class, null, null))
    }
}
