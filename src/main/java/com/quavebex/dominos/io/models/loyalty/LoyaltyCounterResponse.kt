package com.quavebex.dominos.io.models.loyalty

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The customer's loyalty counters, as text: points, coupons earned and friends referred.
 */
class LoyaltyCounterResponse : LoyaltyResponse() {
    @Expose @SerializedName("activePoints")
    var activePoints: String? = null

    @Expose @SerializedName("coupons")
    var coupons: String? = null

    @Expose @SerializedName("friends")
    var friends: String? = null
}
