/*
 * MainArgs variant carrying store and address IDs for delivery store times.
 */
package com.quavebex.dominos.io.repositories.main

class DeliveryArgs internal constructor(val storeId: String, val addressId: String) : MainArgs()
