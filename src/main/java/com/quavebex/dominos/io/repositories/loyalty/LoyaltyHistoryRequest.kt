package com.quavebex.dominos.io.repositories.loyalty

/**
 * Loads the loyalty history.
 */
class LoyaltyHistoryRequest : LoyaltyRequest()
