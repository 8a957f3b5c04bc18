/*
 * Loads the store list through StoresRepo and turns the repository's data and status streams into
 * StoresView calls. loadStores starts a request. The fragment observes repoLiveData's data and
 * networkState with storesLiveData and statusLiveData, which route to handleStores and
 * handleStatus. Only a non-empty StoresResponse list is saved in AddressDataController and passed
 * on to the view. Clearing the view model invokes the repository's viewModelCleared callback.
 */
package com.quavebex.dominos.ui.main.landing.addresses.stores

import android.content.Context
import androidx.lifecycle.Observer
import com.quavebex.dominos.io.models.address.stores.BaseStoresResponse
import com.quavebex.dominos.io.models.address.stores.StoresResponse
import com.quavebex.dominos.io.repositories.addresses.stores.StoresRepo
import com.quavebex.dominos.io.repositories.addresses.stores.StoresVersionArgs
import com.quavebex.dominos.ui.base.BaseViewModel
import dominos.main.R
import address.AddressDataController
import app.error.getErrorMessage
import app.error.runOnConnectionError
import resource.Resource
import resource.ResourceStatus
import app.prefs.SessionPrefs

class StoresViewModel(
    private  val context: Context,
    private  val repository: StoresRepo,
    private  val dataController: AddressDataController,
    private  val shares: SessionPrefs
): BaseViewModel<StoresView>() {

    /**
     * Sends the request with version "3". Data and status are handled only through the observers
     * the fragment attaches to repoLiveData.
     */
    fun loadStores() = repository.load(this.context, StoresVersionArgs(version = "3"))


    /**
     * Any other response type, or a null or empty list, is dropped without telling the view.
     */
    private fun handleStores(it: BaseStoresResponse) {
        (it as? StoresResponse)?.stores?.takeIf { it.size > 0 }
            ?.let {
                dataController.setStores(it)
                // The list is saved in dataController even when no view is attached.
                view?.onStoresLoaded(it)
            }
    }

    private fun handleStatus(it: Resource<*>) {

        // LOADING shows the busy state (showBusy), FAILED and every other status clear it
        // (hideBusy), as in the other view models.
        when (it.status) {
            ResourceStatus.LOADING -> {
                view?.let { storesView ->
                    storesView.onSuccess()
                    storesView.showBusy()
                }
            }
            ResourceStatus.FAILED -> {
                view?.let { storesView ->
                    storesView.hideBusy()
                    // On failure, onStartLoading follows hideBusy before any error handling.
                    storesView.onStartLoading()
                    it.error?.let { error ->
                        // Connection errors are handled by the view itself
                        if (!runOnConnectionError(error) { storesView.showLoading() }){
                            // Both branches show the same text: getErrorMessage's message, or
                            // errors_retry when that returns null.
                            when (it.data) {
                                is StoresVersionArgs -> {
                                    view?.showError(
                                        getErrorMessage(error, context)
                                            ?: context.resources.getString(R.string.errors_retry)
                                    )
                                }
                                else ->
                                    view?.showError(
                                        getErrorMessage(error, context)
                                            ?: context.resources.getString(R.string.errors_retry)
                                    )
                            }
                        }
                    }
                }
            }
            else -> {
                view?.let { storesView ->
                    storesView.hideBusy()
                    storesView.onStartLoading()
                }
            }
        }
    }

    override fun onCleared() {
        // Notifies the repository before the base class clears.
        repoLiveData.viewModelCleared.invoke()
        super.onCleared()
    }



    //--------------------------------------------------------------------------------------------------------------------------
    //--------------------------------------------------------------------------------------------------------------------------
    //--------------------------------------------------------------------------------------------------------------------------
    //--------------------------------------------------------------------------------------------------------------------------
    // Getters

    val repoLiveData get() = repository.response
    /**
     * Held as fields so that the fragment passes these same Observer instances each time it
     * observes.
     */
    val storesLiveData = Observer<BaseStoresResponse> { handleStores(it) }
    val statusLiveData = Observer<Resource<*>> { handleStatus(it) }

}
