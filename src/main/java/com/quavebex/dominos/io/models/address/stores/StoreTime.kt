package com.quavebex.dominos.io.models.address.stores

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One time an order can be placed for; time "NOW" means as soon as possible.
 */
class StoreTime(
    @Expose @SerializedName("id")
    val id: String? = null,
    @Expose @SerializedName("time")
    val time: String? = null,
    @Expose @SerializedName("isStoreTimeClosed")
    val isStoreTimeClosed: Boolean = false
)
