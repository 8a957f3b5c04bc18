/*
 * Requests verification emails through AuthRepository and reports success or failure to
 * VerificationView. VerificationFragment attaches authObserver to the repository's data and
 * loadResultObserver to its load state; sendVerification only starts the load. Besides
 * verification results, it also handles SignUpResponse data and failures whose data is SignUpArgs.
 */
package com.quavebex.dominos.ui.main.auth.signUp.verification

import android.content.Context
import androidx.lifecycle.Observer
import app.error.getErrorMessage
import app.error.runOnConnectionError
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.SignUpResponse
import com.quavebex.dominos.io.models.auth.VerificationResponse
import com.quavebex.dominos.io.models.auth.VerifyRequest
import com.quavebex.dominos.io.repositories._base.repolivedata.RepoResponse
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.main.SignUpArgs
import com.quavebex.dominos.io.repositories.main.VerifyArgs
import com.quavebex.dominos.ui.base.BaseViewModel
import dominos.main.R
import resource.Resource
import resource.ResourceStatus

class VerificationViewModel(
    private val appContext: Context,
    private val authRepository: AuthRepository
) : BaseViewModel<VerificationView>() {

    /**
     * Any VerificationResponse counts as success without an error check; a SignUpResponse counts
     * only when it needs verification and has no error.
     */
    val authObserver = Observer<AuthResponse> { response ->
        when (response) {
            is VerificationResponse -> view?.showSuccess()
            is SignUpResponse -> {
                when {
                    response.needVerification && !response.containsError -> view?.showSuccess()
                    // Otherwise the visible error text is shown, or nothing when error or its
                    // visible text is null.
                    response.error != null -> response.error?.visible?.let { view?.showVerificationError(it) }
                }
            }
        }
    }

    /**
     * Same busy handling as the consent model: a null resource takes the else branch.
     */
    val loadResultObserver = Observer<Resource<*>> { response ->
        when (response?.status) {
            ResourceStatus.LOADING -> {
                view?.apply {
                    onSuccess()
                    showBusy()
                }
            }
            // hideBusy and onStartLoading run on every failure, before the error is checked.
            ResourceStatus.FAILED -> {
                view?.apply {
                    hideBusy()
                    onStartLoading()

                    response.error?.let {
                        // Connection errors are handled by the view itself
                        val isConnectionError = it.runOnConnectionError { showLoading() }
                        if (!isConnectionError) {
                            // SignUpArgs and VerifyArgs failures show the same message, falling
                            // back to errors_retry when getErrorMessage gives null; any other data
                            // type shows nothing.
                            when (response.data) {
                                is SignUpArgs -> {
                                    this@VerificationViewModel.view?.showVerificationError(it.getErrorMessage(appContext) ?: appContext.resources.getString(R.string.errors_retry))
                                }
                                is VerifyArgs -> {
                                    this@VerificationViewModel.view?.showVerificationError(it.getErrorMessage(appContext) ?: appContext.resources.getString(R.string.errors_retry))
                                }
                            }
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

    /**
     * Re-reads authRepository.response on every access.
     */
    val repoLiveData: RepoResponse get() = authRepository.response

    /**
     * Invokes the repository response's viewModelCleared callback before the base class cleanup.
     */
    override fun onCleared() {
        repoLiveData.viewModelCleared.invoke()
        super.onCleared()
    }

    /**
     * The email is wrapped in a VerifyRequest; the result arrives through the observers, not as a
     * return value.
     */
    fun sendVerification(email: String) {
        authRepository.load(
            context = appContext,
            params = VerifyArgs(body = VerifyRequest(email = email))
        )
    }
}
