/*
 * Loads store data for CoroutineRepoLiveData. It picks one of three ApiInterface calls by the
 * argument's subtype and turns any unsuccessful response into an exception.
 */
package com.quavebex.dominos.io.repositories.addresses.stores

import android.content.Context
import com.quavebex.dominos.io.models._base.BaseResponse
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.repolivedata.coroutine.CoroutineRepoLiveData
import kotlinx.coroutines.coroutineScope

class StoresRepo(private val apiRepository: ApiInterface) : CoroutineRepoLiveData() {

    override suspend fun fetchData(context: Context, args: Any?): Any = loadStores(context, args as StoresArgsBase)

    protected suspend fun loadStores(context: Context, args: StoresArgsBase): BaseResponse = coroutineScope {
        // The when is exhaustive over the sealed StoresArgsBase. NearbyStoresRequest calls
        // getStoreMessagesAsync with no arguments, and subclasses of the open argument classes
        // take their parent's branch.
        val response: BaseResponse = when (args) {
            is StoresVersionArgs -> apiRepository.getStoresAsync(args.version).await()
            is NearbyStoresRequest -> apiRepository.getStoreMessagesAsync().await()
            is StoreIdArgs -> apiRepository.getStoresMessagesAsync(args.storeId).await()
        }

        // Unlike MyAddressesRepo, there is no needsManualLogin pass-through here, so every failure
        // throws.
        if (response.isSuccess) {
            response
        } else {
            throw IllegalArgumentException(response.error?.visible ?: "Unknown")
        }
    }
}
