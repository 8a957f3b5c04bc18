package com.quavebex.dominos.io.models.basket

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A product offered before checkout; spedId is the spec it is ordered in.
 */
@Parcelize
class UpSellCheckOutProduct(
    @Expose @SerializedName("image")
    val image: String? = null,
    @Expose @SerializedName("name")
    val name: String? = null,
    @Expose @SerializedName("spedId")
    val spedId: String? = null
) : Parcelable
