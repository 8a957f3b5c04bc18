/*
 * Declares the callbacks a checkout screen receives on top of MvpView: progress and messages, the
 * calculated basket, profile, up-sell offers, basket items, the created order and prompts. Four of
 * them (payment cancelled, PayPal response, consent and EveryPay methods) have empty default
 * bodies, so an implementer overrides only those it needs.
 */
package com.quavebex.dominos.ui.main.checkout

import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.basket.CalculatedResponse
import com.quavebex.dominos.io.models.basket.CreatedOrder
import com.quavebex.dominos.io.models.basket.UpSellCheckOutResponse
import com.quavebex.dominos.io.models.everyPay.EveryPayPayPalResponse
import com.quavebex.dominos.io.models.profile.EveryPayPaymentMethodsResponse
import com.quavebex.dominos.io.models.profile.ProfileDetail
import com.quavebex.dominos.ui.base.MvpView

interface CheckoutView : MvpView {
	fun onPaymentCancelled() {}
	fun hideProgress()
	fun showMessage(message: String)
	fun onProfileUpdated()

	fun showCalculatedBasket(response: CalculatedResponse)
	fun onPayPalResponse(response: EveryPayPayPalResponse) {}
	fun showProfile(profile: ProfileDetail)
	fun showConsent(consentResponse: ConsentResponse) {}
	fun onOrderCreated(orderId: CreatedOrder)

	fun showUpSell(response: UpSellCheckOutResponse)
	/**
	 * Items arrive as a star-projected list, so the implementer must check each element's type
	 * itself.
	 */
	fun showItems(items: List<*>)
	fun showEveryPayMethods(response: EveryPayPaymentMethodsResponse) {}
	fun showEmptyBasket()
	fun showPrompt(prompt: String)
}
