package com.quavebex.dominos.io.repositories.profile.card

/**
 * Asks for a client token for the PayPal checkout.
 */
class GenerateBraintreeTokenArgs : CardArgs()
