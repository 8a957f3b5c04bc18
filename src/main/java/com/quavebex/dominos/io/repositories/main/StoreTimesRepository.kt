/*
 * Fetches store opening times from the API for carry-out or delivery. It copies those times and
 * any attention message onto the menu controller's selected store. fetchData is the untyped entry
 * point from CoroutineRepoLiveData: it casts its args to MainArgs and hands them to
 * fetchStoreTimes. fetchStoreTimes awaits the API call that matches the args subtype and then
 * checks the response flags in a fixed order.
 */
package com.quavebex.dominos.io.repositories.main

import android.content.Context
import com.quavebex.dominos.io.models.address.stores.StoresTimeResponse
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.repolivedata.coroutine.CoroutineRepoLiveData
import kotlinx.coroutines.coroutineScope
import menu.MenuController

class StoreTimesRepository(
    private val apiRepository: ApiInterface,
    private val menuController: MenuController
) : CoroutineRepoLiveData() {
    override suspend fun fetchData(context: Context, args: Any?): StoresTimeResponse? {
        // A non-MainArgs argument makes this cast throw ClassCastException, and a null argument
        // also throws because the target type is non-null.
        return fetchStoreTimes(context, args as MainArgs)
    }

    protected suspend fun fetchStoreTimes(context: Context, args: MainArgs): StoresTimeResponse? {
        return coroutineScope {
            when (args) {
                is CarryOutArgs -> {
                    val response = apiRepository.getCarryOutStoreTimesAsync(args.storeId).await()
                    when {
                        // Order matters here: needsManualLogin is checked first, so such a
                        // response is returned untouched even if showError or isSuccess is also
                        // set. After that, showError outranks isSuccess.
                        response.needsManualLogin -> response
                        // The exception message falls back from the top-level visible text, to
                        // error.visible, and then to "Unknown".
                        response.showError -> throw IllegalArgumentException(
                            response.visible ?: response.error?.visible ?: "Unknown"
                        )

                        response.isSuccess -> {
                            // A null storesTime becomes an empty list and a null attention becomes
                            // an empty string, so earlier values on the store are always replaced.
                            // Nothing is written if no store is selected.
                            menuController.getSelectedStore()?.storesTimes = if (response.storesTime != null) response.storesTime!! else ArrayList()
                            menuController.getSelectedStore()?.attentionMessage = if (response.attention != null) response.attention else ""
                            response // fall through to return
                        }

                        else -> throw IllegalArgumentException(response.error?.visible ?: "Unknown")
                    }
                }

                is DeliveryArgs -> {
                    val response =
                        apiRepository.getDeliveryStoreTimesAsync(args.storeId, args.addressId)
                            .await()
                    // As in the carry-out branch, a manual-login response skips the flag checks,
                    // but here it still reaches the shared return below.
                    if (!response.needsManualLogin) {
                        when {
                            response.showError -> throw IllegalArgumentException(
                                response.visible ?: response.error?.visible ?: "Unknown"
                            )

                            response.isSuccess -> {
                                menuController.getSelectedStore()
                                    ?.storesTimes = if (response.storesTime != null) response.storesTime!! else ArrayList()
                                menuController.getSelectedStore()?.attentionMessage =
                                    if (response.attention != null) response.attention else ""
                            }

                            else -> throw IllegalArgumentException(response.error?.visible ?: "Unknown")
                        }
                    }
                    // Reached only on the manual-login and success paths, because every other path
                    // has already thrown.
                    response
                }

                else -> throw IllegalArgumentException("Illegal argument for MainArgs")
            }
        }
    }
}
