/*
 * Holds a store ID as the MainArgs variant for carry-out store times.
 */
package com.quavebex.dominos.io.repositories.main

class CarryOutArgs internal constructor(val storeId: String) : MainArgs()
