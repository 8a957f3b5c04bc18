package com.quavebex.dominos.io.repositories.profile.address.google

/**
 * Reverse geocoding of "lat,lng".
 */
class GoogleAddressRequest(val latLng: String?, val key: String?, val language: String?) : GoogleArgs()
