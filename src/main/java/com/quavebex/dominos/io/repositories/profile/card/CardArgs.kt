/*
 * Sealed root whose subtypes select which operation CardRepository runs.
 */
package com.quavebex.dominos.io.repositories.profile.card

sealed class CardArgs
