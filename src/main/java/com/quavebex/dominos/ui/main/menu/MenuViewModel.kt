/*
 * Holds the menu screen's state: it starts menu, store, basket and sign-in loads through four
 * repositories and forwards their results to a MenuView. It hands out its own Observer instances,
 * and each one routes a result or a status to a private handler. The status handlers drive the
 * busy and loading indicators. When a failure asks for automatic sign-in, they queue a retry of
 * the failed load as a sign-in callback, which onAuthResponse runs once the sign-in succeeds.
 */
package com.quavebex.dominos.ui.main.menu

import android.content.Context
import androidx.lifecycle.Observer
import com.quavebex.dominos.io.models.address.stores.BaseStoresResponse
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.basket.Basket
import com.quavebex.dominos.io.models.basket.BasketResponse
import com.quavebex.dominos.io.models.basket.CalculatedResponse
import com.quavebex.dominos.io.models.menu.Menu
import com.quavebex.dominos.io.repositories.addresses.stores.StoreIdArgs
import com.quavebex.dominos.io.repositories.addresses.stores.StoresRepo
import com.quavebex.dominos.io.repositories.basket.BasketRepository
import com.quavebex.dominos.io.repositories.basket.CalculateArgs
import com.quavebex.dominos.io.repositories.basket.CalculateAutoLoginArgs
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.main.AutoSignInRequest
import com.quavebex.dominos.io.repositories.menu.MenuRepository
import com.quavebex.dominos.io.repositories.menu.MenuSelection
import com.quavebex.dominos.ui.base.BaseViewModel
import dominos.main.R
import app.error.getErrorMessage
import app.error.runOnAutoLogin
import app.error.runOnConnectionError
import app.prefs.SessionPrefs
import resource.Resource
import resource.ResourceStatus

class MenuViewModel(
    private val context: Context,
    private val menuRepo: MenuRepository,
    private val basketRepo: BasketRepository,
    private val authRepo: AuthRepository,
    private val storeRepo: StoresRepo,
    private val shares:SessionPrefs
) : BaseViewModel<MenuView>() {

    /**
     * Each observer is created once and returned by the matching getter below. The getters return
     * Observer objects, not LiveData, so the caller must attach them to the repository responses.
     */
    private val menuObserver = Observer<Menu> { response ->
        onMenu(response)
    }

    private val authObserver = Observer<AuthResponse> { data ->
        onAuthResponse(data)
    }

    private val basketObserver = Observer<BasketResponse> { data ->
        onBasketResponse(data)
    }

    private val menuStatusObserver = Observer<Resource<Any>> { data ->
        onMenuStatus(data)
    }
    private val basketStatusObserver = Observer<Resource<Any>> { data ->
        onBasketStatus(data)
    }

    private val storesObserver = Observer<BaseStoresResponse> { response ->
        onStores(response)
    }

    /**
     * Only AutoSignInResponse is acted on. A manual-login flag and an error-free result are
     * checked separately, so the view can release its resources and the stored retry can still run
     * for the same response.
     */
    private fun onAuthResponse(data: AuthResponse) {
        if (data is AutoSignInResponse) {
            if (data.needsManualLogin) {
                view?.releaseResources()
            }
            if (!data.containsError) data.function.invoke()
        }
    }

    /**
     * Handles basket load status. For FAILED, the type of response.data decides whether an
     * automatic sign-in is followed by a retry.
     */
    private fun onBasketStatus(response: Resource<Any>) {
        when (response.status) {
            ResourceStatus.FAILED -> {
                // hideBusy and onStartLoading always run on failure, before the error is
                // inspected.
                view?.let {
                    it.hideBusy()
                    it.onStartLoading()
                    val errorData = response.data
                    // Data of this type comes from recalculateBasket. An auto-login failure
                    // therefore signs in and then recalculates the same basket.
                    if (errorData is CalculateAutoLoginArgs) {
                        val error = response.error
                        // The short-circuit chain reaches showError only when the error is
                        // non-null and both runOnAutoLogin and runOnConnectionError return false.
                        // The message falls back to R.string.errors_retry when getErrorMessage
                        // gives null.
                        if (error != null && !error.runOnAutoLogin {
                                autoSignIn {
                                    recalculateBasket((errorData as CalculateAutoLoginArgs).basket)
                                }
                            } && !error.runOnConnectionError {
                                it.showLoading()
                            }) {
                            view?.showError(error.getErrorMessage(context)
                                    ?: context.resources.getString(R.string.errors_retry))
                        }
                    } else if (errorData is CalculateArgs) {
                        val error = response.error
                        // An auto sign-in request is accepted here without retrying the calculation
                        if (error != null && !error.runOnAutoLogin {
                            } && !error.runOnConnectionError {
                                it.showLoading()
                            }) {
                            view?.showError(error.getErrorMessage(context)
                                    ?: context.resources.getString(R.string.errors_retry))
                        }
                    } else {
                        // Unrecognised error data gets no message. hideBusy and
                        // onStartLoading simply run a second time.
                        it.hideBusy()
                        it.onStartLoading()
                    }
                }
            }
            ResourceStatus.LOADING -> {
                view?.let {
                    it.onSuccess()
                    it.showBusy()
                }
            }
            else -> {
                view?.let {
                    it.hideBusy()
                    it.onStartLoading()
                }
            }
        }
    }

    /**
     * Only CalculatedResponse updates the basket. A response that needs auto-login is ignored
     * here, because its retry is driven from onBasketStatus.
     */
    private fun onBasketResponse(response: BasketResponse) {
        if (response is CalculatedResponse) {
            if (response.needsManualLogin) {
                view?.releaseResources()
            } else if (!response.needsAutoLogin) {
                view?.updateBasket(response)
            }
        }
    }

    /**
     * Handles menu load status the same way as onBasketStatus. The only difference is that
     * MenuSelection data is the only failure that can trigger a retry.
     */
    private fun onMenuStatus(response: Resource<Any>) {
        when (response.status) {
            ResourceStatus.FAILED -> {
                view?.let {
                    it.hideBusy()
                    it.onStartLoading()
                    val errorData = response.data
                    if (errorData is MenuSelection) {
                        val error = response.error
                        if (error != null && !error.runOnAutoLogin {
                                autoSignIn {
                                    // The retry reuses the store ID, delivery method and time from
                                    // the failed selection. For example, a failed load of store
                                    // "42" reloads store "42" after sign-in.
                                    fetchMenu(errorData.storeId, errorData.deliveryMethod, errorData.time)
                                }
                            } && !error.runOnConnectionError {
                                it.showLoading()
                            }) {
                            view?.showError(error.getErrorMessage(context)
                                ?: context.resources.getString(R.string.errors_retry))
                        }
                    } else {
                        it.hideBusy()
                        it.onStartLoading()
                    }
                }
            }
            ResourceStatus.LOADING -> {
                view?.let {
                    it.onSuccess()
                    it.showBusy()
                }
            }
            else -> {
                view?.let {
                    it.hideBusy()
                    it.onStartLoading()
                }
            }
        }
    }

    /**
     * A menu that needs manual login is never shown. The view releases its resources instead.
     */
    private fun onMenu(response: Menu) {
        if (response.needsManualLogin) {
            view?.releaseResources()
        } else {
            view?.showMenu(response)
        }
    }

    private fun onStores(response: BaseStoresResponse) {
        view?.showInAppMessage(response.message)
    }

    fun getMenuLiveData() = menuObserver

    fun getStoresLiveData() = storesObserver

    /**
     * Results come back through menuRepo.response rather than as a return value.
     */
    fun fetchMenu(storeId: String, deliveryMethod: String, time: String) {
        menuRepo.load(context, MenuSelection(storeId, deliveryMethod, time))
    }

    fun getMenuResponse() = menuRepo.response

    fun getSessionPrefs(): SessionPrefs {
        return shares
    }

    fun fetchStores(storeId: String) {
        storeRepo.load(context, StoreIdArgs(storeId))
    }

    fun getStoresResponse() = storeRepo.response

    /**
     * Each of the four repository responses is told the view model is gone before the base cleanup
     * runs.
     */
    override fun onCleared() {
        getMenuResponse().viewModelCleared()
        getBasketResponse().viewModelCleared()
        getAuthResponse().viewModelCleared()
        getStoresResponse().viewModelCleared()
        super.onCleared()
    }

    /**
     * The callback travels inside the request. onAuthResponse invokes an AutoSignInResponse's
     * function only when that response has no error.
     */
    fun autoSignIn(function: () -> Unit) {
        authRepo.load(context, AutoSignInRequest(function))
    }

    /**
     * Wrapping the basket in CalculateAutoLoginArgs sends any failure to the branch of
     * onBasketStatus that signs in again and repeats this call.
     */
    fun recalculateBasket(basket: Basket) {
        basketRepo.load(context, CalculateAutoLoginArgs(basket))
    }

    fun getAuthResponse() = authRepo.response
    fun getBasketResponse() = basketRepo.response

    fun getAuthLiveData() = authObserver
    fun getBasketStatusLiveData() = basketStatusObserver
    fun getBasketLiveData() = basketObserver
    fun getMenuStatusLiveData() = menuStatusObserver
}
