/*
 * Argument that makes BasketRepository calculate the basket without changing any BasketController
 * state.
 */
package com.quavebex.dominos.io.repositories.basket

import com.quavebex.dominos.io.models.basket.Basket

open class CalculateArgs(val basket: Basket) : BasketArgs()
