/*
 * A priced extra line as the server sends it; as a data class, two instances with equal fields
 * compare equal, offer list contents included.
 */
package com.quavebex.dominos.io.models.basket

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ExtraProduct(
    @Expose @SerializedName("productName")
    val productName: String? = null,
    @Expose @SerializedName("price")
    val price: String? = null,
    @Expose @SerializedName("oldPrice")
    val oldPrice: String? = null,
    @Expose @SerializedName("offer")
    val offer: List<String?>? = null
)
