/*
 * Koin definition that builds a ConsentRepository on top of the ApiInterface resolved from the
 * requesting scope.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.profile.consent.ConsentRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal object ConsentRepositoryFactory : Function2<Scope, DefinitionParameters, ConsentRepository> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): ConsentRepository {
        // Each call constructs a new instance; any sharing comes from the registration kind, not
        // from this code.
        return ConsentRepository(p1.get(ApiInterface::class, null, null))
    }
}
