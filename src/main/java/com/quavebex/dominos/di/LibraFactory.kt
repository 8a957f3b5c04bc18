/*
 * Creates a LibraViewModel from a Context and a BasketRepository taken from the Koin scope, the
 * same two dependencies in the same order as the JccViewModel factory; invoke forwards to the
 * create method.
 */
package com.quavebex.dominos.di

import android.content.Context
import com.quavebex.dominos.io.repositories.basket.BasketRepository
import com.quavebex.dominos.ui.main.payment.libra.LibraViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object LibraFactory : Function2<Scope, DefinitionParameters, LibraViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): LibraViewModel = createLibraViewModel(scope, params)

    fun createLibraViewModel(scope: Scope, params: DefinitionParameters): LibraViewModel {
        return LibraViewModel(scope.get(Context::class), scope.get(BasketRepository::class))
    }
}
