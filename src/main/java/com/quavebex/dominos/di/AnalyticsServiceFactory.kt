package com.quavebex.dominos.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AnalyticsServiceFactory : (Scope, DefinitionParameters) -> qc.l_2 {
    /**
     * Definition parameters are ignored; the result is built from the Android context alone.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): qc.l_2 = NetworkModule.provideNetworkMonitor(scope.androidContext())
}
