/*
 * Runs inside a CoroutineRepoLiveData. fetchData takes an untyped argument, casts it to AdyenArgs
 * and passes it to executeWithArgs, which does its work inside a coroutineScope.
 */
package com.quavebex.dominos.io.repositories.adyen.payment

import android.content.Context
import com.quavebex.dominos.io.models._base.BaseResponse
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.repolivedata.coroutine.CoroutineRepoLiveData
import kotlinx.coroutines.coroutineScope

class AdyenCancelRepository(apiRepository: ApiInterface) :
    CoroutineRepoLiveData() {

    private val api = apiRepository

    /**
     * A non-null argument that is not an AdyenArgs fails this cast with ClassCastException before
     * executeWithArgs runs; null passes the cast.
     */
    override suspend fun fetchData(context: Context, args: Any?): BaseResponse {
        return executeWithArgs(context, args as AdyenArgs?)
    }

    protected suspend fun executeWithArgs(context: Context, args: AdyenArgs?): BaseResponse =
        coroutineScope {

            when (args) {
                else -> throw IllegalArgumentException("Illegal argument for AdyenCancelRepo")
            }
        }

}
