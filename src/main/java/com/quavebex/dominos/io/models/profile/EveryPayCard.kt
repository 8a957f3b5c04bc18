package com.quavebex.dominos.io.models.profile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A saved card; token names it to the server.
 */
class EveryPayCard(
    @Expose @SerializedName("token")
    val token: String? = null,
    @Expose @SerializedName("name")
    val name: String? = null,
    @Expose @SerializedName("type")
    val type: String? = null,
    @Expose @SerializedName("lastDigit")
    val lastDigit: String? = null
) {
    var isSelected: Boolean? = null

    // Marked by the checkout for the card offered first.
    var isPreSelected: Boolean? = null
}
