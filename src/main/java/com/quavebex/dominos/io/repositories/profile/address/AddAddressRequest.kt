/*
 * Carries the new address that AddressRepository passes to the add call.
 */
package com.quavebex.dominos.io.repositories.profile.address

import com.quavebex.dominos.io.models.profile.ProfileAddress

open class AddAddressRequest(val profileAddress: ProfileAddress) : AddressRequest()
