/*
 * Connects StoresRepo to the view. loadStores starts a repository load, and the results come back
 * through repoLiveData rather than as a return value. The fragment registers storesObserver and
 * statusObserver on that live data; they turn stores into showStores or showStoresError calls and
 * statuses into busy, loading and error calls. onCleared releases the repository response before
 * the base class clears.
 */
package com.quavebex.dominos.ui.main.profile.information.stores

import android.content.Context
import androidx.lifecycle.Observer
import com.quavebex.dominos.io.models.address.stores.BaseStoresResponse
import com.quavebex.dominos.io.models.address.stores.StoresResponse
import com.quavebex.dominos.io.repositories._base.repolivedata.RepoResponse
import com.quavebex.dominos.io.repositories.addresses.stores.StoresArgsBase
import com.quavebex.dominos.io.repositories.addresses.stores.StoresRepo
import com.quavebex.dominos.io.repositories.addresses.stores.StoresVersionArgs
import com.quavebex.dominos.ui.base.BaseViewModel
import dominos.main.R
import app.error.getErrorMessage
import app.error.runOnConnectionError
import resource.Resource
import resource.ResourceStatus

class ProfileInfoStoresViewModel(
    private val context: Context,
    private val storeRepo: StoresRepo
) : BaseViewModel<ProfileInfoStoresView>() {

    /**
     * Both observers are created once as fields, so the fragment always registers the same
     * instances.
     */
    val storesObserver: Observer<BaseStoresResponse> = Observer { applyStoresResponse(it) }

    val statusObserver: Observer<Resource<StoresArgsBase>> = Observer { applyStatus(it) }

    val repoLiveData: RepoResponse
        get() = storeRepo.response

    fun loadStores() {
        storeRepo.load(context, StoresVersionArgs("3"))
    }

    /**
     * On LOADING the view gets onSuccess and then showBusy. On FAILED it hides the busy state and
     * may show an error. Any other status only hides the busy state and calls onStartLoading.
     */
    private fun applyStatus(it: Resource<StoresArgsBase>) =
        when (it.status) {
            ResourceStatus.LOADING -> view?.run {
                onSuccess()
                showBusy()
            }

            ResourceStatus.FAILED -> view?.apply {
                hideBusy()
                onStartLoading()
                it.error?.let { error ->
                    if (!error.runOnConnectionError { showLoading() }) {
                        if (it.data is StoresVersionArgs) {
                            view?.showError(error.getErrorMessage(context) ?: context.resources.getString(R.string.errors_retry))
                        }
                    }
                }
            }

            else -> view?.apply {
                hideBusy()
                onStartLoading()
            }
        }

    private fun applyStoresResponse(response: BaseStoresResponse) {
        // Responses that are not StoresResponse are ignored. An error whose visible text is null
        // shows nothing.
        if (response is StoresResponse) {
            when {
                response.containsError -> {
                    response.error?.let { error -> error.visible?.let { visible -> view?.showStoresError(visible) } }
                }
                else -> view?.showStores(response)
            }
        }
    }

    override fun onCleared() {
        // The repository response is released before the base class clears the view model.
        repoLiveData.viewModelCleared()
        super.onCleared()
    }
}
