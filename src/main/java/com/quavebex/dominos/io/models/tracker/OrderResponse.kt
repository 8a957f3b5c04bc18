/*
 * Wraps the tracked order with a noOrder flag. The flag stays false when its key is missing, and
 * order may be null.
 */
package com.quavebex.dominos.io.models.tracker

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quavebex.dominos.io.models._base.BaseResponse

class OrderResponse : BaseResponse() {
    @Expose @SerializedName("order")
    var order: Order? = null

    @Expose @SerializedName("noOrder")
    var noOrder: Boolean = false
}
