/*
 * A profile response listing saved EveryPayCard entries, read from the JSON field "cards".
 */
package com.quavebex.dominos.io.models.profile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EveryPayPaymentMethodsResponse : ProfileResponse() {
    @Expose @SerializedName("cards")
    var cards: List<EveryPayCard>? = null
}
