/*
 * Checks Menu lookups on MenuFixture: spec descriptions from pan-size entries, the pans offered
 * for a size, products and categories found by id, the pizza test for product lists, combo step
 * filtering and the default-spec choice.
 */
package com.quavebex.dominos.io.models

import com.quavebex.dominos.io.models.MenuFixture.drink
import com.quavebex.dominos.io.models.MenuFixture.large
import com.quavebex.dominos.io.models.MenuFixture.medium
import com.quavebex.dominos.io.models.MenuFixture.pizza
import com.quavebex.dominos.io.models.menu.ComboProduct
import com.quavebex.dominos.io.models.menu.Size
import com.quavebex.dominos.io.models.menu.Step
import com.quavebex.dominos.io.models.menu.findAvailablePans
import com.quavebex.dominos.io.models.menu.findDefaultSpec
import com.quavebex.dominos.io.models.menu.findProduct
import com.quavebex.dominos.io.models.menu.findProducts
import com.quavebex.dominos.io.models.menu.getCategoryByProductId
import com.quavebex.dominos.io.models.menu.getPanSpecDescription
import com.quavebex.dominos.io.models.menu.isPizza
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class MenuLookupsTest {
    private val menu = MenuFixture.menu()

    @Test
    fun aSpecNamesTheSizeAndDoughOfItsPanSizeEntry() {
        // s1 has pan size ps1, which joins tL (Thin) and L (Large), giving "Large Thin".
        assertEquals("Large Thin", large.getPanSpecDescription(menu))
        assertEquals("Medium Thin", medium.getPanSpecDescription(menu))
    }

    @Test
    fun aSizeOffersOnlyThePansTheProductIsSoldIn() {
        val largeSize = Size("L", "Large")
        // Pizza is sold in Large only as ps1, so only tL; with no product, every Large pan is
        // offered: tL and cL.
        assertEquals(listOf("tL"), largeSize.findAvailablePans(menu, pizza)?.map { it?.pan })
        assertEquals(listOf("tL", "cL"), largeSize.findAvailablePans(menu, null)?.map { it?.pan })
    }

    @Test
    fun productsAndTheirCategoriesAreFoundById() {
        assertEquals("2", menu.getCategoryByProductId("p2")?.id)
        // The lookup returns the menu's own instance, not a copy.
        assertSame(pizza, menu.findProduct("p1"))
        assertNull(menu.findProduct("unknown"))
    }

    @Test
    fun aListIsPizzaOnlyWhenEveryProductIsInAPizzaCategory() {
        assertTrue(menu.isPizza(listOf(pizza)))
        assertFalse(menu.isPizza(listOf(pizza, drink)))
        // An empty list does not count as pizza.
        assertFalse(menu.isPizza(emptyList()))
    }

    @Test
    fun aComboStepOffersItsProductsInTheAllowedSpecsOnly() {
        val step = Step(comboProducts = listOf(ComboProduct("p1", listOf("s2"))))
        // The step allows only s2 for p1, so the offered product keeps only that spec.
        assertEquals(listOf("s2"), menu.findProducts(step).single()?.specs?.map { it?.id })
    }

    @Test
    fun theFirstSpecStandsInForAnUnknownDefault() {
        // An unknown default id falls back to the first spec, s1.
        assertEquals("s1", pizza.copy(defaultSpecId = "missing").findDefaultSpec()?.id)
        assertEquals("s2", pizza.copy(defaultSpecId = "s2").findDefaultSpec()?.id)
    }
}
