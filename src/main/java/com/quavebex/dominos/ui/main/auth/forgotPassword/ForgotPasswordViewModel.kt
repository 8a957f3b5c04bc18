/*
 * Sends the password reset request through the auth repository and turns its results into calls on
 * the attached view. The fragment observes the repository's RepoResponse with the two observers
 * returned here. One maps load state to busy indicators and failure messages. The other splits
 * server replies into errors and success.
 */
package com.quavebex.dominos.ui.main.auth.forgotPassword

import android.content.Context
import androidx.lifecycle.Observer
import com.quavebex.dominos.io.models._base.BaseResponse
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.ForgotPasswordRequest
import com.quavebex.dominos.io.repositories._base.repolivedata.RepoResponse
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.main.ForgotPasswordArgs
import com.quavebex.dominos.ui.base.BaseViewModel
import dominos.main.R
import app.error.getErrorMessage
import app.error.runOnConnectionError
import resource.Resource
import resource.ResourceStatus

class ForgotPasswordViewModel(
    private val context: Context,
    private val authRepo: AuthRepository
) : BaseViewModel<ForgotPasswordView>() {

    /**
     * Kept as fields so every getter call returns the same observer instance.
     */
    private val successObserver = Observer<AuthResponse> { handleAuthResponse(it) }
    private val stateObserver = Observer<Resource<*>> { handleLoadState(it) }

    private fun handleLoadState(resource: Resource<*>) {
        when (resource.status) {
            ResourceStatus.LOADING -> {
                view?.showBusy()
                view?.onSuccess()
            }
            ResourceStatus.FAILED -> {
                view?.let { currentView ->
                    currentView.hideBusy()
                    currentView.onStartLoading()
                    // A message needs a non-null error, no connection handling and data of the
                    // ForgotPasswordArgs type that requestPasswordReset builds; if getErrorMessage
                    // gives null, the generic retry string is shown instead.
                    val error = resource.error
                    // The message is only shown when the connection handler did not take the error
                    if (error != null &&
                        !error.runOnConnectionError { currentView.showLoading() } &&
                        resource.data is ForgotPasswordArgs
                    ) {
                        view?.showError(
                            error.getErrorMessage(context)
                                ?: context.resources.getString(R.string.errors_retry)
                        )
                    }
                }
            }
            else -> {
                view?.hideBusy()
                view?.onStartLoading()
            }
        }
    }

    private fun handleAuthResponse(response: AuthResponse) {
        // Only BaseResponse replies are handled; an error reply without a visible message makes no
        // call on the view.
        if (response is BaseResponse) {
            if (response.containsError) {
                val errorMsg = response.error?.visible
                if (errorMsg != null) {
                    view?.showError(errorMsg)
                }
            } else {
                view?.onSuccess(response)
            }
        }
    }

    fun requestPasswordReset(request: ForgotPasswordRequest) {
        // The FAILED branch only shows a message when resource.data has this args type.
        authRepo.load(context, ForgotPasswordArgs(request))
    }

    fun getLiveData(): RepoResponse = authRepo.response

    fun getSuccessObserver(): Observer<AuthResponse> = successObserver

    fun getStateObserver(): Observer<Resource<*>> = stateObserver

    override fun onCleared() {
        // Tells the repository response that this view model is gone before the base class clears
        // itself.
        getLiveData().viewModelCleared.invoke()
        super.onCleared()
    }
}
