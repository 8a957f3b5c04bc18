/*
 * A loyalty response carrying a list of History entries, read from the JSON field "history".
 */
package com.quavebex.dominos.io.models.loyalty

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LoyaltyHistoryResponse : LoyaltyResponse() {
    @Expose @SerializedName("history")
    var history: List<History>? = null
}
