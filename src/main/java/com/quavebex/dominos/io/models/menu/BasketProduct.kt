package com.quavebex.dominos.io.models.menu

import android.content.Context
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quavebex.dominos.io.models.basket.getChangesFromDefault
import com.quavebex.dominos.io.models.basket.getChangesFromDefaultHalfAndHalf
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * One line of the basket. id is the spec ordered; a half-and-half line names the spec of each half
 * in ids. product and products stay on the device.
 */
@Parcelize
class BasketProduct(
    @Transient
    val product: Product? = null,
    @Transient
    val products: List<Product>? = null,
    @Expose @SerializedName("id")
    val id: String? = null,
    @Expose @SerializedName("ids")
    val ids: List<String>? = null,
    @Expose @SerializedName("simpleToppings")
    val simpleToppings: List<ProductTopping?>? = null,
    @Expose @SerializedName("quantity")
    var quantity: String? = "1",
    @Expose @SerializedName("comments")
    var comments: String? = null,
    val productName: String? = null,
    val description: String? = null,
    val isHalfAndHalf: Boolean = false
) : Parcelable {

    constructor(product: Product?) : this(product, product?.productToppings)

    constructor(product: Product?, toppings: List<ProductTopping?>?) : this(
        product = product,
        products = product?.let { listOf(it) },
        id = (product?.selectedSpec ?: product?.findDefaultSpec())?.id,
        simpleToppings = toppings,
        productName = product?.name,
        description = product?.description
    )

    constructor(product: Product?, spec: Spec?, menu: Menu) : this(product, spec, product?.productToppings, menu)

    constructor(product: Product?, spec: Spec?, toppings: List<ProductTopping?>?, menu: Menu) : this(
        product = product,
        products = product?.let { listOf(it) },
        id = spec?.id,
        simpleToppings = toppings,
        productName = product?.name,
        description = spec?.getPanSpecDescription(menu)
    )

    // Half and half: each half is ordered in its spec of the chosen pan and size.
    constructor(first: Product?, second: Product?, spec: Spec?, menu: Menu) : this(
        product = first,
        products = listOfNotNull(first, second),
        id = spec?.id,
        ids = listOfNotNull(first, second).mapNotNull { half ->
            half.specs?.find { it?.pansizeId == spec?.pansizeId }?.id
        },
        productName = listOfNotNull(first?.name, second?.name).joinToString(" / "),
        description = spec?.getPanSpecDescription(menu),
        isHalfAndHalf = true
    )

    // Filled from the calculated basket.
    @IgnoredOnParcel
    var newPrice: String? = null

    @IgnoredOnParcel
    var oldPrice: String? = null

    @IgnoredOnParcel
    var offerTitle: String? = null

    @IgnoredOnParcel
    var extraInformation: String? = null

    val quantityValue: Int
        get() = quantity?.toIntOrNull() ?: 0

    val showOldPrice: Boolean
        get() = oldPrice != null && oldPrice != newPrice

    fun isMultipleProduct(): Boolean = (products?.size ?: 0) > 1

    fun isPizza(menu: Menu): Boolean = product?.isPizza(menu) == true

    // The changes from the default recipe as a basket line shows them; empty when there are none.
    fun extraInformation(context: Context, menu: Menu): String =
        if (isHalfAndHalf) getChangesFromDefaultHalfAndHalf(products?.getOrNull(0), products?.getOrNull(1), menu, 0,
            products?.getOrNull(0)?.name ?: "", products?.getOrNull(1)?.name ?: "")
        else getChangesFromDefault(this, menu, 0)

    // Adds the other line's quantity, or one.
    fun add(other: BasketProduct? = null) {
        quantity = (quantityValue + (other?.quantityValue ?: 1)).toString()
    }

    // One more can be taken away without removing the line.
    fun checkRemove(): Boolean = quantityValue > 1

    fun remove() {
        quantity = (quantityValue - 1).toString()
    }

    // Lines for the same spec, halves, toppings and comments are one line with a quantity.
    override fun equals(other: Any?): Boolean =
        other is BasketProduct && id == other.id && ids == other.ids &&
            simpleToppings == other.simpleToppings && comments == other.comments

    override fun hashCode(): Int = listOf(id, ids, simpleToppings, comments).hashCode()
}
