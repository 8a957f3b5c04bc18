package com.quavebex.dominos.io.models.menu

import app.misc.FeatureFlags.ToggleFlags
import menu.MenuController
import utils.MathUtils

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

fun Product.findCategoryToppings(menuController: MenuController?): MutableList<Topping?>? {
    return menuController?.menu?.let { this.findCategoryByOriginId(it) }?.toppings
}

fun Product.findDefaultPrice(): String {
    // Under any of these flags the first spec sets the price instead of the default spec.
    if(ToggleFlags.legacyPricing || ToggleFlags.specPricing || ToggleFlags.multiPan )
        return this.findMSpec()?.price ?: "0.00"
    else
        return this.findDefaultSpec()?.price ?: "0.00";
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
