/*
 * Loads home-screen banners through the banners repository and turns its responses into calls on
 * the attached HomeView. The fragment observes liveDataHolder's data and networkState with
 * bannersObserver and stateObserver, and then calls loadBanners. Results go to showBanners or
 * showEmptyState, and failures may go to showError.
 */
package com.quavebex.dominos.ui.main.home

import android.content.Context
import androidx.lifecycle.Observer
import com.quavebex.dominos.io.models.banners.BannersResponse
import com.quavebex.dominos.io.repositories.banners.BannersArgs
import com.quavebex.dominos.io.repositories.banners.BannersRepository
import com.quavebex.dominos.ui.base.BaseViewModel
import dominos.main.R
import app.error.getErrorMessage
import app.error.runOnConnectionError
import resource.Resource
import resource.ResourceStatus

class HomeViewModel(
    private val context: Context,
    private val bannerRepo: BannersRepository
) : BaseViewModel<HomeView>() {

    fun loadBanners() {
        bannerRepo.load(context, BannersArgs())
    }

    /**
     * This is a getter, so every access reads bannerRepo.response again.
     */
    val liveDataHolder get() = bannerRepo.response

    override fun onCleared() {
        // Notifies the repository's response holder that this view model is cleared, before the
        // base class clears itself.
        liveDataHolder.viewModelCleared.invoke()
        super.onCleared()
    }

    val bannersObserver = Observer<BannersResponse> { handleBanners(it) }

    val stateObserver = Observer<Resource<*>> { handleState(it) }

    private fun handleState(resource: Resource<*>) {
        when(resource.status) {
            // LOADING changes nothing. Every other status calls hideBusy and
            // onStartLoading on the view.
            ResourceStatus.LOADING -> { }
            ResourceStatus.FAILED -> {
                view?.apply {
                    hideBusy()
                    onStartLoading()
                    resource.error?.let {
                        // runOnConnectionError is given showLoading as its block, and a message is
                        // shown only if that call returns false and resource.data, read as
                        // BannersArgs, is non-null.
                        if (!runOnConnectionError(it) { showLoading() }
                            && resource.data as BannersArgs? != null) {
                            // Falls back to the generic retry string when getErrorMessage gives
                            // null.
                            showError(it.getErrorMessage(context) ?: context.resources.getString(R.string.errors_retry))
                        }
                    }
                }
            }
            else -> {
                view?.apply {
                    hideBusy()
                    onStartLoading()
                }
            }
        }
    }

    private fun handleBanners(response: BannersResponse) {
        val list = response.banners
        when {
            // Null and empty lists both count as empty: for example, banners = [] calls
            // showEmptyState and never showBanners.
            list.isNullOrEmpty() -> view?.showEmptyState()
            else -> view?.apply { showBanners(list) }
        }
    }
}
