package com.quavebex.dominos.io.models.menu

import dominos.main.R

/**
 * The kinds of topping the menu names in Topping.type, with the label a group of them shows when
 * the menu gives the group no name.
 */
enum class ToppingType(val type: String, val label: Int) {
    SAUCE("sauce", R.string.topping_type_sauce),
    TOPPING("topping", R.string.topping_type_topping);

    companion object {
        fun findGroupType(type: String?): ToppingType? = values().firstOrNull { it.type == type }
    }
}
