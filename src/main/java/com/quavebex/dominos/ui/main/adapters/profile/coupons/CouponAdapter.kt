/*
 * Shows coupons as list rows and sends the tapped coupon through the subject returned by
 * getCouponClicks. Each row shows the description and, when the expiration value is present and
 * has no hyphen, a validity line built from a string resource plus that value.
 */
package com.quavebex.dominos.ui.main.adapters.profile.coupons

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BaseListAdapter
import com.quavebex.dominos.io.models.profile.Coupon
import app.binding.ItemListProfileCouponBinding
import dominos.main.R
import app.misc.setOnClick
import io.reactivex.subjects.PublishSubject

class CouponAdapter : BaseListAdapter() {

  private val couponClicks = PublishSubject.create<Coupon>()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
    val binding =
        ItemListProfileCouponBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return CouponViewHolder(binding)
  }

  inner class CouponViewHolder(itemBinding: ItemListProfileCouponBinding) :
      BaseViewHolder(itemBinding) {
    override fun onBindData(data: Any?, position: Int) {
      bindCoupon(data as Coupon?, position)
    }

    fun bindCoupon(coupon: Coupon?, position: Int) {
      coupon?.let {
        val binding = binding as ItemListProfileCouponBinding

        binding.subtitleText.text = coupon.description
        // A null value, or one containing a hyphen, goes to the run branch, which hides the title;
        // both branches set visibility, so a recycled row never keeps an old line.
        coupon.expirationDay?.takeIf { it.contains("-") == false }?.let { expiration ->
          binding.titleText.visibility = View.VISIBLE
          binding.titleText.text =
              itemView.resources.getString(R.string.validation_coupons) +
                  " " +
                  expiration
        } ?: run { binding.titleText.visibility = View.GONE }

        itemView.setOnClick { getCouponClicks().onNext(coupon) }
      }
    }
  }

  fun getCouponClicks(): PublishSubject<Coupon> = couponClicks
}
