/*
 * Declares the contract for the landing screen's view: a presenter pushes it a title, a store
 * list, banners, store times, promo text, profile, coupons and the selected address, and can ask
 * it to hide banners or offer a retry.
 */
package com.quavebex.dominos.ui.main.landing

import com.quavebex.dominos.io.models.address.MyAddress
import com.quavebex.dominos.io.models.address.stores.Store
import com.quavebex.dominos.io.models.address.stores.StoresTimeResponse
import com.quavebex.dominos.io.models.banners.Banner
import com.quavebex.dominos.io.models.profile.ProfileCouponResponse
import com.quavebex.dominos.io.models.profile.ProfileDetail
import com.quavebex.dominos.ui.base.MvpView

interface LandingView: MvpView {

    fun showTitle(title: String)
    /**
     * Empty default bodies here and on showCategoriesError, showRetry, showCoupons and
     * onAutoSignInSuccess let implementers leave these out; every other member must be implemented.
     */
    fun showErrorMessage(errorMessage: String?) {
    }
    fun showDefaultDeliveryTitle()
    /**
     * Elements may be null, so implementations must handle null Store entries.
     */
    fun showCategories(category: List<Store?>)
    fun showCategoriesError() {
    }
    fun hideBanners()
    fun showRetry() {
    }
    fun showMessage(message: String)
    fun showProfile(profile: ProfileDetail)

    fun showCoupons(profileCouponResponse: ProfileCouponResponse) {
    }

    fun showBanners(banners: List<Banner>)
    fun showStoreTimes(storesTimeResponse: StoresTimeResponse)
    fun showPromo(data: String)
    fun showSelectedAddress(myAddress: MyAddress)
    fun onAutoSignInSuccess() {
    }

}
