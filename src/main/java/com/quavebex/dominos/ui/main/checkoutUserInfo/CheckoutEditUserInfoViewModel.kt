/*
 * Turns results from the auth and profile-detail repositories into calls on a
 * CheckoutUserInfoView. Three Observer fields pass each emitted value to a private handler, and
 * authStatus and profileDetailStatus expose each repository's response holder. If a
 * DeleteProfileAction load fails because a fresh sign-in is needed, runWithAuth starts an
 * AutoSignInRequest that carries refreshProfile as its callback. onAuthResponse then runs that
 * callback once the sign-in response arrives without an error. On clearing, both response holders
 * are notified before the base class cleans up.
 */
package com.quavebex.dominos.ui.main.checkoutUserInfo

import android.content.Context
import androidx.lifecycle.Observer
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.profile.ProfileDetailUpdateResponse
import com.quavebex.dominos.io.models.profile.ProfileResponse
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.main.AutoSignInRequest
import com.quavebex.dominos.io.repositories.profile.detail.DeleteProfileAction
import com.quavebex.dominos.io.repositories.profile.detail.DetailAction
import com.quavebex.dominos.io.repositories.profile.detail.DetailRepository
import com.quavebex.dominos.io.repositories.profile.detail.DetailUpdateAction
import com.quavebex.dominos.ui.base.BaseViewModel
import dominos.main.R
import app.error.getErrorMessage
import app.error.runOnAutoLogin
import app.error.runOnConnectionError
import resource.Resource
import resource.ResourceStatus

class CheckoutEditUserInfoViewModel(
	private val context: Context,
	private val authRepo: AuthRepository,
	private val profileDetailRepo: DetailRepository
) : BaseViewModel<CheckoutUserInfoView>() {

	val authResult = Observer<AuthResponse> {
		onAuthResponse(it)
	}

	val profileResult = Observer<ProfileResponse> {
		onProfileResponse(it)
	}

	val resourceResult = Observer<Resource<*>> {
		onResourceResult(it)
	}

	val authStatus get() = authRepo.response
	val profileDetailStatus get() = profileDetailRepo.response

	private fun onAuthResponse(response: AuthResponse) {
		// Manual login takes priority: if it is needed, the view releases its resources and the
		// stored callback never runs. An error without that flag leads to no action at all.
		if (response is AutoSignInResponse) when {
			response.needsManualLogin -> view?.releaseResources()
			response.containsError.not() -> response.function.invoke()
		}
	}

	private fun onResourceResult(resource: Resource<*>) {
		when (resource.status) {
			ResourceStatus.FAILED -> view?.apply {
				hideBusy()
				onStartLoading()
				when (resource.data as DetailAction?) {
					is DeleteProfileAction -> resource.error?.let { throwable ->
						val anyDo = runOnAutoLogin(throwable) {
							runWithAuth { refreshProfile() }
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
					is DetailUpdateAction -> resource.error?.let { throwable ->
						val anyDo = runOnConnectionError(throwable) {
							showLoading()
						}

						if (anyDo.not()) {
							view?.showError(
								getErrorMessage(throwable, context)
									?: context.resources.getString(R.string.errors_retry)
							)
						}
					}
					else -> {
						hideBusy()
						onStartLoading()
					}
				}
			}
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

	private fun onProfileResponse(response: ProfileResponse) {
		// Only update responses are handled. An error is shown only when it carries visible text,
		// and success shows progress.
		if (response is ProfileDetailUpdateResponse) when {
			response.containsError -> {
				response.error?.visible?.let {
					view?.showError(it)
				}
			}
			else -> {
				view?.showProgress()
			}
		}
	}

	override fun onCleared() {
		profileDetailStatus.viewModelCleared()
		authStatus.viewModelCleared()
		super.onCleared()
	}

	// Signs in again; function runs once the sign-in succeeds

	fun runWithAuth(function: () -> Unit) {
		authRepo.load(context, AutoSignInRequest(function))
	}

	fun refreshProfile() {
		profileDetailRepo.load(context, DeleteProfileAction())
	}
}
