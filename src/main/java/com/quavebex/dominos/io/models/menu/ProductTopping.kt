package com.quavebex.dominos.io.models.menu

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A topping on a product: the topping id with its quantity, e.g. "1.0".
 */
@Parcelize
data class ProductTopping(
    @Expose @SerializedName("id")
    val id: String? = null,
    @Expose @SerializedName("quantity")
    val quantity: String? = null
) : Parcelable
