package com.quavebex.dominos.io.repositories.profile.card

/**
 * Loads the saved cards.
 */
class EveryPayCardsLoadRequest : CardArgs()
