/*
 * Checks ContextSource's upsell choices against a menu that Gson parses from inline JSON: which
 * swap is offered for a product, how the session's swap count runs down, and when the inline
 * topping is offered. JUnit builds a new instance for each test, so each test gets its own menu
 * and source. Within a test, steps change the menu's products (available, selectedSpec), so the
 * order of assertions matters.
 */
package appcontext

import app.prefs.SessionPrefs
import com.google.gson.Gson
import com.quavebex.dominos.io.models.menu.BasketProduct
import com.quavebex.dominos.io.models.menu.Menu
import com.quavebex.dominos.io.models.menu.findProduct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ContextSourceTest {

    // Pizzas (medium "m" or large "l") and sides share the topping "t1"; the menu offers garlic
    // bread -> wedges and cola -> garlic bread (another category), and "t1" inline on medium pizzas.
    private val menu = Gson().fromJson("""{
        "menuCategories": [
          {"id": "1", "name": "Pizzas", "toppings": [{"id": "t1"}], "products": [
            {"id": "p1", "defaultSpecId": "s1", "specs": [{"id": "s1", "pansizeId": "m"}, {"id": "s2", "pansizeId": "l"}]}]},
          {"id": "2", "name": "Sides", "toppings": [{"id": "t1"}], "products": [
            {"id": "g", "specs": [{"id": "sg", "pansizeId": "m"}]},
            {"id": "w", "specs": [{"id": "sw", "pansizeId": "m"}]}]},
          {"id": "3", "name": "Drinks", "products": [{"id": "c", "specs": [{"id": "sc"}]}]}],
        "upSell": {"swapCounter": 3, "repetitiveCounter": 1, "data": {
          "swaps": [{"productId": "g", "swapProductId": "w", "swap": {"id": "sw1"}},
                    {"productId": "c", "swapProductId": "g", "swap": {"id": "sw2"}}],
          "inline": [{"categoryId": "1", "pansizeIds": ["m"], "product": {"topping": "t1"}}]}}
        }""", Menu::class.java)

    private val context = RuntimeEnvironment.getApplication()
    private val source = ContextSource(context)

    private fun product(id: String) = menu.findProduct(id)!!

    @Test
    fun aSwapIsOfferedOnlyForAnOrderableTargetOfTheSameCategoryThatIsNotInTheBasket() {
        // Garlic bread's target, wedges, is in the same Sides category, so swap sw1 is offered.
        assertEquals("sw1", source.findSwapProduct(menu, product("g"), emptyList())?.id)
        // Cola's target is garlic bread, which is in Sides while cola is in Drinks, so nothing is
        // offered.
        assertNull(source.findSwapProduct(menu, product("c"), emptyList()))
        // Wedges already in the basket blocks the swap.
        assertNull(source.findSwapProduct(menu, product("g"), listOf(BasketProduct(product("w")))))
        // This makes wedges unorderable on the menu object that later calls in this test read.
        product("w").available = false
        assertNull(source.findSwapProduct(menu, product("g"), emptyList()))
    }

    @Test
    fun theSessionsSwapsRunOutAndOneSwapIsOfferedOnlyOnceAPage() {
        // update reads the menu's upSell counters, here swapCounter 3 and repetitiveCounter 1.
        source.update(menu, SessionPrefs(context))
        val wedges = source.findSwapProduct(menu, product("g"), emptyList())
        // The second swap entry's swap, sw2, is the one offered for cola.
        val garlicBread = menu.upSell!!.data!!.swaps!![1]!!.swap

        // The expected values run 3, 2, 1 as distinct offers are made on later pages, and 0 for
        // the same swap again on one page or once the count is spent on page 2.
        assertEquals(3, source.countSwaps(wedges, 0))
        assertEquals(0, source.countSwaps(wedges, 0))
        assertEquals(2, source.countSwaps(wedges, 1))
        assertEquals(1, source.countSwaps(garlicBread, 1))
        assertEquals(0, source.countSwaps(wedges, 2))
        assertEquals(0, source.countSwaps(garlicBread, 2))

        // A new update restores the full count.
        source.update(menu, SessionPrefs(context))
        assertEquals(3, source.countSwaps(wedges, 0))
    }

    @Test
    fun theInlineToppingIsOfferedOnlyForItsCategoryAndPanSize() {
        val pizza = product("p1")
        // p1's default spec s1 has pan size "m", which the inline entry for category 1 lists, so
        // topping t1 is offered.
        assertEquals("t1", source.upSellInlineProducts(menu, pizza)?.topping)
        // Garlic bread is in category 2, which has no inline entry.
        assertNull(source.upSellInlineProducts(menu, product("g")))
        // Switching to spec s2, pan size "l", takes the pizza out of the inline entry's pan sizes.
        pizza.selectedSpec = pizza.specs!![1]
        assertNull(source.upSellInlineProducts(menu, pizza))
    }
}
