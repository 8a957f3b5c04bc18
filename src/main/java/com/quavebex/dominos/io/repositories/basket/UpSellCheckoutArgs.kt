/*
 * Argument that makes BasketRepository send the basket to the up-sell checkout endpoint.
 */
package com.quavebex.dominos.io.repositories.basket

import com.quavebex.dominos.io.models.basket.Basket

open class UpSellCheckoutArgs(val basket: Basket) : BasketArgs()
