/*
 * Koin definition that builds a GoogleAddressRepository from GoogleApiInterface rather than the
 * main ApiInterface. It therefore uses the separate client that the network module registers as
 * its own single.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.google.GoogleApiInterface
import com.quavebex.dominos.io.repositories.profile.address.google.GoogleAddressRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal object GoogleAddressRepositoryFactory :
    Function2<Scope, DefinitionParameters, GoogleAddressRepository> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): GoogleAddressRepository {
        return GoogleAddressRepository(p1.get(GoogleApiInterface::class, null, null))
    }
}
