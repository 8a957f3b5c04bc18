/*
 * The ways to pay; key is the constant's name, e.g. "CASH".
 */
package com.quavebex.dominos.io.models.basket

enum class PaymentVariations {
    CASH,
    PAYPAL,
    EVERYPAY,
    POS;

    val key: String get() = name
}
