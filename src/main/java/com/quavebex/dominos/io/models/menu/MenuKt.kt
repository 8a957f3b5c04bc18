@file:JvmName("MenuKt")

package com.quavebex.dominos.io.models.menu

/**
 * The pan-size entry of this pan; a spec reaches the same entry through its pansizeId.
 */
fun Pan.findSelectedCombined(menu: Menu): Combined? {
    return menu.pansizes?.combined?.find { it?.pan == this.pan }
}

fun Combined.findSize(menu: Menu): Size? {
    return menu.pansizes?.sizes?.find { it?.size == this.size }
}

/**
 * The size of this entry, marked available since a spec of the product leads to it.
 */
fun Combined.findAndSetAvailableSize(menu: Menu): Size? {
    return findSize(menu)?.apply { isAvailable = true }
}

fun Combined.findPan(menu: Menu): Pan? {
    return menu.pansizes?.pans?.find { it?.pan == this.pan }
}

/**
 * What tells the dough of two entries apart when their sizes differ.
 */
fun Combined.findPanIdentifier(): String? {
    return this.pan
}

fun Size.findAvailablePanSizes(menu: Menu): List<Combined?>? {
    return menu.pansizes?.combined?.filter { it?.size == this.size }
}

/**
 * The pans this size comes in; with a product, only those one of its specs is sold in.
 */
fun Size.findAvailablePans(menu: Menu, product: Product?): List<Pan?>? {
    val pansizeIds = product?.specs?.map { it?.pansizeId }
    return findAvailablePanSizes(menu)
        ?.filter { pansizeIds == null || it?.pansizeId in pansizeIds }
        ?.mapNotNull { it?.findPan(menu) }
}

fun Menu.getCategoryByProductId(productId: String?): MenuCategory? {
    return menuCategories?.find { category ->
        category?.products?.any { it?.id == productId } == true
    }
}

fun Menu.findProduct(productId: String?): Product? {
    return getCategoryByProductId(productId)?.products?.find { it?.id == productId }
}

fun Menu.findCombo(comboId: String?): Combo? {
    return combos?.compos?.find { it?.id == comboId }
}

/**
 * The menu products a combo step offers, each with only the specs the step allows.
 */
fun Menu.findProducts(step: Step): List<Product?> {
    return step.comboProducts?.map { comboProduct ->
        findProduct(comboProduct?.id)?.selectedSpecs(comboProduct?.specIds)
    } ?: emptyList()
}

fun Menu.findOfferProducts(step: Step): List<Product> {
    return findProducts(step).filterNotNull()
}

fun Product.isPizza(menu: Menu): Boolean {
    return menu.getCategoryByProductId(this.id)?.isPizzaCategory() == true
}

/**
 * True when every product of a non-empty list is a pizza.
 */
fun Menu.isPizza(products: List<Product?>): Boolean {
    return products.isNotEmpty() && products.all { it?.isPizza(this) == true }
}

/**
 * The products a half-and-half pizza is made of: those of the pizza categories, without the
 * my-pizza entry.
 */
fun findHalfAndHalfProducts(menu: Menu): MutableList<Product?> =
    menu.menuCategories.orEmpty().filter { it?.isPizzaCategory() == true }
        .flatMap { it?.products.orEmpty() }.filter { it?.isMyPizza != true }.toMutableList()
