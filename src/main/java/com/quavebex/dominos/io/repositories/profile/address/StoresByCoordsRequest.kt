/*
 * Wraps the coordinate query AddressRepository sends when it looks up stores.
 */
package com.quavebex.dominos.io.repositories.profile.address

import com.quavebex.dominos.io.models.profile.ProfileStoreCoordRequest

open class StoresByCoordsRequest(val profileStoreCoordRequest: ProfileStoreCoordRequest) : AddressRequest()
