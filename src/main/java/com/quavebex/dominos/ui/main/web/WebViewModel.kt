/*
 * Loads legal text through WebRepository and shows it on a WebView2. loadLaws sends a LawRequest.
 * lawsResult passes a response either to showLaws or, as its visible error, to showError.
 * webStatus maps the request status to busy and loading calls on the view. onCleared releases the
 * repository's response before the base class clears.
 */
package com.quavebex.dominos.ui.main.web

import android.content.Context
import androidx.lifecycle.Observer
import app.error.getErrorMessage
import app.error.runOnConnectionError
import com.quavebex.dominos.io.models.web.WebLawsResponse
import com.quavebex.dominos.io.repositories._base.repolivedata.RepoResponse
import com.quavebex.dominos.io.repositories.web.LawRequest
import com.quavebex.dominos.io.repositories.web.WebRepository
import com.quavebex.dominos.io.repositories.web.WebRequest
import com.quavebex.dominos.ui.base.BaseViewModel
import dominos.main.R
import resource.Resource
import resource.ResourceStatus

/** Web view model */
class WebViewModel
constructor(private val context: Context,
            private val webRepository: WebRepository
) : BaseViewModel<WebView2>() {

    // 1. Show loaded laws
    val lawsResult = Observer<WebLawsResponse> { response ->
        when {
            // If the error or its visible text is null, nothing is shown and showLaws is skipped.
            response.containsError -> response.error?.visible?.let {
                // Show error
                getView()?.showError(it)
            }
            else -> getView()?.showLaws(response)
        }
    }

    // 2. Request for laws
    val webStatus = Observer<Resource<*>> { resource ->
        when (resource.status) {
            ResourceStatus.LOADING -> {
                getView()?.also { view ->
                    view.onSuccess()
                    view.showBusy()
                }
            }
            ResourceStatus.FAILED -> {
                getView()?.also { view ->

                    view.hideBusy()
                    // Runs on every failure, before the error is inspected.
                    view.onStartLoading()

                    // A null error ends handling after the busy state is cleared.
                    resource.error?.let { error ->
                        // Check for connection error
                        if (!runOnConnectionError(error) { view.showLoading() }) {
                            // A null request only repeats the hideBusy and onStartLoading calls.
                            // Any other request shows the error message, falling back to
                            // errors_retry when getErrorMessage returns null.
                            when (resource.data as WebRequest?) {
                                null -> view.also {
                                    it.hideBusy()
                                    it.onStartLoading()
                                }
                                else -> getView()?.showError(
                                    error.getErrorMessage(context) ?: context.resources.getString(R.string.errors_retry)
                                )
                            }
                        }
                    }
                }
            }
            else -> getView()?.also { view ->
                view.hideBusy()
                view.onStartLoading()
            }
        }
    }

    fun webLoadingState(): RepoResponse {
        return webRepository.response
    }

    override fun onCleared() {
        webLoadingState().viewModelCleared()

        super.onCleared()
    }

    // The law string is passed unchanged into the LawRequest.
    fun loadLaws(law: String) {
        webRepository.load(
            context = context,
            params = LawRequest(law)
        )
    }
}
