/*
 * Checks how checkout coupon rows differ when a coupon carries a couponError. The test puts one
 * refused coupon and one valid coupon into a real BasketController. It hands the basket's coupons
 * to CheckoutCouponAdapter, then creates and binds a row for each position under Robolectric. It
 * reads the subtitle and title views of each bound row.
 */
package com.quavebex.dominos.ui.main.checkout

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import com.quavebex.dominos.io.models.profile.Coupon
import com.quavebex.dominos.ui.main.adapters.checkout.CheckoutCouponAdapter
import app.binding.CheckoutCouponItemBinding
import dominos.main.R
import menu.BasketController
import menu.MenuController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import user.UserController

@RunWith(RobolectricTestRunner::class)
class CheckoutRulesTest {

    /**
     * Row layouts are inflated through this themed wrapper so they can resolve the attributes of
     * the app theme.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /** A coupon the calculation refused shows the refusal instead of its validity; a valid one shows until when it holds. */
    @Test
    fun aRefusedCouponShowsWhyAndAValidOneUntilWhen() {
        val basket = BasketController(MenuController(), UserController())
        val refused = Coupon(code = "FIVEOFF", description = "5.00 off", expirationDay = "2099-12-31",
            couponError = "This coupon is valid for orders over 25.00.")
        val valid = Coupon(code = "WELCOME10", description = "10% off", expirationDay = "2099-12-31")
        // The coupons pass through the basket, so the adapter gets them as getCoupons returns
        // them; the assertions expect that order to hold, with row 0 refused and row 1 valid.
        basket.updateValidCoupons(mutableListOf(refused, valid))
        val adapter = CheckoutCouponAdapter(basket, UserController()).apply { setItems(basket.getCoupons()) }

        // Each position gets its own holder, created against a throwaway FrameLayout parent and
        // bound at index i, so rows[i] shows coupon i.
        val rows = (0 until adapter.itemCount).map { i ->
            adapter.onCreateViewHolder(FrameLayout(context), 0).also { adapter.onBindViewHolder(it, i) }.binding as CheckoutCouponItemBinding
        }

        // The refused row shows its couponError text as the subtitle and hides the title.
        assertEquals(View.VISIBLE, rows[0].couponSubtitle.visibility)
        assertEquals("This coupon is valid for orders over 25.00.", rows[0].couponSubtitle.text.toString())
        assertEquals(View.GONE, rows[0].couponTitle.visibility)
        assertEquals(View.GONE, rows[1].couponSubtitle.visibility)
        // The valid row's title is the validation_coupons string, a space, then expirationDay as
        // given, for example "… 2099-12-31".
        assertEquals(context.getString(R.string.validation_coupons) + " 2099-12-31", rows[1].couponTitle.text.toString())
    }
}
