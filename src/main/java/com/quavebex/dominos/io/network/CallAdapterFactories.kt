package com.quavebex.dominos.io.network

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import retrofit2.CallAdapter

/**
 * The call adapter for the interfaces' Deferred return types.
 */
object CallAdapterFactories {

    fun create(): CallAdapter.Factory = CoroutineCallAdapterFactory()
}
