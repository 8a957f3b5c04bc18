package com.quavebex.dominos.io.models.menu

import app.misc.FeatureFlags.ToggleFlags
import menu.MenuController
import utils.MathUtils

fun Product.allowChangePriceCalculation(otherToppings: MutableList<ProductTopping?>, selectedToppings: MutableList<ProductTopping?>, spec: Spec?, menu: Menu) {
    // first selected topping that is not free of charge
    val pricedSelectedTop = selectedToppings.find {
        // getToppingPrice returns "" when no price applies, so this finds the first topping that
        // has a price.
        this.getToppingPrice(it, spec, menu)?.isEmpty() != true
    }
    if (pricedSelectedTop != null) {
        // This mutates the caller's list; only one priced topping is ever removed, so further
        // swaps are still charged.
        selectedToppings.remove(pricedSelectedTop)
    }
    otherToppings.addAll(selectedToppings)
}

fun Product.calculateSelectedPrice(selectedProduct: BasketProduct, toppings: List<ProductTopping?>?, menu: Menu): Double? {
    val selectedSpec = this.specs?.find { it?.id == selectedProduct.id }
    val toppingsToCalculate = this.toppingsToCalculatePrice(toppings, selectedSpec, menu)
    val specPrice = if (selectedSpec?.price?.isNotEmpty() == true) selectedSpec.price ?: "0.00" else "0.00"
    return specPrice.toDouble() + (this.calculateToppingsPrice(toppingsToCalculate ?: arrayListOf(), selectedSpec, menu) ?: 0.0)
}

fun Product.calculateToppingsPrice(toppings: List<ProductTopping?>, spec: Spec?, menu: Menu): Double? {
    var price = 0.0
    this.findCategory(menu)?.let { cat ->
        toppings.forEach { top ->
            cat.toppings?.forEach { toppingCategory ->
                if (toppingCategory?.id == top?.id) {
                    // The spec's topping price is used only when the spec itself has a non-empty
                    // price.
                    val specPrice = if (spec?.price?.isNotEmpty() == true) spec.toppingPrice?.toDouble() ?: 0.0 else 0.0
                    // A topping's own price wins over the spec's, e.g. price "1.50" with quantity
                    // "2.0" adds 3.0.
                    price += if (toppingCategory?.price?.isNotEmpty() == true) {
                        (toppingCategory?.price?.toDouble() ?: 0.0) * (top?.quantity?.toDouble()?.let { MathUtils.roundToInt(it) } ?: 0)
                    } else {
                        specPrice * (top?.quantity?.toDouble()?.let { MathUtils.roundToInt(it) } ?: 0)
                    }
                }
            }
        }
    }
    return price
}

fun Product.fillProductToppingsFromCategoryToppings(category: MenuCategory?) {
    val productTops = mutableListOf<ProductTopping>()
    category?.toppings?.forEach {
        val producTop = ProductTopping(it?.id, it?.quantityString)
        productTops.add(producTop)
    }

    this.productToppings = productTops
}

fun Product.findCategory(menu: Menu): MenuCategory? {
    return menu.menuCategories?.find {
        it?.products?.any { prod -> prod?.id == this.id } == true
    }
}

fun Product.findCategoryByOriginId(menu: Menu): MenuCategory? {
    return menu.menuCategories?.find { it?.id == this.originCategoryId }
}

fun Product.findCategoryToppings(menuController: MenuController?): List<Topping>? {
    return menuController?.menu?.let { this.findCategoryByOriginId(it) }?.toppings
}

fun Spec.findDefaultPan(menu: Menu): Pan? {
    // The spec reaches its pan through the combined entry sharing its pansizeId; no match yields
    // null.
    val set = menu.pansizes?.combined?.find { it?.pansizeId == this.pansizeId }
    return menu.pansizes?.pans?.find { set?.pan == it?.pan }
}

fun Product.findDefaultPrice(): String {
    // Under any of these flags the first spec sets the price instead of the default spec.
    if(ToggleFlags.legacyPricing || ToggleFlags.specPricing || ToggleFlags.multiPan )
        return this.findMSpec()?.price ?: "0.00"
    else
        return this.findDefaultSpec()?.price ?: "0.00";
}

fun Product.findDefaultSpec(): Spec? {
    // Falls back to the first spec when defaultSpecId matches nothing; null only when there are no
    // specs.
    return this.specs?.find { it?.id == this.defaultSpecId } ?: this.specs?.takeIf { it.isNotEmpty() }?.first()
}

fun Product.findMSpec(): Spec? {
    return if ((this.specs?.size ?: 0) > 0)
        this.specs?.get(0)
    else
        null
}

fun Product.findProductCategory(menu: Menu): MenuCategory? {
    return menu.menuCategories?.find {
        it?.products?.any { prod -> this.id == prod?.id } == true
    }
}

fun Product.findProductPanSizes(menu: Menu): List<Combined> {
    return this.specs?.mapNotNull {
        val pan = it?.findDefaultPan(menu)
        return@mapNotNull if (pan != null) {
            pan.findSelectedCombined(menu)
        }
        else {
            null
        }
    } ?: emptyList()
}

fun MenuCategory?.findProductStarter(startProductId: String?, menu: Menu): Product? {
    return menu.menuCategories?.find { it?.id == this?.id }?.products?.find { it?.id == startProductId }
}

fun Product.findSelectedSpec(combined: Combined?): Spec? {
    return this.specs?.find { it?.pansizeId == combined?.pansizeId } ?: findDefaultSpec()
}

fun Product.findSizes(menu: Menu): List<Size> {
    return (this.specs?.mapNotNull {
        val pan = it?.findDefaultPan(menu)
        val combined = pan?.findSelectedCombined(menu)
        combined?.findAndSetAvailableSize(menu)
    } ?: emptyList()).filterNotNull().toMutableList()
}

fun Spec.findSpec(mCategory: MenuCategory?, product: Product, specId: String?, menu: Menu): Spec? {
    return menu.menuCategories?.find { cat -> mCategory?.id == cat?.id && cat != null && cat.products?.any { product.id == it?.id } == true }
            ?.products?.find { product.id == it?.id }?.specs
            ?.find { it?.id == specId }
}

fun Topping.findTopDetails(category: MenuCategory): Topping? {
    return category.toppings?.find { it?.id == this.id }?.copy(quantity = this.quantityString);
}

fun Topping.findToppingDefaultPrice(menu: Menu): String? {
    return menu.menuCategories?.find {
        it?.toppings?.any { topping -> topping?.id == this.id } == true
    }?.toppings?.find { it?.id == this.id }?.price
}

fun ProductTopping.findToppingDetails(category: MenuCategory): Topping? {
    // A topping without a quantity is copied with "0.0".
    return category.toppings?.find { it?.id == this.id }?.copy(quantity = this.quantity ?: "0.0")
}

fun Topping.findToppingQuantityName(menu: Menu): String? {
    // Both sides are normalised through Double, so "1" and "1.0" match.
    return menu.toppingGroups?.find { it?.type == this.type }?.quantities?.find { it?.quantity?.toDouble()?.toString() == this.quantityString.toDouble().toString() }?.title
}
fun Spec.getPanSpecDescription(menu: Menu): String {
    val pan = this.findDefaultPan(menu)
    val combined = pan?.findSelectedCombined(menu)
    val size = combined?.findSize(menu)
    val sizeDescription = size?.sizeName ?: ""
    val panDescription = pan?.panName ?: ""
    return "$sizeDescription $panDescription"
}

private fun Product.getSingleSelectedToppings(selectedToppings: List<ProductTopping?>?) : MutableList<ProductTopping?> {
    val singleSelectedTops = mutableListOf<ProductTopping?>()
    selectedToppings?.forEach { top ->
        // check top was added as free and quantity changed
        val topAddedWithPaidQuantity = this.productToppings?.any { selectedTop ->
            selectedTop?.id == top?.id && (top?.quantity?.toDouble() ?: 0.0) > (selectedTop?.quantity?.toDouble() ?: 0.0)
        } == true
        if (topAddedWithPaidQuantity) {
            // subtract free top quantity from new selected quantity
            val paidQuantity = top?.quantity?.toDouble() ?: 0.0
            // Only the first default entry with this id is used, so the charged amount is the
            // excess over the default quantity, e.g. selected "2.0" against default "1.0" is
            // charged as "1.0".
            val freeQuanity = this.productToppings?.find { selectedTop -> return@find selectedTop?.id == top?.id }?.quantity?.toDouble() ?: 0.0
            val remainingQuantityToPay = paidQuantity - freeQuanity
            singleSelectedTops.add(top?.copy(quantity = "$remainingQuantityToPay"))
        }
        // single selected toppings
        else {
            // check if top is existing in product defaultValues by id in this case dont add it to the singleList
            val singleSelectedTop = this.productToppings?.find { selectedTop -> return@find selectedTop?.id == top?.id }
            // A default topping kept at its default quantity or lower is free, so only toppings
            // absent from the defaults are charged in full.
            if (singleSelectedTop == null)
                singleSelectedTops.add(top)
        }
    }
    return singleSelectedTops
}

fun Product.getToppingPrice(top: ProductTopping?, pSpec: Spec?, menu: Menu): String? {
    // An empty string, not null, means no price, both here and at the end.
    val cat = menu.getCategoryByProductId(this.id) ?: return ""
    var price: String? = ""
    // the topping's own price takes precedence over the spec's topping price
    cat.toppings?.forEach {
        if (it?.id == top?.id) {
            price = if (pSpec?.toppingPrice?.isNotEmpty() == true)
                pSpec.toppingPrice
            else
                null
            // Overwrites the spec price; a later category entry with the same id overwrites an
            // earlier one.
            if (it?.price?.isNotEmpty() == true)
                price = it.price
        }
    }
    return price ?: ""
}

fun Product.hasPanSizes(menu: Menu): Boolean {
    // An empty spec list means no sizes; more than one spec in category "1" counts as sizes even
    // without pans.
    return if (this.specs != null && this.specs?.size == 0)
        false
    else if (this.specs != null && this.specs!!.size > 1 && menu.getCategoryByProductId(this.id)?.id == "1")
        true
    else
        !this.findProductPanSizes(menu).isNullOrEmpty()
}


fun Product.isAvailable(): Boolean {
    return this.available == true
}

fun Product.selectedSpecs(specs: List<String?>?): Product {
    val resultSpecs: MutableList<Spec?> = mutableListOf()
    this.specs?.forEach {
        if (specs?.contains(it?.id) == true) {
            resultSpecs.add(it)
        }
    }
    // When none of the requested ids match, all specs are kept rather than leaving the product
    // with none.
    return this.copy(specs = if (resultSpecs.isEmpty()) this.specs else resultSpecs)
}

fun Product.showSizes(menu: Menu): Boolean {
   return this.hasPanSizes(menu)
}

fun Product.toppingsToCalculatePrice(slectedTops: List<ProductTopping?>?, pSpec: Spec?, menu: Menu): MutableList<ProductTopping?> {
    val toppingsToCalculate = mutableListOf<ProductTopping?>()
    val singleSelectedTops = this.getSingleSelectedToppings(slectedTops)
    // Can be negative when defaults were removed; it is compared with the count of charged
    // toppings to tell a plain addition from a swap.
    val addedFreeToppings = (slectedTops?.size ?: 0) - (this.productToppings?.size ?: 0)
    // change policy enabled
    if (menu.rules?.allowChange == true && ToggleFlags.isChangeAllowed()
    ) {
        // all default toppings kept and nothing extra selected
        if (slectedTops != null && slectedTops.containsAll(this.productToppings
                        ?: arrayListOf()) && singleSelectedTops.isEmpty()) {
            //nothing to calculate
        }
        // customer replaced his selected free toppings
        else if (addedFreeToppings == singleSelectedTops.size)
            // Selected count exceeds the defaults by exactly the number of charged toppings, so
            // every one of them is paid for.
            toppingsToCalculate.addAll(singleSelectedTops)
        // customer replaced his selected deficit toppings
        else {
            // A swap occurred, so the first priced replacement goes uncharged in place of a
            // removed default.
            allowChangePriceCalculation(toppingsToCalculate, singleSelectedTops, pSpec, menu)
        }
    }
    // change policy disabled
    else {
        toppingsToCalculate.addAll(singleSelectedTops)
    }
    return toppingsToCalculate
}

fun List<ProductTopping?>.convertToToppings(category: MenuCategory, toppingsGroups: List<ToppingsGroup>?): List<Topping> {
    val toppings = mutableListOf<Topping>()
    this.forEach { prodTop ->
        category.toppings?.find { prodTop?.id == it?.id }
                ?.let { topping ->
                    val quantity = prodTop?.quantity ?: toppingsGroups?.firstOrNull { top -> topping.type == top?.type }?.quantities?.find {
                        (it?.quantity?.toDouble()?.toInt() ?: 0) == 1
                    }?.quantity ?: "1.0"
                    toppings.add(topping.copy(quantity = quantity))
                }
    }
    return toppings

}
