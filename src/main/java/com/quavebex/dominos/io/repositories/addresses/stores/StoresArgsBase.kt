/*
 * Sealed root type that the when expression in StoresRepo switches on exhaustively.
 */
package com.quavebex.dominos.io.repositories.addresses.stores

sealed class StoresArgsBase()
