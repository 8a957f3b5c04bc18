package com.quavebex.dominos.io.repositories.addresses

/**
 * Loads the customer's saved delivery addresses.
 */
class MyAddressesRequest : AddressesArgsBase()
