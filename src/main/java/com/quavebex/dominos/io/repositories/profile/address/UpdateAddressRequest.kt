/*
 * Carries the edited address that AddressRepository sends to the update call.
 */
package com.quavebex.dominos.io.repositories.profile.address

import com.quavebex.dominos.io.models.profile.ProfileAddress

open class UpdateAddressRequest(val profileAddress: ProfileAddress) : AddressRequest()
