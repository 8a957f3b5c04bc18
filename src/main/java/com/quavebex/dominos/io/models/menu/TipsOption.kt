/*
 * Gson fills value and isEnabled; isSelected is kept outside the constructor and starts false
 * until the user picks.
 */
package com.quavebex.dominos.io.models.menu

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A tip amount offered at checkout.
 */
class TipsOption(
    @Expose @SerializedName("value")
    val value: String? = null,
    @Expose @SerializedName("isEnabled")
    val isEnabled: Boolean = true
) {
    var isSelected: Boolean = false
}
