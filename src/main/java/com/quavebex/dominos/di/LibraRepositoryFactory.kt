package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.libra.LibraRepository
import org.koin.core.scope.Scope
import parameter.ParametersHolder

internal object LibraRepositoryFactory : Function2<Scope, ParametersHolder, LibraRepository> {
    override fun invoke(p1: Scope, p2: ParametersHolder): LibraRepository {
        // Constructs a new LibraRepository on every call; the ApiInterface it receives is the
        // shared singleton.
        return LibraRepository(p1.get(ApiInterface::class, null, null))
    }
}
