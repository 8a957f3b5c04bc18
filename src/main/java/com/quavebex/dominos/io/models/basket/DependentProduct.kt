package com.quavebex.dominos.io.models.basket

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * An item the server adds to the basket because of what is in it.
 */
data class DependentProduct(
    @Expose @SerializedName("productName")
    val productName: String? = null,
    @Expose @SerializedName("price")
    val price: String? = null,
    @Expose @SerializedName("oldPrice")
    val oldPrice: String? = null,
    @Expose @SerializedName("quantity")
    var quantity: Int? = null,
    @Expose @SerializedName("textColor")
    val textColor: String? = null,
    // Its quantity cannot be changed.
    @Expose @SerializedName("remQuantityFunc")
    val remQuantityFunc: Boolean? = null,
    // It cannot be removed.
    @Expose @SerializedName("remRemoveFunc")
    val remRemoveFunc: Boolean? = null,
    @Expose @SerializedName("offer")
    val offer: List<String?>? = null
)
