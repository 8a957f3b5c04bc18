/*
 * Koin definition that builds a MyPosRepository around the ApiInterface resolved from the
 * requesting scope, with no qualifier.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.mypos.MyPosRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal object MyPosRepositoryFactory : Function2<Scope, DefinitionParameters, MyPosRepository> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): MyPosRepository {
        return MyPosRepository(p1.get(ApiInterface::class, null, null))
    }
}
