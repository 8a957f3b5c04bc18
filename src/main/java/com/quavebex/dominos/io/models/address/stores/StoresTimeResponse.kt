package com.quavebex.dominos.io.models.address.stores

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quavebex.dominos.io.models._base.BaseResponse

/**
 * The times a store can take an order for; attention is a note shown above them.
 */
class StoresTimeResponse : BaseResponse() {
    @Expose @SerializedName("storesTime")
    var storesTime: List<StoreTime>? = null

    @Expose @SerializedName("attention")
    var attention: String? = null
}
