/*
 * Sealed, memberless base type that can exist only through subclasses.
 */
package com.quavebex.dominos.io.repositories.addresses

sealed class AddressesArgsBase()
