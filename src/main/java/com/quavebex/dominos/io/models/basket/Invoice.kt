package com.quavebex.dominos.io.models.basket

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A company's details for an order invoiced instead of receipted.
 */
@Parcelize
class Invoice(
    @Expose @SerializedName("invoiceId")
    val invoiceId: String? = null,
    @Expose @SerializedName("companyName")
    val companyName: String? = null,
    @Expose @SerializedName("companyAddress")
    val companyAddress: String? = null,
    @Expose @SerializedName("profession")
    val profession: String? = null,
    @Expose @SerializedName("taxDept")
    val taxDept: String? = null,
    @Expose @SerializedName("vat")
    val vat: String? = null,
    var isSelected: Boolean = false
) : Parcelable
