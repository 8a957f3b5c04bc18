package com.quavebex.dominos.io.repositories.profile.address

/**
 * Loads the profile's addresses.
 */
class FetchAddressesRequest : AddressRequest()
