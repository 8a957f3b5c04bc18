package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.jcc.JccRepository
import org.koin.core.scope.Scope
import parameter.ParametersHolder

internal object JccRepositoryFactory : Function2<Scope, ParametersHolder, JccRepository> {
    override fun invoke(p1: Scope, p2: ParametersHolder): JccRepository {
        // Depends only on ApiInterface; construction fails at lookup if that definition is absent.
        return JccRepository(p1.get(ApiInterface::class, null, null))
    }
}
