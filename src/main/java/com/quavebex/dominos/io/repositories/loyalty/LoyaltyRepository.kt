/*
 * Repository that turns a LoyaltyRequest into one loyalty API call, awaits the deferred response
 * and returns it through fetchData. Each branch accepts a response flagged as success, manual
 * login, auto login or containing an error. Any other response throws IllegalArgumentException,
 * carrying the error's visible text or "Unknown" when there is none.
 */
package com.quavebex.dominos.io.repositories.loyalty

import android.content.Context
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.repolivedata.coroutine.CoroutineRepoLiveData
import kotlinx.coroutines.coroutineScope

class LoyaltyRepository(private val apiRepository: ApiInterface) : CoroutineRepoLiveData() {
    override suspend fun fetchData(context: Context, args: Any?): Any? {
        return runRequest(context, args as LoyaltyRequest)
    }

    protected suspend fun runRequest(context: Context, args: LoyaltyRequest): Any? {
        return coroutineScope {
            // No else is needed because this when is used as a value over the sealed
            // LoyaltyRequest, so adding a subtype means adding a branch here or the code stops
            // compiling.
            when (args) {
                // GET LOYALTY COUNTERS
                is CounterRequest -> {
                    // apply returns the awaited response itself, so the null produced by the inner
                    // when is discarded and the caller receives the response, not null.
                    apiRepository.getLoyaltyCountersAsync().await().apply {
                        when {
                            this.isSuccess || this.needsManualLogin || this.needsAutoLogin || this.containsError -> null
                            else -> throw IllegalArgumentException(error?.visible?.toString() ?: "Unknown")
                        }
                    }
                }
                // GET LOYALTY HISTORY
                is LoyaltyHistoryRequest -> {
                    apiRepository.getLoyaltyHistoryAsync().await().apply {
                        when {
                            this.isSuccess || this.needsManualLogin || this.needsAutoLogin || this.containsError -> null
                            else -> throw IllegalArgumentException(error?.visible?.toString() ?: "Unknown")
                        }
                    }
                }
                // GET REFERRAL CODE
                is ReferralCodeRequest -> {
                    apiRepository.getLoyaltyReferralCodeAsync().await().apply {
                        when {
                            this.isSuccess || this.needsManualLogin || this.needsAutoLogin || this.containsError -> this
                            else -> throw IllegalArgumentException(error?.visible?.toString() ?: "Unknown")
                        }
                    }
                }
            }
        }
    }
}
