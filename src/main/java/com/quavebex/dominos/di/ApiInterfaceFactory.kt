/*
 * Koin definition function that resolves a context, cookie jar and session prefs from the scope by
 * type and passes them to NetworkModule.provideApiInterface.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ApiInterfaceFactory : (Scope, DefinitionParameters) -> ApiInterface {
    override fun invoke(scope: Scope, params: DefinitionParameters) = NetworkModule.provideApiInterface(
            context = scope.get(),
            cookieJar = scope.get(),
            sessionPrefs = scope.get())
}
