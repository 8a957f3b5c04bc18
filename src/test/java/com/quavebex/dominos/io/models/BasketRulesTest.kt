/*
 * Checks basket-line rules on MenuFixture's menu. BasketProduct lines compare equal across
 * quantities but not across comments or toppings. Quantities add and stop at one when taken away,
 * for both BasketProduct and ComboObject. A half-and-half line takes both halves' spec ids, and
 * ToppingsDifference builds its added and removed text.
 */
package com.quavebex.dominos.io.models

import com.quavebex.dominos.io.models.MenuFixture.ham
import com.quavebex.dominos.io.models.MenuFixture.large
import com.quavebex.dominos.io.models.MenuFixture.olives
import com.quavebex.dominos.io.models.MenuFixture.otherPizza
import com.quavebex.dominos.io.models.MenuFixture.pizza
import com.quavebex.dominos.io.models.basket.ComboObject
import com.quavebex.dominos.io.models.basket.ToppingsDifference
import com.quavebex.dominos.io.models.menu.BasketProduct
import com.quavebex.dominos.io.models.menu.ProductTopping
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class BasketRulesTest {
    private val menu = MenuFixture.menu()
    private val toppings = listOf(ProductTopping("t1", "1"))

    @Test
    fun theSameOrderInAnotherQuantityIsTheSameBasketLine() {
        val line = BasketProduct(pizza, large, toppings, menu)
        val more = BasketProduct(pizza, large, toppings, menu).apply { add() }
        // add() raises the quantity, yet the two lines are still equal.
        assertEquals(line, more)
        assertNotEquals(line, BasketProduct(pizza, large, toppings, menu).apply { comments = "Party-Cut" })
        assertNotEquals(line, BasketProduct(pizza, large, emptyList(), menu))
    }

    @Test
    fun quantitiesAddUpAndStopAtOneWhenTakenAway() {
        val line = BasketProduct(pizza, large, toppings, menu)
        // A line at quantity one cannot be taken away.
        assertFalse(line.checkRemove())
        // 1 plus the other line's 3 gives 4.
        line.add(BasketProduct(pizza, large, toppings, menu).apply { quantity = "3" })
        assertEquals(4, line.quantityValue)
        assertTrue(line.checkRemove())
        // remove takes one, and the quantity is kept as text, so "3".
        line.remove()
        assertEquals("3", line.quantity)

        val combo = ComboObject(null)
        // A new combo at quantity one refuses to go lower; after add(), remove succeeds and leaves
        // 1.
        assertFalse(combo.remove())
        combo.add()
        assertTrue(combo.remove())
        assertEquals(1, combo.quantityValue)
    }

    @Test
    fun eachHalfIsOrderedInItsSpecOfTheChosenPanSize() {
        val half = BasketProduct(pizza, otherPizza, large, menu)
        // Both halves in pan size ps1: pizza's s1 and otherPizza's s5.
        assertEquals(listOf("s1", "s5"), half.ids)
        assertTrue(half.isHalfAndHalf && half.isMultipleProduct())
    }

    @Test
    fun toppingChangesListAddedAndRemovedToppingsByName() {
        val defaults = listOf(ProductTopping("t1", "1.0"))
        val diff = ToppingsDifference(defaults, listOf(ProductTopping("t2", "2.0")), listOf(ham, olives))
        // Ham (t1, a default) is gone and olives (t2, quantity "2.0") are added; with 0 the
        // removal is listed, with 1 only the addition is.
        assertEquals("+Olives x2, -Ham", diff.getToppingInformation(0))
        assertEquals("+Olives x2", diff.getToppingInformation(1))
        // Identical default and chosen lists give an empty text.
        assertEquals("", ToppingsDifference(defaults, defaults, listOf(ham)).getToppingInformation(0))
    }
}
