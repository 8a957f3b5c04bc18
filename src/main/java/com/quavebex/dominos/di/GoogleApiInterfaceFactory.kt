/*
 * Koin definition function that resolves a context, cookie jar and session prefs from the scope by
 * type and passes them to NetworkModule.provideGoogleApiInterface, ignoring definition parameters.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.google.GoogleApiInterface

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GoogleApiInterfaceFactory : (Scope, DefinitionParameters) -> GoogleApiInterface {
    override fun invoke(scope: Scope, params: DefinitionParameters) = NetworkModule.provideGoogleApiInterface(
            context = scope.get(),
            cookieJar = scope.get(),
            sessionPrefs = scope.get())
}
