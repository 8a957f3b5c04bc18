/*
 * Pre-checkout offer answer: BasketResponse plus the offer, which is null when none is sent.
 */
package com.quavebex.dominos.io.models.basket

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpSellCheckOutResponse : BasketResponse() {
    @Expose @SerializedName("upSellCheckOut")
    var upSellCheckOut: UpSellCheckOut? = null
}
