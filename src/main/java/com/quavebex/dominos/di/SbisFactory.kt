/*
 * Builds an SbisViewModel from a Context and an SbisRepository looked up in the Koin scope; invoke
 * only delegates to the create method.
 */
package com.quavebex.dominos.di

import android.content.Context
import com.quavebex.dominos.io.repositories.sbis.SbisRepository
import com.quavebex.dominos.ui.main.payment.sbis.SbisViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object SbisFactory : Function2<Scope, DefinitionParameters, SbisViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): SbisViewModel = createSbisViewModel(scope, params)

    fun createSbisViewModel(scope: Scope, params: DefinitionParameters): SbisViewModel {
        // A missing definition for either type makes Koin throw here.
        return SbisViewModel(scope.get(Context::class), scope.get(SbisRepository::class))
    }
}
