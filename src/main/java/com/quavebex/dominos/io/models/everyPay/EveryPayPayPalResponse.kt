package com.quavebex.dominos.io.models.everyPay

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quavebex.dominos.io.models.profile.ProfileResponse

/**
 * The client token that starts a PayPal payment.
 */
class EveryPayPayPalResponse : ProfileResponse() {
    @Expose @SerializedName("token")
    var token: String? = null
}
