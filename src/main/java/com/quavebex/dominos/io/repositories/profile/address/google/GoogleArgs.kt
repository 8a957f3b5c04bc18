/*
 * Sealed root of the request arguments GoogleAddressRepository dispatches on.
 */
package com.quavebex.dominos.io.repositories.profile.address.google

sealed class GoogleArgs
