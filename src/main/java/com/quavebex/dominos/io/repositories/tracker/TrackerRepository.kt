/*
 * Sends a tracker request to the API as one call and returns the response. An OrderStatusRequest
 * reads the current order status, and a TrackerRequest reads the active orders. A response that
 * fits none of the accepted flags becomes an IllegalArgumentException carrying the error's visible
 * text, or "Unknown" when there is none.
 */
package com.quavebex.dominos.io.repositories.tracker

import android.content.Context

import com.quavebex.dominos.io.models._base.BaseResponse
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.repolivedata.coroutine.CoroutineRepoLiveData

import kotlinx.coroutines.coroutineScope

class TrackerRepository(private val apiRepository: ApiInterface): CoroutineRepoLiveData() {
    // Responses that ask for a login (or report no order) are handed back instead of failing.
    override suspend fun fetchData(context: Context, params: Any?): BaseResponse = coroutineScope {
        // The cast throws for params that are not a TrackerRequest2. OrderStatusRequest is tested
        // first, so it wins if a request matches both branches.
        when (val args = params as TrackerRequest2) {
            is OrderStatusRequest -> {
                val orderResponse = apiRepository.getOrderStatusAsync().await()
                return@coroutineScope if (
                    orderResponse.needsManualLogin ||
                    orderResponse.needsAutoLogin  ||
                    orderResponse.noOrder         ||
                    orderResponse.isSuccess
                ) orderResponse else throw IllegalArgumentException(orderResponse.error?.visible?:"Unknown")
            }

            is TrackerRequest -> {
                val activeResponse = apiRepository.getActiveOrdersAsync().await()
                // Unlike the status branch, noOrder is not accepted here, so such a response
                // throws unless it is also a login case or a success.
                return@coroutineScope if (
                    activeResponse.needsManualLogin ||
                    activeResponse.needsAutoLogin  ||
                    activeResponse.isSuccess
                ) activeResponse else throw IllegalArgumentException(activeResponse.error?.visible?:"Unknown")
            }
        }
    }
}
