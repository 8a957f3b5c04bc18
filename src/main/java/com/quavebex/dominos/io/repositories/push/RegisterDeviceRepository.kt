/*
 * Registers a device through the API inside a coroutine-backed repository. fetchData casts its
 * argument to PushRequestBase, and registerDevice awaits the call for a RegisterDeviceAction, then
 * returns the response or throws.
 */
package com.quavebex.dominos.io.repositories.push

import android.content.Context
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.repolivedata.coroutine.CoroutineRepoLiveData
import kotlinx.coroutines.coroutineScope

class RegisterDeviceRepository(apiRepository: ApiInterface) : CoroutineRepoLiveData() {

    private val api = apiRepository

    /**
     * A null or other-typed args makes this cast throw before any request is sent.
     */
    override suspend fun fetchData(context: Context, args: Any?): Any = registerDevice(context, args as PushRequestBase)

    protected suspend fun registerDevice(context: Context, args: PushRequestBase): Any {
        return coroutineScope {
            when (args) {
                is RegisterDeviceAction -> {
                    val response  = api.registerDeviceAsync(args.request).await()
                    // Login-required responses pass through as results. Other failures throw with
                    // the visible error text, or "Unknown" when no error is set.
                    if (response.needsManualLogin || response.needsAutoLogin || response.isSuccess) {
                        response
                    }
                    else  {
                        throw IllegalArgumentException(response.error?.visible ?: "Unknown")
                    }
                }
            }
        }
    }
}
