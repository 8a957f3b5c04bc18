package com.quavebex.dominos.io.repositories.addresses.stores

/**
 * In StoresRepo, this selects the store-messages request for the session's store.
 */
class NearbyStoresRequest : StoresArgsBase()
