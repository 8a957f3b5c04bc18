package com.quavebex.dominos.io.repositories.menu

/**
 * Open, so subclasses also match `is MenuSelection` in fetchMenu.
 */
open class MenuSelection
internal constructor(
    //ID of the store we want a menu from
    val storeId: String,
    val deliveryMethod: String,
    val time: String
) :
    MenuArgs()
