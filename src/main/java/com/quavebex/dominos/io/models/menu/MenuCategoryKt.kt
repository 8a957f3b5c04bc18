/*
 * Extension helpers that pick upsell products out of a category and write list positions into
 * sorting fields.
 */
@file:JvmName("MenuCategoryKt")

package com.quavebex.dominos.io.models.menu

fun MenuCategory.getUpsellProducts(): MutableList<Product?> {
    val productList = mutableListOf<Product?>()

    this.products?.forEach {
        // Keeps products whose upsell is not 0 and that are not exhausted; a null entry passes
        // both checks and is kept.
        if (it?.upsell != 0) {
            if(it?.exhausted == true) {
                return@forEach
            }
            productList.add(it)
        }
    }

    return productList
}

fun MenuCategory.sortProducts() {
    products?.forEachIndexed { index, product ->
        product?.sorting = index
    }
}

fun MenuCategory.sortToppings() {
    toppings?.forEachIndexed { index, topping ->
        topping?.sorting = index
    }
}
