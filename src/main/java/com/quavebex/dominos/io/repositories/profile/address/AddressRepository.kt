/*
 * Runs profile address operations for a CoroutineRepoLiveData: fetchData casts its input to an
 * AddressRequest, and executeRequest branches on the subtype to one ApiInterface call and awaits
 * its deferred result. A response that is not accepted becomes an IllegalArgumentException
 * carrying the error's visible text, or "Unknown". Only a successful fetch writes the addresses
 * into UserController.
 */
package com.quavebex.dominos.io.repositories.profile.address

import android.content.Context
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.repolivedata.coroutine.CoroutineRepoLiveData
import user.UserController
import kotlinx.coroutines.coroutineScope

class AddressRepository(
    private val apiRepository: ApiInterface,
    private val userController: UserController
) : CoroutineRepoLiveData() {

    override suspend fun fetchData(context: Context, input: Any?): Any? {
        // A null input throws NullPointerException, and an input that is not an AddressRequest
        // throws ClassCastException, before any network call.
        return executeRequest(context, input!! as AddressRequest)
    }

    protected suspend fun executeRequest(context: Context, request: AddressRequest): Any? = coroutineScope {

        // This when is the block's value, so it must cover every sealed AddressRequest subtype,
        // and a new subtype needs a branch here.
        when (request) {

            is FetchAddressesRequest -> {
                val response = apiRepository.getProfileAddressesAsync().await()

                // Login checks come before isSuccess, so a response that needs login is returned
                // rather than thrown, and the stored addresses stay untouched.
                if (response.needsManualLogin || response.needsAutoLogin)
                    return@coroutineScope response

                if (response.isSuccess) {
                    userController.updateAddresses(response.addresses)
                } else
                    throw IllegalArgumentException(response.error?.visible ?: "Unknown")

                return@coroutineScope response
            }

            is DeleteAddressRequest -> {
                val response = apiRepository.deleteProfileAddressesAsync(request.profileAddress).await()

                // Delete and add have no login case, so any response that is not a success throws.
                if (response.isSuccess) return@coroutineScope response
                else throw IllegalArgumentException(response.error?.visible ?: "Unknown")
            }

            is AddAddressRequest -> {
                val response = apiRepository.addProfileAddressesAsync(request.profileAddress).await()

                if (response.isSuccess) return@coroutineScope response
                else throw IllegalArgumentException(response.error?.visible ?: "Unknown")
            }

            is UpdateAddressRequest -> {
                val response = apiRepository.updateProfileAddressesAsync(request.profileAddress).await()

                if (response.needsManualLogin
                    || response.needsAutoLogin // manual / auto login
                    || response.isSuccess
                ) return@coroutineScope response
                else throw IllegalArgumentException(response.error?.visible ?: "Unknown")
            }

            is StoresByCoordsRequest -> {
                val response = apiRepository.getStoresByCoordinatesAsync(request.profileStoreCoordRequest).await()

                if (response.needsManualLogin
                    || response.needsAutoLogin
                    || response.showWarning
                    || response.isSuccess
                ) return@coroutineScope response
                else throw IllegalArgumentException(response.error?.visible ?: "Unknown")
            }

        }

    }

}
