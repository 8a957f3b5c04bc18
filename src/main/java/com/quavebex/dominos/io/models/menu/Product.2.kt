package com.quavebex.dominos.io.models.menu

import menu.MenuController

fun Product.findCategoryToppings(menuController: MenuController?): MutableList<Topping?>? {
    return menuController?.menu?.let { this.findCategoryByOriginId(it) }?.toppings
}
