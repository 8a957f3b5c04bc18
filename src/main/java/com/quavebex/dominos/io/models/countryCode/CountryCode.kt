package com.quavebex.dominos.io.models.countryCode

/**
 * A phone country code read from the app's list; emoji is the country's flag.
 */
class CountryCode(
    val country: String?,
    val code: String?,
    val name: String?,
    val emoji: String?
)
