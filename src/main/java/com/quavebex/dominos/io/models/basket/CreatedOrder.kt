package com.quavebex.dominos.io.models.basket

/**
 * Answer of the checkout; mustCall tells the customer to phone the store.
 */
class CreatedOrder : BasketResponse()
