/*
 * Repository whose fetchData casts the untyped args to LibraArgs and passes them to runRequest,
 * where the when has only an else branch. Every LibraArgs value therefore ends in
 * IllegalArgumentException, and null or any other type fails earlier at the cast.
 */
package com.quavebex.dominos.io.repositories.libra

import android.content.Context
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.repolivedata.coroutine.CoroutineRepoLiveData
import kotlinx.coroutines.coroutineScope

class LibraRepository(private val apiRepository: ApiInterface) : CoroutineRepoLiveData() {
    override suspend fun fetchData(context: Context, args: Any?): Any? {
        return runRequest(context, args as LibraArgs)
    }

    protected suspend fun runRequest(context: Context, args: LibraArgs): Any? {
        return coroutineScope {
            when (args) {
                else -> throw IllegalArgumentException("Illegal argument for LibraArgs")
            }
        }
    }
}
