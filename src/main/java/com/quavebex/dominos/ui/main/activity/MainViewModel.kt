/*
 * Drives three repositories (auth, basket and push registration) and turns their results into
 * calls on the attached MainActivityView. Each repository exposes a RepoResponse whose data and
 * networkState LiveData the activity observes with the Observer fields declared here, so every
 * result passes through one of the handle functions. Validation results are written to
 * SessionPrefs before the caller's callback runs. Push-registration state goes through the basket
 * state handler. onCleared notifies all three responses before the view model is cleared.
 */
package com.quavebex.dominos.ui.main.activity

import android.content.Context
import androidx.lifecycle.Observer
import app.error.getErrorMessage
import app.error.runOnAutoLogin
import app.error.runOnConnectionError
import app.prefs.SessionPrefs
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.auth.ValidateAuthRequest
import com.quavebex.dominos.io.models.auth.ValidateAuthResponse
import com.quavebex.dominos.io.models.basket.Basket
import com.quavebex.dominos.io.models.basket.BasketResponse
import com.quavebex.dominos.io.models.basket.CreatedOrder
import com.quavebex.dominos.io.models.notification.DeviceRequest
import com.quavebex.dominos.io.repositories._base.repolivedata.RepoResponse
import com.quavebex.dominos.io.repositories.basket.BasketArgs
import com.quavebex.dominos.io.repositories.basket.BasketRepository
import com.quavebex.dominos.io.repositories.basket.CalculateArgs
import com.quavebex.dominos.io.repositories.basket.CalculateAutoLoginArgs
import com.quavebex.dominos.io.repositories.basket.CheckoutArgs
import com.quavebex.dominos.io.repositories.main.AuthAction
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.main.ValidateAuthArgs
import com.quavebex.dominos.io.repositories.push.RegisterDeviceAction
import com.quavebex.dominos.io.repositories.push.RegisterDeviceRepository
import com.quavebex.dominos.ui.base.BaseViewModel
import dominos.main.R
import resource.Resource
import resource.ResourceStatus

class MainViewModel(
    private val context: Context,
    private val basketRepo: BasketRepository,
    private val authRepo: AuthRepository,
    private val pushRepo: RegisterDeviceRepository,
    private val shares: SessionPrefs
) : BaseViewModel<MainActivityView>() {

    /**
     * Observers are fields rather than being built in the activity, so each observe call can pass
     * the same instance and the handling stays here.
     */
    val authResponseLiveData = Observer<AuthResponse> {
        handleAuthResponse(it)
    }

    val authStateLiveData = Observer<Resource<*>> {
        handleAuthState(it)
    }
    /**
     * Push network state reuses the basket handler. LOADING shows busy. On failure, unless the
     * data is one of the BasketArgs types, the handler only ends the busy state.
     */
    val pushStateLiveData = Observer<Resource<*>> {
        handleBasketState(it)
    }

    val basketLiveData = Observer<BasketResponse> {
        handleBasketResponse(it)
    }

    /**
     * These getters read the repository's response on every access instead of caching it.
     */
    val authLoadingLiveData: RepoResponse
        get() = authRepo.response

    val basketLoadingLiveData: RepoResponse
        get() = basketRepo.response

    val pushLoadingLiveData: RepoResponse
        get() = pushRepo.response


    fun registerDevice(registerDeviceRequest: DeviceRequest) {
        pushRepo.load(context, RegisterDeviceAction(registerDeviceRequest))
    }

    /**
     * The callback travels inside ValidateAuthArgs; handleAuthResponse invokes the
     * validateFunction carried by the ValidateAuthResponse.
     */
    fun validateAuth(validateAuthRequest: ValidateAuthRequest, validateFunction: () -> Unit) {
        authRepo.load(context, ValidateAuthArgs(validateAuthRequest, validateFunction))
    }

    fun setRetryAction(function: () -> Unit) {
    }

    fun onBasketUpdated(basket: Basket) {
    }

    /**
     * LOADING does nothing here, so auth requests show no busy state from this handler.
     */
    private fun handleAuthState(resource: Resource<*>) {
        when (resource.status) {
            ResourceStatus.LOADING -> {

            }
            ResourceStatus.FAILED -> {
                // Every failure first ends the busy state through hideBusy, then reports.
                view?.run {
                    hideBusy()
                    onStartLoading()
                    resource.error?.run {
                        // When runOnConnectionError returns false, an error is shown only if the
                        // failed request's data is ValidateAuthArgs. Other auth actions, or data
                        // that is not an AuthAction (the cast then gives null), fail without a
                        // message.
                        if (!runOnConnectionError(this, block = {
                                showLoading()
                            })) {
                            when (resource.data as? AuthAction) {
                                is ValidateAuthArgs -> {
                                    // Falls back to the errors_retry string when getErrorMessage
                                    // yields null.
                                    view?.showError(this.getErrorMessage(context)
                                        ?: context.resources.getString(R.string.errors_retry))
                                }
                                else -> {}
                            }

                        }
                    }
                }
            }
            else -> {
                view?.run {
                    hideBusy()
                    onStartLoading()
                }
            }
        }
    }

    /**
     * An auto sign-in runs its stored function only when the response carries no error.
     */
    private fun handleAuthResponse(response: AuthResponse) {
        when (response) {
            is AutoSignInResponse -> {
                if (!response.containsError) {
                    response.function.invoke()
                }
            }
            is ValidateAuthResponse -> {
                // The prefs are written before the callback runs, so a callback that reads them
                // sees this result; unbind is called only after the callback returns.
                shares.accountValidationMessage = response.message
                shares.hasAccountValidate = response.success
                response.validateFunction.invoke()
                unbind()
            }
        }
    }

    /**
     * Checks run in a fixed order: needsManualLogin wins over containsError, and only an
     * error-free order reaches showCreatedOrder. An error message is shown only when error.visible
     * is non-null, and other BasketResponse types are ignored.
     */
    private fun handleBasketResponse(response: BasketResponse) {
        when (response) {
            is CreatedOrder -> {
                when {
                    response.needsManualLogin -> {
                        view?.releaseResources()
                    }
                    response.containsError -> {
                        response.error?.visible?.run {
                            view?.showMessage(this)
                        }
                    }
                    else -> {
                        view?.showCreatedOrder(response)
                    }
                }
            }
        }
    }

    private fun handleBasketState(resource: Resource<*>) {
        when (resource.status) {
            ResourceStatus.LOADING -> {
                // onSuccess is called before showBusy each time a basket or push request starts
                // loading.
                view?.onSuccess()
                view?.showBusy()
            }
            ResourceStatus.FAILED -> {
                view?.run {
                    hideBusy()
                    onStartLoading()
                    // The safe cast gives null for data that is not BasketArgs, which falls to the
                    // else branch.
                    when (val args = resource.data as? BasketArgs) {
                        is CheckoutArgs -> {
                            resource.error?.run {
                                // For checkout, runOnAutoLogin is tried first. If it returns
                                // false, the connection check runs; if that also returns false,
                                // the error is shown, otherwise showMessage receives an empty
                                // string.
                                if (!runOnAutoLogin(this) {
                                        setRetryAction {
                                            onBasketUpdated(args.basket)
                                        }
                                    }) {
                                    if (!runOnConnectionError(this) {
                                            showLoading()
                                        }) {
                                        view?.showError(this.getErrorMessage(context)
                                            ?: context.resources.getString(R.string.errors_retry))
                                    } else view?.showMessage("")
                                }
                            }
                        }
                        is CalculateArgs -> {
                            resource.error?.run {
                                // Here the auto-login block is empty, and the && short-circuits:
                                // the connection check runs only when runOnAutoLogin returns
                                // false, and the error shows only when both return false.
                                if (!runOnAutoLogin(this) {
                                    } && !runOnConnectionError(this) {
                                        showLoading()
                                    }) {
                                    view?.showError(this.getErrorMessage(context)
                                        ?: context.resources.getString(R.string.errors_retry))
                                }
                            }
                        }
                        is CalculateAutoLoginArgs -> {
                            resource.error?.run {
                                // This path skips the auto-login check and tests only for a
                                // connection error before showing the message.
                                if (!runOnConnectionError(this) {
                                        showLoading()
                                    }) {
                                    view?.showError(this.getErrorMessage(context)
                                        ?: context.resources.getString(
                                            R.string.errors_retry))
                                }
                            }
                        }
                        else -> {
                            // Repeats the hideBusy and onStartLoading calls already made at the
                            // start of the FAILED branch.
                            hideBusy()
                            onStartLoading()
                        }
                    }

                }
            }
            else -> {
                view?.run {
                    hideBusy()
                    onStartLoading()
                }
            }
        }
    }

    override fun onCleared() {
        // Each RepoResponse is told the view model is cleared before the base class runs its own
        // cleanup.
        basketLoadingLiveData.viewModelCleared()
        authLoadingLiveData.viewModelCleared()
        pushLoadingLiveData.viewModelCleared()
        super.onCleared()
    }
}
