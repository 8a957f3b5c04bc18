/*
 * Koin definition that builds a GameRepository around the ApiInterface found in the requesting
 * scope.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.game.GameRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal object GameRepositoryFactory : Function2<Scope, DefinitionParameters, GameRepository> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): GameRepository {
        // When the network module's single ApiInterface is the one loaded, this repository shares
        // that one client instance.
        return GameRepository(p1.get(ApiInterface::class, null, null))
    }
}
