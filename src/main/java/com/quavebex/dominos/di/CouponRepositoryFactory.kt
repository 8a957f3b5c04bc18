/*
 * Koin definition that builds a CouponRepository from two unqualified scope lookups: ApiInterface
 * and UserController.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.profile.coupon.CouponRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
import user.UserController

internal object CouponRepositoryFactory : Function2<Scope, DefinitionParameters, CouponRepository> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): CouponRepository {
        // Both types must have reachable definitions when this runs, or resolution fails before
        // the repository is constructed.
        return CouponRepository(p1.get(ApiInterface::class, null, null), p1.get(UserController::class, null, null))
    }
}
