package com.quavebex.dominos.io.models.basket

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The offer shown before checkout: pick one of products in quantity, or every one when isEvery.
 */
@Parcelize
class UpSellCheckOut(
    @Expose @SerializedName("title")
    val title: String? = null,
    @Expose @SerializedName("description")
    val description: String? = null,
    @Expose @SerializedName("buttonAcceptTitle")
    val buttonAcceptTitle: String? = null,
    @Expose @SerializedName("buttonDeclineTitle")
    val buttonDeclineTitle: String? = null,
    @Expose @SerializedName("products")
    val products: List<UpSellCheckOutProduct>? = null,
    @Expose @SerializedName("isEvery")
    val isEvery: Boolean = false,
    @Expose @SerializedName("quantity")
    var quantity: String? = null,
    @Expose @SerializedName("code")
    val code: String? = null
) : Parcelable
