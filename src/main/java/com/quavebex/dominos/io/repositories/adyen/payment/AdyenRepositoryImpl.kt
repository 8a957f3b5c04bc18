/*
 * Implements AdyenPaymentRepository around an ApiInterface, which it keeps in a private field.
 */
package com.quavebex.dominos.io.repositories.adyen.payment

import com.quavebex.dominos.io.network.ApiInterface

class AdyenRepositoryImpl(apiInterface: ApiInterface) : AdyenPaymentRepository {

    private val api = apiInterface

}
