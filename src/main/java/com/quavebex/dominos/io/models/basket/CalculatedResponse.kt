/*
 * Extends BasketResponse with the server's priced view of a basket: items, combos, dependent
 * items, accepted coupons and totals.
 */
package com.quavebex.dominos.io.models.basket

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quavebex.dominos.io.models.profile.Coupon

/**
 * Prices of the basket sent; its lists follow the order of the basket's products and combos.
 */
class CalculatedResponse : BasketResponse() {
    @Expose @SerializedName("calculatedBasketProducts")
    var calculatedBasketProducts: List<CalculatedBasketProduct?>? = null

    @Expose @SerializedName("combos")
    var combos: List<BaseCalculatedBasketProduct?>? = null

    @Expose @SerializedName("dependentItems")
    var dependentItems: MutableList<DependentProduct?>? = null

    /**
     * Accepted coupons come as Coupon objects, while Basket sends coupon codes as strings.
     */
    @Expose @SerializedName("validCoupons")
    var validCoupons: MutableList<Coupon?>? = null

    @Expose @SerializedName("basketTotal")
    var basketTotal: String? = null

    /**
     * Both totals stay as strings; nothing here turns them into numbers.
     */
    @Expose @SerializedName("minimumTotal")
    var minimumTotal: String? = null
}
