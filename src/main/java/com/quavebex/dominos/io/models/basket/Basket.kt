package com.quavebex.dominos.io.models.basket

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quavebex.dominos.io.models.menu.BasketProduct

/**
 * The basket sent to be calculated and checked out.
 */
class Basket {
    @Expose @SerializedName("basketProducts")
    val basketProducts: MutableList<BasketProduct?>? = mutableListOf()

    @Expose @SerializedName("comboObjects")
    val comboObjects: MutableList<ComboObject?>? = mutableListOf()

    // Codes of the coupons applied.
    @Expose @SerializedName("coupons")
    var coupons: MutableList<String>? = mutableListOf()

    @Expose @SerializedName("dependentItems")
    var dependentItems: MutableList<DependentProduct?>? = null

    @Expose @SerializedName("usedCounter")
    var usedCounter: Int? = null

    // How the order is paid: the method's key and the gateway's token or nonce, when it has one.
    @Expose @SerializedName("paymentMethod")
    var paymentMethod: String? = null

    @Expose @SerializedName("paymentToken")
    var paymentToken: String? = null

    @Expose @SerializedName("comment")
    var comment: String? = null

    @Expose @SerializedName("invoiceId")
    var invoiceId: String? = null
}
