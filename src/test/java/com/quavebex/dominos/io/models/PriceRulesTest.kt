/*
 * Checks the topping-price rules: a topping's own price comes before the spec's toppingPrice, a
 * swap leaves exactly one priced topping uncharged, and pan sizes show only for products with
 * specs.
 */
package com.quavebex.dominos.io.models

import com.quavebex.dominos.io.models.MenuFixture.large
import com.quavebex.dominos.io.models.MenuFixture.medium
import com.quavebex.dominos.io.models.MenuFixture.pizza
import com.quavebex.dominos.io.models.menu.ProductTopping
import com.quavebex.dominos.io.models.menu.allowChangePriceCalculation
import com.quavebex.dominos.io.models.menu.getToppingPrice
import com.quavebex.dominos.io.models.menu.hasPanSizes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PriceRulesTest {
    private val menu = MenuFixture.menu()

    @Test
    fun aToppingsOwnPriceWinsOverTheSpecsToppingPrice() {
        // Olives' own 2.00 is used with the large spec.
        assertEquals("2.00", pizza.getToppingPrice(ProductTopping("t2", "1"), large, menu))
        // Ham has no own price, so large's toppingPrice of 1.00 is used.
        assertEquals("1.00", pizza.getToppingPrice(ProductTopping("t1", "1"), large, menu))
        // Medium has no toppingPrice, so ham gets no price.
        assertEquals("", pizza.getToppingPrice(ProductTopping("t1", "1"), medium, menu))
        // A product with no specs gives no price even for a priced topping.
        assertEquals("", MenuFixture.product("x").getToppingPrice(ProductTopping("t2", "1"), large, menu))
    }

    @Test
    fun aSwapLeavesOnlyTheFirstPricedToppingUncharged() {
        val charged = mutableListOf<ProductTopping?>()
        val selected = mutableListOf<ProductTopping?>(ProductTopping("t1", "1"), ProductTopping("t2", "1"), ProductTopping("t3", "1"))
        pizza.allowChangePriceCalculation(charged, selected, medium, menu)
        // Of t1, t2 and t3 on medium, only t2 (olives, the first with its own price) is left out
        // of charged; unpriced ham and the later peppers are charged.
        assertEquals(listOf("t1", "t3"), charged.map { it?.id })
    }

    @Test
    fun sizesShowForPizzasWithSeveralSpecsAndNeverWithoutSpecs() {
        assertTrue(pizza.hasPanSizes(menu))
        // A product built with no specs has no pan sizes.
        assertFalse(MenuFixture.product("p1").hasPanSizes(menu))
    }
}
