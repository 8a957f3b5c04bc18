/*
 * Builds a CheckoutEditUserInfoViewModel from a Context, an AuthRepository and a DetailRepository,
 * each resolved by type from the Koin scope; invoke only forwards to the create method.
 */
package com.quavebex.dominos.di

import android.content.Context
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.profile.detail.DetailRepository
import com.quavebex.dominos.ui.main.checkoutUserInfo.CheckoutEditUserInfoViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

/**
 * Its Scope-plus-parameters signature has the shape of a Koin definition, so the object itself can
 * serve as the factory.
 */
object CheckoutEditUserInfoFactory : Function2<Scope, DefinitionParameters, CheckoutEditUserInfoViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): CheckoutEditUserInfoViewModel = createCheckoutEditUserInfoViewModel(scope, params)

    fun createCheckoutEditUserInfoViewModel(scope: Scope, params: DefinitionParameters): CheckoutEditUserInfoViewModel {
        return CheckoutEditUserInfoViewModel(scope.get(Context::class),
            scope.get(AuthRepository::class),
            scope.get(DetailRepository::class))}
}
