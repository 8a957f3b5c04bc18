/*
 * Argument for a calculation whose successful result updates BasketController unless updateCoupons
 * is false.
 */
package com.quavebex.dominos.io.repositories.basket

import com.quavebex.dominos.io.models.basket.Basket

open class CalculateAutoLoginArgs(val basket: Basket,
                             val updateCoupons: Boolean = true) : BasketArgs()
