/*
 * Sealed root of the requests AddressRepository branches on, one subtype per operation.
 */
package com.quavebex.dominos.io.repositories.profile.address

sealed class AddressRequest {
}
