@file:JvmName("BasketKt")

package com.quavebex.dominos.io.models.basket

import logging.DebugLog

import com.quavebex.dominos.io.models.menu.BasketProduct
import com.quavebex.dominos.io.models.menu.Menu
import com.quavebex.dominos.io.models.menu.Product
import com.quavebex.dominos.io.models.menu.findProduct
import com.quavebex.dominos.io.models.menu.getCategoryByProductId
import com.quavebex.dominos.io.models.profile.Coupon

/**
 * If an equal entry is already in the basket, the new product is merged into it through add and
 * nothing is appended. If basketProducts is null, the product is dropped.
 */
fun Basket.addProduct(basketProduct: BasketProduct) {
    this.basketProducts?.forEach {
        if (it != null && it.equals(basketProduct)) {
            it.add(basketProduct)
            return
        }
    }
    this.basketProducts?.add(basketProduct)
}

/**
 * Combos follow the same rule as products: they merge into an equal entry, otherwise they are
 * appended, and nothing happens when the list is null.
 */
fun Basket.addCombo(comboObject: ComboObject) {
    this.comboObjects?.forEach {
        if (it != null && it.equals(comboObject)) {
            it.add(comboObject)
            return
        }
    }
    this.comboObjects?.add(comboObject)
}

/**
 * This counts item quantities, not entries, and treats null entries as 0. For example, a combo
 * with quantity 2 and a product with quantity 3 give 5.
 */
fun Basket.getBasketSize(): Int {
    var size = 0
    this.comboObjects?.forEach {
        size += it?.quantityValue ?: 0
    }
    this.basketProducts?.forEach {
        size += it?.quantityValue ?: 0
    }
    return size
}

/**
 * This returns "" when the product, its category or either topping list is missing, and also on
 * any exception, which is logged.
 */
fun getChangesFromDefault(basketProduct: BasketProduct, menu: Menu, size: Int): String {
    try {
        val product = basketProduct.product ?: return ""
        val category = menu.getCategoryByProductId(product.id) ?: return ""
        if (basketProduct.product?.productToppings == null || category.toppings == null) {
            return ""
        }

        val diffs = ToppingsDifference(
                basketProduct.product?.productToppings,
                basketProduct.simpleToppings,
                category.toppings ?: arrayListOf()
        )
        return diffs.getToppingInformation(size)
    } catch (e: Exception) {
        DebugLog.error(e)
    }
    return ""
}

/**
 * The result is the first name followed by its topping changes, then the second name. The second
 * half's changes are measured against the first half's category toppings. This returns "" when
 * firstProduct is null or on any exception.
 */
fun getChangesFromDefaultHalfAndHalf(firstProduct: Product?, secondProduct: Product?, menu: Menu, size: Int, first: String, second: String): String {
    if (firstProduct == null) return ""

    try {
        val categoryFirstName = menu.getCategoryByProductId(firstProduct.id) ?: return ""
        var firstPart = first
        if (firstProduct.productToppings != null && categoryFirstName.toppings != null) {
            firstPart = """
     $first
     ${ToppingsDifference(
                    menu.findProduct(firstProduct.id)?.productToppings,
                    firstProduct.productToppings,
                    categoryFirstName.toppings ?: arrayListOf()
            ).getToppingInformation(size)}
     """.trimIndent()
        }

        if (secondProduct == null) {
            return """
                $firstPart
                
                $second
                """.trimIndent()
        }
        val categorySecondName = menu.getCategoryByProductId(secondProduct.id)
                ?: return """
     $firstPart
     
     $second
     """.trimIndent()
        categorySecondName.component1()
        categorySecondName.component2()
        categorySecondName.component3()
        categorySecondName.component4()
        categorySecondName.component5()

        // The toppings of the first half's category are used for the second half as well
        if (secondProduct.productToppings == null || categoryFirstName.toppings == null) {
            return """
                $firstPart
                
                $second
                """.trimIndent()
        }

        return """
     $firstPart
     
     $second
     ${ToppingsDifference(
                menu.findProduct(secondProduct.id)?.productToppings,
                secondProduct.productToppings,
                categoryFirstName.toppings ?: arrayListOf()
        ).getToppingInformation(size)}
     """.trimIndent()
    } catch (e: Exception) {
        DebugLog.error(e)
    }
    return ""
}

/**
 * Offers are joined with ", " after each <br> becomes a line break and the HTML is stripped. For
 * example, ["A", "B"] gives "A, B". A null offer adds an empty item.
 */
val DependentProduct.offerDescription: String get() {
    var offer = ""
    this.offer?.forEach {
        val fixedOffer = removeHtmlTags(convertHtmlTags(it ?: ""))
        offer += "$fixedOffer, "
    }
    // The trailing separator is cut only when the list has items, so an empty or null list gives
    // "".
    if (this.offer?.isNotEmpty() == true) {
        offer = offer.substring(0, offer.length - 2)
    }
    return offer
}

/**
 * This replaces any existing coupons with their codes alone. Null coupons and null codes are
 * skipped, and a null input leaves an empty list.
 */
fun Basket.setCoupons(coupons: MutableList<Coupon?>?) {
    this.coupons = mutableListOf()
    coupons?.forEach { coupon ->
        coupon?.code?.let {
            this.coupons?.add(it)
        }
    }
}

/**
 * Response entries are matched to basket products and combos by position, so both lists must keep
 * the same order as the basket.
 */
fun Basket.updateTransientInfo(menu: Menu, response: CalculatedResponse) {
    this.basketProducts?.forEachIndexed { index, basketProduct ->
        val transientInfo = response.calculatedBasketProducts?.get(index)
        basketProduct?.newPrice = transientInfo?.currentPrice
        basketProduct?.oldPrice = transientInfo?.oldPrice
        basketProduct?.offerTitle = transientInfo?.getOfferDescription()
        if (basketProduct != null) {
            basketProduct.extraInformation = if (basketProduct.isHalfAndHalf) {
                val firstProduct = basketProduct.products?.takeIf { it.isNotEmpty() }?.get(0)
                val secondProduct = basketProduct.products?.takeIf { it.isNotEmpty() }?.get(1)
                val firstName = basketProduct.products?.takeIf { it.isNotEmpty() }?.get(0)?.name ?: ""
                val secondName = basketProduct.products?.takeIf { it.isNotEmpty() }?.get(1)?.name ?: ""
                getChangesFromDefaultHalfAndHalf(firstProduct, secondProduct, menu, 0, firstName, secondName)
            } else {
                getChangesFromDefault(basketProduct, menu, 0)
            }
        }
    }
    this.comboObjects?.forEachIndexed { index, comboObject ->
        val transientInfo = response.combos?.get(index)
        comboObject?.price = transientInfo?.currentPrice
        comboObject?.oldPrice = transientInfo?.oldPrice
    }
    // The dependent items are replaced as a whole, not merged.
    this.dependentItems = response.dependentItems
}

/**
 * A copy of the basket with lists of its own, so clearing or adding to the copy leaves this basket
 * as it is.
 */
fun Basket.copyBasket(): Basket = Basket().also {
    it.basketProducts?.addAll(basketProducts.orEmpty())
    it.comboObjects?.addAll(comboObjects.orEmpty())
    it.coupons = coupons?.toMutableList()
    it.dependentItems = dependentItems?.toMutableList()
    it.usedCounter = usedCounter
}
