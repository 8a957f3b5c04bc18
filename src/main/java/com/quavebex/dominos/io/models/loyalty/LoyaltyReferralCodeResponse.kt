/*
 * A loyalty response carrying one referral code, read from the JSON field "referralCode".
 */
package com.quavebex.dominos.io.models.loyalty

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LoyaltyReferralCodeResponse : LoyaltyResponse() {
    @Expose @SerializedName("referralCode")
    var referralCode: String? = null
}
