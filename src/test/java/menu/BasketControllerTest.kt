/*
 * Plain JVM tests of BasketController on a MenuController set to store "10". Coupons are added
 * without duplicates and trimmed to those the pricing answer accepts. A cleared basket is expected
 * to come back through restore only when the store is unchanged and neither clearBasket nor a
 * cleared menu came in between.
 */
package menu

import com.quavebex.dominos.io.models.address.stores.Store
import com.quavebex.dominos.io.models.basket.CalculatedResponse
import com.quavebex.dominos.io.models.menu.BasketProduct
import com.quavebex.dominos.io.models.menu.Menu
import com.quavebex.dominos.io.models.menu.Product
import com.quavebex.dominos.io.models.profile.Coupon
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import user.UserController

class BasketControllerTest {
    private val menu = MenuController().apply {
        setStore(Store(id = "10"))
        updateMenu(Menu())
    }
    private val baskets = BasketController(menu, UserController())

    /**
     * Fills the basket with one product at quantity "2", coupon PIZZA20, a comment and a
     * calculated total of 20.00; all of these are checked again after restore.
     */
    private fun fill() = baskets.apply {
        basket.basketProducts?.add(BasketProduct(Product(id = "p1", modificationStamp = null)).apply { quantity = "2" })
        addCoupon(Coupon(code = "PIZZA20"))
        updateComment("Ring twice")
        updateCalculatedResponse(CalculatedResponse().apply { basketTotal = "20.00" })
    }

    @Test
    fun aCouponIsAppliedOnceAndOnlyTheAcceptedOnesStay() {
        fill()
        // A second PIZZA20 with another description must not add the code twice, so the list stays
        // [PIZZA20, FIVEOFF].
        baskets.addCoupon(Coupon(code = "PIZZA20", description = "again"))
        baskets.addCoupon(Coupon(code = "FIVEOFF"))
        assertEquals(listOf("PIZZA20", "FIVEOFF"), baskets.basket.coupons)

        // The accepted list names only FIVEOFF, so PIZZA20 is dropped and FIVEOFF keeps the
        // warning the answer carried.
        baskets.updateValidCoupons(mutableListOf(Coupon(code = "FIVEOFF", couponWarning = "Spend 25.00")))
        assertEquals(listOf("FIVEOFF"), baskets.basket.coupons)
        assertEquals("Spend 25.00", baskets.getCoupons().single()?.couponWarning)
    }

    @Test
    fun clearingEmptiesTheBasketAndRestoreBringsItBackForTheSameStore() {
        fill()
        baskets.clear()
        assertTrue(baskets.isEmpty)
        assertNull(baskets.calculatedResponse)
        assertTrue(baskets.basket.coupons.isNullOrEmpty())

        // The menu clears and restores the basket each time its view is made again.
        baskets.clear()
        baskets.restore()
        assertFalse(baskets.isEmpty)
        assertEquals(2, baskets.basket.basketProducts?.single()?.quantityValue)
        assertEquals(listOf("PIZZA20"), baskets.basket.coupons)
        assertEquals("Ring twice", baskets.comment)
        assertEquals("20.00", baskets.calculatedResponse?.basketTotal)
    }

    @Test
    fun nothingIsRestoredAfterAnOrderOrInAnotherStore() {
        fill().clearBasket()
        baskets.restore()
        assertTrue(baskets.isEmpty)

        // An order placed: the basket and the menu are cleared.
        fill().clear()
        menu.clear()
        baskets.restore()
        assertTrue(baskets.isEmpty)

        fill().clear()
        // Store "11" differs from the "10" the basket was filled under, so restore is expected to
        // bring nothing back.
        menu.setStore(Store(id = "11"))
        baskets.restore()
        assertTrue(baskets.isEmpty)
    }
}
