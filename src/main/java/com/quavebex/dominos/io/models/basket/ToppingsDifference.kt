package com.quavebex.dominos.io.models.basket

import com.quavebex.dominos.io.models.menu.ProductTopping
import com.quavebex.dominos.io.models.menu.Topping

/**
 * How the toppings chosen differ from a product's own, named from its category's toppings.
 */
class ToppingsDifference(
    private val defaults: List<ProductTopping?>?,
    private val selected: List<ProductTopping?>?,
    private val categoryToppings: List<Topping?>
) {
    private fun name(id: String?) = categoryToppings.find { it?.id == id }?.name ?: ""

    private fun quantity(topping: ProductTopping?) = topping?.quantity?.toDoubleOrNull() ?: 0.0

    /**
     * Added toppings as "+name", more of a topping than the product has as "+name x2", removed ones
     * as "-name", joined with ", ". A size above 0 keeps only that many entries.
     */
    fun getToppingInformation(size: Int): String {
        val changes = mutableListOf<String>()
        selected?.filterNotNull()?.forEach { top ->
            val own = defaults?.find { it?.id == top.id }
            if (own == null || quantity(top) > quantity(own)) {
                val times = quantity(top).toInt()
                changes.add("+${name(top.id)}" + if (times > 1) " x$times" else "")
            }
        }
        defaults?.filterNotNull()?.forEach { own ->
            if (selected?.none { it?.id == own.id } != false) changes.add("-${name(own.id)}")
        }
        return (if (size > 0) changes.take(size) else changes).joinToString(", ")
    }
}
