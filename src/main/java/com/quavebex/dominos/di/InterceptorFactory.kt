/*
 * Koin definition function that builds an ApiInterceptor from the scope's Android context and an
 * ApiInterface got by calling NetworkModule.provideApiInterface directly, instead of resolving one
 * from the scope.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.io.interceptors.ApiInterceptor

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object InterceptorFactory : (Scope, DefinitionParameters) -> ApiInterceptor {
    override fun invoke(scope: Scope, params: DefinitionParameters) = NetworkModule.provideAuthInterceptor(context = scope.androidContext(), apiInterface = NetworkModule.provideApiInterface(scope.androidContext(), scope.get(), scope.get()))
}
