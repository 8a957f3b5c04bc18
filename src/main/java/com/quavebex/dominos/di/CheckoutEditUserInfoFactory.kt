package com.quavebex.dominos.di

import android.content.Context
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.profile.detail.DetailRepository
import com.quavebex.dominos.ui.main.checkoutUserInfo.CheckoutEditUserInfoViewModel
import org.koin.core.scope.Scope
import te.a_2

object CheckoutEditUserInfoFactory : Function2<Scope, a_2, CheckoutEditUserInfoViewModel> {
    override fun invoke(scope: Scope, params: a_2): CheckoutEditUserInfoViewModel = createCheckoutEditUserInfoViewModel(scope, params)

    fun createCheckoutEditUserInfoViewModel(scope: Scope, params: a_2): CheckoutEditUserInfoViewModel {
        // Context comes first, then the auth and detail repositories; each class literal must
        // match the constructor slot it fills.
        return CheckoutEditUserInfoViewModel(scope.get(Context::class),
            scope.get(AuthRepository::class),
            scope.get(DetailRepository::class))}
}
