/*
 * Holds shared spec, product and topping objects, and menu() builds a new Menu around those same
 * instances on each call. Tests that change a product's fields therefore change it for every later
 * user in the same run. Pan sizes tie each pan-size id to a pan and a size, which the lookup and
 * price tests resolve.
 */
package com.quavebex.dominos.io.models

import com.quavebex.dominos.io.models.menu.Combined
import com.quavebex.dominos.io.models.menu.Menu
import com.quavebex.dominos.io.models.menu.MenuCategory
import com.quavebex.dominos.io.models.menu.Pan
import com.quavebex.dominos.io.models.menu.Product
import com.quavebex.dominos.io.models.menu.Size
import com.quavebex.dominos.io.models.menu.Spec
import com.quavebex.dominos.io.models.menu.Topping

/**
 * A small menu: pizzas in category "1" (Thin in Large and Medium, Classic in Large only) and a
 * drink in category "2".
 */
object MenuFixture {
    /**
     * Only large carries a toppingPrice, which toppings without their own price fall back to in
     * PriceRulesTest.
     */
    val large = Spec(id = "s1", price = "10.00", toppingPrice = "1.00", pansizeId = "ps1")
    val medium = Spec(id = "s2", price = "8.00", pansizeId = "ps2")
    val pizza = product("p1", large, medium)
    /**
     * otherPizza uses the same pan sizes as pizza, so the two can be halves of one pizza.
     */
    val otherPizza = product("p3", Spec(id = "s5", pansizeId = "ps1"), Spec(id = "s6", pansizeId = "ps2"))
    val drink = product("p2", Spec(id = "s9", price = "2.00"))
    /**
     * Ham has no own price, unlike olives and peppers.
     */
    val ham = Topping(id = "t1", name = "Ham", price = "")
    val olives = Topping(id = "t2", name = "Olives", price = "2.00")
    val peppers = Topping(id = "t3", name = "Peppers", price = "1.50")

    /**
     * A product's name is its id.
     */
    fun product(id: String, vararg specs: Spec) =
        Product(id = id, name = id, specs = specs.toList(), modificationStamp = null)

    fun menu() = Menu().apply {
        menuCategories = mutableListOf(
            MenuCategory(id = "1", name = "Pizzas", products = mutableListOf(pizza, otherPizza),
                toppings = mutableListOf(ham, olives, peppers), imageUrl = null, largeImageUrl = null),
            MenuCategory(id = "2", name = "Drinks", products = mutableListOf(drink), imageUrl = null, largeImageUrl = null)
        )
        // Each combined entry joins a pan-size id to a pan and a size, for example ps1 to Thin and
        // Large; ps3, Classic Large, is sold by no product.
        pansizes = Menu.PanSizes(
            combined = listOf(Combined("ps1", "tL", "L"), Combined("ps2", "tM", "M"), Combined("ps3", "cL", "L")),
            pans = listOf(Pan("tL", "Thin"), Pan("tM", "Thin"), Pan("cL", "Classic")),
            sizes = listOf(Size("L", "Large"), Size("M", "Medium"))
        )
    }
}
