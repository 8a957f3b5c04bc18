package com.quavebex.dominos.io.repositories.adyen.payment

/**
 * The payment repository AdyenRepositoryImpl stands behind.
 */
interface AdyenPaymentRepository
