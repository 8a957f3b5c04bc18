/*
 * Argument that makes BasketRepository send the basket to the checkout endpoint.
 */
package com.quavebex.dominos.io.repositories.basket

import com.quavebex.dominos.io.models.basket.Basket

open class CheckoutArgs(val basket: Basket) : BasketArgs()
