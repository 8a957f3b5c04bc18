package com.quavebex.dominos.io.repositories.adyen.cards

/**
 * Sealed root of the AdyenCardsRepo arguments.
 */
sealed class AdyenCardsArgsBase
