/*
 * Creates a MyPosViewModel from a Context and a BasketRepository found in the Koin scope; invoke
 * only forwards to the create method.
 */
package com.quavebex.dominos.di

import android.content.Context
import com.quavebex.dominos.io.repositories.basket.BasketRepository
import com.quavebex.dominos.ui.main.payment.myPos.MyPosViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object MyPosFactory : Function2<Scope, DefinitionParameters, MyPosViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): MyPosViewModel = createMyPosViewModel(scope, params)

    fun createMyPosViewModel(scope: Scope, params: DefinitionParameters): MyPosViewModel {
        // The explicit nulls select the unqualified binding with no parameters, the same lookup as
        // the shorter get(Class) form.
        return MyPosViewModel(scope.get(Context::class, null, null), scope.get(BasketRepository::class, null, null))
    }
}
