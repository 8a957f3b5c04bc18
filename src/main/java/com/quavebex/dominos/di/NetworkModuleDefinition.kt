/*
 * Registers four network-layer singletons in a Koin module: the main ApiInterface,
 * GoogleApiInterface, ApiInterceptor and an Observable. Each one is built by its own factory
 * object.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.io.interceptors.ApiInterceptor
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.network.google.GoogleApiInterface
import io.reactivex.Observable
import org.koin.core.module.Module

internal object NetworkModuleDefinition : Function1<Module, Unit> {
    override fun invoke(p1: Module) {
        p1.run {
            // With createdAtStart false, each single is built lazily on first lookup, and that
            // same instance is returned on later lookups.
            single<ApiInterface>(definition = ApiInterfaceFactory, createdAtStart = false)
            single<GoogleApiInterface>(definition = GoogleApiInterfaceFactory, createdAtStart = false)
            single<ApiInterceptor>(definition = InterceptorFactory, createdAtStart = false)
            // Bound under the Observable class, so an unqualified Observable lookup receives
            // whatever AnalyticsServiceFactory builds.
            single<Observable<*>>(definition = AnalyticsServiceFactory, createdAtStart = false)
        }
    }
}
