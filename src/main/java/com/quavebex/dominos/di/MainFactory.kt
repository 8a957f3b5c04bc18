/*
 * Creates a MainViewModel from a Context, BasketRepository, AuthRepository,
 * RegisterDeviceRepository and SessionPrefs resolved from the Koin scope; invoke delegates to the
 * create method.
 */
package com.quavebex.dominos.di

import android.content.Context
import app.prefs.SessionPrefs
import com.quavebex.dominos.io.repositories.basket.BasketRepository
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.push.RegisterDeviceRepository
import com.quavebex.dominos.ui.main.activity.MainViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object MainFactory : Function2<Scope, DefinitionParameters, MainViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): MainViewModel = createMainViewModel(scope, params)

    fun createMainViewModel(scope: Scope, params: DefinitionParameters): MainViewModel {
        // The short get(Class) form uses Koin's defaults of no qualifier and no parameters; the
        // argument order must match the constructor's parameter order.
        return MainViewModel(scope.get(Context::class),
            scope.get(BasketRepository::class),
            scope.get(AuthRepository::class),
            scope.get(RegisterDeviceRepository::class),
            scope.get(SessionPrefs::class))
    }
}
