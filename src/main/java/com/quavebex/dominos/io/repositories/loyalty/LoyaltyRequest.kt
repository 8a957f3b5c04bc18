package com.quavebex.dominos.io.repositories.loyalty

/**
 * Sealed, so the when in LoyaltyRepository needs no else branch.
 */
sealed class LoyaltyRequest
