/*
 * Fetches the saved addresses through ApiInterface for CoroutineRepoLiveData. fetchData casts its
 * argument and delegates to loadMyAddresses, which awaits the API call and then either returns the
 * response or throws.
 */
package com.quavebex.dominos.io.repositories.addresses

import android.content.Context
import com.quavebex.dominos.io.models.address.MyAddressesResponse
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.repolivedata.coroutine.CoroutineRepoLiveData
import kotlinx.coroutines.coroutineScope

class MyAddressesRepo(private val apiRepository: ApiInterface) : CoroutineRepoLiveData() {

    /**
     * A non-null argument of another type fails this cast with ClassCastException, so only null
     * reaches the check below.
     */
    override suspend fun fetchData(context: Context, args: Any?): Any = loadMyAddresses(context, args as MyAddressesRequest?)

    protected suspend fun loadMyAddresses(context: Context, args: MyAddressesRequest?): MyAddressesResponse = coroutineScope {
        if (args !is MyAddressesRequest) {
            throw IllegalArgumentException("Illegal argument for MyAddressesArgs")
        }

        val deferredResponse = apiRepository.getMyAddressesAsync().await()

        // A response flagged needsManualLogin is returned even when unsuccessful. Other failures
        // throw with error.visible, or "Unknown" when that is absent.
        if (deferredResponse.needsManualLogin || deferredResponse.isSuccess) {
            deferredResponse
        } else {
            throw IllegalArgumentException(deferredResponse.error?.visible ?: "Unknown")
        }
    }
}
