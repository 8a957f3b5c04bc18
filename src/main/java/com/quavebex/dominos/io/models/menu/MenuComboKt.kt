/*
 * Helpers that map combo products to the menu categories holding them, by product id, and build a
 * selection prompt from the category names.
 */
@file:JvmName("MenuComboKt")

package com.quavebex.dominos.io.models.menu

import android.content.Context
import dominos.main.R
import app.misc.FeatureFlags

/**
 * Uses distinct names in first-seen order: with the flag on only the first is kept, otherwise they
 * are joined with "/", so [Pizzas, Sides, Pizzas] gives "Pizzas/Sides". With no matches an empty
 * string is formatted.
 */
fun List<ComboProduct?>.findAllCategoryNames(context: Context, menu: Menu) = run {
    val categories = mutableListOf<String>()

    forEach { combo ->
        combo?.findCategory(menu)?.let {
            it.name?.let {
                categories.add(it)
            }
        }
    }

    var names = ""

    categories.distinct().forEachIndexed { index, categoryName ->
        if (FeatureFlags.toggleFlags.isEnabled()) {
            if (index == 0) {
                names += "$categoryName"
            }
        } else {
            if (index != 0) {
                names += "/"
            }

            names += "$categoryName"
        }
    }

    context.getString(R.string.select_template, names)
}

/**
 * Returns the first non-vegan category, in menu order, holding a product with this id; a product
 * only in vegan categories gives null.
 */
fun ComboProduct.findCategory(menu: Menu): MenuCategory? {
    menu.menuCategories?.forEach { category ->
        if (category != null && !category.isVeganCategory()) {
            category.products?.let { comboProducts ->
                if (comboProducts.isNotEmpty()) {
                    comboProducts.find { product ->
                        product?.id == this.id
                    }?.let {
                        return category
                    }
                }
            }
        }
    }

    return null
}

fun List<ComboProduct?>.hasMoreThanOneCategory(menu: Menu): Boolean {
    // this[0] throws on an empty list. Categories are compared by name, so two null categories
    // count as the same.
    val parentCategory = this[0]?.findCategory(menu)
    this.forEach {
        val otherCategoryName = it?.findCategory(menu)?.name
        if (otherCategoryName != parentCategory?.name) {
            return true
        }
    }

    return false
}
