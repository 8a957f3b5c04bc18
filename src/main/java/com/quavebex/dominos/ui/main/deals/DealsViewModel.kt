/*
 * Passes basket and auth results from the repositories to a DealsView. addToBasket asks the basket
 * repository to calculate with a CalculateAutoLoginArgs that holds the basket, with coupon
 * updating turned off. If that calculation fails because the session must be renewed, runWithAuth
 * starts an AutoSignInRequest whose callback repeats addToBasket with the same basket.
 * onAuthResponse invokes that callback when sign-in succeeds. A calculated response either
 * releases the view's resources, when manual login is needed, or updates the view's basket.
 */
package com.quavebex.dominos.ui.main.deals

import android.content.Context
import androidx.lifecycle.Observer
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.basket.Basket
import com.quavebex.dominos.io.models.basket.BasketResponse
import com.quavebex.dominos.io.models.basket.CalculatedResponse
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

class DealsViewModel(
	private val context: Context,
	private val basketRepo: BasketRepository,
	private val authRepo: AuthRepository,
	private val shares: SessionPrefs
) : BaseViewModel<DealsView>() {

	val basketResult = Observer<BasketResponse> {
		onBasketResponse(it)
	}

	val authResult = Observer<AuthResponse> {
		onAuthResponse(it)
	}

	val resourceResult = Observer<Resource<*>> {
		onResourceResult(it)
	}

	val basketStatus get() = basketRepo.response
	val authStatus get() = authRepo.response

	private fun onAuthResponse(response: AuthResponse) {
		if (response is AutoSignInResponse) {
			when {
				response.needsManualLogin -> view?.releaseResources()
				response.containsError.not() -> response.function.invoke()
			}
		}
	}

	private fun onResourceResult(resource: Resource<*>) {
		when (resource.status) {
			ResourceStatus.FAILED -> view?.apply {
				hideBusy()
				onStartLoading()
				// The failed call's arguments decide the recovery. Only auto-login arguments sign
				// in again and retry, while plain CalculateArgs just show the loading state for
				// either kind of handled error.
				when (val args = resource.data as BasketArgs?) {
					is CalculateAutoLoginArgs -> resource.error?.let { throwable ->
						val anyDo = runOnAutoLogin(throwable) {
							runWithAuth { addToBasket(args.basket) }
						} || runOnConnectionError(throwable) {
							showLoading()
						}
						// The message appears only when neither handler took the throwable, and a
						// null from getErrorMessage falls back to the generic retry text.
						if (anyDo.not()) {
							view?.showError(
								getErrorMessage(throwable, context)
									?: context.resources.getString(R.string.errors_retry)
							)
						}
					}
					is CalculateArgs -> resource.error?.let { throwable ->
						val anyDo = runOnAutoLogin(throwable) {
							showLoading()
						} || runOnConnectionError(throwable) {
							showLoading()
						}
						if (anyDo.not()) {
							view?.showError(
								getErrorMessage(throwable, context)
									?: context.resources.getString(R.string.errors_retry)
							)
						}
					}
					else -> {}
				}

			}
			// While loading, the view gets onSuccess and then the busy indicator. Any status other
			// than FAILED or LOADING hides the indicator again.
			ResourceStatus.LOADING -> view?.apply {
				onSuccess()
				showBusy()
			}
			else -> view?.apply {
				hideBusy()
				onStartLoading()
			}
		}
	}

	private fun onBasketResponse(response: BasketResponse) {
		when (response) {
			is CalculatedResponse -> when {
				response.needsManualLogin -> view?.releaseResources()
				else -> view?.updateBasket(response)
			}
		}
	}

	/**
	 * Both response holders are notified before the base cleanup runs.
	 */
	override fun onCleared() {
		basketStatus.viewModelCleared()
		authStatus.viewModelCleared()
		super.onCleared()
	}

	// Signs in again; function runs once the sign-in succeeds

	fun runWithAuth(function: () -> Unit) {
		authRepo.load(context, AutoSignInRequest(function))
	}

	fun addToBasket(basket: Basket) {
		basketRepo.load(context, CalculateAutoLoginArgs(basket = basket, updateCoupons = false))
	}
}
