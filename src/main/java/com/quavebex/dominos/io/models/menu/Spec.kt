package com.quavebex.dominos.io.models.menu

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One orderable form of a product: its pan and size (pansizeId), its price and the price of each
 * topping added to it.
 */
@Parcelize
data class Spec(
    @Expose @SerializedName("id")
    val id: String? = null,
    @Expose @SerializedName("price")
    val price: String? = null,
    @Expose @SerializedName("toppingPrice")
    val toppingPrice: String? = null,
    @Expose @SerializedName("pansizeId")
    val pansizeId: String? = null
) : Parcelable
