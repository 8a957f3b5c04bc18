package com.quavebex.dominos.io.repositories.profile.address.google

/**
 * Forward geocoding of an address text.
 */
class GoogleAddressLookupRequest(val address: String?, val key: String?, val language: String?) : GoogleArgs()
