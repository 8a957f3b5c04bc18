/*
 * Lists coupons at checkout, each with a description, an optional validity or error line, a
 * warning line and an icon showing whether the coupon is in the basket. Membership is read from
 * basketController each time a row is bound. A tap on the icon only emits the coupon on
 * couponSubject; the adapter does not change the basket, so a row's icon changes only when that
 * row is bound again.
 */
package com.quavebex.dominos.ui.main.adapters.checkout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.CheckoutCouponItemBinding
import app.misc.setOnThrottledClick
import com.quavebex.dominos.io.models.profile.Coupon
import com.quavebex.dominos.io.models.profile.containsError
import com.quavebex.dominos.io.models.profile.containsErrorOrWarning
import com.quavebex.dominos.io.models.profile.errorOrWarning
import dominos.main.R
import io.reactivex.subjects.PublishSubject
import menu.BasketController
import base.BaseListAdapter
import user.UserController

class CheckoutCouponAdapter(val basketController: BasketController, val userController: UserController) : BaseListAdapter() {

    val couponSubject: PublishSubject<Coupon> = PublishSubject.create()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = CheckoutCouponItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CheckoutCouponViewHolder(binding)
    }

    inner class CheckoutCouponViewHolder(itemView: CheckoutCouponItemBinding) : BaseViewHolder(itemView) {

        override fun onBindData(o: Any?, i: Int) {
            bindCoupon(o as Coupon?, i)
        }

        fun bindCoupon(coupon: Coupon?, i: Int) {
            (binding as CheckoutCouponItemBinding).let { binding ->
                coupon?.let { coupon ->

                    // Coupon description
                    binding.couponPrice.text = coupon.description

                    // Additional description
                    with(binding.couponTitle) {
                        // Error text wins over the expiry line; with neither, the text is empty
                        // and the view is hidden below.
                        text = when {
                            coupon.containsError -> coupon.couponError
                            coupon.expirationDay != null -> "${resources.getString(R.string.validation_coupons)} ${coupon.expirationDay}"
                            else -> ""
                        }
                        // Checked after the text is set. Example: a coupon with only a warning and
                        // an expirationDay gets the validity text, but the title stays GONE
                        // because the subtitle shows the warning instead.
                        visibility = when {
                            text.isNullOrEmpty() -> View.GONE
                            coupon.containsErrorOrWarning -> View.GONE
                            else -> View.VISIBLE
                        }
                    }

                    // Error or warning
                    with(binding.couponSubtitle) {
                        // Shown exactly when the title is suppressed for an error or warning, so
                        // these two lines never show the same message at once.
                        visibility = when {
                            coupon.containsErrorOrWarning -> View.VISIBLE
                            else -> View.GONE
                        }
                        text = coupon.errorOrWarning
                    }

                    // Icon
                    val added = (basketController.getCoupons()?.contains(coupon) == true)
                    with(binding.couponIcon) {
                        if (added) {
                            when {
                                // An added coupon that carries an error or warning gets the red
                                // icon; an added coupon without one gets the green icon.
                                coupon.containsErrorOrWarning -> setImageResource(R.drawable.ic_added_coupon_red)
                                else -> setImageResource(R.drawable.ic_added_coupon_green)
                            }
                        } else {
                            setImageResource(R.drawable.ic_add_coupon)
                        }

                        // Taps on this icon within 500 ms are throttled, so that a double tap does
                        // not emit the same coupon twice.
                        setOnThrottledClick(500L) {
                            couponSubject.onNext(coupon)
                        }
                    }

                }
            }
        }

    }

}
