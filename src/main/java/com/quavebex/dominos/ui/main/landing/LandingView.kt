package com.quavebex.dominos.ui.main.landing

import com.quavebex.dominos.io.models.address.MyAddress
import com.quavebex.dominos.io.models.address.stores.StoresTimeResponse
import com.quavebex.dominos.io.models.profile.ProfileCouponResponse
import com.quavebex.dominos.io.models.profile.ProfileDetail
import com.quavebex.dominos.ui.base.MvpView

interface LandingView: MvpView {

    fun showTitle(title: String)
    /**
     * Empty default bodies here and on showRetry and showCoupons let implementers leave these
     * three out; every other member must be implemented.
     */
    fun showErrorMessage(errorMessage: String) {
    }
    fun showLoading3()
    fun showCategories(category: List<*>)
    fun showCategoriesError()
    fun showEmptyState()
    fun showRetry() {
    }
    fun showMessage(message: String)
    fun showProfile(profile: ProfileDetail)

    fun showCoupons(profileCouponResponse: ProfileCouponResponse) {
    }

    fun showStores(stores: List<*>)
    fun showStoreTimes(storesTimeResponse: StoresTimeResponse)
    fun showPromo(data: String)
    fun showSelectedAddress(myAddress: MyAddress)

}
