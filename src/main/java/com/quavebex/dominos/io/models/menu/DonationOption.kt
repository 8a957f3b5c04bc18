package com.quavebex.dominos.io.models.menu

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A donation amount offered at checkout.
 */
class DonationOption(
    @Expose @SerializedName("value")
    val value: String? = null
) {
    var isSelected: Boolean = false
}
