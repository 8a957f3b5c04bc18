/*
 * Stores answer: the shared envelope plus a list of stores whose entries may be null.
 */
package com.quavebex.dominos.io.models.address.stores

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StoresResponse : BaseStoresResponse() {
    @Expose @SerializedName("stores")
    var stores: List<Store?>? = null
}
