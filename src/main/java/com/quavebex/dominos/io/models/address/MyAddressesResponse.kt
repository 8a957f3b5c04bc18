/*
 * Saved addresses answer: the shared response envelope plus a list whose entries may be null.
 */
package com.quavebex.dominos.io.models.address

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quavebex.dominos.io.models._base.BaseResponse

class MyAddressesResponse : BaseResponse() {
    @Expose @SerializedName("addresses")
    var addresses: MutableList<MyAddress?>? = null
}
