/*
 * Runs consent actions through the API for the coroutine repository base class. fetchData casts
 * the untyped action to ConsentAction and executeConsent awaits the consent call for its case,
 * returning a successful response or throwing with the visible error text, else "Unknown".
 */
package com.quavebex.dominos.io.repositories.profile.consent

import android.content.Context

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.repolivedata.coroutine.CoroutineRepoLiveData

import kotlinx.coroutines.coroutineScope

class ConsentRepository(
    private val apiRepository: ApiInterface
) : CoroutineRepoLiveData() {

    override suspend fun fetchData(context: Context, action: Any?): Any {
        return executeConsent(context, action as ConsentAction)
    }

    protected suspend fun executeConsent(
        context: Context,
        action: ConsentAction
    ): Any {
        return coroutineScope {
            // This when is an expression over a sealed type, so each new ConsentAction subclass
            // needs its own branch here to compile.
            when (action) {
                is ConsentByCase -> {
                    val call = apiRepository.getConsentAsync(action.case)
                    val response = call.await()

                    if (response.isSuccess) {
                        response
                    } else {
                        throw IllegalArgumentException(response.error?.visible ?: "Unknown")
                    }
                }
            }
        }
    }
}
