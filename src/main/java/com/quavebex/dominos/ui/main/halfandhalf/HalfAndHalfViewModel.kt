/*
 * Drives basket calculation and automatic sign-in for the half-and-half screen. addToBasket and
 * createBasket send a basket to BasketRepository with different argument types, and requireAuth
 * sends a callback to AuthRepository. The three Observer handlers, exposed through getters, react
 * to results. resultHandler reacts to load status, basketResponseHandler passes calculated baskets
 * to the view, and authResponseHandler runs the stored callback after a successful auto sign-in.
 * Because a failed createBasket can call requireAuth with a retry of createBasket, an auto-login
 * error leads to sign-in and then a second calculation.
 */
package com.quavebex.dominos.ui.main.halfandhalf

import android.content.Context
import androidx.lifecycle.Observer
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.basket.Basket
import com.quavebex.dominos.io.models.basket.BasketResponse
import com.quavebex.dominos.io.models.basket.CalculatedResponse
import com.quavebex.dominos.io.repositories._base.repolivedata.RepoResponse
import com.quavebex.dominos.io.repositories.basket.BasketArgs
import com.quavebex.dominos.io.repositories.basket.BasketRepository
import com.quavebex.dominos.io.repositories.basket.CalculateArgs
import com.quavebex.dominos.io.repositories.basket.CalculateAutoLoginArgs
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.main.AutoSignInRequest
import com.quavebex.dominos.ui.base.BaseViewModel
import dominos.main.R
import app.error.getErrorMessage
import app.error.runOnAutoLogin
import app.error.runOnConnectionError
import app.prefs.SessionPrefs
import resource.Resource
import resource.ResourceStatus

class HalfAndHalfViewModel(
    private val context: Context,
    private val basketRepo: BasketRepository,
    private val authRepo: AuthRepository,
    private val shares: SessionPrefs,
) : BaseViewModel<HalfAndHalfView>() {

    fun addToBasket(basket: Basket) {
        basketRepo.load(context, CalculateArgs(basket))
    }

    /**
     * The callback travels inside the request and comes back on the AutoSignInResponse, where
     * authResponseHandler invokes it.
     */
    fun requireAuth(function: () -> Unit) {
        authRepo.load(context, AutoSignInRequest(function))
    }

    fun createBasket(basket: Basket) {
        basketRepo.load(context, CalculateAutoLoginArgs(basket))
    }

    fun getAuthLiveData(): RepoResponse = authRepo.response

    fun getBasketLiveData(): RepoResponse = basketRepo.response

    override fun onCleared() {
        getBasketLiveData().viewModelCleared()
        getAuthLiveData().viewModelCleared()
        super.onCleared()
    }

    /**
     * The handler fields are declared below; these getters can only be called after construction,
     * so they never return null.
     */
    fun getAuthResponseHandler() = authResponseHandler
    fun getBasketResponseHandler() = basketResponseHandler
    fun getResultHandler() = resultHandler

    private val authResponseHandler = Observer<AuthResponse> {

        when (it) {
            is AutoSignInResponse -> {
                when {
                    // A sign-in needing manual login releases the view's resources instead of
                    // running the callback. An error result drops the callback without notice.
                    it.needsManualLogin -> {
                        view?.releaseResources()
                    }
                    else -> {
                        when {
                            it.containsError -> {
                            }
                            else -> {
                                // On success the stored function runs, such as the createBasket
                                // retry queued by resultHandler.
                                it.function()
                            }
                        }

                    }
                }
            }
            else -> {}
        }
    }

    private val resultHandler =
        Observer<Resource<BasketArgs>> { it ->
            when (it.status) {
                ResourceStatus.LOADING -> view?.apply {
                    onSuccess()
                    showBusy()
                }
                // Failures are handled by the type of the args that were loaded. The error text,
                // or the errors_retry fallback, is shown only when both runOnAutoLogin and
                // runOnConnectionError return false.
                ResourceStatus.FAILED -> view?.apply {
                    hideBusy()
                    onStartLoading()
                    with(it.data) {
                        when (this) {
                            is CalculateAutoLoginArgs -> {
                                val error = it.error
                                if (error != null &&
                                    !error.runOnAutoLogin {
                                        // The retry reuses the same basket, so a successful
                                        // sign-in recalculates exactly what failed.
                                        requireAuth { createBasket((it.data as CalculateAutoLoginArgs).basket) }
                                    } &&
                                    !error.runOnConnectionError {
                                        showLoading()
                                    }
                                ) {
                                    view?.showError(error.getErrorMessage(context)
                                        ?: context.resources.getString(R.string.errors_retry))
                                }
                            }
                            is CalculateArgs -> {
                                val error = it.error
                                if (error != null &&
                                    !error.runOnAutoLogin {
                                    } &&
                                    !error.runOnConnectionError {
                                        showLoading()
                                    }
                                ) {
                                    view?.showError(error.getErrorMessage(context)
                                        ?: context.resources.getString(R.string.errors_retry))
                                }
                            }
                            else -> {
                                // Failures with unrecognised or null args repeat the busy reset
                                // already done above.
                                hideBusy()
                                onStartLoading()
                            }
                        }
                    }
                }
                else -> view?.apply {
                    // Any status other than LOADING or FAILED just clears the busy state.
                    hideBusy()
                    onStartLoading()
                }
            }
        }

    private val basketResponseHandler =
        Observer<BasketResponse> { it ->
            when (it) {
                is CalculatedResponse -> {
                    when {
                        // needsManualLogin is checked first, so a response with both flags
                        // releases resources. needsAutoLogin responses are ignored here, and only
                        // the remaining cases update the basket.
                        it.needsManualLogin -> {
                            view?.releaseResources()
                        }
                        it.needsAutoLogin -> {}
                        else -> {
                            view?.updateBasket(it)
                        }
                    }
                }
                else -> {}
            }
        }

}
