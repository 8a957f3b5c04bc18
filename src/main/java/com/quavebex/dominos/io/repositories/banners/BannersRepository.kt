/*
 * Fetches banners for a CoroutineRepoLiveData. fetchData casts the untyped argument to
 * BannersArgs, and executeWithArgs checks it, awaits getBannersAsync and returns the response only
 * if it reports success. Any failure surfaces as IllegalArgumentException carrying the server's
 * visible error text, or "Unknown" when there is none.
 */
package com.quavebex.dominos.io.repositories.banners

import android.content.Context
import com.quavebex.dominos.io.models._base.BaseResponse
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.repolivedata.coroutine.CoroutineRepoLiveData
import kotlinx.coroutines.coroutineScope

class BannersRepository(apiRepository: ApiInterface) :
    CoroutineRepoLiveData() {

    private val api = apiRepository

    override suspend fun fetchData(context: Context, args: Any?): BaseResponse {
        return executeWithArgs(context, args as BannersArgs?)
    }

    protected suspend fun executeWithArgs(context: Context, args: BannersArgs?): BaseResponse =
        coroutineScope {

            // This check also rejects null, since the nullable cast in fetchData lets null
            // through.
            if (args !is BannersArgs) {
               throw IllegalArgumentException("Illegal argument for BannersArgs")
            }

            val response = api.getBannersAsync().await()

            if(response.isSuccess) {
                response
            } else {
                throw IllegalArgumentException(response.error?.visible ?: "Unknown")
            }

        }

}
