/*
 * Fetches the profile coupon list through the coupon repository and turns the repository's
 * LiveData results into calls on the attached ProfileCouponsView. The fragment subscribes the
 * three public observers to couponLiveData and authLiveData, so each emission arrives as Any and
 * is cast to the expected type here. Coupon payloads go through handleProfileResponse, load status
 * through handleCouponsResult, and auto sign-in results through handleAuthResponse. onCleared
 * notifies both repository responses that this view model is gone.
 */
package com.quavebex.dominos.ui.main.profile.coupons

import android.content.Context
import androidx.lifecycle.Observer
import app.error.getErrorMessage
import app.error.runOnConnectionError
import app.prefs.SessionPrefs
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.profile.ProfileCouponResponse
import com.quavebex.dominos.io.models.profile.ProfileResponse
import com.quavebex.dominos.io.repositories._base.repolivedata.RepoResponse
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.profile.coupon.CouponAction
import com.quavebex.dominos.io.repositories.profile.coupon.CouponListAction
import com.quavebex.dominos.io.repositories.profile.coupon.CouponRepository
import com.quavebex.dominos.ui.base.BaseViewModel
import dominos.main.R
import resource.Resource
import resource.ResourceStatus

class ProfileCouponsViewModel(
        private val context: Context,
        private val couponRepo: CouponRepository,
        private val authRepo: AuthRepository,
        private val shares: SessionPrefs
) : BaseViewModel<ProfileCouponsView>() {

    /**
     * Each observer casts its value without a check, so an emission of another type throws
     * ClassCastException.
     */
    val profileObserver = Observer<Any> {
        val profileResponse = (it as ProfileResponse)
        handleProfileResponse(profileResponse)
    }

    val authObserver = Observer<Any> { r ->
        handleAuthResponse(r as AuthResponse)
    }

    val couponsObserver = Observer<Any> { r ->
        handleCouponsResult(r as Resource<*>)
    }

    /**
     * Only AutoSignInResponse is handled. needsManualLogin releases view resources, and the
     * response's function runs only when containsError is false, whether or not that release
     * happened.
     */
    private fun handleAuthResponse(response: AuthResponse) {
        if (response is AutoSignInResponse) {
            if (response.needsManualLogin) {
                view?.releaseResources()
            }
            if (response.containsError) {
                return
            } else {
                response.function.invoke()
            }
        }
    }

    /**
     * LOADING calls onSuccess and then showBusy, while FAILED and any other status hide the busy
     * state first. A failure on a CouponListAction shows the mapped error message, falling back to
     * the errors_retry string when getErrorMessage returns null.
     */
    private fun handleCouponsResult(result: Resource<*>) {
        when (result.status) {
            ResourceStatus.LOADING -> {
                view?.apply {
                    onSuccess()
                    showBusy()
                }
            }
            ResourceStatus.FAILED -> {
                view?.apply {
                    hideBusy()
                    onStartLoading()
                    val err = result.error ?: return
                    // Connection errors are handled by the shared error helper
                    if (runOnConnectionError(err) { showLoading() }) {
                        return
                    }
                    if ((result.data as CouponAction) is CouponListAction) {
                        view?.run {
                            showError(err.getErrorMessage(context)
                                    ?: context.resources.getString(R.string.errors_retry))
                        }
                        (result.data as? ProfileResponse)?.error?.visible?.let {
                            view?.showError(it)
                        }
                    } else {
                        hideBusy()
                        onStartLoading()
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
     * Other ProfileResponse types are ignored. The checks run in order, so a response needing
     * manual login never shows an error or coupons, and one with an error shows only its visible
     * message, if it has one.
     */
    private fun handleProfileResponse(response: ProfileResponse) {
        if (response is ProfileCouponResponse) {
            when {
                response.needsManualLogin -> {
                    view?.releaseResources()
                }
                response.containsError -> {
                    response.error?.visible?.let {
                        view?.showError(it)
                    }
                }
                else -> {
                    view?.showCoupons(response)
                }
            }
        }
    }

    val authLiveData: RepoResponse
        get() = authRepo.response

    val couponLiveData: RepoResponse
        get() = couponRepo.response

    override fun onCleared() {
        couponLiveData.viewModelCleared()
        authLiveData.viewModelCleared()
        super.onCleared()
    }

    /**
     * Each call issues a new CouponListAction, the action type that handleCouponsResult checks to
     * decide whether a failure shows an error message.
     */
    fun fetchCoupons() {
        couponRepo.load(context, CouponListAction())
    }
}
