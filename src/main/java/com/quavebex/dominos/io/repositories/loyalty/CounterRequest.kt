package com.quavebex.dominos.io.repositories.loyalty

/**
 * Loads the loyalty counters.
 */
class CounterRequest : LoyaltyRequest()
