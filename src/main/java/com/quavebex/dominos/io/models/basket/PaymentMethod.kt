/*
 * Wraps one PaymentVariations value with an observable selection flag that starts false; each
 * is-method tests for one variant.
 */
package com.quavebex.dominos.io.models.basket

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * A way to pay offered at checkout.
 */
class PaymentMethod(val paymentMethod: PaymentVariations) {
    /**
     * Selection is written through this field; isSelected exposes the same object read-only.
     */
    var _isSelected: MutableLiveData<Boolean>? = MutableLiveData(false)

    val isSelected: LiveData<Boolean>?
        get() = _isSelected

    fun isCash(): Boolean = paymentMethod == PaymentVariations.CASH

    fun isPayPal(): Boolean = paymentMethod == PaymentVariations.PAYPAL

    fun isEveryPay(): Boolean = paymentMethod == PaymentVariations.EVERYPAY

    fun isPos(): Boolean = paymentMethod == PaymentVariations.POS
}
