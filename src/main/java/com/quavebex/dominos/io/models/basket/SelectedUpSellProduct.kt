package com.quavebex.dominos.io.models.basket

/**
 * What the customer took from the offer.
 */
class SelectedUpSellProduct {
    var selectedProduct: UpSellCheckOutProduct? = null
    var quantity: String? = null
    var code: String? = null
}
