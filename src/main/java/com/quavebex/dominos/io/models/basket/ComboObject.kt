package com.quavebex.dominos.io.models.basket

import android.content.Context
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quavebex.dominos.io.models.menu.BasketProduct
import com.quavebex.dominos.io.models.menu.Combo
import com.quavebex.dominos.io.models.menu.Menu

/**
 * A combo in the basket with the products picked for its steps.
 */
class ComboObject(
    @Transient
    val combo: Combo?
) {
    @Expose @SerializedName("id")
    val id: String? = combo?.id

    @Expose @SerializedName("basketProducts")
    val basketProducts: MutableList<BasketProduct?>? = mutableListOf()

    @Expose @SerializedName("quantity")
    var quantity: String? = "1"

    // Filled from the calculated basket.
    @Transient
    var price: String? = null

    @Transient
    var oldPrice: String? = null

    val quantityValue: Int
        get() = quantity?.toIntOrNull() ?: 0

    val showOldPrice: Boolean
        get() = oldPrice != null && oldPrice != price

    fun addProduct(basketProduct: BasketProduct) {
        basketProducts?.add(basketProduct)
    }

    // Each product of the combo with its changes from the default recipe, one a line.
    fun extraInformation(context: Context, menu: Menu): String = basketProducts.orEmpty().filterNotNull().joinToString("\n") {
        listOfNotNull(it.productName ?: it.product?.name, it.extraInformation(context, menu)).filter { s -> s.isNotEmpty() }.joinToString(" ")
    }

    fun add(other: ComboObject? = null) {
        quantity = (quantityValue + (other?.quantityValue ?: 1)).toString()
    }

    // Lowers the quantity while more than one is left; tells whether it did.
    fun remove(): Boolean {
        if (quantityValue <= 1) return false
        quantity = (quantityValue - 1).toString()
        return true
    }

    override fun equals(other: Any?): Boolean =
        other is ComboObject && id == other.id && basketProducts == other.basketProducts

    override fun hashCode(): Int = listOf(id, basketProducts).hashCode()
}
