/*
 * Carries a version string, which StoresRepo passes to getStoresAsync.
 */
package com.quavebex.dominos.io.repositories.addresses.stores

open class StoresVersionArgs(val version: String) : StoresArgsBase()
