package com.quavebex.dominos.io.repositories.adyen.payment

/**
 * Sealed root of the AdyenCancelRepository arguments.
 */
sealed class AdyenArgs
