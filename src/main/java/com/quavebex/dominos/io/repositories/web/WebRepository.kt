/*
 * Fetches laws from the API for a LawRequest and returns the response only when it reports
 * success. Any other response raises IllegalArgumentException with the error's visible text, or
 * "Unknown" when that is null.
 */
package com.quavebex.dominos.io.repositories.web

import android.content.Context

import com.quavebex.dominos.io.models._base.BaseResponse
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.repolivedata.coroutine.CoroutineRepoLiveData

import kotlinx.coroutines.coroutineScope

class WebRepository(private val apiRepository: ApiInterface): CoroutineRepoLiveData() {
    override suspend fun fetchData(context: Context, params: Any?): BaseResponse = coroutineScope {
        // WebRequest is sealed, so this when must list every subclass, and params that are not a
        // WebRequest make the cast throw.
        when(val args = params as WebRequest) {
            is LawRequest -> {
                val webLawsResponse = apiRepository.getLawsAsync(args.law).await()
                return@coroutineScope if (
                webLawsResponse.isSuccess
                ) webLawsResponse else throw IllegalArgumentException(webLawsResponse.error?.visible?:"Unknown")
            }
        }
    }
}
