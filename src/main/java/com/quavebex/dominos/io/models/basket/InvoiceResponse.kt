package com.quavebex.dominos.io.models.basket

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quavebex.dominos.io.models._base.BaseResponse

class InvoiceResponse : BaseResponse() {
    @Expose @SerializedName("invoices")
    var invoices: List<Invoice>? = null

    // Set on the device by the repository that made the change.
    @Transient
    var invoiceStatus: InvoiceStatusType? = null
}
