/*
 * Sends a basket to the API for price calculation, checkout or up-sell checkout, choosing the call
 * by the BasketArgs subclass it receives. Each branch awaits the response and then either returns
 * it for the caller to read its flags or throws IllegalArgumentException with the best message
 * available. Only an auto-login calculation with updateCoupons set writes the result back into
 * BasketController, using MenuController's current menu.
 */
package com.quavebex.dominos.io.repositories.basket

import android.content.Context
import com.quavebex.dominos.io.models.basket.updateTransientInfo
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.repolivedata.coroutine.CoroutineRepoLiveData
import kotlinx.coroutines.coroutineScope
import menu.BasketController
import menu.MenuController

/**
 * The two controllers are used only by the CalculateAutoLoginArgs branch.
 */
class BasketRepository(
    apiRepository: ApiInterface,
    private val basketController: BasketController,
    private val menuController: MenuController
) : CoroutineRepoLiveData() {

    private val api = apiRepository

    /**
     * A non-null argument of another type fails the cast with ClassCastException, while null
     * passes the cast and reaches the else branch below.
     */
    override suspend fun fetchData(context: Context, args: Any?): Any? {
        return executeWithArgs(context, args as BasketArgs?)
    }

    protected suspend fun executeWithArgs(context: Context, args: BasketArgs?): Any? =
        coroutineScope {

            // Branches match with is, so a subclass of one of these open argument classes is
            // handled by its parent's branch. Null and any other BasketArgs fall to else.
            when (args) {
                is CalculateArgs -> {
                    val response = api.calculateAsync(args.basket).await()

                    // showError is tested before the login flags, so a response flagged with both
                    // is thrown as an error, not returned. The message prefers the top-level
                    // visible text over error.visible.
                    if (response.showError) {
                        throw IllegalArgumentException(response.visible ?: response.error?.visible ?: "Unknown")
                    } else if (response.needsManualLogin || response.needsAutoLogin) {
                        response
                    } else if (response.isSuccess) {
                        response
                    } else {
                        throw IllegalArgumentException(response.error?.visible ?: "Unknown")
                    }
                }
                is CalculateAutoLoginArgs -> {
                    val response = api.calculateAsync(args.basket).await()

                    if (response.showError) {
                        throw IllegalArgumentException(response.visible ?: response.error?.visible ?: "Unknown")
                    } else if (response.needsManualLogin || response.needsAutoLogin) {
                        response
                    } else if (response.isSuccess) {
                        // With updateCoupons true (the default), the controller receives the
                        // response, the current basket's transient info is updated against the
                        // current menu, and the valid coupons are passed on; a null coupon list
                        // becomes an empty ArrayList.
                        if (args.updateCoupons) {
                            basketController.updateCalculatedResponse(response)
                            basketController.currentBasket().updateTransientInfo(
                                menuController.currentMenu(),
                                response
                            )
                            basketController.updateValidCoupons(response.validCoupons ?: ArrayList())
                        }

                        response
                    } else {
                        // Unlike the other branches, this failure message prefers response.action
                        // over error.visible.
                        throw IllegalArgumentException(response.action ?: response.error?.visible ?: "Unknown")
                    }
                }
                is CheckoutArgs -> {
                    val response = api.checkoutAsync(args.basket).await()

                    // mustCall is tested before every other flag, so such a response is returned
                    // even when showError is also set.
                    if (response.mustCall) {
                        response
                    } else if (response.showError) {
                        throw IllegalArgumentException(response.visible ?: response.error?.visible ?: "Unknown")
                    } else if (response.needsManualLogin || response.needsAutoLogin) {
                        response
                    } else if (response.isSuccess) {
                        response
                    } else {
                        throw IllegalArgumentException(response.error?.visible ?: "Unknown")
                    }
                }
                is UpSellCheckoutArgs -> {
                    // Uses the same decision order as the checkout branch, but calls the up-sell
                    // checkout endpoint.
                    val response = api.checkoutUpSellAsync(args.basket).await()

                    if (response.mustCall) {
                        response
                    } else if (response.showError) {
                        throw IllegalArgumentException(response.visible ?: response.error?.visible ?: "Unknown")
                    } else if (response.needsManualLogin || response.needsAutoLogin) {
                        response
                    } else if (response.isSuccess) {
                        response
                    } else {
                        throw IllegalArgumentException(response.error?.visible ?: "Unknown")
                    }
                }
                else -> throw IllegalArgumentException("Illegal argument for BasketArgs")
            }
        }

}
