/*
 * Koin definition function that passes the scope's Android context to
 * NetworkModule.provideNetworkMonitor and returns that Observable, ignoring the definition
 * parameters.
 */
package com.quavebex.dominos.di

import io.reactivex.Observable
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AnalyticsServiceFactory : (Scope, DefinitionParameters) -> Observable<*> {
    override fun invoke(scope: Scope, params: DefinitionParameters): Observable<*> = NetworkModule.provideNetworkMonitor(scope.androidContext())
}
