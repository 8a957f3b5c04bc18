/*
 * Implements the CoroutineRepoLiveData fetch for sbis data by routing fetchData into fetchSbis,
 * which dispatches on SbisRequestBase but has no typed branch.
 */
package com.quavebex.dominos.io.repositories.sbis

import android.content.Context
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.repolivedata.coroutine.CoroutineRepoLiveData
import kotlinx.coroutines.coroutineScope

class SbisRepository(apiRepository: ApiInterface) : CoroutineRepoLiveData()  {

    private val api = apiRepository

    /**
     * The args passed to fetchData are discarded, so fetchSbis always receives null.
     */
    override suspend fun fetchData(context: Context, args: Any?): Any = fetchSbis(context, null)

    protected suspend fun fetchSbis(context: Context, args: SbisRequestBase?): Any {
        return coroutineScope {
            // No request type is handled here, so every call fails.
            when (args) {
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

}
