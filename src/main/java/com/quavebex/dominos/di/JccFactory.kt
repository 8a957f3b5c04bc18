/*
 * Creates a JccViewModel from a Context and a BasketRepository resolved from the Koin scope;
 * invoke forwards to the create method.
 */
package com.quavebex.dominos.di

import android.content.Context
import com.quavebex.dominos.io.repositories.basket.BasketRepository
import com.quavebex.dominos.ui.main.payment.jcc.JccViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object JccFactory : Function2<Scope, DefinitionParameters, JccViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): JccViewModel = createJccViewModel(scope, params)

    fun createJccViewModel(scope: Scope, params: DefinitionParameters): JccViewModel {
        // Positional arguments must follow the constructor order: Context first, then the basket
        // repository.
        return JccViewModel(scope.get(Context::class), scope.get(BasketRepository::class))
    }
}
