/*
 * Load-state handler for the open-email screen. Loading shows the busy indicator and any other
 * state hides it. Failures show no message, and the response observer discards what it receives.
 */
package com.quavebex.dominos.ui.main.auth.forgotPassword.openEmail

import android.content.Context
import androidx.lifecycle.Observer
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.ui.base.BaseViewModel
import resource.Resource
import resource.ResourceStatus

class ForgotPasswordOpenEmailViewModel(
    private val context: Context,
    private val authRepo: AuthRepository
) : BaseViewModel<OpenEmailView>() {

    private val successObserver = Observer<AuthResponse> { ignoreAuthResponse(it) }
    private val stateObserver = Observer<Resource<*>> { handleLoadState(it) }

    private fun handleLoadState(resource: Resource<*>) {
        when (resource.status) {
            ResourceStatus.LOADING -> {
                view?.showBusy()
                view?.onSuccess()
            }
            ResourceStatus.FAILED -> {
                // Unlike the reset screen, a failure only changes the busy and loading state; no
                // message reaches the view.
                view?.let { currentView ->
                    currentView.hideBusy()
                    currentView.onStartLoading()
                    resource.error
                }
            }
            else -> {
                view?.hideBusy()
                view?.onStartLoading()
            }
        }
    }

    // This screen does nothing with the response
    private fun ignoreAuthResponse(response: AuthResponse) {
    }

}
