package com.quavebex.dominos.io.repositories.loyalty

/**
 * Loads the customer's referral code.
 */
class ReferralCodeRequest : LoyaltyRequest()
