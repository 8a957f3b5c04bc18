package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.web.WebRepository
import org.koin.core.scope.Scope
import parameter.ParametersHolder

internal object WebRepositoryFactory : Function2<Scope, ParametersHolder, WebRepository> {
    override fun invoke(p1: Scope, p2: ParametersHolder): WebRepository {
        // Only needs ApiInterface; this fails at lookup time if no ApiInterface definition is
        // reachable.
        return WebRepository(p1.get(ApiInterface::class, null, null))
    }
}
