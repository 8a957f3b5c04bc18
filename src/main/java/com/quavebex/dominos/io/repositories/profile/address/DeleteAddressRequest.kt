/*
 * Carries the address that AddressRepository passes to the delete call.
 */
package com.quavebex.dominos.io.repositories.profile.address

import com.quavebex.dominos.io.models.profile.ProfileAddress

open class DeleteAddressRequest(val profileAddress: ProfileAddress) : AddressRequest()
