package com.quavebex.dominos.io.models.profile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Whether a store delivers to the coordinates asked about.
 */
class StoreByCoords : ProfileResponse() {
    @Expose @SerializedName("hasStore")
    var hasStore: Boolean = false
}
