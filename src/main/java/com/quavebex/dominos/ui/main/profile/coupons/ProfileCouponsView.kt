/*
 * Declares the coupon screen's view callbacks with empty defaults, so implementers override only
 * the ones they need.
 */
package com.quavebex.dominos.ui.main.profile.coupons

import com.quavebex.dominos.io.models.profile.ProfileCouponResponse
import com.quavebex.dominos.ui.base.MvpView

interface ProfileCouponsView : MvpView{
    fun showCoupons(profileCouponResponse: ProfileCouponResponse) {
    }

    override fun showError(error:String){

    }
}
