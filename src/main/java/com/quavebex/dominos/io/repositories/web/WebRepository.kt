package com.quavebex.dominos.io.repositories.web

import android.content.Context

import com.quavebex.dominos.io.models._base.BaseResponse
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.repolivedata.coroutine.CoroutineRepoLiveData

import kotlinx.coroutines.coroutineScope

class WebRepository(private val apiRepository: ApiInterface): CoroutineRepoLiveData() {
    /**
     * Only a success is returned. Unlike TrackerRepository, login-required responses throw here.
     */
    protected override suspend fun fetch(context: Context?, args: WebRequest): BaseResponse = coroutineScope {
        when(args) {
            is LawRequest -> {
                val webLawsResponse = apiRepository.getLawsAsync(args.law).await()
                // A missing visible error text is reported as "Unknown".
                return@coroutineScope if (
                webLawsResponse.isSuccess
                ) webLawsResponse else throw IllegalArgumentException(webLawsResponse.error?.visible?:"Unknown")
            }
        }
    }
}
