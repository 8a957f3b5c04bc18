/*
 * Repository on CoroutineRepoLiveData whose fetchData ignores its input and hands executeRequest a
 * null request.
 */
package com.quavebex.dominos.io.repositories.mypos

import android.content.Context
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.repolivedata.coroutine.CoroutineRepoLiveData
import kotlinx.coroutines.coroutineScope

class MyPosRepository(
    private val apiRepository: ApiInterface
) : CoroutineRepoLiveData() {

    override suspend fun fetchData(context: Context, input: Any?): Any? {
        return executeRequest(context, null)
    }

    /**
     * The exception raised inside coroutineScope escapes through fetchData to whoever calls it.
     */
    protected suspend fun executeRequest(context: Context, request: MyPosRequest?): Any? = coroutineScope {
        // No request type is handled, so every call fails here
        throw NoWhenBranchMatchedException()
    }


}
