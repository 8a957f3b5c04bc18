/*
 * Carries a store id, which StoresRepo passes to getStoresMessagesAsync.
 */
package com.quavebex.dominos.io.repositories.addresses.stores

open class StoreIdArgs(val storeId: String) : StoresArgsBase()
